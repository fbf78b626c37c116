/*
 * Adapts the platform time-set callback to a three-argument function, forwarding the picker view,
 * hour and minute unchanged.
 */
package app.timepicker;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.functions.Function3;

import s.r.c.h;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final Function3 callback;

    public TimePickerListener(Function3 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // hourOfDay and minute are boxed to Integer for the generic function call.
        h.a(callback.invoke(view, hourOfDay, minute), "invoke(...)");
    }

}
