/*
 * Acts as the side effect of SyncLocalDreamsViewModel. It takes the store's action stream and a
 * state supplier, keeps only SyncRequested actions and maps each one through
 * SyncLocalDreamsEffect. The actions that effect emits form the returned stream. Because switchMap
 * is used, a new request disposes the sync still running from the previous one.
 */
package app.dreams.sync;

import app.dreams.sync.SyncLocalDreamsViewModel.Action;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Switches every SyncRequested action to a fresh local dreams sync on the given scheduler.
public final class ActionsTransformer
        extends Lambda
        implements Function2 {
    /**
     * Each sync stream is subscribed on this scheduler; the view model passes its io scheduler.
     */
    public final Scheduler scheduler;
    public final SyncLocalDreamsViewModel viewModel;

    public ActionsTransformer(Scheduler scheduler,
            SyncLocalDreamsViewModel viewModel) {
        super(2);
        this.scheduler = scheduler;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object actionsArg, Object stateArg) {
        // Both arguments arrive untyped through Function2; a null in either one ends in a throw
        // branch below.
        Observable actions = (Observable) actionsArg;
        Function0 state = (Function0) stateArg;
        if (actions != null) {
            if (state != null) {
                Observable ofType = actions.ofType(Action.SyncRequested.class);
                s.r.c.h.a(ofType, "ofType(R::class.java)");
                Observable switchMapped = ofType.switchMap(new SyncLocalDreamsEffect(this, state));
                s.r.c.h.a(switchMapped, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
                return switchMapped;
            }
            s.r.c.h.a("state");
            throw null;
        }
        s.r.c.h.a("actions");
        throw null;
    }
}
