/*
 * Holds the PIN screen's state and drives it with actions: reduce maps a State and one PinAction
 * onto a new State, while getSideEffects supplies eight effects, seven of which filter the action
 * stream for one action type and return Observables of further PinAction values. State is
 * immutable, so every transition goes through copy, and actions reduce does not handle leave the
 * state instance unchanged. The effects receive this view model, whose controller and use cases
 * are public final fields.
 */
package app.pincode;

import app.base.BaseStore;
import app.core.SchedulerProvider;
import app.pin.PinController;
import app.usecase.pin.PinCodeSetupUseCase;
import app.usecase.pin.PinCodeStatusUseCase;
import app.usecase.pin.SetPinCodeValidationUseCase;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * BaseStore is parameterised with State as the state type and PinAction as the action type;
 * defaultState, reduce and getSideEffects are the overrides this class supplies.
 */
public final class PinViewModel extends BaseStore<PinViewModel.State, PinViewModel.PinAction> {
    /**
     * Public and final, so anything holding this view model, including each effect, can read these
     * collaborators but not replace them.
     */
    public final PinController pinCodeHelper;
    public final PinCodeStatusUseCase validatePinCodeUseCase;
    public final PinCodeSetupUseCase changePinCodeUseCase;
    public final SetPinCodeValidationUseCase setPinCodeValidationUseCase;

    public PinViewModel(
        SchedulerProvider schedulers,
        PinController pinCodeHelper,
        PinCodeStatusUseCase validatePinCodeUseCase,
        PinCodeSetupUseCase changePinCodeUseCase,
        SetPinCodeValidationUseCase setPinCodeValidationUseCase
    ) {
        super(schedulers);
        this.pinCodeHelper = pinCodeHelper;
        this.validatePinCodeUseCase = validatePinCodeUseCase;
        this.changePinCodeUseCase = changePinCodeUseCase;
        this.setPinCodeValidationUseCase = setPinCodeValidationUseCase;
        // The four collaborator fields are assigned above before any effect is built, and each
        // effect constructor only stores its arguments, so passing this before the constructor
        // finishes hands over a view model whose collaborators are already set; every effect gets
        // the scheduler from getSchedulers().io().
        watchPinStateEffect = new WatchPinStateEffect(getSchedulers().io(), this, schedulers);
        changePinEffect = new ChangePinEffect(getSchedulers().io(), this, schedulers);
        validatePinEffect = new ValidatePinEffect(getSchedulers().io(), this, schedulers);
        clearPinEffect = new ClearPinEffect(getSchedulers().io(), this, schedulers);
        changeModeEffect = new ChangeModeEffect(getSchedulers().io(), this, schedulers);
        turnOffPinEffect = new TurnOffPinEffect(getSchedulers().io(), this, schedulers);
        submitPinEffect = new SubmitPinEffect(getSchedulers().io(), this, schedulers);
    }

    // STATE

    /**
     * The state under the name the effects' mappers read it by.
     */
    public interface ViewState {
    }

    /**
     * Immutable snapshot of the screen: all fields are final and every change builds a new
     * instance.
     */
    public static final class State implements ViewState {
        public final boolean progress;
        public final Throwable error;
        public final PinController.PinState pinState;
        public final boolean pinChanged;
        public final boolean pinTurnedOff;
        /**
         * Nullable Boolean with three cases: null means no validation result, set by the default
         * state and by ResetState or ResetPinState, while true or false comes from a Valid action.
         */
        public final Boolean valid;

        public State(
            boolean progress,
            Throwable error,
            PinController.PinState pinState,
            boolean pinChanged,
            boolean pinTurnedOff,
            Boolean valid
        ) {
            this.progress = progress;
            this.error = error;
            this.pinState = pinState;
            this.pinChanged = pinChanged;
            this.pinTurnedOff = pinTurnedOff;
            this.valid = valid;
        }

        /**
         * Starting state: not in progress, no error, PinController.PinState.IdleState.INSTANCE as
         * pinState, both flags false and no validation result.
         */
        public State() {
            this(false, null, PinController.PinState.IdleState.INSTANCE, false, false, null);
        }

        /**
         * Takes every field explicitly, so reduce must pass through the ones it keeps; swapping
         * two same-typed arguments such as pinChanged and pinTurnedOff still compiles but changes
         * meaning.
         */
        public final State copy(
            boolean progress,
            Throwable error,
            PinController.PinState pinState,
            boolean pinChanged,
            boolean pinTurnedOff,
            Boolean valid
        ) {
            return new State(progress, error, pinState, pinChanged, pinTurnedOff, valid);
        }

        public final boolean getProgress() { return progress; }

        /**
         * Field-by-field value equality; Intrinsics.areEqual is Kotlin's null-safe equals, so null
         * error and null valid match. error compares with Throwable.equals, which is identity
         * unless a subclass overrides it, so two distinct exceptions make states unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            return progress == state.progress
                && Intrinsics.areEqual(error, state.error)
                && Intrinsics.areEqual(pinState, state.pinState)
                && pinChanged == state.pinChanged
                && pinTurnedOff == state.pinTurnedOff
                && Intrinsics.areEqual(valid, state.valid);
        }

        @Override
        public int hashCode() {
            // Multiply-by-31 combination in the same field order as equals, null as 0 and booleans
            // as 1 or 0; with only progress true and pinState, error and valid null the result is
            // 1·31^5 = 28629151.
            int result = progress ? 1 : 0;
            result = result * 31 + (error != null ? error.hashCode() : 0);
            result = result * 31 + (pinState != null ? pinState.hashCode() : 0);
            result = result * 31 + (pinChanged ? 1 : 0);
            result = result * 31 + (pinTurnedOff ? 1 : 0);
            result = result * 31 + (valid != null ? valid.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "State(progress=" + progress + ", error=" + error + ", pinState=" + pinState
                + ", pinChanged=" + pinChanged + ", pinTurnedOff=" + pinTurnedOff + ", valid=" + valid + ")";
        }
    }

    @Override
    public State defaultState() { return new State(); }

    /**
     * Pure function of the current state and one action. The PinAction subclasses are distinct
     * final classes, so the order of the instanceof tests does not change the result. Submit,
     * Validate, Change, ClearPin, TurnOffPin, WatchPinState, ChangeMode and Press reach the final
     * else and return the same State instance untouched.
     */
    @Override
    public State reduce(State state, PinAction action) {
        // ResetState clears progress, error, both flags and valid but keeps pinState, so the
        // controller's last reported state survives the reset.
        if (action instanceof PinAction.ResetState) {
            return state.copy(false, null, state.pinState, false, false, null);
        } else if (action instanceof PinAction.ResetPinState) {
            return state.copy(state.progress, state.error, state.pinState, false, false, null);
        } else if (action instanceof PinAction.StartProgress) {
            return state.copy(true, null, state.pinState, state.pinChanged, state.pinTurnedOff, state.valid);
        } else if (action instanceof PinAction.Error) {
            return state.copy(false, ((PinAction.Error) action).getError(), state.pinState, false, state.pinTurnedOff, state.valid);
        } else if (action instanceof PinAction.PinState) {
            return state.copy(false, null, ((PinAction.PinState) action).getState(), state.pinChanged, state.pinTurnedOff, state.valid);
        } else if (action instanceof PinAction.PinChanged) {
            return state.copy(state.progress, state.error, state.pinState, true, state.pinTurnedOff, state.valid);
        } else if (action instanceof PinAction.PinTurnedOff) {
            return state.copy(state.progress, state.error, state.pinState, state.pinChanged, true, state.valid);
        } else if (action instanceof PinAction.Valid) {
            return state.copy(state.progress, state.error, state.pinState, state.pinChanged, state.pinTurnedOff, ((PinAction.Valid) action).getValid());
        } else {
            return state;
        }
    }

    // ACTIONS

    public static abstract class PinAction {

        // RESET

        public static final class ResetState extends PinAction {
            /**
             * These singleton actions do not override equals and compare by identity, so emitting
             * INSTANCE rather than a new object keeps equality checks on them true.
             */
            public static final ResetState INSTANCE = new ResetState();
        }

        public static final class ResetPinState extends PinAction {
            public static final ResetPinState INSTANCE = new ResetPinState();
        }

        // PROGRESS

        public static final class StartProgress extends PinAction {
            public static final StartProgress INSTANCE = new StartProgress();
        }

        // ERROR

        public static final class Error extends PinAction {
            /**
             * If an Error is built with null, reduce stores null as the state's error, so progress
             * ends while the state shows no error.
             */
            public final Throwable error;

            public Error(Throwable error) {
                this.error = error;
            }

            public final Throwable getError() { return error; }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof Error && Intrinsics.areEqual(error, ((Error) other).error));
            }

            @Override
            public int hashCode() {
                return error != null ? error.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Error(error=" + error + ")";
            }
        }

        // PIN ENTRY

        public static final class WatchPinState extends PinAction {
            public final PinController.PinMode mode;

            public WatchPinState(PinController.PinMode mode) {
                this.mode = mode;
            }

            public final PinController.PinMode getMode() { return mode; }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof WatchPinState && Intrinsics.areEqual(mode, ((WatchPinState) other).mode));
            }

            @Override
            public int hashCode() {
                return mode != null ? mode.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "WatchPinState(mode=" + mode + ")";
            }
        }

        public static final class PinState extends PinAction {
            /**
             * Shares its simple name with PinController.PinState, the type it wraps, so that type
             * is always written qualified here to tell wrapper and value apart.
             */
            public final PinController.PinState state;

            public PinState(PinController.PinState state) {
                this.state = state;
            }

            public final PinController.PinState getState() { return state; }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof PinState && Intrinsics.areEqual(state, ((PinState) other).state));
            }

            @Override
            public int hashCode() {
                return state != null ? state.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "PinState(state=" + state + ")";
            }
        }

        public static final class Submit extends PinAction {
            /**
             * May be null; equals and hashCode treat a null number like any other value, with hash
             * 0.
             */
            public final String number;

            public Submit(String number) {
                this.number = number;
            }

            public final String getNumber() { return number; }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof Submit && Intrinsics.areEqual(number, ((Submit) other).number));
            }

            @Override
            public int hashCode() {
                return number != null ? number.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Submit(number=" + number + ")";
            }
        }

        public static final class ChangeMode extends PinAction {
            /**
             * No constructor sets mode, so a new ChangeMode has a null mode until the public field
             * is assigned; equals and hashCode handle the null.
             */
            public PinController.PinMode mode;

            public final PinController.PinMode getMode() { return mode; }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof ChangeMode && Intrinsics.areEqual(mode, ((ChangeMode) other).mode));
            }

            @Override
            public int hashCode() {
                return mode != null ? mode.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ChangeMode(mode=" + mode + ")";
            }
        }

        public static final class ClearPin extends PinAction {
            public static final ClearPin INSTANCE = new ClearPin();
        }

        /**
         * A key of the pin pad; ChangePinPadPressEffect turns it into Submit or ClearPin.
         */
        public static final class Press extends PinAction {
            /**
             * Press does not override equals, so two Press actions carrying the same event compare
             * unequal.
             */
            public final PinCodeEvent event;

            public Press(PinCodeEvent event) {
                this.event = event;
            }
        }

        public static final class TurnOffPin extends PinAction {
            public static final TurnOffPin INSTANCE = new TurnOffPin();
        }

        // PIN CHANGE AND VALIDATION

        public static final class Validate extends PinAction {
            /**
             * equals, hashCode and toString use this single field, so two Validate actions with
             * equal strings are equal.
             */
            public final String pin;

            public Validate(String pin) {
                this.pin = pin;
            }

            public final String getPin() { return pin; }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof Validate && Intrinsics.areEqual(pin, ((Validate) other).pin));
            }

            @Override
            public int hashCode() {
                return pin != null ? pin.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Validate(pin=" + pin + ")";
            }
        }

        public static final class Change extends PinAction {
            public final String pin;

            public Change(String pin) {
                this.pin = pin;
            }

            public final String getPin() { return pin; }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof Change && Intrinsics.areEqual(pin, ((Change) other).pin));
            }

            @Override
            public int hashCode() {
                return pin != null ? pin.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Change(pin=" + pin + ")";
            }
        }

        public static final class PinChanged extends PinAction {
            public static final PinChanged INSTANCE = new PinChanged();
        }

        public static final class PinTurnedOff extends PinAction {
            public static final PinTurnedOff INSTANCE = new PinTurnedOff();
        }

        public static final class Valid extends PinAction {
            /**
             * Primitive, unlike State.valid, so a Valid action always carries a definite true or
             * false; equals compares with == and hashCode is 1 or 0.
             */
            public final boolean valid;

            public Valid(boolean valid) {
                this.valid = valid;
            }

            public final boolean getValid() { return valid; }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof Valid && valid == ((Valid) other).valid);
            }

            @Override
            public int hashCode() {
                return valid ? 1 : 0;
            }

            @Override
            public String toString() {
                return "Valid(valid=" + valid + ")";
            }
        }
    }

    // SIDE EFFECTS

    public final Function2<Observable<PinAction>, Function0<State>, Observable<? extends PinAction>> watchPinStateEffect;

    public final Function2<Observable<PinAction>, Function0<State>, Observable<? extends PinAction>> changePinEffect;

    public final Function2<Observable<PinAction>, Function0<State>, Observable<? extends PinAction>> validatePinEffect;

    public final Function2<Observable<PinAction>, Function0<State>, Observable<? extends PinAction>> clearPinEffect;

    public final Function2<Observable<PinAction>, Function0<State>, Observable<? extends PinAction>> changeModeEffect;

    public final Function2<Observable<PinAction>, Function0<State>, Observable<? extends PinAction>> turnOffPinEffect;

    public final Function2<Observable<PinAction>, Function0<State>, Observable<? extends PinAction>> submitPinEffect;

    /**
     * Initialised in its declaration, so it is set right after super(schedulers) returns and
     * before the constructor body's assignments; unlike the other seven effects it takes no
     * scheduler or view model.
     */
    public final Function2<Observable<PinAction>, Function0<State>, Observable<? extends PinAction>> pressEffect = new ChangePinPadPressEffect();

    /**
     * Returns a fixed-size Arrays.asList list of the eight effects in field order. The raw List
     * cast bridges the fields' Function0<State> argument to the Function0<? extends State> the
     * override declares, because generic type arguments are invariant and Java would not convert
     * them implicitly.
     */
    @Override
    public List<Function2<Observable<PinAction>, Function0<? extends State>, Observable<? extends PinAction>>> getSideEffects() {
        return (List) Arrays.asList(
            watchPinStateEffect,
            changePinEffect,
            validatePinEffect,
            clearPinEffect,
            changeModeEffect,
            turnOffPinEffect,
            submitPinEffect,
            pressEffect
        );
    }

    /**
     * Same id table as the top-level ErrorMapper in this package; inside PinViewModel the simple
     * name ErrorMapper refers to this nested class, since a member type shadows the same-named
     * top-level type.
     */
    public static final class ErrorMapper<T, R> implements Function<Throwable, PinViewModel.PinAction.Error> {
        public static final ErrorMapper watchErrorMapper = new ErrorMapper(6);

        public static final ErrorMapper validateErrorMapper = new ErrorMapper(5);

        public static final ErrorMapper turnOffErrorMapper = new ErrorMapper(4);

        public static final ErrorMapper submitErrorMapper = new ErrorMapper(3);

        public static final ErrorMapper clearErrorMapper = new ErrorMapper(2);

        public static final ErrorMapper pinChangeErrorMapper = new ErrorMapper(1);

        public static final ErrorMapper modeErrorMapper = new ErrorMapper(0);

        /**
         * Chosen once at construction; the seven shared instances cover ids 0 to 6, each tied to
         * one PIN operation.
         */
        public final int id;

        public ErrorMapper(int id) {
            this.id = id;
        }

        @Override
        public final PinViewModel.PinAction.Error apply(Throwable error) {
            // Each valid id passes the throwable and one fixed message to z.a.a.d.a, then wraps
            // the same throwable in a new Error; modeErrorMapper (id 0) maps e to Error(e) after
            // the "Error changing mode" call.
            switch (id) {
                case 0:
                    z.a.a.d.a(error, "Error changing mode", new Object[0]);
                    return new PinViewModel.PinAction.Error(error);
                case 1:
                    z.a.a.d.a(error, "Error changing pin code", new Object[0]);
                    return new PinViewModel.PinAction.Error(error);
                case 2:
                    z.a.a.d.a(error, "Error clearing pin code", new Object[0]);
                    return new PinViewModel.PinAction.Error(error);
                case 3:
                    z.a.a.d.a(error, "Error submitting pin code", new Object[0]);
                    return new PinViewModel.PinAction.Error(error);
                case 4:
                    z.a.a.d.a(error, "Error turning off pin code", new Object[0]);
                    return new PinViewModel.PinAction.Error(error);
                case 5:
                    z.a.a.d.a(error, "Error validating pin code", new Object[0]);
                    return new PinViewModel.PinAction.Error(error);
                case 6:
                    z.a.a.d.a(error, "Error watching pin state", new Object[0]);
                    return new PinViewModel.PinAction.Error(error);
                default:
                    // Any other id reaches throw null, raising a NullPointerException when apply
                    // runs rather than when the mapper is constructed.
                    throw null;
            }
        }
    }
}
