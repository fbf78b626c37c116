/*
 * Turns each incoming item into a stream of RealityCheckStore actions that says whether the user
 * is logged in. The effect's isLoggedInUseCase result is mapped through AuthorisedMapper,
 * StartProgress is put in front, and any failure becomes the action built by
 * ErrorMapper.checkLoggedInError.
 */
package app.settings.ui;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class CheckLoggedInFunction<T, R> implements Function {
    public final CheckLoggedInEffect store;
    public final Function0 getState;
    @Override
    public final Observable apply(Object it) {
        // A null item never gets past this block.
        if (it == null) {
            s.r.c.h.a("it");
            throw null;
        }

        RealityCheckStore.RealityCheckState route = (RealityCheckStore.RealityCheckState)this.getState.invoke();
        // startWith comes before onErrorReturn, so StartProgress is emitted first, and an error
        // anywhere in the chain ends the stream with one error action instead of an onError
        // signal.
        Observable result = this.store.store.isLoggedInUseCase.invoke().toObservable().map(AuthorisedMapper.INSTANCE).startWith(RealityCheckStore.Action.StartProgress.INSTANCE).onErrorReturn(ErrorMapper.checkLoggedInError);
        s.r.c.h.a(result, "isLoggedInUseCase()\n    \u2026ogged in\"))\n            }");
        // The resulting actions are subscribed on the effect's scheduler.
        return result.subscribeOn(this.store.scheduler);
    }

    public CheckLoggedInFunction(CheckLoggedInEffect store, Function0 getState) {
        this.store = store;
        this.getState = getState;
    }
}
