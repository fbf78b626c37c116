/*
 * Holds the lock screen store's effects as nested classes. Each effect takes the action stream and
 * a state reader, keeps one action type, and hands each such action to a mapper through switchMap,
 * so a newer action of that type replaces the work of an older one. Each effect stores a scheduler
 * and the store for its mapper. ErrorMapper turns a Throwable into a Failure action with one of
 * five messages, and PinStateToAction wraps pin states as actions.
 */
package app.pincode;

import app.core.SchedulerProvider;
import app.pin.PinController;
import app.pincode.PinCodeStore.PinCodeAction;
import app.pincode.PinCodeStore.PinCodeState;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The lock screen store's effects and error mapper, under the outer name their callers use. They
 * share their simple names with the change-PIN effects of PinViewModel.
 */
public final class PinCodeStoreFactory {
    /**
     * The constructor is private and nothing here calls it, so the outer class is only a namespace
     * and is never instantiated.
     */
    private PinCodeStoreFactory() {
    }

    /**
     * Turns each ClearPin action into the stream built by ClearPinMapper.
     */
    public static final class ClearPinEffect extends Lambda implements Function2 {
        /**
         * Passed on, together with the effect itself, to ClearPinTypeMapper; this class never
         * reads it.
         */
        public final Scheduler scheduler;
        public final PinCodeStore store;

        public ClearPinEffect(Scheduler scheduler, PinCodeStore store) {
            // Lambda arity 2: the action stream and the state reader.
            super(2);
            this.scheduler = scheduler;
            this.store = store;
        }

        /**
         * Every invoke builds a fresh mapper from this effect and the given state reader, so one
         * effect can serve several action streams.
         */
        @Override
        public Object invoke(Object o, Object o1) {
            // The generic casts are unchecked, but ofType below tests each item's class at run
            // time, so items of other types are dropped rather than cast.
            Observable<PinCodeAction> actions = (Observable<PinCodeAction>) o;
            Function0<PinCodeState> state = (Function0<PinCodeState>) o1;
            // Null arguments throw here, before any stream is built.
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(state, "state");
            // Only ClearPin actions reach the mapper, which also gets the state reader, so it can
            // read the state current when each action arrives.
            Observable<PinCodeAction.ClearPin> ofType = actions.ofType(PinCodeAction.ClearPin.class);
            Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
            // switchMap cancels a clear still running when another ClearPin arrives. Only the latest
            // clear reports Done or Failure.
            Observable<PinCodeAction> switchMap = ofType.switchMap(new ClearPinTypeMapper(this, state));
            Intrinsics.checkExpressionValueIsNotNull(switchMap, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
            return switchMap;
        }
    }

    /**
     * One Throwable-to-Failure mapper per effect. The type only picks the log message: 0 clear, 1
     * grant access, 2 submit, 3 validate, 4 watch pin state.
     */
    public static final class ErrorMapper<T, R> implements Function<Throwable, PinCodeAction> {
        /**
         * Shared instances, one per effect; they differ only in the type number that apply
         * switches on.
         */
        public static final ErrorMapper CLEAR = new ErrorMapper<>(0);
        public static final ErrorMapper GRANT_ACCESS = new ErrorMapper<>(1);
        public static final ErrorMapper SUBMIT = new ErrorMapper<>(2);
        public static final ErrorMapper VALIDATE = new ErrorMapper<>(3);
        public static final ErrorMapper WATCH_PIN_STATE = new ErrorMapper<>(4);
        public final int type;

        public ErrorMapper(int type) {
            this.type = type;
        }

        @Override
        public final PinCodeAction apply(Throwable error) {
            // Each nested branch returns only for its own number; for example, type 3 passes the
            // tests against 0, 1 and 2 and reaches the validating message.
            int type = this.type;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                // Any type outside 0 to 4 throws a NullPointerException here instead
                                // of mapping the error.
                                throw null;
                            }
                            // A null error fails with a parameter-null exception before anything is
                            // logged.
                            if (error == null) {
                                Intrinsics.checkParameterIsNotNull(error, "error");
                                throw null;
                            }
                            Object[] args = new Object[0];
                            z.a.a.d.a(error, "Error watching pin state", args);
                            // The Throwable is carried in the Failure unchanged, so whatever
                            // handles Failure receives the same error object.
                            return new PinCodeAction.Failure(error);
                        }
                        if (error == null) {
                            Intrinsics.checkParameterIsNotNull(error, "error");
                            throw null;
                        }
                        Object[] args = new Object[0];
                        z.a.a.d.a(error, "Error validating pin code", args);
                        return new PinCodeAction.Failure(error);
                    }
                    // Only type 2 reaches here: it passed the tests against 0 and 1 and failed the
                    // one against 2.
                    if (error == null) {
                        Intrinsics.checkParameterIsNotNull(error, "error");
                        throw null;
                    }
                    Object[] args = new Object[0];
                    z.a.a.d.a(error, "Error submitting pin code", args);
                    return new PinCodeAction.Failure(error);
                }
                if (error == null) {
                    Intrinsics.checkParameterIsNotNull(error, "error");
                    throw null;
                }
                Object[] args = new Object[0];
                z.a.a.d.a(error, "Error giving access", args);
                return new PinCodeAction.Failure(error);
            }
            // Type 0 fails the very first test, so it skips the whole nested chain and lands here.
            if (error == null) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                throw null;
            }
            Object[] args = new Object[0];
            z.a.a.d.a(error, "Error clearing pin code", args);
            return new PinCodeAction.Failure(error);
        }
    }

    /**
     * Turns each SubmitPin action into the submit stream built by SubmitPinMapper.
     */
    public static final class SubmitPinEffect extends Lambda implements Function2 {
        /**
         * Both values are final and reach the mapper only through this effect, which
         * SubmitPinMapper receives along with the state reader.
         */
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

        /**
         * Same shape as ClearPinEffect.invoke; only the filtered action type and the mapper
         * differ.
         */
        @Override
        public Object invoke(Object o, Object o1) {
            Observable<PinCodeAction> actions = (Observable<PinCodeAction>) o;
            Function0<PinCodeState> state = (Function0<PinCodeState>) o1;
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(state, "state");
            // Only SubmitPin actions pass; every other action is ignored by this effect.
            Observable<PinCodeAction.SubmitPin> ofType = actions.ofType(PinCodeAction.SubmitPin.class);
            Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
            // switchMap drops a submit still running when a new SubmitPin arrives, so its result is
            // never emitted.
            Observable<PinCodeAction> switchMap = ofType.switchMap(new SubmitPinMapper(this, state));
            Intrinsics.checkExpressionValueIsNotNull(switchMap, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
            return switchMap;
        }
    }

    /**
     * Turns each ValidatePin action into the stream built by ValidatePinMapper.
     */
    public static final class ValidatePinEffect extends Lambda implements Function2 {
        /**
         * Passed on, together with the effect, to ValidateNewPinMapper; this class never reads it.
         */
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
            // The stream for each ValidatePin comes from ValidateNewPinMapper, given this effect
            // and the state reader.
            Observable<PinCodeAction.ValidatePin> ofType = actions.ofType(PinCodeAction.ValidatePin.class);
            Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
            // With switchMap, a newer ValidatePin cancels a validation still running, so an older
            // pin's result never arrives after a newer one.
            Observable<PinCodeAction> switchMap = ofType.switchMap(new ValidateNewPinMapper(this, state));
            Intrinsics.checkExpressionValueIsNotNull(switchMap, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
            return switchMap;
        }
    }

    /**
     * Turns each WatchPinState action into the stream built by WatchPinStateMapper.
     */
    public static final class WatchPinStateEffect extends Lambda implements Function2 {
        public final Scheduler scheduler;
        public final PinCodeStore store;

        public WatchPinStateEffect(Scheduler scheduler, PinCodeStore store) {
            super(2);
            this.scheduler = scheduler;
            this.store = store;
        }

        /**
         * Same shape as the other effects, filtering for WatchPinState.
         */
        @Override
        public Object invoke(Object o, Object o1) {
            Observable<PinCodeAction> actions = (Observable<PinCodeAction>) o;
            Function0<PinCodeState> state = (Function0<PinCodeState>) o1;
            Intrinsics.checkParameterIsNotNull(actions, "actions");
            Intrinsics.checkParameterIsNotNull(state, "state");
            // Only WatchPinState actions pass on, to SetPinTypeMapper, along with this effect and
            // the state reader.
            Observable<PinCodeAction.WatchPinState> ofType = actions.ofType(PinCodeAction.WatchPinState.class);
            Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
            // switchMap drops the previous watch when a new WatchPinState arrives, so only one watch
            // runs at a time.
            Observable<PinCodeAction> switchMap = ofType.switchMap(new SetPinTypeMapper(this, state));
            Intrinsics.checkExpressionValueIsNotNull(switchMap, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
            return switchMap;
        }
    }

    /**
     * Wraps every emitted pin state in a PinStateChanged action, so reduce can reset the screen state
     * from it.
     */
    public static final class PinStateToAction<T, R> implements Function<PinController.PinState, PinCodeAction> {
        /**
         * Stateless, so one shared instance serves every stream.
         */
        public static final PinStateToAction INSTANCE = new PinStateToAction<>();

        @Override
        public PinCodeAction apply(PinController.PinState it) {
            // Rejects a null pin state with an exception before wrapping it.
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Each pin state becomes exactly one action, so the number and order of emissions stay
            // the same.
            return new PinCodeAction.PinStateChanged(it);
        }
    }
}
