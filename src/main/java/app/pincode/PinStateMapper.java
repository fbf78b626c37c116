/*
 * Stateless mapper, shared through INSTANCE, that wraps each PinController.PinState in a
 * PinAction.PinState; reduce stores the wrapped value as pinState and clears progress and error.
 */
package app.pincode;

import app.pin.PinController;
import io.reactivex.functions.Function;

public final class PinStateMapper implements Function<PinController.PinState, PinViewModel.PinAction.PinState> {
    public static final PinStateMapper INSTANCE = new PinStateMapper();

    @Override
    public PinViewModel.PinAction.PinState apply(PinController.PinState it) {
        return new PinViewModel.PinAction.PinState(it);
    }
}
