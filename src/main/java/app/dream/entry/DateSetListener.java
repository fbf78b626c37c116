package app.dream.entry;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Puts the picked date onto the stored date-time and writes the resulting timestamp to both the UI
 * state and the view-model state.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DataFragment fragment;
    public final x.d.a.s_2 date;

    public DateSetListener(DataFragment fragment, x.d.a.s_2 date) {
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based
        long timestamp = x.d.a.d_2.a((x.d.a.w.e) this.date.e(year).d(month + 1).a(dayOfMonth)).c();
        this.fragment.requireUiState().timestamp.c(timestamp);
        this.fragment.getViewModel().getState().timestamp.c(timestamp);
    }
}
