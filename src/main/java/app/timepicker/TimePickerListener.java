package app.timepicker;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import s.r.b.d_2;
import s.r.c.h;

/**
 * Hands the picked time to the wrapped callback; the callback's result is only null-checked, never
 * used.
 */
public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final d_2 callback;

    public TimePickerListener(d_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        h.a(callback.a(view, hourOfDay, minute), "invoke(...)");
    }

}
