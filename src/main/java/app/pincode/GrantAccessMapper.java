/*
 * Turns one GrantAccess action into an observable that performs the grant through the store's
 * access controller and ends with a single action: Done on success, or the action that
 * ErrorMapper.GRANT_ACCESS builds from the error.
 */
package app.pincode;

import app.access.AppAccessController;
import app.pincode.PinCodeStoreFactory.ErrorMapper;
import app.pincode.PinCodeStore.PinCodeAction;
import app.pincode.PinCodeStore.PinCodeState;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GrantAccessMapper<T, R> implements Function<PinCodeAction.GrantAccess, Observable<PinCodeAction>> {
    public final GrantAccessEffect effect;
    public final Function0<PinCodeState> stateSupplier;

    public GrantAccessMapper(GrantAccessEffect effect, Function0<PinCodeState> stateSupplier) {
        this.effect = effect;
        this.stateSupplier = stateSupplier;
    }

    @Override
    public Observable<PinCodeAction> apply(PinCodeAction.GrantAccess action) {
        Intrinsics.checkParameterIsNotNull(action, "it");
        PinCodeState state = stateSupplier.invoke();
        // The controller is cast to AppAccessController to reach grantAccess(). Done is emitted
        // only after the grant completes, and onErrorReturn turns a failure into one action, so
        // the error never reaches the switchMap stream in GrantAccessEffect.
        Observable<PinCodeAction> onErrorReturn = ((AppAccessController) effect.store.appAccessManager).grantAccess()
                .andThen(Observable.just(PinCodeAction.Done.INSTANCE))
                .onErrorReturn(ErrorMapper.GRANT_ACCESS);
        Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "appAccessManager.grantAp\u2026rror(error)\n            }");
        // effect.scheduler is the io() scheduler that PinCodeStore passed to GrantAccessEffect.
        return onErrorReturn.subscribeOn(effect.scheduler);
    }
}
