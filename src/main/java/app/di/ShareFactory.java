package app.di;

import app.domain.SchedulerProvider;
import app.dream.stats.DreamStatsChartMapper;
import app.ui.statistics.page.StatisticsPageViewModel;

/**
 * Dependency injection definition
 *
 * Creates a StatisticsPageViewModel
 */
public final class ShareFactory extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance.
     */
    public static final ShareFactory INSTANCE = new ShareFactory();

    public ShareFactory() {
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
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.a(s.r.c.n.a(SchedulerProvider.class), null, null);
            // The chart mapper must be resolvable in this scope, or creation fails.
            DreamStatsChartMapper dreamStatsChartMapper = (DreamStatsChartMapper) scope.a(s.r.c.n.a(DreamStatsChartMapper.class), null, null);
            return new StatisticsPageViewModel(schedulerProvider, dreamStatsChartMapper);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
