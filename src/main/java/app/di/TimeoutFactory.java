package app.di;

import app.logging.TimeoutHandler;

/**
 * Hands out a TimeoutHandler fixed at 2000, which is two seconds if the unit is milliseconds; each
 * call makes a new handler.
 */
public final class TimeoutFactory extends s.r.c.i implements s.r.b.c {
    public static final TimeoutFactory INSTANCE = new TimeoutFactory();

    public TimeoutFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object params) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a parameters = (x.b.c.j.a) params;
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        if (parameters != null) {
            // Changing this value affects every consumer that resolves TimeoutHandler.
            return new TimeoutHandler(2000L);
        }
        s.r.c.h.a("it");
        throw null;
    }
}
