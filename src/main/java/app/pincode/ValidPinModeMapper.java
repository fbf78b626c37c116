/*
 * View-model counterpart of PinValidityMapper. When the checked PIN is valid, it puts the helper
 * into setup mode; otherwise it invalidates the helper. After that step completes, it emits
 * PinAction.Valid carrying the same flag.
 */
package app.pincode;

import app.pin.PinController;
import app.pincode.PinViewModel.PinAction;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ValidPinModeMapper<T, R> implements Function<Boolean, Single<PinAction.Valid>> {
    public final ValidatePinMapper owner;

    public ValidPinModeMapper(ValidatePinMapper validatePinMapper) {
        this.owner = validatePinMapper;
    }

    @Override
    public final Single<PinAction.Valid> apply(Boolean valid) {
        // A null check result ends in an exception instead of being treated as invalid.
        if (valid == null) {
            Intrinsics.checkParameterIsNotNull(valid, "valid");
            throw null;
        }
        // A failure in setMode or invalidate fails the Single, which the calling mapper turns into
        // its error action.
        return (valid.booleanValue() ? this.owner.owner.viewModel.pinCodeHelper.setMode(PinController.PinMode.SetupMode.INSTANCE)
                : this.owner.owner.viewModel.pinCodeHelper.invalidate()).toSingleDefault(new PinAction.Valid(valid.booleanValue()));
    }
}
