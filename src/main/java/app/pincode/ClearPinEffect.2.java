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
 * Turns each ClearPin action into the stream built by ClearPinMapper.
 */
public final class ClearPinEffect extends Lambda implements Function2 {
    public final Scheduler scheduler;
    public final PinCodeStore store;

    public ClearPinEffect(Scheduler scheduler, PinCodeStore store) {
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
        Observable<PinCodeAction.ClearPin> ofType = actions.ofType(PinCodeAction.ClearPin.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
        // switchMap cancels a clear still running when another ClearPin arrives. Only the latest
        // clear reports Done or Failure.
        Observable<PinCodeAction> switchMap = ofType.switchMap(new ClearPinMapper(this, state));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
        return switchMap;
    }
}
