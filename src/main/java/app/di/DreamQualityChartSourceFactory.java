/*
 * Koin definition body that builds a DreamQualityChartSource from the period-bounds use case, the
 * stats repository and the time zone provider found in the scope. It casts both arguments first,
 * then rejects a null scope and a null parameters object before resolving anything. Resolution
 * uses no qualifier and no parameters.
 */
package app.di;

import app.core.time.TimeZoneProvider;
import app.domain.repository.DreamsStatsRepository;
import app.dream.stats.DreamQualityChartSource;
import app.dream.stats.GetStatsPeriodBoundsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a DreamQualityChartSource, the chart mapper StatisticsPageViewModel takes
 */
public final class DreamQualityChartSourceFactory extends Lambda implements Function2 {
    public static final DreamQualityChartSourceFactory INSTANCE = new DreamQualityChartSourceFactory();

    public DreamQualityChartSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        if (scope == null) {
            // A null receiver ends here in an exception, before any dependency is looked up.
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            // The three lookups run in this order. If one type is missing from the scope, the
            // earlier lookups have already run, but no source is created.
            GetStatsPeriodBoundsUseCase boundsUseCase = (GetStatsPeriodBoundsUseCase) scope.get(s.r.c.n.a(GetStatsPeriodBoundsUseCase.class), null, null);
            DreamsStatsRepository statsRepository = (DreamsStatsRepository) scope.get(s.r.c.n.a(DreamsStatsRepository.class), null, null);
            TimeZoneProvider timeZoneProvider = (TimeZoneProvider) scope.get(s.r.c.n.a(TimeZoneProvider.class), null, null);
            return new DreamQualityChartSource(boundsUseCase, statsRepository, timeZoneProvider);
        } else {
            // The parameters must be non-null although nothing in them is read.
            s.r.c.h.a("it");
            throw null;
        }
    }
}
