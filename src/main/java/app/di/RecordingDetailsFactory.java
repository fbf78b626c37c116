package app.di;

import app.dream.stats.GetStatsPeriodBoundsUseCase;
import app.dream.stats.GetStatsPeriodStartTimeUseCase;
import app.core.time.TimeZoneProvider;

/**
 * Dependency injection definition
 *
 * Creates a GetStatsPeriodStartTimeUseCase
 */
public final class RecordingDetailsFactory extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance.
     */
    public static final RecordingDetailsFactory INSTANCE = new RecordingDetailsFactory();

    public RecordingDetailsFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a params = (x.b.c.j.a) parameters;
        // A null scope or null parameters raise. throw null guarantees a NullPointerException if
        // the check call returns.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            // The bounds use case and the time zone provider must both be resolvable. The time
            // zone provider is registered as Single in AppModule.
            GetStatsPeriodBoundsUseCase boundsUseCase = (GetStatsPeriodBoundsUseCase) scope.a(s.r.c.n.a(GetStatsPeriodBoundsUseCase.class), null, null);
            TimeZoneProvider timeZoneProvider = (TimeZoneProvider) scope.a(s.r.c.n.a(TimeZoneProvider.class), null, null);
            return new GetStatsPeriodStartTimeUseCase(boundsUseCase, timeZoneProvider);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
