/*
 * Maps a PinAction.Submit into a stream that passes the action's number to the PIN helper's submit
 * on the io scheduler, then emits ResetPinState. If the submit fails, the submitErrorMapper action
 * is emitted instead, so the stream ends normally. No progress action is emitted before
 * submitting.
 */
package app.pincode;

import app.pin.SchedulerProvider;
import app.pincode.PinViewModel.ErrorMapper;
import app.pincode.PinViewModel.PinAction;
import app.pincode.SubmitPinEffect;
import app.pincode.PinViewModel.ViewState;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitPinMapper2<T, R> implements Function<T, Observable> {
    public final SubmitPinEffect owner;
    public final Function0 stateProvider;

    public SubmitPinMapper2(SubmitPinEffect submitPinEffect, Function0 function0) {
        this.owner = submitPinEffect;
        this.stateProvider = function0;
    }

    @Override
    public final Observable apply(Object obj) {
        if (obj != null) {
            ViewState viewState = (ViewState) this.stateProvider.invoke();
            // The cast requires that only Submit actions reach this mapper; any other type throws
            // ClassCastException.
            PinAction.Submit submitPin = (PinAction.Submit) obj;
            // ResetPinState is subscribed only once submit completes, so the PIN state is reset
            // after the number is taken, never before.
            Observable onErrorReturn = this.owner.viewModel.pinCodeHelper.submit(submitPin.number)
                    .subscribeOn(((SchedulerProvider) this.owner.schedulers).io())
                    .andThen(Observable.just(PinAction.ResetPinState.INSTANCE))
                    .onErrorReturn(ErrorMapper.submitErrorMapper);
            Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "pinCodeHelper.submit(act\u2026rror(error)\n            }");
            return onErrorReturn;
        }
        Intrinsics.checkParameterIsNotNull(obj, "it");
        throw null;
    }
}
