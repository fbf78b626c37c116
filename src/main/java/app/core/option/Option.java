package app.core.option;

import kotlin.NoWhenBranchMatchedException;
import s.r.c.h;

/**
 * Represents either some value or none
 */
public abstract class Option<T> {
  public Option() {
  }

  /**
   * @return actual value if `Some` or null otherwise
   */
  public final T orNull() {
    if (this instanceof Some) {
      return ((Some<T>) this).value;
    } else if (this instanceof None) {
      return null;
    } else {
      // Only Some and None exist, so this branch is reached only by another subclass.
      throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * @return the same as [orNull]: actual value if `Some` or null otherwise
   */
  public final T getValue() {
    return orNull();
  }

  /**
   * Same as [Companion.some], callable on the class
   */
  public static <T> Option<T> some(T value) {
    return companion.some(value);
  }

  /**
   * Same as [Companion.none], callable on the class
   */
  public static <T> Option<T> none() {
    return companion.none();
  }

  /**
   * Represents the absence of a value
   */
  public static final class None extends Option {
    public static final None instance = new None();

    public None() {
    }
  }

  /**
   * Represents wrapper around actual value
   *
   * @param T type of the actual value
   */
  public static final class Some<T> extends Option<T> {
    public final T value;

    public Some(T value) {
      this.value = value;
    }

    @Override
    public boolean equals(Object other) {
      // Two Some instances are equal when their values are equal; null values compare equal to
      // each other.
      return this == other || (other instanceof Some && h.a(this.value, ((Some) other).value));
    }

    @Override
    public int hashCode() {
      T value = this.value;
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Some(value=" + this.value + ")";
    }
  }

  public static final Companion companion = new Companion();

  /**
   * Contains companion factory methods for [Option]
   */
  public static final class Companion {
    public Companion() {
    }

    /**
     * Creates [Some] wrapper if value is not null, returns [None] otherwise
     */
    public final <T> Option<T> some(T value) {
      // A null value always becomes None, so Some built here never holds null.
      return value != null ? new Some(value) : None.instance;
    }

    /**
     * Returns [None] instance
     */
    public final <T> Option<T> none() {
      return None.instance;
    }
  }
}
