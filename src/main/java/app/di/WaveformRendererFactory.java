package app.di;

import app.domain.DreamSync;
import app.usecase.WaveformRenderer;

/**
 * Dependency injection definition
 *
 * Creates a WaveformRenderer
 */
public final class WaveformRendererFactory extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance.
     */
    public static final WaveformRendererFactory INSTANCE = new WaveformRendererFactory();

    public WaveformRendererFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a params = (x.b.c.j.a) parameters;
        // Both arguments must be non-null. throw null guarantees a NullPointerException if the
        // check call returns.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            // DreamSync must be resolvable in this scope, or creation fails.
            DreamSync dreamSync = (DreamSync) scope.a(s.r.c.n.a(DreamSync.class), null, null);
            return new WaveformRenderer(dreamSync);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
