/*
 * Builds a DreamStatsDependencies holding a GetStatsPeriodStartTimeUseCase and a
 * DreamsStatsRepository, both resolved from the calling scope. RecordingSessionFactory resolves
 * the same two types in the same order but returns an app.dream.stats DreamStatsUseCase instead.
 * The two builders therefore differ only in the class they construct.
 */
package app.di;

import app.domain.repository.DreamsStatsRepository;
import app.dream.stats.DreamStatsDependencies;
import app.dream.stats.GetStatsPeriodStartTimeUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a DreamStatsDependencies
 */
public final class RecordingRepositoryFactory extends Lambda implements Function2 {
    public static final RecordingRepositoryFactory INSTANCE = new RecordingRepositoryFactory();

    public RecordingRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // The receiver is checked first and the parameters second; either being null ends in throw
        // null.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {

            // The start-time use case is resolved before the repository, matching the
            // constructor's argument order.
            GetStatsPeriodStartTimeUseCase startTimeUseCase = (GetStatsPeriodStartTimeUseCase) scope.get(s.r.c.n.a(GetStatsPeriodStartTimeUseCase.class), null, null);
            DreamsStatsRepository statsRepository = (DreamsStatsRepository) scope.get(s.r.c.n.a(DreamsStatsRepository.class), null, null);
            return new DreamStatsDependencies(startTimeUseCase, statsRepository);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }

}
