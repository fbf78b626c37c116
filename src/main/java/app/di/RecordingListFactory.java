package app.di;

import app.domain.repository.DreamsRepository;
import app.usecase.dreams.DreamsForDateUseCase;
import app.core.time.TimeZoneProvider;

/**
 * Dependency injection definition
 *
 * Creates a DreamsForDateUseCase
 */
public final class RecordingListFactory extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance.
     */
    public static final RecordingListFactory INSTANCE = new RecordingListFactory();

    public RecordingListFactory() {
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
            // The repository and the time zone provider are passed in this order. The time zone
            // provider is registered as Single in AppModule.
            DreamsRepository dreamsRepository = (DreamsRepository) scope.a(s.r.c.n.a(DreamsRepository.class), null, null);
            TimeZoneProvider timeZoneProvider = (TimeZoneProvider) scope.a(s.r.c.n.a(TimeZoneProvider.class), null, null);
            return new DreamsForDateUseCase(dreamsRepository, timeZoneProvider);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
