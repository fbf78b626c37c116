/*
 * Answers ClearPin actions: it filters the action stream to that type and passes each one to a
 * ClearPinMapper built from this effect and the state getter.
 */
package app.pincode;

import app.core.SchedulerProvider;
import app.pincode.PinViewModel.PinAction;
import app.pincode.PinViewModel.State;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearPinEffect
    implements Function2<Observable<PinAction>, Function0<State>, Observable<? extends PinAction>> {
    public final Scheduler scheduler;
    public final PinViewModel viewModel;
    public final SchedulerProvider schedulers;

    public ClearPinEffect(Scheduler scheduler, PinViewModel owner, SchedulerProvider schedulers) {
        this.scheduler = scheduler;
        this.viewModel = owner;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<? extends PinAction> invoke(Observable<PinAction> actions, Function0<State> state) {
        // ClearPin is a singleton, so repeated clears are the same object; switchMap still
        // restarts the mapped stream for each one, dropping the unfinished previous one.
        return actions.ofType(PinAction.ClearPin.class).switchMap(new ClearPinMapper(
            this, state
        ));
    }
}
