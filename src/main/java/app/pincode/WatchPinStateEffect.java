/*
 * Answers WatchPinState actions: it narrows the action stream to that type and passes each one to
 * a SetPinModeMapper built from this effect and the state getter.
 */
package app.pincode;

import app.core.SchedulerProvider;
import app.pincode.PinViewModel.PinAction;
import app.pincode.PinViewModel.State;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WatchPinStateEffect
    implements Function2<Observable<PinAction>, Function0<State>, Observable<? extends PinAction>> {
    public final Scheduler scheduler;
    public final PinViewModel viewModel;
    public final SchedulerProvider schedulers;

    public WatchPinStateEffect(Scheduler scheduler, PinViewModel owner, SchedulerProvider schedulers) {
        this.scheduler = scheduler;
        this.viewModel = owner;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<? extends PinAction> invoke(Observable<PinAction> actions, Function0<State> state) {
        // switchMap disposes the stream started for an earlier WatchPinState when a new one
        // arrives, so at most one mapped stream is active at a time.
        return actions.ofType(PinAction.WatchPinState.class).switchMap(new SetPinModeMapper(
            this, state
        ));
    }
}
