/*
 * Shows the platform time picker, sends the picked hour and minute to a three-argument function
 * through TimePickerListener, and blanks the dialog title.
 */
package app.timepicker;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import s.r.c.h;

public final class CallbackTimePickerDialog extends TimePickerDialog {

    public CallbackTimePickerDialog(Context context, int theme, Function3<? super TimePicker, ? super Integer, ? super Integer, Unit> onTimePicked, int hourOfDay, int min, boolean is24hView) {
        // The listener is wrapped before the null checks run, because the super call must come
        // first in a constructor.
        super(context, theme, new TimePickerListener(onTimePicked), hourOfDay, min, is24hView);

        if (context == null) h.a("context");
        if (onTimePicked == null) h.a("onTimePicked");

        // Runs after super so that it replaces the title the platform dialog sets for itself.
        setTitle("");
    }
}
