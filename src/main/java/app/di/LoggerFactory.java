package app.di;

import app.settings.ui.RingtoneNameResolver;

/**
 * Despite its name, this factory produces a RingtoneNameResolver from the Android context.
 */
public final class LoggerFactory extends s.r.c.i implements s.r.b.c {
    public static final LoggerFactory INSTANCE = new LoggerFactory();

    public LoggerFactory() {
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
        // A null parameter holder falls through to the error below instead of returning.
        if (parameters != null) {
            return new RingtoneNameResolver(q.g.a.a.d.r.k.a(scope));
        }
        s.r.c.h.a("it");
        throw null;
    }
}
