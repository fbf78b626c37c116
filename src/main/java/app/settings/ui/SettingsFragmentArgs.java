/*
 * Navigation arguments for the settings screen, carrying an optional SettingsId under the key
 * "setting". fromBundle hands off to the Companion, which rebuilds the args from a Bundle. equals,
 * hashCode and toString give value semantics over that one field.
 */
package app.settings.ui;

import android.os.Bundle;
import android.os.Parcelable;

import fm.lucid.android.domain.model.Settings;

import java.io.Serializable;

public final class SettingsFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Null when the bundle had no "setting" entry.
     */
    public final Settings.SettingsId setting;
    public static final SettingsFragmentArgs.Companion Companion = new SettingsFragmentArgs
            .Companion();


    /**
     * Form used when no setting was passed.
     */
    public SettingsFragmentArgs() {
        this((Settings.SettingsId)null);
    }

    public SettingsFragmentArgs(Settings.SettingsId setting) {
        this.setting = setting;
    }

    public static final SettingsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle2(bundle);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SettingsFragmentArgs) {
                SettingsFragmentArgs other = (SettingsFragmentArgs)o;
                if (s.r.c.h.a(this.setting, other.setting)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Settings.SettingsId settingId = this.setting;
        // A null setting hashes to 0.
        return settingId != null ? settingId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SettingsFragmentArgs(setting=" + this.setting + ")";
    }

    public static final class Companion {
        public final SettingsFragmentArgs fromBundle2(Bundle bundle) {
            if (bundle == null) {
                s.r.c.h.a("bundle");
                throw null;
            }

            // Sets the class loader so the Bundle can unmarshal the SettingsId value with a loader
            // that knows the app's classes.
            bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
            Settings.SettingsId settingId;
            if (bundle.containsKey("setting")) {
                // SettingsId is an enum, since values() and ordinal() are used on it, and Java
                // enums are Serializable, so this check passes for it.
                if (!Parcelable.class.isAssignableFrom(Settings.SettingsId.class) && !Serializable.class.isAssignableFrom(Settings.SettingsId.class)) {
                    throw new UnsupportedOperationException(Settings.SettingsId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // A value under the key that is not a SettingsId fails this cast with
                // ClassCastException; a stored null gives null.
                settingId = (Settings.SettingsId)bundle.get("setting");
            } else {
                settingId = null;
            }

            return new SettingsFragmentArgs(settingId);
        }


        private Companion() {
        }
    }
}
