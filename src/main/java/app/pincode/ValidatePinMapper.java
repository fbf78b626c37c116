/*
 * Validates an entered PIN for the view model. It emits StartProgress, then checks the PIN through
 * the repository on the io scheduler. ValidPinModeMapper turns the Boolean result into a mode
 * change and a Valid action. A failure in the check or in the mode step is mapped once by
 * validateErrorMapper before conversion to Observable, so the stream ends normally with at most
 * two actions.
 */
package app.pincode;

import app.pin.SchedulerProvider;
import app.backup.pending.PinRepository;
import app.pincode.PinViewModel.ErrorMapper;
import app.pincode.PinViewModel.PinAction;
import app.pincode.ValidatePinEffect;
import app.pincode.PinViewModel.ViewState;
import app.usecase.pin.PinCodeStatusUseCase;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatePinMapper<T, R> implements Function<T, Observable> {
    public final ValidatePinEffect owner;
    public final Function0 stateProvider;

    public ValidatePinMapper(ValidatePinEffect validatePinEffect, Function0 function0) {
        this.owner = validatePinEffect;
        this.stateProvider = function0;
    }

    @Override
    public final Observable apply(Object obj) {
        if (obj != null) {
            ViewState viewState = (ViewState) this.stateProvider.invoke();
            // The cast requires that only Validate actions are routed here; any other type throws
            // ClassCastException.
            PinAction.Validate validatePin = (PinAction.Validate) obj;
            PinCodeStatusUseCase validatePinCodeUseCase = this.owner.viewModel.validatePinCodeUseCase;
            String pin = validatePin.pin;
            // A null pin ends in an exception before the repository check starts.
            if (pin == null) {
                Intrinsics.checkParameterIsNotNull(pin, "pin");
                throw null;
            }
            // subscribeOn is applied right after checkPin, so the check is subscribed on io, and
            // the mode change runs after the check succeeds.
            Observable andThen = ((PinRepository) validatePinCodeUseCase.pinCodeRepository).checkPin(pin)
                    .subscribeOn(((SchedulerProvider) this.owner.schedulers).io())
                    .flatMap(new ValidPinModeMapper(this))
                    .onErrorReturn(ErrorMapper.validateErrorMapper).toObservable().startWith(PinAction.StartProgress.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(andThen, "validatePinCodeUseCase.e\u2026tartWith(Action.Progress)");
            return andThen;
        }
        Intrinsics.checkParameterIsNotNull(obj, "it");
        throw null;
    }
}
