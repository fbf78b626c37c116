/*
 * Maps a PinAction.TurnOffPin into a stream of actions. StartProgress is emitted first; then PIN
 * validation is set to false on the io scheduler, and PinTurnedOff follows once that completes. If
 * setValid fails, the turnOffErrorMapper action replaces PinTurnedOff, and the stream still ends
 * normally after StartProgress.
 */
package app.pincode;

import app.pin.SchedulerProvider;
import app.pincode.PinViewModel.ErrorMapper;
import app.pincode.PinViewModel.PinAction;
import app.pincode.TurnOffPinEffect;
import app.pincode.PinViewModel.ViewState;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetPinValidationMapper<T, R> implements Function<T, Observable> {
    public final TurnOffPinEffect owner;
    public final Function0 stateProvider;

    public SetPinValidationMapper(TurnOffPinEffect turnOffPinEffect, Function0 function0) {
        this.owner = turnOffPinEffect;
        this.stateProvider = function0;
    }

    @Override
    public final Observable apply(Object obj) {
        if (obj != null) {
            ViewState viewState = (ViewState) this.stateProvider.invoke();
            // Only TurnOffPin actions may be routed here; the cast throws ClassCastException for
            // any other type.
            PinAction.TurnOffPin turnOffPin = (PinAction.TurnOffPin) obj;
            // startWith sits outside onErrorReturn, so StartProgress is emitted even when the
            // later step fails, and it is never replaced by an error action.
            Observable onErrorReturn = this.owner.viewModel.setPinCodeValidationUseCase.setValid(false)
                    .subscribeOn(((SchedulerProvider) this.owner.schedulers).io())
                    .andThen(Observable.just(PinAction.PinTurnedOff.INSTANCE)).onErrorReturn(ErrorMapper.turnOffErrorMapper)
                    .startWith(PinAction.StartProgress.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "setPinCodeValidationUseC\u2026tartWith(Action.Progress)");
            return onErrorReturn;
        }
        Intrinsics.checkParameterIsNotNull(obj, "it");
        throw null;
    }
}
