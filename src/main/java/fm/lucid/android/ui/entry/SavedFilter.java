/*
 * Passes only true Boolean items, so DreamEntryActivity reacts to completed saves alone. A null
 * item throws the null-parameter exception named it rather than counting as false.
 */
package fm.lucid.android.ui.entry;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class SavedFilter<T> implements Predicate {
  public static final SavedFilter instance = new SavedFilter<>();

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
