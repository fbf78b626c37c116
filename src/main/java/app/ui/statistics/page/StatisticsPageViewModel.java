/*
 * Holds the period of one statistics page and, on load, builds a stream of dream quality chart
 * data for it. setPeriod must run before onLoad. onLoad chains the period-bounds lookup,
 * DreamMetricsLoader and DreamQualityChartBuilder, subscribes on the io scheduler and observes on
 * the main one, then stores the stream as State. getState throws until onLoad has stored a state.
 */
package app.ui.statistics.page;

import app.core.SchedulerProvider;
import app.dream.stats.DreamMetricsLoader;
import app.dream.stats.DreamQualityChartBuilder;
import app.dream.stats.DreamQualityChartSource;
import app.base.BaseViewModel;

import fm.lucid.android.domain.model.DreamQualityChartData;
import fm.lucid.android.domain.model.StatsPeriod;

import io.reactivex.Flowable;
import io.reactivex.Single;

import s.r.c.h;

/**
 * Loads the dream quality chart metrics of one statistics period.
 */
public final class StatisticsPageViewModel extends BaseViewModel {

    public final SchedulerProvider schedulers;
    public final DreamQualityChartSource metricsUseCase;
    public StatsPeriod period;

    /**
     * Wraps the metrics stream the fragment subscribes to; equality and hash depend only on that
     * stream.
     */
    public static final class State {
        public final Flowable<DreamQualityChartData> dreamQualityMetrics;

        public State(Flowable<DreamQualityChartData> dreamQualityMetrics) {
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
            Flowable<DreamQualityChartData> dreamQualityMetrics = this.dreamQualityMetrics;
            return dreamQualityMetrics != null ? dreamQualityMetrics.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "State(dreamQualityMetrics=" + dreamQualityMetrics + ")";
        }
    }

    /**
     * Null until onLoad runs, and getState throws while it is null.
     */
    public State vmState;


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
        DreamQualityChartSource useCase = this.metricsUseCase;
        StatsPeriod period = this.period;
        if (period == null) {
            h.b("period");
            throw null;
        }
        if (period == null) {
            h.a("period");
            throw null;
        }
        // Bounds for the period come first, DreamMetricsLoader turns them into metrics, and
        // DreamQualityChartBuilder turns those into chart data for the same period. The flatMap
        // and map steps run only once the stream is subscribed.
        Single metrics = useCase.getPeriodBoundsUseCase.execute(period).flatMap(new DreamMetricsLoader(useCase)).map(new DreamQualityChartBuilder(useCase, period));
        h.a(metrics, "getPeriodBoundsUseCase(p\u2026oupedByCount())\n        }");
        // schedulers is cast to app.pin.SchedulerProvider for io() and main(), so an instance of
        // another type throws ClassCastException here.
        Single scheduledMetrics = metrics.subscribeOn(((app.pin.SchedulerProvider) schedulers).io()).observeOn(((app.pin.SchedulerProvider) schedulers).main());
        h.a(scheduledMetrics, "getDreamQualityChartMetr\u2026erveOn(schedulers.main())");
        // Each subscriber to this Flowable subscribes anew to the Single chain, so the flatMap and
        // map steps run again per subscription, for example on every onStart of the fragment.
        Flowable flowable = scheduledMetrics.toFlowable();
        h.a(flowable, "metrics.toFlowable()");
        this.vmState = new State(flowable);
    }

    public StatisticsPageViewModel(SchedulerProvider schedulers, DreamQualityChartSource useCase) {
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
