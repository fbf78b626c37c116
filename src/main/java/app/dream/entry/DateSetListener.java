/*
 * Turns a day picked in a DatePickerDialog into epoch milliseconds, keeping the stored date's time
 * of day and zone, and writes it to both the fragment's UI state and its view-model state.
 */
package app.dream.entry;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.TemporalAccessor;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DataFragment fragment;
    public final ZonedDateTime date;

    public DateSetListener(DataFragment fragment, ZonedDateTime date) {
        this.fragment = fragment;
        this.date = date;
    }

    /**
     * Year and month are set before the day, so a day clamped by withMonth (the 31st moved into a
     * 30-day month) is then replaced by the picked day.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based
        long timestamp = Instant.from((TemporalAccessor) this.date.withYear(year).withMonth(month + 1).withDayOfMonth(dayOfMonth)).toEpochMilli();
        this.fragment.requireUiState().date.set(timestamp);
        this.fragment.getVm().getState().getDate().set(timestamp);
    }
}
