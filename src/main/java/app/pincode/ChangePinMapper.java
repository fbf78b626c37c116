/*
 * Turns a PinAction.Change into a stream of view-model actions. It saves the new PIN through the
 * repository, then runs the use case's save action, then marks PIN validation as valid, and only
 * then emits PinChanged. StartProgress is emitted before any of this work is subscribed, so
 * progress can show at once. A failure at any step is replaced by the single action from
 * pinChangeErrorMapper, so the returned stream ends normally rather than with an error. The owning
 * ChangePinEffect supplies both the view model's use cases and the schedulers.
 */
package app.pincode;

import app.pin.SchedulerProvider;
import app.backup.pending.PinRepository;
import app.pincode.ChangePinEffect;
import app.pincode.PinViewModel.ErrorMapper;
import app.pincode.PinViewModel.PinAction;
import app.pincode.PinViewModel.ViewState;
import app.usecase.pin.PinCodeSaveAction;
import app.usecase.pin.PinCodeSetupUseCase;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePinMapper<T, R> implements Function<T, Observable> {
    public final ChangePinEffect owner;
    public final Function0 stateProvider;

    public ChangePinMapper(ChangePinEffect changePinEffect, Function0 function0) {
        this.owner = changePinEffect;
        this.stateProvider = function0;
    }

    @Override
    public final Observable apply(Object obj) {
        if (obj != null) {
            ViewState viewState = (ViewState) this.stateProvider.invoke();
            // The cast requires that only Change actions reach this mapper; any other action type
            // throws ClassCastException.
            PinAction.Change changePin = (PinAction.Change) obj;
            PinCodeSetupUseCase changePinCodeUseCase = this.owner.viewModel.changePinCodeUseCase;
            String pin = changePin.pin;
            // A null pin ends in an exception here, before any save is started.
            if (pin == null) {
                Intrinsics.checkParameterIsNotNull(pin, "pin");
                throw null;
            }
            // subscribeOn follows the save and its save action, so both are subscribed on the io
            // scheduler; setValid starts only after both complete, and PinChanged only after
            // setValid completes.
            Observable onErrorReturn = ((PinRepository) changePinCodeUseCase.pinCodeRepository).savePin(pin)
                    .andThen(Completable.fromAction(new PinCodeSaveAction(changePinCodeUseCase)))
                    .subscribeOn(((SchedulerProvider) this.owner.schedulers).io())
                    .andThen(this.owner.viewModel.setPinCodeValidationUseCase.setValid(true))
                    .andThen(Observable.just(PinAction.PinChanged.INSTANCE))
                    .onErrorReturn(ErrorMapper.pinChangeErrorMapper).startWith(PinAction.StartProgress.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "changePinCodeUseCase.exe\u2026tartWith(Action.Progress)");
            return onErrorReturn;
        }
        Intrinsics.checkParameterIsNotNull(obj, "it");
        throw null;
    }
}
