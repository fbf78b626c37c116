package app.dream.entry;

import android.widget.TimePicker;

/**
 * Puts the picked hour and minute onto the stored date and writes the timestamp to both the UI
 * state and the view-model state.
 */
public final class TimeSetFunction extends s.r.c.i implements s.r.b.d_2 {

    public final DataFragment fragment;
    public final x.d.a.s_2 date;

    public TimeSetFunction(DataFragment fragment, x.d.a.s_2 date) {
        super(3);
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public Object a(Object o, Object o1, Object o2) {
        TimePicker timePicker = (TimePicker) o;
        int hour = ((Number) o1).intValue();
        int minute = ((Number) o2).intValue();
        if (timePicker != null) {
            long timestamp = x.d.a.d_2.a((x.d.a.w.e) this.date.b(hour).c(minute)).c();
            this.fragment.requireUiState().timestamp.c(timestamp);
            this.fragment.getViewModel().getState().timestamp.c(timestamp);
            return s.m.a;
        }
        s.r.c.h.a("<anonymous parameter 0>");
        throw null;
    }
}
