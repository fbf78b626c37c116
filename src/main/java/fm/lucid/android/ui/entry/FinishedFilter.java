/*
 * Passes only true Boolean items. DreamEditActivity uses it so that false saved values do not
 * finish the screen. A null item throws the null-parameter exception named it.
 */
package fm.lucid.android.ui.entry;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class FinishedFilter<T> implements Predicate {
  public static final FinishedFilter instance = new FinishedFilter<>();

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
