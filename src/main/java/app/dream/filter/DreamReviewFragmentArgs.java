/*
 * Carries the optional search term given to the dream review screen as navigation arguments. It is
 * built directly or read from a Bundle by fromBundle, and two instances are equal when their terms
 * are equal.
 */
package app.dream.filter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class DreamReviewFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion();
  public final String searchTerm;

  public DreamReviewFragmentArgs() {
    this(null);
  }

  public DreamReviewFragmentArgs(String str) {
    this.searchTerm = str;
  }

  public static final class Companion {
    public Companion() {
    }

    public final DreamReviewFragmentArgs fromBundle(Bundle bundle) {
      // Sets the class loader before any read, so values in the bundle unparcel with this app's
      // classes.
      bundle.setClassLoader(DreamReviewFragmentArgs.class.getClassLoader());
      // A missing "searchTerm" key gives null, so callers must handle a null term.
      return new DreamReviewFragmentArgs(bundle.containsKey("searchTerm") ? bundle.getString("searchTerm") : null);
    }
  }

  public static final DreamReviewFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof DreamReviewFragmentArgs) {
        DreamReviewFragmentArgs dreamReviewFragmentArgs = (DreamReviewFragmentArgs) obj;
        if (Objects.equals(this.searchTerm, dreamReviewFragmentArgs.searchTerm)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Returns 0 for a null term, which agrees with equals treating two null terms as equal.
   */
  public int hashCode() {
    String str = this.searchTerm;
    return str != null ? str.hashCode() : 0;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("DreamReviewFragmentArgs(searchTerm=");
    builder.append(this.searchTerm);
    builder.append(")");
    return builder.toString();
  }
}
