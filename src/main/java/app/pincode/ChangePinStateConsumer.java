/*
 * Routes PIN pad events from the fragment to its view model. A digit becomes a SubmitPin action
 * carrying that digit as text. A completion event clears the entered PIN, but only when at least
 * one digit is present.
 */
package app.pincode;

import app.pincode.PinCodeStoreFactory.PinCodeAction;
import io.reactivex.functions.Consumer;

public final class ChangePinStateConsumer<T> implements Consumer<PinCodeEvent> {
    public final PinCodeFragment owner;

    public ChangePinStateConsumer(PinCodeFragment pinCodeFragment) {
        this.owner = pinCodeFragment;
    }

    @Override
    public final void accept(PinCodeEvent pinCodeEvent) {
        // Pad input is ignored while an operation is in progress
        if (!this.owner.uiState.current().progress) {
            if (pinCodeEvent instanceof PinCodeEvent.NumberEntered) {
                // For a NumberEntered value of 7, this dispatches SubmitPin("7").
                this.owner.getViewModel().dispatch(new PinCodeAction.SubmitPin(String.valueOf(((PinCodeEvent.NumberEntered) pinCodeEvent).getValue())));
            } else if (pinCodeEvent instanceof PinCodeEvent.Completed) {
                // With zero digits entered there is nothing to clear, so no action is sent; other
                // event types are ignored.
                if (this.owner.uiState.state.digitCount != 0) {
                    this.owner.getViewModel().dispatch(PinCodeAction.ClearPin.INSTANCE);
                }
            }
        }
    }
}
