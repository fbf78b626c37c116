/*
 * Loads all-time dream statistics as a stream of actions. The effect's getDreamStatsUseCase is
 * queried with StatsPeriod.ALL_TIME, its single result is mapped by StatsMapper, and a failure
 * becomes the action from ErrorMapper.readStatsError.
 */
package app.settings.ui;

import fm.lucid.android.domain.model.StatsPeriod;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class LoadDreamStatsFunction<T, R> implements Function {
    public final LoadStatsEffect store;
    public final Function0 getState;

    @Override
    public final Observable apply(Object it) {
        if (it == null) {
            s.r.c.h.a("it");
            throw null;
        }

        RealityCheckStore.RealityCheckState route = (RealityCheckStore.RealityCheckState)this.getState.invoke();
        // Unlike the log-in, deletion and log-out functions, this one emits no StartProgress
        // before the stats arrive.
        Observable result = this.store.store.getDreamStatsUseCase.getDreamStats(StatsPeriod.ALL_TIME).toObservable().map(StatsMapper.INSTANCE).onErrorReturn(ErrorMapper.readStatsError);
        s.r.c.h.a(result, "getDreamStatsUseCase(Sta\u2026am stats\"))\n            }");
        return result.subscribeOn(this.store.scheduler);
    }


    public LoadDreamStatsFunction(LoadStatsEffect store, Function0 getState) {
        this.store = store;
        this.getState = getState;
    }
}
