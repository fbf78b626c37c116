/*
 * Maps a PinAction.WatchPinState into a long-lived stream of actions. It first sets the PIN helper
 * to the mode carried by the action. It then relays every PinState the helper's state flowable
 * emits, each turned into an action by PinStateMapper. The stream lasts as long as that state
 * flowable keeps emitting. Any error, whether from setMode or from the state stream, is replaced
 * by one watchErrorMapper action, and the stream then completes.
 */
package app.pincode;

import app.pin.PinController;
import app.pin.SchedulerProvider;
import app.pincode.PinViewModel.ErrorMapper;
import app.pincode.PinViewModel.PinAction;
import app.pincode.PinViewModel.ViewState;
import app.pincode.WatchPinStateEffect;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetPinModeMapper<T, R> implements Function<T, Observable> {
    public final WatchPinStateEffect owner;
    public final Function0 stateProvider;

    public SetPinModeMapper(WatchPinStateEffect watchPinStateEffect, Function0 function0) {
        this.owner = watchPinStateEffect;
        this.stateProvider = function0;
    }

    @Override
    public final Observable apply(Object obj) {
        if (obj != null) {
            ViewState viewState = (ViewState) this.stateProvider.invoke();
            PinAction.WatchPinState watchPinState = (PinAction.WatchPinState) obj;
            Completable setMode = this.owner.viewModel.pinCodeHelper.setMode(watchPinState.mode);
            // hide() exposes the state flowable without its concrete source type, so subscribers
            // can only observe states and cannot push new ones.
            Flowable<PinController.PinState> hide = this.owner.viewModel.pinCodeHelper.state.hide();
            Intrinsics.checkExpressionValueIsNotNull(hide, "state.hide()");
            // andThen subscribes to the state only after setMode completes, so no state from
            // before the mode change is observed; the whole chain is subscribed on io.
            Observable onErrorReturn = setMode.andThen(hide).toObservable().subscribeOn(((SchedulerProvider) this.owner.schedulers)
                    .io()).map(PinStateMapper.INSTANCE).onErrorReturn(ErrorMapper.watchErrorMapper);
            Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "pinCodeHelper.setMode(ac\u2026rror(error)\n            }");
            return onErrorReturn;
        }
        Intrinsics.checkParameterIsNotNull(obj, "it");
        throw null;
    }
}
