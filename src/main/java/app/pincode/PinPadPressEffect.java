/*
 * Reduces the pin pad's presses to store actions. Only Press actions pass through, and any other
 * action is dropped from this stream. Each press is judged against a fresh read of the store's
 * state. A press during a running check yields nothing. A digit becomes a one-character SubmitPin.
 * The Completed key becomes ClearPin only while the pin is Filled with a count other than zero.
 */
package app.pincode;

import app.pin.PinController;
import app.pincode.PinCodeStore.PinCodeAction;
import app.pincode.PinCodeStore.PinCodeState;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Turns each key of the lock pad into a store action while no check runs: a digit is submitted,
 * and the action key deletes the last digit once one is typed. The cancel key does nothing here.
 */
public final class PinPadPressEffect
    implements Function2<Observable<PinCodeAction>, Function0<PinCodeState>, Observable<? extends PinCodeAction>> {

    @Override
    public Observable<? extends PinCodeAction> invoke(Observable<PinCodeAction> actions, final Function0<PinCodeState> state) {
        // concatMap keeps the output in press order, and each press maps to at most one action.
        return actions.ofType(PinCodeAction.Press.class).concatMap(new Function<PinCodeAction.Press, Observable<PinCodeAction>>() {
            @Override
            public Observable<PinCodeAction> apply(PinCodeAction.Press press) {
                // State is read per press, not once at subscription, so a check that started after
                // subscribing is seen here.
                PinCodeState current = state.invoke();
                if (current.progress) {
                    return Observable.empty();
                }
                if (press.event instanceof PinCodeEvent.NumberEntered) {
                    int digit = ((PinCodeEvent.NumberEntered) press.event).getValue();
                    return Observable.<PinCodeAction>just(new PinCodeAction.SubmitPin(String.valueOf(digit)));
                }
                // Example: a Completed press with Filled count 0 falls through to the empty
                // result. So does a Completed press in any state that is not Filled.
                if (press.event instanceof PinCodeEvent.Completed && current.pinState instanceof PinController.PinState.Filled
                        && ((PinController.PinState.Filled) current.pinState).count != 0) {
                    return Observable.<PinCodeAction>just(PinCodeAction.ClearPin.INSTANCE);
                }
                return Observable.empty();
            }
        });
    }
}
