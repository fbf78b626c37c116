package app.di;

import app.domain.repository.DreamsStatsRepository;
import app.domain.usecase.dreams.DreamStatsUseCase;
import app.core.time.TimeZoneProvider;

/**
 * Dependency injection definition
 *
 * Creates a DreamStatsUseCase
 */
public final class TagEditorFactory extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance.
     */
    public static final TagEditorFactory INSTANCE = new TagEditorFactory();

    public TagEditorFactory() {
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
            // The stats repository and the time zone provider go to the use case in this order.
            DreamsStatsRepository statsRepository = (DreamsStatsRepository) scope.a(s.r.c.n.a(DreamsStatsRepository.class), null, null);
            TimeZoneProvider timeZoneProvider = (TimeZoneProvider) scope.a(s.r.c.n.a(TimeZoneProvider.class), null, null);
            return new DreamStatsUseCase(statsRepository, timeZoneProvider);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
