/*
 * Builds the data stream behind the chart page. A period set through setPeriod is turned in onLoad
 * into a Flowable of lucid and non-lucid percentages, which is wrapped in State and read by the
 * fragment through getVmState. setPeriod must run before onLoad, and onLoad before getVmState,
 * because each step reads a field that starts out null.
 */
package app.stats.dreams;

import app.base.BaseViewModel;
import app.core.SchedulerProvider;
import app.dream.stats.DreamCountFetcher;
import app.dream.stats.DreamCountToPercent;
import app.dream.stats.DreamStatsDependencies;

import fm.lucid.android.domain.model.DreamCountPercent;
import fm.lucid.android.domain.model.StatsPeriod;

import io.reactivex.Flowable;
import io.reactivex.Single;

import s.r.c.h;

public final class StatsChartViewModel extends BaseViewModel {

    public static final class State {

        public final Flowable<DreamCountPercent> dreamCount;

        public State(Flowable<DreamCountPercent> dreamCount) {
            if (dreamCount == null) { h.a("dreamCount"); throw null; }
            this.dreamCount = dreamCount;
        }

        /**
         * Equality and hashCode depend only on the dreamCount field, so equal States also hash
         * alike; an object of any other type is never equal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof State) {
                    State o = (State) other;
                    if (h.a(this.dreamCount, o.dreamCount)) return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Flowable<DreamCountPercent> dc = this.dreamCount;
            return dc != null ? dc.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("State(dreamCount=");
            sb.append(this.dreamCount);
            sb.append(")");
            return sb.toString();
        }

    }

    public final SchedulerProvider schedulers;
    public final DreamStatsDependencies useCase;
    public State state;
    public StatsPeriod period;

    public StatsChartViewModel(
            SchedulerProvider schedulers,
            DreamStatsDependencies getDreamCountUseCase) {
        super();
        if (schedulers == null) { h.a("schedulers"); throw null; }
        if (getDreamCountUseCase == null) { h.a("getDreamCountUseCase"); throw null; }
        this.schedulers = schedulers;
        this.useCase = getDreamCountUseCase;
    }

    public final State getVmState() {
        if (state == null) { h.b("vmState"); throw null; }
        return state;
    }

    public final void setPeriod(StatsPeriod period) {
        if (period == null) { h.a("period"); throw null; }
        this.period = period;
    }

    @Override
    public void onLoad() {

        DreamStatsDependencies dependencies = useCase;
        StatsPeriod p = period;
        if (p == null) { h.b("period"); throw null; }
        // The result of startTimeUseCase for the period feeds DreamCountFetcher, which is built
        // from the same dependencies. DreamCountToPercent then maps the fetched value to the
        // DreamCountPercent the chart draws.
        Single statsSingle = dependencies.startTimeUseCase.execute(p)
                .flatMap(new DreamCountFetcher(dependencies))
                .map(DreamCountToPercent.INSTANCE);

        // Subscription work is put on schedulers.io() and emissions are delivered on
        // schedulers.main(). The operator chain starts only when the fragment subscribes in
        // onStart.
        Flowable<DreamCountPercent> dreamCount = statsSingle
                .toFlowable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main());
        state = new State(dreamCount);
    }

}
