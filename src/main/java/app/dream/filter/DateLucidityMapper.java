/*
 * A one-argument function that maps a calendar date to a lucidity by looking the date up in the
 * owning date-filter fragment's dateLucidity map.
 */
package app.dream.filter;

import fm.lucid.android.domain.model.Dream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;

public final class DateLucidityMapper extends Lambda implements Function1<LocalDate, Dream.Lucidity> {
  public final DreamFilterByDateFragment fragment;

  @Override
  public Dream.Lucidity invoke(LocalDate it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return (Dream.Lucidity) fragment.dateLucidity.get(it);
  }

  public DateLucidityMapper(DreamFilterByDateFragment dreamFilterByDateFragment) {
    // super(1) records the arity of the function.
    super(1);
    this.fragment = dreamFilterByDateFragment;
  }
}
