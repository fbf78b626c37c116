package app.di;

import app.core.uuid.UuidProvider;

/**
 * Always returns the shared UuidProvider object, so no new instance is made per lookup.
 */
public final class SettingsProvider extends s.r.c.i implements s.r.b.c {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    public SettingsProvider() {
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
        // Non-null parameters return at once; null falls through to the error below.
        if (parameters != null) {
            return UuidProvider.INSTANCE;
        }
        s.r.c.h.a("it");
        throw null;
    }
}
