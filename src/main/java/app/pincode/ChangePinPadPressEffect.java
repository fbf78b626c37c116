/*
 * An effect for the change-PIN store. Given the action stream and a function that reads the
 * current state, it keeps only Press actions and maps each one to zero or one follow-up action.
 * concatMap keeps the resulting actions in the order of the presses. The state is read again for
 * every press, so a press that arrives while a request is in progress is dropped.
 */
package app.pincode;

import app.pin.PinController;
import app.pincode.PinViewModel.PinAction;
import app.pincode.PinViewModel.State;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Turns each key of the change-PIN pad into an action while no request runs: a digit is
 * submitted, and the action key deletes the last digit once one is typed. The cancel key does
 * nothing here; the toolbar leaves the screen.
 */
public final class ChangePinPadPressEffect
    implements Function2<Observable<PinAction>, Function0<State>, Observable<? extends PinAction>> {

    @Override
    public Observable<? extends PinAction> invoke(Observable<PinAction> actions, final Function0<State> state) {
        return actions.ofType(PinAction.Press.class).concatMap(new Function<PinAction.Press, Observable<PinAction>>() {
            @Override
            public Observable<PinAction> apply(PinAction.Press press) {
                State current = state.invoke();
                if (current.progress) {
                    return Observable.empty();
                }
                if (press.event instanceof PinCodeEvent.NumberEntered) {
                    int digit = ((PinCodeEvent.NumberEntered) press.event).getValue();
                    // The digit becomes a one-character string: pressing 7 submits "7".
                    return Observable.<PinAction>just(new PinAction.Submit(String.valueOf(digit)));
                }
                // A Completed press while Filled with a count of 0 falls through to empty, as does
                // any other event or pin state.
                if (press.event instanceof PinCodeEvent.Completed && current.pinState instanceof PinController.PinState.Filled
                        && ((PinController.PinState.Filled) current.pinState).count != 0) {
                    return Observable.<PinAction>just(PinAction.ClearPin.INSTANCE);
                }
                return Observable.empty();
            }
        });
    }
}
