/*
 * Passes calendar selections to the date-filter fragment's view model. When a day becomes
 * selected, it is converted to a LocalDate and handed to setDate. Deselection events are ignored,
 * so the date set last stays in effect.
 */
package app.dream.filter;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionListener implements OnDateSelectedListener {
  public final DreamFilterByDateFragment owner;

  @Override
  public final void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay date, boolean selected) {
    Intrinsics.checkParameterIsNotNull(materialCalendarView, "<anonymous parameter 0>");
    Intrinsics.checkParameterIsNotNull(date, "date");
    if (selected) {
      owner.getVm2().setDate(CalendarDaysKt.getLocalDate(date));
    }
  }

  public DateSelectionListener(DreamFilterByDateFragment dreamFilterByDateFragment) {
    owner = dreamFilterByDateFragment;
  }
}
