/*
 * Lets only true Boolean items through an RxJava filter. A null item throws the null-parameter
 * exception named it instead of counting as false.
 */
package fm.lucid.android.ui.delete;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFilter<T> implements Predicate {
  public static final TrueFilter instance = new TrueFilter<>();

  @Override
  public boolean test(Object obj) {
    Boolean bool = (Boolean) obj;
    if (bool != null) {
      return bool.booleanValue();
    }
    Intrinsics.checkParameterIsNotNull(bool, "it");
    throw null;
  }

}
