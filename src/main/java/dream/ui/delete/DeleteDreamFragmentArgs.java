/*
 * Wraps the required Dream navigation argument of the delete screen and rebuilds it from a Bundle.
 * The static fromBundle delegates to the nested Companion, which validates the bundle and
 * constructs the args; equals, hashCode and toString all depend only on the dream.
 */
package dream.ui.delete;

import android.os.Bundle;
import android.os.Parcelable;

import fm.lucid.android.domain.model.Dream;

import java.io.Serializable;

import s.r.c.h;

public final class DeleteDreamFragmentArgs implements androidx.navigation.NavArgs {
  public static final DeleteDreamFragmentArgs.Companion Companion = new DeleteDreamFragmentArgs.Companion(null);
  public final Dream dream;

  /**
   * A null dream never reaches the field, because this branch finishes with throw null.
   */
  public DeleteDreamFragmentArgs(Dream dream) {
    if(dream == null) {
      h.a("dream");
      throw null;
    }
    this.dream = dream;
  }

  public static final DeleteDreamFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof DeleteDreamFragmentArgs) {
        DeleteDreamFragmentArgs args = (DeleteDreamFragmentArgs)other;
        if(h.a(this.dream, args.dream)) {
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
    Dream dream = this.dream;
    // The constructor rejects null, so the 0 branch is never taken for a constructed instance.
    return dream != null ? dream.hashCode() : 0;
  }

  @Override
  public String toString() {
    return (new StringBuilder()).append("DeleteDreamFragmentArgs(").append("dream=").append(this.dream).append(")").toString();
  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public final DeleteDreamFragmentArgs fromBundle(Bundle bundle) {
      if(bundle == null) {
        h.a("bundle");
        throw null;
      } else {
        // The class loader is set before get so the bundle can rebuild a parceled Dream.
        bundle.setClassLoader(DeleteDreamFragmentArgs.class.getClassLoader());
        // Checks run in order: missing key, then a Dream type that is neither Parcelable nor
        // Serializable, then a null stored value; each throws its own exception.
        if(!bundle.containsKey("dream")) {
          throw new IllegalArgumentException("Required argument \"dream\" is missing and does not have an android:defaultValue");
        } else if(!Parcelable.class.isAssignableFrom(Dream.class) && !Serializable.class.isAssignableFrom(Dream.class)) {
          throw new UnsupportedOperationException(Dream.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
          Dream dream = (Dream)bundle.get("dream");
          if(dream == null) {
            throw new IllegalArgumentException("Argument \"dream\" is marked as non-null but was passed a null value.");
          } else {
            return new DeleteDreamFragmentArgs(dream);
          }
        }
      }
    }
  }
}
