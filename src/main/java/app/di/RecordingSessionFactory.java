/*
 * Builds an app.dream.stats DreamStatsUseCase from a GetStatsPeriodStartTimeUseCase and a
 * DreamsStatsRepository taken from the calling scope. This is a different type from
 * app.usecase.dreams.DreamStatsUseCase, which TagEditorFactory builds from a stats repository and
 * a TimeZoneProvider. The import alone decides which class this file returns.
 */
package app.di;

import app.domain.repository.DreamsStatsRepository;
import app.dream.stats.GetStatsPeriodStartTimeUseCase;
import app.dream.stats.DreamStatsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a PeriodStatsUseCase
 */
public final class RecordingSessionFactory extends Lambda implements Function2 {
    public static final RecordingSessionFactory INSTANCE = new RecordingSessionFactory();

    public RecordingSessionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // Nothing is resolved unless both the scope and the parameters are non-null.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {

            GetStatsPeriodStartTimeUseCase startTimeUseCase = (GetStatsPeriodStartTimeUseCase) scope.get(s.r.c.n.a(GetStatsPeriodStartTimeUseCase.class), null, null);
            DreamsStatsRepository statsRepository = (DreamsStatsRepository) scope.get(s.r.c.n.a(DreamsStatsRepository.class), null, null);
            // Same inputs as DreamStatsDependencies in RecordingRepositoryFactory; only the
            // returned class differs.
            return new DreamStatsUseCase(startTimeUseCase, statsRepository);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
