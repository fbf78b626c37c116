/*
 * Holds the single required url navigation argument for the web screen. fromBundle rebuilds it
 * from a Bundle and rejects a missing or null value with IllegalArgumentException, and equality
 * and hashing depend only on url.
 */
package app.web;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import s.r.c.h;

public final class WebActivityArgs implements NavArgs {
    /**
     * Shared holder for fromBundle; the static fromBundle just delegates to it.
     */
    public static final Companion Companion = new Companion(null);
    public final String url;

    /**
     * A null url is passed to h.a and then rejected with throw null, so a constructed instance
     * never holds null through this path.
     */
    public WebActivityArgs(String url) {
        if (url != null) {
            this.url = url;
        } else {
            h.a("url");
            throw null;
        }
    }

    public static final WebActivityArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }


    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final WebActivityArgs fromBundle(Bundle bundle) {
            if (bundle == null) {
                h.a("bundle");
                throw null;
            }
            // Sets the class loader before any read, as Bundle needs when unmarshalling values of
            // app classes.
            bundle.setClassLoader(WebActivityArgs.class.getClassLoader());
            // A missing key and a key stored with a null value are separate failures, each with
            // its own message.
            if (bundle.containsKey("url")) {
                String string = bundle.getString("url");
                if (string != null) {
                    return new WebActivityArgs(string);
                }
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
            }
        }
    }

    /**
     * The null guard returns 0 instead of throwing if url were null.
     */
    public int hashCode() {
        String str = this.url;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = q.a.a.a.a.a("WebActivityArgs(url=");
        builder.append(this.url);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof WebActivityArgs) && h.a((Object) this.url, (Object) ((WebActivityArgs) obj).url)) {
                return true;
            }
            return false;
        }
        return true;
    }
}
