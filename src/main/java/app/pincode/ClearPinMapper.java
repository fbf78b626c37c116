/*
 * Maps a PinAction.ClearPin into a stream that clears the PIN helper on the io scheduler and then
 * emits ResetPinState. If the clear fails, the action from clearErrorMapper is emitted instead of
 * an error. Unlike the change and validate mappers, it does not emit StartProgress first.
 */
package app.pincode;

import app.pin.SchedulerProvider;
import app.pincode.ClearPinEffect;
import app.pincode.PinViewModel.ErrorMapper;
import app.pincode.PinViewModel.PinAction;
import app.pincode.PinViewModel.ViewState;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClearPinMapper<T, R> implements Function<T, Observable> {
    public final ClearPinEffect owner;
    public final Function0 stateProvider;

    public ClearPinMapper(ClearPinEffect clearPinEffect, Function0 function0) {
        this.owner = clearPinEffect;
        this.stateProvider = function0;
    }

    @Override
    public final Observable apply(Object obj) {
        if (obj != null) {
            ViewState viewState = (ViewState) this.stateProvider.invoke();
            // The cast requires that only ClearPin actions are routed here; other types throw
            // ClassCastException.
            PinAction.ClearPin clearPin = (PinAction.ClearPin) obj;
            // Observable.just is subscribed only after clear completes, so ResetPinState can never
            // arrive before the clear has finished.
            Observable onErrorReturn = this.owner.viewModel.pinCodeHelper.clear().subscribeOn(
                    ((SchedulerProvider) this.owner.schedulers).io()).andThen(Observable.just(PinAction.ResetPinState.INSTANCE))
                    .onErrorReturn(ErrorMapper.clearErrorMapper);
            Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "pinCodeHelper.clear()\n  \u2026rror(error)\n            }");
            return onErrorReturn;
        }
        Intrinsics.checkParameterIsNotNull(obj, "it");
        throw null;
    }
}
