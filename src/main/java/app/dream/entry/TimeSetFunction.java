/*
 * Three-argument function for a time picker. It keeps the day, seconds and zone of the stored
 * date, replaces the hour and minute, and writes the resulting epoch milliseconds to both the
 * fragment's UI state and its view-model state.
 */
package app.dream.entry;

import android.widget.TimePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.TemporalAccessor;

public final class TimeSetFunction extends Lambda implements Function3 {

    public final DataFragment fragment;
    public final ZonedDateTime date;

    public TimeSetFunction(DataFragment fragment, ZonedDateTime date) {
        super(3);
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        TimePicker timePicker = (TimePicker) o;
        int hour = ((Number) o1).intValue();
        int minute = ((Number) o2).intValue();
        if (timePicker != null) {
            // For example, a stored 07:15:30 with hour 23 and minute 5 becomes 23:05:30 on the
            // same day.
            long timestamp = Instant.from((TemporalAccessor) this.date.withHour(hour).withMinute(minute)).toEpochMilli();
            this.fragment.requireUiState().date.set(timestamp);
            this.fragment.getVm().getState().getDate().set(timestamp);
            return Unit.INSTANCE;
        }
        s.r.c.h.a("<anonymous parameter 0>");
        throw null;
    }
}
