/*
 * Side effect that takes only LogOutRequest actions from the store's action stream. Each request
 * is switched onto a stream built by LogOutFunction, and the function's emitted actions are what
 * this effect returns. The function receives this effect, with its scheduler and store fields, and
 * the state supplier, so it can reach both per request.
 */
package app.settings.ui;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LogOutEffect extends Lambda implements Function2 {
    public final RealityCheckStore store;
    public final Scheduler scheduler;

    public LogOutEffect(Scheduler scheduler, RealityCheckStore realityCheckStore) {
        super(2);
        this.scheduler = scheduler;
        this.store = realityCheckStore;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Observable actions = (Observable) o;
        Function0 state = (Function0) o1;
        if (actions == null) {
            s.r.c.h.a("actions");
            throw null;
        } else if (state != null) {
            Observable requests = actions.ofType(RealityCheckStore.Action.LogOutRequest.class);
            s.r.c.h.a(requests, "ofType(R::class.java)");
            // Through switchMap, a repeated log-out request disposes the inner stream started by
            // the previous request.
            Observable result = requests.switchMap(new LogOutFunction(this, state));
            s.r.c.h.a(result, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
            return result;
        } else {
            s.r.c.h.a("state");
            throw null;
        }
    }
}
