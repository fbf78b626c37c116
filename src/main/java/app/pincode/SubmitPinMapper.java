/*
 * Turns one SubmitPin action into an observable that submits its number through the store's pin
 * controller and ends with a single action: Done once the submission completes, or the action that
 * ErrorMapper.SUBMIT builds from the error.
 */
package app.pincode;

import app.pincode.PinCodeStoreFactory.ErrorMapper;
import app.pincode.PinCodeStoreFactory.SubmitPinEffect;
import app.pincode.PinCodeStore.PinCodeAction;
import app.pincode.PinCodeStore.PinCodeState;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitPinMapper<T, R> implements Function<PinCodeAction.SubmitPin, Observable<PinCodeAction>> {
    public final SubmitPinEffect effect;
    public final Function0<PinCodeState> stateSupplier;

    public SubmitPinMapper(SubmitPinEffect effect, Function0<PinCodeState> stateSupplier) {
        this.effect = effect;
        this.stateSupplier = stateSupplier;
    }

    @Override
    public Observable<PinCodeAction> apply(PinCodeAction.SubmitPin action) {
        Intrinsics.checkParameterIsNotNull(action, "it");
        PinCodeState state = stateSupplier.invoke();
        // The submit call is subscribed on the io() scheduler of the effect's provider. In RxJava
        // the subscribeOn nearest the source decides where the source runs, so the outer
        // subscribeOn below does not move it.
        Observable<PinCodeAction> onErrorReturn = effect.store.pinCodeHelper.submit(action.number)
                .subscribeOn(((app.pin.SchedulerProvider) effect.schedulers).io())
                .andThen(Observable.just(PinCodeAction.Done.INSTANCE))
                .onErrorReturn(ErrorMapper.SUBMIT);
        Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "pinCodeHelper.submit(act\u2026rror(error)\n            }");
        // onErrorReturn has already turned any failure into one action, so the switchMap that
        // receives this observable never sees an error from it.
        return onErrorReturn.subscribeOn(effect.scheduler);
    }
}
