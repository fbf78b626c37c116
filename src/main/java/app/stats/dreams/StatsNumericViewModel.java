/*
 * Supplies the numeric page's DreamStats stream for one period. setPeriod stores the period,
 * onLoad asks DreamStatsUseCase for that period's stats and stores the resulting Flowable in
 * State, and getVmState hands the State to the fragment. Each step needs the one before it,
 * because period and state start out null.
 */
package app.stats.dreams;

import app.base.BaseViewModel;
import app.core.SchedulerProvider;
import app.dream.stats.DreamStatsUseCase;

import fm.lucid.android.domain.model.DreamStats;
import fm.lucid.android.domain.model.StatsPeriod;

import io.reactivex.Flowable;

import s.r.c.h;

public final class StatsNumericViewModel extends BaseViewModel {

public static final class State {

    public final Flowable<DreamStats> dreamCount;

    public State(Flowable<DreamStats> dreamCount) {
        if (dreamCount == null) { h.a("dreamCount"); throw null; }
        this.dreamCount = dreamCount;
    }

    /**
     * Equality rests only on the dreamCount field, and hashCode uses that field's hash, so equal
     * States hash alike.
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
        Flowable<DreamStats> dc = this.dreamCount;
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
public final DreamStatsUseCase useCase;
public State state;
public StatsPeriod period;

public StatsNumericViewModel(
        SchedulerProvider schedulers,
        DreamStatsUseCase getDreamCountUseCase) {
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

    DreamStatsUseCase dependencies = useCase;
    StatsPeriod p = period;
    if (p == null) { h.b("period"); throw null; }

    // getDreamStats is called once per onLoad. Its result becomes a Flowable whose subscription
    // runs on schedulers.io() and whose items arrive on schedulers.main().
    Flowable<DreamStats> dreamCount = dependencies.getDreamStats(p)
            .toFlowable()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main());
    state = new State(dreamCount);
}

}
