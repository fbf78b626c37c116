package app.di;

import app.domain.SchedulerProvider;
import app.domain.usecase.dreams.DreamStatsUseCase;
import app.usecase.dreams.DreamsForDateUseCase;
import app.dream.filter.DreamFilterViewModel;

/**
 * Dependency injection definition
 *
 * Creates a DreamFilterViewModel
 */
public final class TrimmerFactory extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance.
     */
    public static final TrimmerFactory INSTANCE = new TrimmerFactory();

    public TrimmerFactory() {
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
            // All three dependencies must resolve from this scope, and they are passed in
            // constructor order. The DreamStatsUseCase comes from the definition built by
            // TagEditorFactory.
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.a(s.r.c.n.a(SchedulerProvider.class), null, null);
            DreamsForDateUseCase dreamsForDateUseCase = (DreamsForDateUseCase) scope.a(s.r.c.n.a(DreamsForDateUseCase.class), null, null);
            DreamStatsUseCase dreamStatsUseCase = (DreamStatsUseCase) scope.a(s.r.c.n.a(DreamStatsUseCase.class), null, null);
            return new DreamFilterViewModel(schedulerProvider, dreamsForDateUseCase, dreamStatsUseCase);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
