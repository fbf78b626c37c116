/*
 * Routes pin pad events from ChangePinCodeFragment to its store and view model. A cancel request
 * wires CancelDialogListener to the "Yes" choice, so that choice reaches the host's onCancel.
 */
package app.pincode;

import app.pincode.PinCodeEvent.CancelRequested;
import app.pincode.PinCodeEvent.Completed;
import app.pincode.PinCodeEvent.NumberEntered;
import fm.lucid.android.R;
import io.reactivex.functions.Consumer;

public final class PinCodeEventConsumer<T> implements Consumer<PinCodeEvent> {
    public final ChangePinCodeFragment fragment;

    public PinCodeEventConsumer(ChangePinCodeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void accept(PinCodeEvent event) {
        if (event instanceof NumberEntered) {
            // The digit is sent as its decimal string, so NumberEntered(7) becomes AddDigit("7").
            ChangePinCodeFragment.access(this.fragment).dispatch(new ChangePinStore.Action.AddDigit(String.valueOf(((NumberEntered) event).getValue())));
        } else if (event instanceof Completed) {
            // In mode 0 a Completed event is ignored.
            if (this.fragment.args.config.mode != 0) {
                this.fragment.getViewModel().dispatch(((ChangePinStore.Action.Complete) null).INSTANCE);
            }
        } else if (event instanceof CancelRequested) {
            // Only the "Yes" label gets a listener; the button_cancel label is passed null.
            new p.b.k.k.a(this.fragment.G0()).a((int) R.string.pin_cancel_question).b("Yes", new CancelDialogListener(this)).a(this.fragment.G0().getString(R.string.button_cancel), null).b();
        }
    }
}
