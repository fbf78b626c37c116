package app.pincode;

import app.pincode.PinCodeStore.PinCodeAction;
import app.pincode.PinCodeStore.PinCodeState;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns each ValidatePin action into the stream built by ValidatePinMapper.
 */
public final class ValidatePinEffect extends Lambda implements Function2 {
    public final Scheduler scheduler;
    public final PinCodeStore store;

    public ValidatePinEffect(Scheduler scheduler, PinCodeStore store) {
        super(2);
        this.scheduler = scheduler;
        this.store = store;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Observable<PinCodeAction> actions = (Observable<PinCodeAction>) o;
        Function0<PinCodeState> state = (Function0<PinCodeState>) o1;
        Intrinsics.checkParameterIsNotNull(actions, "actions");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Observable<PinCodeAction.ValidatePin> ofType = actions.ofType(PinCodeAction.ValidatePin.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
        // With switchMap, a newer ValidatePin cancels a validation still running, so an older
        // pin's result never arrives after a newer one.
        Observable<PinCodeAction> switchMap = ofType.switchMap(new ValidatePinMapper(this, state));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
        return switchMap;
    }
}
