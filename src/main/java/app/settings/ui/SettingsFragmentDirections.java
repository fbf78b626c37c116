/*
 * Navigation directions out of the settings screen; the one action here opens a web page.
 * Companion.actionSettingsToWeb wraps a non-null url in ActionSettingsToWeb, which reports
 * R.id.action_settings_to_web as its action id and passes the url to the destination in a Bundle
 * under "url".
 */
package app.settings.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fm.lucid.android.R;

public final class SettingsFragmentDirections {
    public static final Companion Companion = new Companion();

    public static final class ActionSettingsToWeb implements NavDirections {
        /**
         * Non-null, enforced by both the constructor and the Companion factory.
         */
        public final String url;


        @Override
        public int getActionId() {
            return R.id.action_settings_to_web;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing a returned Bundle does not affect
            // this action.
            Bundle result = new Bundle();
            result.putString("url", this.url);
            return result;
        }

        public ActionSettingsToWeb(String url) {
            if (url == null) {
                s.r.c.h.a("url");
                throw null;
            } else {
                this.url = url;
            }
        }

        @Override
        public String toString() {
            return "ActionSettingsToWeb(url=" + this.url + ")";
        }

        @Override
        public int hashCode() {
            String urlValue = this.url;
            return urlValue != null ? urlValue.hashCode() : 0;
        }

        /**
         * Equality and hashCode depend on url alone.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ActionSettingsToWeb) {
                    ActionSettingsToWeb other = (ActionSettingsToWeb)o;
                    if (s.r.c.h.a((Object) this.url, (Object) other.url)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
    public static final class Companion {
        /**
         * Returned as NavDirections, so callers see only the action id and the arguments.
         */
        public final NavDirections actionSettingsToWeb(String url) {
            if (url == null) {
                s.r.c.h.a("url");
                throw null;
            } else {
                return new ActionSettingsToWeb(url);
            }
        }


        private Companion() {
        }
    }
}
