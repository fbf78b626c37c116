package app.di;

import app.domain.repository.DreamsStatsRepository;
import app.dream.stats.GetStatsPeriodStartTimeUseCase;
import app.domain.usecase.stats.PeriodStatsUseCase;

/**
 * Dependency injection definition
 *
 * Creates a PeriodStatsUseCase
 */
public final class RecordingSessionFactory extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance.
     */
    public static final RecordingSessionFactory INSTANCE = new RecordingSessionFactory();

    public RecordingSessionFactory() {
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

            // These are the same two dependencies that RecordingRepositoryFactory resolves, but
            // here they feed a PeriodStatsUseCase.
            GetStatsPeriodStartTimeUseCase startTimeUseCase = (GetStatsPeriodStartTimeUseCase) scope.a(s.r.c.n.a(GetStatsPeriodStartTimeUseCase.class), null, null);
            DreamsStatsRepository statsRepository = (DreamsStatsRepository) scope.a(s.r.c.n.a(DreamsStatsRepository.class), null, null);
            return new PeriodStatsUseCase(startTimeUseCase, statsRepository);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
