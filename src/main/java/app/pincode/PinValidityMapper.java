/*
 * Turns the Boolean result of a PIN check into a ValidityChanged action for the store. A valid PIN
 * switches the helper into verify mode, and an invalid one invalidates the helper.
 * ValidityChanged, carrying the same flag, is emitted only after that step completes.
 */
package app.pincode;

import app.pincode.PinCodeStore.PinCodeAction;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PinValidityMapper<T, R> implements Function<Boolean, Single<PinCodeAction.ValidityChanged>> {
    public final ValidateNewPinMapper owner;

    public PinValidityMapper(ValidateNewPinMapper validateNewPinMapper) {
        this.owner = validateNewPinMapper;
    }

    @Override
    public final Single<PinCodeAction.ValidityChanged> apply(Boolean valid) {
        // A null Boolean ends in an exception instead of being read as false.
        if (valid == null) {
            Intrinsics.checkParameterIsNotNull(valid, "valid");
            throw null;
        }
        // If setMode or invalidate fails, the Single fails with that error, and the caller's
        // onErrorReturn then maps it.
        return (valid.booleanValue() ? this.owner.owner.store.pinCodeHelper.setMode(app.pin.PinController.PinMode.VerifyMode.INSTANCE)
                : this.owner.owner.store.pinCodeHelper.invalidate()).toSingleDefault(new PinCodeAction.ValidityChanged(valid.booleanValue()));
    }
}
