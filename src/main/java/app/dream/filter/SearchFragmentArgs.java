/*
 * Holds the optional search term passed to the search screen through navigation, created directly
 * or read from a Bundle by fromBundle. Two instances are equal when their terms are equal,
 * including when both are null.
 */
package app.dream.filter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class SearchFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion();
  public final String searchTerm;

  public static final class Companion {
    public Companion() {
    }

    public final SearchFragmentArgs fromBundle(Bundle bundle) {
      // The loader is set before reading so the bundle unparcels with this app's classes.
      bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
      // An absent key gives null, the same value the no-argument constructor produces.
      return new SearchFragmentArgs(bundle.containsKey("searchTerm") ? bundle.getString("searchTerm") : null);
    }
  }

  public SearchFragmentArgs() {
    this(null);
  }

  public SearchFragmentArgs(String str) {
    this.searchTerm = str;
  }

  /**
   * Static shortcut that delegates to the shared Companion instance.
   */
  public static final SearchFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof SearchFragmentArgs) {
        SearchFragmentArgs searchFragmentArgs = (SearchFragmentArgs) obj;
        if (Objects.equals(this.searchTerm, searchFragmentArgs.searchTerm)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    String str = this.searchTerm;
    return str != null ? str.hashCode() : 0;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("SearchFragmentArgs(searchTerm=");
    builder.append(this.searchTerm);
    builder.append(")");
    return builder.toString();
  }
}
