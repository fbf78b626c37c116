/*
 * Store-side validation of an entered PIN. It emits Loading first, then checks the PIN through the
 * repository, which yields a Boolean. PinValidityMapper turns that result into a mode change and a
 * ValidityChanged action. Because onErrorReturn comes before toObservable, a failure in either the
 * check or the mode step becomes the single ErrorMapper.VALIDATE action. No scheduler is applied,
 * so the check runs on the subscribing thread.
 */
package app.pincode;

import app.backup.pending.PinRepository;
import app.pincode.PinCodeStoreFactory.ErrorMapper;
import app.pincode.PinCodeStore.PinCodeAction;
import app.pincode.PinCodeStore.PinCodeState;
import app.pincode.PinCodeStoreFactory.ValidatePinEffect;
import app.usecase.pin.PinCodeStatusUseCase;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateNewPinMapper<T, R> implements Function<T, Observable> {
    public final ValidatePinEffect owner;
    public final Function0 stateProvider;

    public ValidateNewPinMapper(ValidatePinEffect validatePinEffect, Function0 function0) {
        this.owner = validatePinEffect;
        this.stateProvider = function0;
    }

    @Override
    public final Observable apply(Object obj) {
        if (obj != null) {
            PinCodeState pinCodeState = (PinCodeState) this.stateProvider.invoke();
            // Only ValidatePin actions may reach this mapper; other types fail the cast.
            PinCodeAction.ValidatePin validatePin = (PinCodeAction.ValidatePin) obj;
            PinCodeStatusUseCase validatePinCodeUseCase = this.owner.store.validatePinCodeUseCase;
            String pin = validatePin.pin;
            // A null pin ends in an exception before the repository is queried.
            if (pin == null) {
                Intrinsics.checkParameterIsNotNull(pin, "pin");
                throw null;
            }
            // The result is at most two actions, Loading and then either ValidityChanged or the
            // error action, because the Single emits only once.
            Observable onErrorReturn = ((PinRepository) validatePinCodeUseCase.pinCodeRepository).checkPin(pin)
                    .flatMap(new PinValidityMapper(this))
                    .onErrorReturn(ErrorMapper.VALIDATE).toObservable().startWith(PinCodeAction.Loading.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "validatePinCodeUseCase.e\u2026tartWith(Action.Progress)");
            return onErrorReturn;
        }
        Intrinsics.checkParameterIsNotNull(obj, "it");
        throw null;
    }
}
