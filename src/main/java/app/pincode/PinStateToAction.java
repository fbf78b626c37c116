/*
 * Stateless mapper, shared through INSTANCE, that wraps each pin state from upstream in a
 * PinStateChanged action, the action reduce turns into a fresh state.
 */
package app.pincode;

import app.core.PinCodeHelper;
import app.pincode.PinCodeStore.PinCodeAction;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PinStateToAction<T, R> implements Function<PinCodeHelper.PinState, PinCodeAction> {
    public static final PinStateToAction INSTANCE = new PinStateToAction<>();

    @Override
    public PinCodeAction apply(PinCodeHelper.PinState it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new PinCodeAction.PinStateChanged(it);
    }
}
