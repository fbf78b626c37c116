/*
 * Wraps the effect's logOutUseCase as an action stream. The use case must complete before
 * LoggedOut is emitted, and the chain is subscribed on the effect's scheduler.
 */
package app.settings.ui;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class LogOutFunction<T, R> implements Function {
    public final LogOutEffect store;
    public final Function0 getState;

    @Override public final Observable apply(Object it) {
        // A null item never gets past this block.
        if (it == null) {
            s.r.c.h.a("it");
            throw null;
        }
        RealityCheckStore.RealityCheckState route = (RealityCheckStore.RealityCheckState)this.getState.invoke();

        // On success it emits LoggedOut, after StartProgress; failures are mapped to an Error action
        // through ErrorMapper.logOutError.
        Observable result = this.store.store.logOutUseCase.invoke().andThen(Observable.<RealityCheckStore.Action>just(RealityCheckStore.Action.LoggedOut.INSTANCE)).startWith(RealityCheckStore.Action.StartProgress.INSTANCE).onErrorReturn(ErrorMapper.logOutError);
        s.r.c.h.a(result, "logOutUseCase()\n        \u2026ging out\"))\n            }");
        // Subscribing on the effect's scheduler moves the log-out call off the thread that
        // subscribes.
        return result.subscribeOn(this.store.scheduler);
    }

    public LogOutFunction(LogOutEffect store, Function0 getState) {
        this.store = store;
        this.getState = getState;
    }
}
