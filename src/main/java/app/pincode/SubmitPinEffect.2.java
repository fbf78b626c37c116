package app.pincode;

import app.domain.SchedulerProvider;
import app.pincode.PinCodeStore.PinCodeAction;
import app.pincode.PinCodeStore.PinCodeState;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns each SubmitPin action into the submit stream built by SubmitPinMapper.
 */
public final class SubmitPinEffect extends Lambda implements Function2 {
    public final Scheduler scheduler;
    public final PinCodeStore store;
    /**
     * SubmitPinMapper casts this provider to DefaultSchedulerProvider to run the submit on io().
     */
    public final SchedulerProvider schedulers;

    public SubmitPinEffect(Scheduler scheduler, PinCodeStore store, SchedulerProvider schedulers) {
        super(2);
        this.scheduler = scheduler;
        this.store = store;
        this.schedulers = schedulers;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Observable<PinCodeAction> actions = (Observable<PinCodeAction>) o;
        Function0<PinCodeState> state = (Function0<PinCodeState>) o1;
        Intrinsics.checkParameterIsNotNull(actions, "actions");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Observable<PinCodeAction.SubmitPin> ofType = actions.ofType(PinCodeAction.SubmitPin.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
        // switchMap drops a submit still running when a new SubmitPin arrives, so its result is
        // never emitted.
        Observable<PinCodeAction> switchMap = ofType.switchMap(new SubmitPinMapper(this, state));
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
        return switchMap;
    }
}
