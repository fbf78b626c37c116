/*
 * Navigation arguments that carry one required Dream, read from a Bundle through fromBundle. Both
 * the bundle path and the constructor refuse a missing or null dream, so an instance always holds
 * a dream.
 */
package app.dream.entry;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import fm.lucid.android.domain.model.Dream;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DreamEditActivityArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);
    public final Dream dream;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Fails with IllegalArgumentException when the key is absent or maps to null; a null
         * bundle never returns normally.
         */
        public final DreamEditActivityArgs fromBundle(Bundle bundle) {
            if (bundle != null) {
                // The class loader must be set before reading, so that a Parcelable Dream can be
                // rebuilt from the bundle.
                bundle.setClassLoader(DreamEditActivityArgs.class.getClassLoader());
                if (bundle.containsKey("dream")) {
                    // Guards the cast below: the stored value can only be read back as a Dream if
                    // Dream is Parcelable or Serializable.
                    if (!Parcelable.class.isAssignableFrom(Dream.class) && !Serializable.class.isAssignableFrom(Dream.class)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(Dream.class.getName());
                        sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                        throw new UnsupportedOperationException(sb.toString());
                    }
                    Dream dream = (Dream) bundle.get("dream");
                    if (dream != null) {
                        return new DreamEditActivityArgs(dream);
                    }
                    throw new IllegalArgumentException("Argument \"dream\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"dream\" is missing and does not have an android:defaultValue");
            }
            s.r.c.h.a("bundle");
            throw null;
        }
    }

    public DreamEditActivityArgs(Dream dream) {
        if (dream != null) {
            this.dream = dream;
            return;
        }
        s.r.c.h.a("dream");
        throw null;
    }

    /**
     * Static entry point that forwards to the companion, so callers need no Companion reference.
     */
    public static final DreamEditActivityArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    /**
     * Only another DreamEditActivityArgs can be equal; the same reference short-circuits to true.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DreamEditActivityArgs) && s.r.c.h.a((Object) this.dream, (Object) ((DreamEditActivityArgs) obj).dream);
        }
        return true;
    }

    /**
     * The hash is the dream's own hash, with 0 kept for a null field.
     */
    @Override
    public int hashCode() {
        Dream dream = this.dream;
        if (dream != null) {
            return dream.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DreamEditActivityArgs(dream=");
        sb.append(this.dream);
        sb.append(")");
        return sb.toString();
    }
}
