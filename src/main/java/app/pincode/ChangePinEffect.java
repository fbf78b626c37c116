/*
 * Answers Change actions: it keeps only that type from the action stream and passes each one to a
 * ChangePinMapper built from this effect and the state getter.
 */
package app.pincode;

import app.core.SchedulerProvider;
import app.pincode.PinViewModel.PinAction;
import app.pincode.PinViewModel.State;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChangePinEffect
    implements Function2<Observable<PinAction>, Function0<State>, Observable<? extends PinAction>> {
    public final Scheduler scheduler;
    public final PinViewModel viewModel;
    public final SchedulerProvider schedulers;

    public ChangePinEffect(Scheduler scheduler, PinViewModel owner, SchedulerProvider schedulers) {
        this.scheduler = scheduler;
        this.viewModel = owner;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<? extends PinAction> invoke(Observable<PinAction> actions, Function0<State> state) {
        // The state getter is handed over uncalled, so any state read happens when the mapper
        // runs; switchMap drops the work of an earlier Change when a new one arrives.
        return actions.ofType(PinAction.Change.class).switchMap(new ChangePinMapper(
            this, state
        ));
    }
}
