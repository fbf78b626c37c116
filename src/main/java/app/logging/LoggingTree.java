package app.logging;

import q.c.a.e.b0;

import r.a.a.a.f;

import s.r.c.h;

public final class LoggingTree extends z.a.a.b {
    @Override
    public void a(int priority, String tag, String message, Throwable t) {
        // A null message throws before anything is logged.
        if (message == null) {
            h.a("message");
            throw null;
        }
        q.c.a.a.o();
        q.c.a.a.p().l.a(priority, tag, message);
        f.a().a(priority, q.a.a.a.a.a("", tag), q.a.a.a.a.a("", message), true);
        // A missing throwable is replaced by one carrying the message.
        if (t == null) {
            t = new Exception(message);
        }
        q.c.a.a.o();
        b0 logger = q.c.a.a.p().l;
        if (!logger.v && b0.a("prior to logging exceptions.")) {
            logger.q_3.a(Thread.currentThread(), t);
        }
    }

    // Only warnings and more severe priorities are logged.
    @Override
    public boolean a(String tag, int priority) {
        // 5 is Log.WARN.
        return priority >= 5;
    }
}
