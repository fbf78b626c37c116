/*
 * Wraps the one required Dream navigation argument for the dream details screen and rebuilds it
 * from a Bundle. The static fromBundle passes straight to the Companion, which checks the bundle
 * before it builds the wrapper. Equality, hash and text all follow the wrapped dream alone.
 */
package app.dream.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import fm.lucid.android.domain.model.Dream;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DreamDetailsFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final Dream dream;

    public DreamDetailsFragmentArgs(Dream dream) {
        Intrinsics.checkParameterIsNotNull(dream, "dream");
        this.dream = dream;
    }

    public static final DreamDetailsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DreamDetailsFragmentArgs) && Intrinsics.areEqual(this.dream, ((DreamDetailsFragmentArgs) obj).dream);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Dream dream2 = this.dream;
        if (dream2 != null) {
            return dream2.hashCode();
        }
        // The constructor's non-null check rejects a null dream, so this 0 branch is reached only
        // if that check is bypassed.
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "DreamDetailsFragmentArgs(dream=" + this.dream + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final DreamDetailsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Sets the class loader first so the bundle can resolve the app's Dream class when it
            // unparcels the stored value.
            bundle.setClassLoader(DreamDetailsFragmentArgs.class.getClassLoader());
            // Checks run in order: a missing key, then a Dream type that is neither Parcelable nor
            // Serializable, then a null stored value. Each failure throws its own exception
            // instead of returning.
            if (bundle.containsKey("dream")) {
                if (Parcelable.class.isAssignableFrom(Dream.class) || Serializable.class.isAssignableFrom(Dream.class)) {
                    Dream dream = (Dream) bundle.get("dream");
                    if (dream != null) {
                        return new DreamDetailsFragmentArgs(dream);
                    }
                    throw new IllegalArgumentException("Argument \"dream\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(Dream.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            throw new IllegalArgumentException("Required argument \"dream\" is missing and does not have an android:defaultValue");
        }
    }
}
