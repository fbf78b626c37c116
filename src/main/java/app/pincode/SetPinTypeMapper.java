/*
 * Store-side counterpart of the view-model watch mapper. It puts the PIN helper into verify mode,
 * then relays every PinState from the helper's state flowable as an action through
 * PinStateToAction. An error from setMode or from the state stream emits the
 * ErrorMapper.WATCH_PIN_STATE action and ends the stream. No scheduler is applied, so work runs on
 * the subscribing thread.
 */
package app.pincode;

import app.pin.PinController;
import app.pincode.PinCodeStoreFactory.ErrorMapper;
import app.pincode.PinCodeStore.PinCodeAction;
import app.pincode.PinCodeStore.PinCodeState;
import app.pincode.PinCodeStoreFactory.WatchPinStateEffect;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetPinTypeMapper<T, R> implements Function<T, Observable> {
    public final WatchPinStateEffect owner;
    public final Function0 stateProvider;

    public SetPinTypeMapper(WatchPinStateEffect watchPinStateEffect, Function0 function0) {
        this.owner = watchPinStateEffect;
        this.stateProvider = function0;
    }

    @Override
    public final Observable apply(Object obj) {
        if (obj != null) {
            PinCodeState pinCodeState = (PinCodeState) this.stateProvider.invoke();
            PinCodeAction.WatchPinState watchPinState = (PinCodeAction.WatchPinState) obj;
            // The mode here is always VerifyMode, whatever the WatchPinState action holds.
            Completable setMode = this.owner.store.pinCodeHelper.setMode(PinController.PinMode.VerifyMode.INSTANCE);
            // hide() hands out the state as a read-only flowable, so subscribers cannot reach or
            // cast back to its source.
            Flowable<PinController.PinState> hide = this.owner.store.pinCodeHelper.state.hide();
            Intrinsics.checkExpressionValueIsNotNull(hide, "state.hide()");
            // States are observed only after verify mode is set, so every relayed state reflects
            // that mode.
            Observable onErrorReturn = setMode.andThen(hide).toObservable().map(
                    PinCodeStoreFactory.PinStateToAction.INSTANCE).onErrorReturn(ErrorMapper.WATCH_PIN_STATE);
            Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "pinCodeHelper.setMode(Pi\u2026rror(error)\n            }");
            return onErrorReturn;
        }
        Intrinsics.checkParameterIsNotNull(obj, "it");
        throw null;
    }
}
