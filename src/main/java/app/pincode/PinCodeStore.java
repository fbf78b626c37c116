/*
 * Store for the pin code screen. reduce folds PinCodeAction values into an immutable PinCodeState,
 * while six side effects, each a function of the action stream and a state supplier, turn requests
 * such as SubmitPin or GrantAccess into result actions like Done. The constructor builds the
 * effects with a reference to this store, and GrantAccessMapper and SubmitPinMapper later reach
 * the access and pin controllers through that reference. PinCodeState holds the progress flag, the
 * last error, a nullable validity flag and the pin state, and each change builds a new instance.
 */
package app.pincode;

import app.pin.PinController;
import app.core.access.domain.AccessController;
import app.core.SchedulerProvider;
import app.usecase.pin.PinCodeStatusUseCase;
import app.pincode.PinCodeStoreFactory.ClearPinEffect;
import app.pincode.PinCodeStoreFactory.SubmitPinEffect;
import app.pincode.PinCodeStoreFactory.ValidatePinEffect;
import app.pincode.PinCodeStoreFactory.WatchPinStateEffect;
import app.base.BaseStore;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PinCodeStore extends BaseStore<PinCodeStore.PinCodeState, PinCodeStore.PinCodeAction> {
    public final PinController pinCodeHelper;
    public final PinCodeStatusUseCase validatePinCodeUseCase;
    public final AccessController appAccessManager;
    public final Function2<Observable<PinCodeAction>, Function0<PinCodeState>, Observable<? extends PinCodeAction>> watchPinStateEffect;
    public final Function2<Observable<PinCodeAction>, Function0<PinCodeState>, Observable<? extends PinCodeAction>> validatePinEffect;
    public final Function2<Observable<PinCodeAction>, Function0<PinCodeState>, Observable<? extends PinCodeAction>> clearPinEffect;
    public final Function2<Observable<PinCodeAction>, Function0<PinCodeState>, Observable<? extends PinCodeAction>> submitPinEffect;
    public final Function2<Observable<PinCodeAction>, Function0<PinCodeState>, Observable<? extends PinCodeAction>> grantAccessEffect;
    /**
     * As a field initializer this effect exists before the constructor body runs; unlike the
     * others it takes no scheduler and no store.
     */
    public final Function2<Observable<PinCodeAction>, Function0<PinCodeState>, Observable<? extends PinCodeAction>> pressEffect = new PinPadPressEffect();

    public PinCodeStore(SchedulerProvider schedulers, PinController pinCodeHelper,
            PinCodeStatusUseCase validatePinCodeUseCase, AccessController appAccessManager) {
        // Java requires super first, so BaseStore receives schedulers before the null checks below
        // run.
        super(schedulers);
        Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
        Intrinsics.checkParameterIsNotNull(pinCodeHelper, "pinCodeHelper");
        Intrinsics.checkParameterIsNotNull(validatePinCodeUseCase, "validatePinCodeUseCase");
        Intrinsics.checkParameterIsNotNull(appAccessManager, "appAccessManager");
        // The fields are assigned before the effects are built, because each effect is handed this
        // store and its mappers read these fields when actions arrive.
        this.pinCodeHelper = pinCodeHelper;
        this.validatePinCodeUseCase = validatePinCodeUseCase;
        this.appAccessManager = appAccessManager;
        // Each effect gets its own io() scheduler from getSchedulers(), cast to
        // app.pin.SchedulerProvider; the cast throws ClassCastException if BaseStore holds a
        // provider of another type.
        Scheduler watchScheduler = ((app.pin.SchedulerProvider) getSchedulers()).io();
        watchPinStateEffect = new WatchPinStateEffect(watchScheduler, this);
        Scheduler validateScheduler = ((app.pin.SchedulerProvider) getSchedulers()).io();
        validatePinEffect = new ValidatePinEffect(validateScheduler, this);
        Scheduler clearScheduler = ((app.pin.SchedulerProvider) getSchedulers()).io();
        clearPinEffect = new ClearPinEffect(clearScheduler, this);
        Scheduler submitScheduler = ((app.pin.SchedulerProvider) getSchedulers()).io();
        // SubmitPinEffect also receives the raw provider, which SubmitPinMapper uses for the
        // subscribeOn of the submit call itself.
        submitPinEffect = new SubmitPinEffect(submitScheduler, this, schedulers);
        Scheduler grantScheduler = ((app.pin.SchedulerProvider) getSchedulers()).io();
        grantAccessEffect = new GrantAccessEffect(grantScheduler, this);
    }

    /**
     * Every branch returns either a new state or the given one, and no state is modified. Done
     * gives progress false with error and isValid null. ClearValidity nulls only isValid. Loading
     * sets progress true and error null. Failure gives progress false, sets the error and nulls
     * isValid. PinStateChanged builds a fresh state holding only the new pin state.
     * ValidityChanged gives progress false, error null and the new isValid. Any other action
     * leaves the state as it is.
     */
    @Override
    public PinCodeState reduce(PinCodeState state, PinCodeAction action) {
        Throwable error = null;
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(action, "action");
        boolean progress;
        int mask;
        if (!(action instanceof PinCodeAction.Done)) {
            if (action instanceof PinCodeAction.ClearValidity) {
                error = null;
                progress = false;
                // 11 = 1+2+8 keeps progress, error and pinState from the old state, so only
                // isValid is replaced, by null.
                mask = 11;
            } else if (action instanceof PinCodeAction.Loading) {
                error = null;
                progress = true;
                // 12 = 4+8 keeps isValid and pinState; progress becomes true and any earlier error
                // is dropped.
                mask = 12;
            } else {
                if (!(action instanceof PinCodeAction.Failure)) {
                    if (action instanceof PinCodeAction.PinStateChanged) {
                        PinController.PinState pinState = ((PinCodeAction.PinStateChanged) action).state;
                        Intrinsics.checkParameterIsNotNull(pinState, "pinState");
                        // The four-argument constructor resets progress to false and error and
                        // isValid to null, so nothing but the pin state survives this action.
                        state = new PinCodeState(false, null, null, pinState);
                        return state;
                    }
                    if (action instanceof PinCodeAction.ValidityChanged) {
                        // Mask 8 keeps only pinState: a state with progress true and an error
                        // becomes progress false, error null, isValid true for
                        // ValidityChanged(true).
                        state = PinCodeState.copyWithDefaults(state, false, null,
                                Boolean.valueOf(((PinCodeAction.ValidityChanged) action).valid), null, 8);
                    }
                    // Reached after ValidityChanged and also for requests such as SubmitPin,
                    // GrantAccess, Press, ClearPin, ValidatePin or WatchPinState, which reduce
                    // returns untouched because the side effects act on them.
                    return state;
                }
                // Failure keeps only pinState (mask 8) and stores its error, so progress is
                // cleared and isValid becomes null.
                error = ((PinCodeAction.Failure) action).error;
                progress = false;
                mask = 8;
            }
        } else {
            // Done reaches the shared copy below with error still null, so a finished request
            // clears any earlier error and validity result.
            progress = false;
            mask = 8;
        }
        state = PinCodeState.copyWithDefaults(state, progress, error, null, null, mask);
        return state;
    }

    @Override
    public PinCodeState defaultState() {
        // Mask 15 replaces all four arguments: progress false, error null, isValid null, and
        // IdleState.INSTANCE in place of the null pinState before the non-null check.
        return new PinCodeState(false, null, null, null, 15);
    }

    @Override
    public List<Function2<Observable<PinCodeAction>, Function0<? extends PinCodeState>, Observable<? extends PinCodeAction>>> getSideEffects() {
        // The six effects are fields built once, so repeated calls hand out the same effect
        // instances in the same order.
        return CollectionsKt.listOf(new Function2[]{watchPinStateEffect, validatePinEffect, clearPinEffect, submitPinEffect, grantAccessEffect, pressEffect});
    }

    /**
     * Every message the store works with: requests for the side effects and results for reduce.
     * Kinds without a payload are singletons reached through INSTANCE. Press compares by identity,
     * and the other kinds with a payload compare by value.
     */
    public abstract static class PinCodeAction {
        /**
         * The marker argument is ignored; each subclass passes null to it.
         */
        public PinCodeAction(DefaultConstructorMarker marker) {}

        public PinCodeAction() {}

        public static final class Done extends PinCodeAction {
            public static final Done INSTANCE = new Done();

            public Done() {
                super(null);
            }
        }

        public static final class Loading extends PinCodeAction {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }

        public static final class Failure extends PinCodeAction {
            /**
             * The error a side effect reported; reduce copies it into PinCodeState.error. A null
             * error is accepted and hashes to 0.
             */
            public final Throwable error;

            public Failure(Throwable error) {
                super(null);
                this.error = error;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Failure) {
                        Failure other = (Failure) o;
                        if (Intrinsics.areEqual(error, other.error)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Throwable error = this.error;
                return error != null ? error.hashCode() : 0;
            }

            @Override
            public String toString() {
                // Prints as Error(error=...), using that label rather than the class name.
                return new StringBuilder().append("Error(error=").append(error).append(")").toString();
            }
        }

        public static final class PinStateChanged extends PinCodeAction {
            public final PinController.PinState state;

            /**
             * Rejects a null state, so the new PinCodeState built in reduce gets a pin state.
             */
            public PinStateChanged(PinController.PinState state) {
                super(null);
                Intrinsics.checkParameterIsNotNull(state, "state");
                this.state = state;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof PinStateChanged) {
                        PinStateChanged other = (PinStateChanged) o;
                        if (Intrinsics.areEqual(state, other.state)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                PinController.PinState state = this.state;
                return state != null ? state.hashCode() : 0;
            }

            @Override
            public String toString() {
                return new StringBuilder().append("PinState(state=").append(state).append(")").toString();
            }
        }

        public static final class ValidityChanged extends PinCodeAction {
            public final boolean valid;

            public ValidityChanged(boolean valid) {
                super(null);
                this.valid = valid;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof ValidityChanged) {
                        ValidityChanged other = (ValidityChanged) o;
                        if (valid == other.valid) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Hashes true to 1 and false to 0.
                int valid = this.valid ? 1 : 0;
                return valid != 0 ? 1 : valid;
            }

            @Override
            public String toString() {
                return new StringBuilder().append("Valid(valid=").append(valid).append(")").toString();
            }
        }

        public static final class ValidatePin extends PinCodeAction {
            public final String pin;

            /**
             * Rejects a null pin; reduce returns the state unchanged for this action.
             */
            public ValidatePin(String pin) {
                super(null);
                Intrinsics.checkParameterIsNotNull(pin, "pin");
                this.pin = pin;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof ValidatePin) {
                        ValidatePin other = (ValidatePin) o;
                        if (Intrinsics.areEqual((Object) pin, (Object) other.pin)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String pin = this.pin;
                return pin != null ? pin.hashCode() : 0;
            }

            @Override
            public String toString() {
                return new StringBuilder().append("Validate(pin=").append(pin).append(")").toString();
            }
        }

        public static final class SubmitPin extends PinCodeAction {
            /**
             * The number SubmitPinMapper passes to the pin controller's submit call.
             */
            public final String number;

            public SubmitPin(String number) {
                super(null);
                Intrinsics.checkParameterIsNotNull(number, "number");
                this.number = number;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof SubmitPin) {
                        SubmitPin other = (SubmitPin) o;
                        if (Intrinsics.areEqual((Object) number, (Object) other.number)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String number = this.number;
                return number != null ? number.hashCode() : 0;
            }

            @Override
            public String toString() {
                return new StringBuilder().append("Submit(number=").append(number).append(")").toString();
            }
        }

        public static final class GrantAccess extends PinCodeAction {
            /**
             * Picked out by GrantAccessEffect; a second GrantAccess while a grant is running
             * replaces that grant, because the effect uses switchMap.
             */
            public static final GrantAccess INSTANCE = new GrantAccess();

            public GrantAccess() {
                super(null);
            }
        }

        public static final class ClearValidity extends PinCodeAction {
            public static final ClearValidity INSTANCE = new ClearValidity();

            public ClearValidity() {
                super(null);
            }
        }

        public static final class ClearPin extends PinCodeAction {
            public static final ClearPin INSTANCE = new ClearPin();

            public ClearPin() {
                super(null);
            }
        }

        /**
         * A key of the pin pad; PinPadPressEffect turns it into SubmitPin or ClearPin.
         */
        public static final class Press extends PinCodeAction {
            /**
             * Press defines no equals, so two presses of the same event are still different
             * actions.
             */
            public final PinCodeEvent event;

            public Press(PinCodeEvent event) {
                super(null);
                Intrinsics.checkParameterIsNotNull(event, "event");
                this.event = event;
            }
        }

        public static final class WatchPinState extends PinCodeAction {
            public static final WatchPinState INSTANCE = new WatchPinState();

            public WatchPinState() {
                super(null);
            }
        }
    }

    /**
     * Immutable snapshot held by the store. isValid is a nullable Boolean: it is null in the
     * default state and after Done, Failure and ClearValidity. pinState cannot be null, because
     * every constructor and copy path checks it.
     */
    public static final class PinCodeState {
        public final boolean progress;
        public final Throwable error;
        public final Boolean isValid;
        public final PinController.PinState pinState;

        public PinCodeState(boolean progress, Throwable error, Boolean isValid, PinController.PinState pinState) {
            Intrinsics.checkParameterIsNotNull(pinState, "pinState");
            this.progress = progress;
            this.error = error;
            this.isValid = isValid;
            this.pinState = pinState;
        }

        /**
         * Applies the same non-null rule as the constructor; copyWithDefaults builds every
         * modified state through here.
         */
        public final PinCodeState copy(boolean progress, Throwable error, Boolean isValid, PinController.PinState pinState) {
            Intrinsics.checkParameterIsNotNull(pinState, "pinState");
            return new PinCodeState(progress, error, isValid, pinState);
        }

        public PinCodeState() {
            // All four bits are set, so the result equals defaultState().
            this(false, null, null, null, 15);
        }

        // Each set bit in mask replaces that argument with its default: 1 progress, 2 error, 4 isValid, 8 pinState.
        public PinCodeState(boolean progress, Throwable error, Boolean isValid, PinController.PinState pinState, int mask) {
            // With bit 8 set, a null pinState becomes IdleState.INSTANCE before the four-argument
            // constructor checks it.
            this((mask & 1) != 0 ? false : progress, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? null : isValid,
                    (mask & 8) != 0 ? PinController.PinState.IdleState.INSTANCE : pinState);
        }

        // Each set bit in mask keeps the value of the given state: 1 progress, 2 error, 4 isValid, 8 pinState.
        public static PinCodeState copyWithDefaults(PinCodeState state, boolean progress, Throwable error, Boolean isValid,
                PinController.PinState pinState, int mask) {
            // For example, mask 12 with progress true and error null keeps the old isValid and
            // pinState and yields progress true, error null.
            return state.copy((mask & 1) != 0 ? state.progress : progress, (mask & 2) != 0 ? state.error : error,
                    (mask & 4) != 0 ? state.isValid : isValid, (mask & 8) != 0 ? state.pinState : pinState);
        }

        public final boolean getProgress() {
            return progress;
        }

        public final Boolean getIsValid() {
            return isValid;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PinCodeState) {
                    PinCodeState other = (PinCodeState) o;
                    // Errors are compared with Throwable.equals, which is identity unless a
                    // subclass overrides it, so two states holding separate but alike exceptions
                    // differ.
                    if (progress == other.progress && Intrinsics.areEqual(error, other.error)
                            && Intrinsics.areEqual(isValid, other.isValid) && Intrinsics.areEqual(pinState, other.pinState)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int progress = this.progress ? 1 : 0;
            // 31-multiplier hash: with progress true and error and isValid null, the running value
            // before pinState is ((1*31+0)*31+0)*31 = 29791.
            int result = (progress != 0 ? 1 : progress) * 31;
            Throwable error = this.error;
            int withError = (result + (error != null ? error.hashCode() : 0)) * 31;
            Boolean isValid = this.isValid;
            int withValid = (withError + (isValid != null ? isValid.hashCode() : 0)) * 31;
            PinController.PinState pinState = this.pinState;
            return withValid + (pinState != null ? pinState.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder().append("State(progress=").append(progress).append(", error=").append(error)
                    .append(", isValid=").append(isValid).append(", pinState=").append(pinState).append(")").toString();
        }
    }
}
