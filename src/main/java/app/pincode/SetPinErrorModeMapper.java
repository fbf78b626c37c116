/*
 * Maps a PinAction.ChangeMode into a stream that switches the PIN helper to the mode carried by
 * the action, on the io scheduler, and then emits ResetPinState. If switching fails, the stream
 * emits the action from modeErrorMapper and ends normally. It shares this shape with the clear and
 * submit mappers, differing only in the helper call and the error mapper.
 */
package app.pincode;

import app.pin.SchedulerProvider;
import app.pincode.ChangeModeEffect;
import app.pincode.PinViewModel.ErrorMapper;
import app.pincode.PinViewModel.PinAction;
import app.pincode.PinViewModel.ViewState;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetPinErrorModeMapper<T, R> implements Function<T, Observable> {
    public final ChangeModeEffect owner;
    public final Function0 stateProvider;

    public SetPinErrorModeMapper(ChangeModeEffect changeModeEffect, Function0 function0) {
        this.owner = changeModeEffect;
        this.stateProvider = function0;
    }

    @Override
    public final Observable apply(Object obj) {
        if (obj != null) {
            ViewState viewState = (ViewState) this.stateProvider.invoke();
            // The cast requires that only ChangeMode actions are routed here; other types throw
            // ClassCastException.
            PinAction.ChangeMode changeMode = (PinAction.ChangeMode) obj;
            // The new mode is taken from the action itself; the view-state snapshot is not
            // consulted.
            Observable onErrorReturn = this.owner.viewModel.pinCodeHelper.setMode(changeMode.mode)
                    .subscribeOn(((SchedulerProvider) this.owner.schedulers).io())
                    .andThen(Observable.just(PinAction.ResetPinState.INSTANCE))
                    .onErrorReturn(ErrorMapper.modeErrorMapper);
            Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "pinCodeHelper.setMode(ac\u2026rror(error)\n            }");
            return onErrorReturn;
        }
        Intrinsics.checkParameterIsNotNull(obj, "it");
        throw null;
    }
}
