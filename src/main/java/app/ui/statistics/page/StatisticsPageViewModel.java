package app.ui.statistics.page;

import app.client.android.core.SchedulerProvider;
import app.dream.stats.DreamMetricsLoader;
import app.dream.stats.DreamQualityChartBuilder;
import app.dream.stats.DreamStatsChartMapper;
import app.client.android.data.AppSchedulerProvider;
import app.base.BaseViewModel;

import fm.lucid.android.domain.model.DreamQualityChartData;
import fm.lucid.android.domain.model.StatsPeriod;

import r.b.v_2;

import s.r.c.h;

/**
 * Loads the dream quality chart metrics of one statistics period.
 */
public final class StatisticsPageViewModel extends BaseViewModel {

    public final SchedulerProvider schedulers;
    public final DreamStatsChartMapper metricsUseCase;
    public StatsPeriod period;

    public static final class State {
        public final r.b.h<DreamQualityChartData> dreamQualityMetrics;

        public State(r.b.h<DreamQualityChartData> dreamQualityMetrics) {
            if (dreamQualityMetrics == null) {
                h.a("dreamQualityMetrics");
                throw null;
            }
            this.dreamQualityMetrics = dreamQualityMetrics;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof State) {
                    State other = (State) o;
                    if (h.a(dreamQualityMetrics, other.dreamQualityMetrics)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            r.b.h<DreamQualityChartData> dreamQualityMetrics = this.dreamQualityMetrics;
            return dreamQualityMetrics != null ? dreamQualityMetrics.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "State(dreamQualityMetrics=" + dreamQualityMetrics + ")";
        }
    }

    public State vmState;


    /**
     * Only valid after onLoad; calling it earlier throws.
     */
    public final State getState() {
        State vmState = this.vmState;
        if (vmState == null) {
            h.b("vmState");
            throw null;
        }
        return vmState;
    }

    public final void setPeriod(StatsPeriod period) {
        if (period == null) {
            h.a("period");
            throw null;
        }
        this.period = period;
    }

    @Override
    public void onLoad() {
        DreamStatsChartMapper useCase = this.metricsUseCase;
        StatsPeriod period = this.period;
        if (period == null) {
            h.b("period");
            throw null;
        }
        // This second check can never fire, because the first check already throws on null.
        if (period == null) {
            h.a("period");
            throw null;
        }
        // Resolves the period bounds, loads the metrics inside them and then builds the chart data
        // for the period.
        v_2 metrics = useCase.getPeriodBoundsUseCase.invoke(period).a(new DreamMetricsLoader(useCase)).c(new DreamQualityChartBuilder(useCase, period));
        h.a(metrics, "getPeriodBoundsUseCase(p\u2026oupedByCount())\n        }");
        // The work runs on the io scheduler and its results arrive on the main scheduler, so the
        // fragment can touch views in its callback.
        v_2 scheduledMetrics = metrics.b(((AppSchedulerProvider) schedulers).io()).a(((AppSchedulerProvider) schedulers).main());
        h.a(scheduledMetrics, "getDreamQualityChartMetr\u2026erveOn(schedulers.main())");
        r.b.h flowable = scheduledMetrics.d();
        h.a(flowable, "metrics.toFlowable()");
        // Every load replaces the state, so subscribers holding the old flowable do not see the
        // new stream.
        this.vmState = new State(flowable);
    }

    public StatisticsPageViewModel(SchedulerProvider schedulers, DreamStatsChartMapper useCase) {
        if (schedulers == null) {
            h.a("schedulers");
            throw null;
        }
        if (useCase == null) {
            h.a("getDreamQualityChartMetricsUseCase");
            throw null;
        }
        this.schedulers = schedulers;
        this.metricsUseCase = useCase;
    }
}
