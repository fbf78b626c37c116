/*
 * Builds a StatisticsPageViewModel from a SchedulerProvider and a DreamQualityChartSource resolved
 * in the calling scope, in that constructor order.
 */
package app.di;

import app.core.SchedulerProvider;
import app.dream.stats.DreamQualityChartSource;
import app.ui.statistics.page.StatisticsPageViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a StatisticsPageViewModel
 */
public final class ShareFactory extends Lambda implements Function2 {
    public static final ShareFactory INSTANCE = new ShareFactory();

    public ShareFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // A null receiver or null parameters ends in throw null, so the view model is only built
        // for a real scope.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(s.r.c.n.a(SchedulerProvider.class), null, null);
            // The local named dreamStatsChartMapper holds the resolved DreamQualityChartSource,
            // which becomes the second constructor argument.
            DreamQualityChartSource dreamStatsChartMapper = (DreamQualityChartSource) scope.get(s.r.c.n.a(DreamQualityChartSource.class), null, null);
            return new StatisticsPageViewModel(schedulerProvider, dreamStatsChartMapper);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
