/*
 * Handler that keeps a timeout length, a callback and a pending flag; handleMessage may reset the
 * flag before passing every message on to Handler.
 */
package app.logging;

import android.os.Handler;
import android.os.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import s.r.c.h;

public final class TimeoutHandler extends Handler {
    public boolean pending;
    public Function0<Unit> callback;
    public final long timeoutMillis;

    public TimeoutHandler(long j) {
        this.timeoutMillis = j;
    }

    @Override
    public void handleMessage(Message message) {
        // A null message ends in h.a and a NullPointerException before any flag changes.
        if (message == null) {
            h.a("msg");
            throw null;
        }
        // Message 1 clears the pending state.
        if (message.what == 1) {
            this.pending = false;
        }
        super.handleMessage(message);
    }
}
