package app.di;

import app.domain.SchedulerProvider;
import app.usecase.dreams.DreamsByFilterUseCase;
import app.dream.filter.DreamFilterViewModel2;

/**
 * Dependency injection definition
 *
 * Creates a DreamFilterViewModel2
 */
public final class PlaybackControllerFactory extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance reused for every lookup.
     */
    public static final PlaybackControllerFactory INSTANCE = new PlaybackControllerFactory();

    public PlaybackControllerFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a params = (x.b.c.j.a) parameters;
        // Null scope or parameters raise. throw null guarantees a NullPointerException if the
        // check call returns.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            // Resolution order follows the constructor's argument order. Any dependency missing
            // from the scope aborts the creation.
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.a(s.r.c.n.a(SchedulerProvider.class), null, null);
            DreamsByFilterUseCase dreamsByFilterUseCase = (DreamsByFilterUseCase) scope.a(s.r.c.n.a(DreamsByFilterUseCase.class), null, null);
            return new DreamFilterViewModel2(schedulerProvider, dreamsByFilterUseCase);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
