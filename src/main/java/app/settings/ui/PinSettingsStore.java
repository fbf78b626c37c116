/*
 * Keeps the pin settings state: a progress flag, the last error, and whether a pin is set. reduce
 * turns each PinAction into a new PinState, and the LoadPinEpic built in the constructor listens
 * for LoadPin and receives the IO scheduler. Starting from defaultState, hasPin stays null until
 * the first HasPinResult, because Idle, Loading and ErrorOccurred all carry it over unchanged.
 */
package app.settings.ui;

import app.core.SchedulerProvider;
import app.usecase.pin.PinCodeValidationUseCase;
import app.base.BaseStore;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PinSettingsStore extends BaseStore<PinSettingsStore.PinState, PinSettingsStore.PinAction> {
    /**
     * Pin check use case, kept on the store so that code holding the store, such as the epic, can
     * reach it.
     */
    public final PinCodeValidationUseCase isPinCodeSetUseCase;
    /**
     * The LoadPin side effect: it takes the action stream and a supplier of the current PinState
     * and returns the actions it produces.
     */
    public final Function2<Observable<PinAction>,
    Function0<? extends PinState>,
    Observable<? extends PinAction>> pinEpic;

    public PinSettingsStore(
            SchedulerProvider schedulers,
            PinCodeValidationUseCase isPinCodeSetUseCase
    ) {
        super(schedulers);
        // A null argument never gets past these checks.
        if (schedulers == null) {
            s.r.c.h.a("schedulers");
            throw null;
        }

        if (isPinCodeSetUseCase == null) {
            s.r.c.h.a("isPinCodeSetUseCase");
            throw null;
        }

        this.isPinCodeSetUseCase = isPinCodeSetUseCase;
        // The provider from getSchedulers() is cast to app.pin.SchedulerProvider to get its io
        // scheduler, and LoadPinEpic is built with that scheduler.
        Scheduler ioScheduler = ((app.pin.SchedulerProvider) getSchedulers()).io();
        // Built last because it takes this and the scheduler read from the base class after super.
        pinEpic = new LoadPinEpic(ioScheduler, this);
    }

    /**
     * Starting state: no progress, no error, and hasPin null because no result has arrived yet.
     */
    @Override public PinState defaultState() {
        return new PinState();
    }

    /**
     * Maps a state and an action to the next state; actions are matched with instanceof, so any
     * instance of an action class counts, not only INSTANCE.
     */
    @Override public PinState reduce(PinState state, PinAction action) {
        if (state == null) {
            s.r.c.h.a("state");
            throw null;
        }

        if (action == null) {
            s.r.c.h.a("action");
            throw null;
        }

        PinState newState;

        // Mask 4 keeps the current hasPin value
        if (action instanceof PinAction.Idle) {
            // Idle clears both progress and error.
            newState = PinState.copy(state, false, null, null, 4);
        } else if (action instanceof PinAction.Loading) {
            // Loading turns progress on and clears any earlier error.
            newState = PinState.copy(state, true, null, null, 4);
        } else if (action instanceof PinAction.ErrorOccurred) {
            // Stores the error and stops progress; for example, from (true, null, TRUE) an
            // ErrorOccurred(e) gives (false, e, TRUE).
            newState = PinState.copy(state, false, ((PinAction.ErrorOccurred) action).error,
                    null, 4);
        } else if (action instanceof PinAction.HasPinResult) {
            // This is the only branch that sets hasPin, and it also clears progress and error.
            newState = state.copy(false, null, Boolean.valueOf(((PinAction.HasPinResult) action).hasPin));
        } else {
            // LoadPin and any other action leave the same state instance; LoadPin is acted on only
            // by the epic.
            newState = state;
        }

        return newState;
    }

    @Override public List<Function2<Observable<PinAction>, Function0<? extends PinState>, Observable<? extends
            PinAction>>> getSideEffects() {
        // The returned list is built from pinEpic, the epic made in the constructor.
        return q.g.a.a.d.r.k.e(pinEpic);
    }

    /**
     * Immutable value object; every change produces a new instance through copy.
     */
    public static final class PinState {
        public final boolean progress;
        public final Throwable error;
        public final Boolean hasPin;

        public PinState(boolean progress, Throwable error, Boolean hasPin) {
            this.progress = progress;
            this.error = error;
            this.hasPin = hasPin;
        }

        public PinState() {
            this(false, null, null);
        }

        public final PinState copy(boolean progress, Throwable error, Boolean hasPin) {
            return new PinState(progress, error, hasPin);
        }

        // Each bit set in mask takes that value from pinState instead of the argument
        public static PinState copy(PinState pinState, boolean progress, Throwable error, Boolean hasPin, int mask) {
            // With mask 4, 4 & 1 and 4 & 2 are 0 while 4 & 4 is not, so progress and error come
            // from the arguments and hasPin is taken from pinState.
            return pinState.copy((mask & 1) != 0 ? pinState.progress : progress,
                    (mask & 2) != 0 ? pinState.error : error,
                    (mask & 4) != 0 ? pinState.hasPin : hasPin);
        }

        /**
         * Two states are equal when progress matches and both error and hasPin compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PinState) {
                    PinState other = (PinState) o;
                    if (progress == other.progress && s.r.c.h.a(error, other.error)
                            && s.r.c.h.a(hasPin, other.hasPin)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For progress true, error null and hasPin TRUE: 1 * 31 = 31, then (31 + 0) * 31 =
            // 961, then 961 + 1231 = 2192.
            int progressHash = progress ? 1 : 0;
            int result = (progressHash != 0 ? 1 : progressHash) * 31;
            Throwable throwable = error;
            result = (result + (throwable != null ? throwable.hashCode() : 0)) * 31;
            Boolean pin = hasPin;
            return result + (pin != null ? pin.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "State(progress=" + progress + ", error=" + error + ", hasPin=" + hasPin + ")";
        }
    }

    /**
     * Actions exchanged by the reducer and the epic: LoadPin starts the check, Loading and Idle
     * set progress, and ErrorOccurred and HasPinResult carry outcomes.
     */
    public static abstract class PinAction {
        public PinAction() {
        }

        public static final class LoadPin extends PinAction {
            public static final LoadPin INSTANCE = new LoadPin();

            public LoadPin() {
            }
        }

        public static final class Loading extends PinAction {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
            }
        }

        /**
         * Has no INSTANCE, so callers create their own; reduce still matches it by type.
         */
        public static final class Idle extends PinAction {
        }

        public static final class ErrorOccurred extends PinAction {
            public final Throwable error;

            /**
             * A null error never gets past this check, so a stored error is non-null.
             */
            public ErrorOccurred(Throwable error) {
                super();
                if (error == null) {
                    s.r.c.h.a("error");
                    throw null;
                }

                this.error = error;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof ErrorOccurred) {
                        ErrorOccurred other = (ErrorOccurred) o;
                        if (s.r.c.h.a(error, other.error)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Throwable throwable = error;
                return throwable != null ? throwable.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Error(error=" + error + ")";
            }
        }

        public static final class HasPinResult extends PinAction {
            public final boolean hasPin;

            public HasPinResult(boolean hasPin) {
                super();
                this.hasPin = hasPin;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof HasPinResult) {
                        HasPinResult other = (HasPinResult) o;
                        if (hasPin == other.hasPin) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The hash is 1 for true and 0 for false, in line with equals comparing hasPin.
                int i = (hasPin ? 1 : 0);
                return i != 0 ? 1 : i;
            }

            @Override
            public String toString() {
                return "HasPin(hasPin=" + hasPin + ")";
            }
        }
    }
}
