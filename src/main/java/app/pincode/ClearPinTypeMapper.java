/*
 * Store-side counterpart of the view-model clear mapper. It clears the PIN helper held by the
 * store, then emits ClearValidity; a failed clear becomes the action produced by
 * ErrorMapper.CLEAR. No scheduler is applied, so the clear runs on whichever thread subscribes to
 * the returned stream.
 */
package app.pincode;

import app.pincode.PinCodeStoreFactory.ClearPinEffect;
import app.pincode.PinCodeStoreFactory.ErrorMapper;
import app.pincode.PinCodeStore.PinCodeAction;
import app.pincode.PinCodeStore.PinCodeState;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClearPinTypeMapper<T, R> implements Function<T, Observable> {
    public final ClearPinEffect owner;
    public final Function0 stateProvider;

    public ClearPinTypeMapper(ClearPinEffect clearPinEffect, Function0 function0) {
        this.owner = clearPinEffect;
        this.stateProvider = function0;
    }

    @Override
    public final Observable apply(Object obj) {
        if (obj != null) {
            PinCodeState pinCodeState = (PinCodeState) this.stateProvider.invoke();
            // Only ClearPin actions may reach this mapper; any other type fails the cast.
            PinCodeAction.ClearPin clearPin = (PinCodeAction.ClearPin) obj;
            // ClearValidity follows only a completed clear, so validity is never reset while the
            // helper still holds the old PIN.
            Observable onErrorReturn = this.owner.store.pinCodeHelper.clear().andThen(Observable.just(PinCodeAction.ClearValidity.INSTANCE))
                    .onErrorReturn(ErrorMapper.CLEAR);
            Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "pinCodeHelper.clear()\n  \u2026rror(error)\n            }");
            return onErrorReturn;
        }
        Intrinsics.checkParameterIsNotNull(obj, "it");
        throw null;
    }
}
