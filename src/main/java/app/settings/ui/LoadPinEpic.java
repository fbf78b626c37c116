/*
 * Side effect for the pin settings store. From the full action stream it keeps only LoadPin
 * actions and maps each one to an inner stream through ActionToStateMapper, which receives this
 * epic and the state supplier.
 */
package app.settings.ui;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadPinEpic extends Lambda implements Function2 {
    public final Scheduler scheduler;
    public final PinSettingsStore store;

    @Override
    public Object invoke(Object o, Object o1) {
        Observable actions = (Observable) o;
        Function0 state = (Function0) o1;
        if (actions == null) {
            s.r.c.h.a("actions");
            throw null;
        }

        if (state == null) {
            s.r.c.h.a("state");
            throw null;
        }

        Observable loadPinActions = actions.ofType(PinSettingsStore.PinAction.LoadPin.class);
        s.r.c.h.a(loadPinActions, "ofType(R::class.java)");
        // switchMap drops the inner stream of an earlier LoadPin as soon as a newer one arrives,
        // so only the latest lookup's actions are emitted.
        Observable result = loadPinActions.switchMap(new ActionToStateMapper(this, state));
        s.r.c.h.a(result, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
        return result;
    }

    public LoadPinEpic(Scheduler scheduler, PinSettingsStore store) {
        // Arity 2 matches the two arguments invoke takes: the action stream and the state
        // supplier.
        super(2);
        this.scheduler = scheduler;
        this.store = store;
    }
}
