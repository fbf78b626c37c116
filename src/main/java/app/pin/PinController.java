/*
 * Runs a four-character PIN entry flow and publishes its progress as PinState events on a
 * BehaviorProcessor, which replays the latest event to each new subscriber. The entered characters
 * are held in pin and confirmPin, and mode selects which of the two buffers submit and clear edit.
 * Each public operation returns a Completable built with Completable.fromAction, so nothing
 * changes until that Completable is subscribed. In setup mode, four characters switch the mode to
 * confirm. Confirm mode emits Confirmed or InvalidState depending on whether the second entry
 * matches, and verify mode emits ValidationRequest after four characters.
 */
package app.pin;

import q.g.a.a.d.r.k;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.processors.BehaviorProcessor;

import s.r.c.h;

public final class PinController {

    /**
     * The stream starts on IdleState, so a subscriber that arrives before any input still receives
     * an initial state.
     */
    public final BehaviorProcessor<PinState> state;
    /**
     * Buffer for setup and verify entry, and the reference value that confirmPin is compared
     * against; submit stops adding once its length reaches 4.
     */
    public String pin = "";
    /**
     * Second entry made in confirm mode; it is emptied on a mismatch so the user retries against
     * the same pin.
     */
    public String confirmPin = "";
    /**
     * Chooses the branch taken by submit and clear; it starts in setup mode and changes through
     * setMode or when setup entry completes.
     */
    public PinMode mode;

    public PinController() {
        BehaviorProcessor createDefault = BehaviorProcessor.createDefault(PinState.IdleState.INSTANCE);
        h.a((Object) createDefault, "BehaviorProcessor.createDefault<State>(State.Idle)");
        state = createDefault;
        mode = PinMode.SetupMode.INSTANCE;
    }

    /**
     * Empties both buffers so characters from the previous mode don't carry over, then switches
     * the mode; no state is emitted, so subscribers keep seeing the last event.
     */
    public final Completable setMode(final PinMode mode) {
        if (mode != null) {
            Completable completable = Completable.fromAction(new Action() {
                @Override
                public final void run() {
                    pin = "";
                    confirmPin = "";
                    PinController.this.mode = mode;
                }
            });
            h.a((Object) completable, "Completable.fromAction {\u2026   this.mode = mode\n    }");
            return completable;
        }
        // A null mode never produces a Completable; h.a is called with the parameter name and, if
        // it returns, throw null raises NullPointerException.
        h.a("mode");
        throw null;
    }

    /**
     * Same buffer wipe as reset, but it announces InvalidState instead of IdleState; the mode is
     * left as it was.
     */
    public final Completable invalidate() {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                pin = "";
                confirmPin = "";
                state.onNext(PinState.InvalidState.INSTANCE);
            }
        });
        h.a((Object) completable, "Completable.fromAction {\u2026Next(State.Invalid)\n    }");
        return completable;
    }

    public final Completable reset() {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                pin = "";
                confirmPin = "";
                state.onNext(PinState.IdleState.INSTANCE);
            }
        });
        h.a((Object) completable, "Completable.fromAction {\u2026.onNext(State.Idle)\n    }");
        return completable;
    }

    /**
     * Removes the last character from whichever buffer the current mode edits, then emits Filled
     * with that buffer's new length; when that buffer is already empty, nothing changes and
     * nothing is emitted.
     */
    public final Completable clear() {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                PinMode currentMode = mode;
                BehaviorProcessor<PinState> processor;
                PinState.Filled next;
                // Setup and verify share the pin buffer, so both take this branch.
                if (currentMode instanceof PinMode.SetupMode || h.a(currentMode, PinMode.VerifyMode.INSTANCE)) {
                    if (pin.length() <= 0) {
                        return;
                    }
                    // drop the last entered digit
                    pin = s.v.f.a(pin, k.f(0, pin.length() - 1));
                    processor = state;
                    next = new PinState.Filled(pin.length());
                } else {
                    // Reached for confirm mode or any other value; an empty confirmPin or a mode
                    // other than confirm leaves everything untouched.
                    if (!(currentMode instanceof PinMode.ConfirmMode) || confirmPin.length() <= 0) {
                        return;
                    }
                    confirmPin = s.v.f.a(confirmPin, k.f(0, confirmPin.length() - 1));
                    processor = state;
                    next = new PinState.Filled(confirmPin.length());
                }
                // Both branches share this single emission, so each successful clear produces
                // exactly one Filled event.
                processor.onNext(next);
            }
        });
        h.a((Object) completable, "Completable.fromAction {\u2026        }\n        }\n    }");
        return completable;
    }

    /**
     * Appends number to the active buffer and emits Filled with the new length. A completion event
     * follows only when the length becomes exactly 4: for example, a two-character number taking a
     * buffer from 3 to 5 emits Filled(5) with no completion, and every later submit returns early.
     */
    public final Completable submit(final String number) {
        if (number != null) {
            Completable completable = Completable.fromAction(new Action() {
                @Override
                public final void run() {
                    PinMode currentMode = mode;
                    BehaviorProcessor<PinState> processor;
                    PinState next;
                    if (currentMode instanceof PinMode.SetupMode) {
                        // A full buffer ignores further input, so no Filled event goes past the
                        // first completion.
                        if (pin.length() >= 4) {
                            return;
                        }
                        pin = pin + number;
                        // Filled is emitted before any completion event, so the fourth character
                        // produces Filled(4) followed by ChangedMode.
                        state.onNext(new PinState.Filled(pin.length()));
                        if (pin.length() != 4) {
                            return;
                        }
                        // first entry complete, ask for the same PIN again
                        mode = PinMode.ConfirmMode.INSTANCE;
                        // pin keeps its four characters after the switch, because the confirm
                        // branch compares against it.
                        processor = state;
                        next = new PinState.ChangedMode(mode);
                    } else if (currentMode instanceof PinMode.VerifyMode) {
                        if (pin.length() >= 4) {
                            return;
                        }
                        pin = pin + number;
                        state.onNext(new PinState.Filled(pin.length()));
                        if (pin.length() != 4) {
                            return;
                        }
                        processor = state;
                        next = new PinState.ValidationRequest(pin);
                    } else {
                        // A confirm buffer that is already full ignores input, just like pin
                        // above.
                        if (!(currentMode instanceof PinMode.ConfirmMode) || confirmPin.length() >= 4) {
                            return;
                        }
                        confirmPin = confirmPin + number;
                        state.onNext(new PinState.Filled(confirmPin.length()));
                        if (confirmPin.length() != 4) {
                            return;
                        }
                        // Mismatch example: pin "1234" and confirmPin "1243" emit Filled(4), then
                        // InvalidState, and confirmPin goes back to empty while the mode stays
                        // confirm.
                        if (!h.a((Object) pin, (Object) confirmPin)) {
                            state.onNext(PinState.InvalidState.INSTANCE);
                            confirmPin = "";
                            return;
                        }
                        processor = state;
                        // The mode remains confirm and both buffers stay full, so any further
                        // submit returns early.
                        next = new PinState.Confirmed(confirmPin);
                    }
                    processor.onNext(next);
                }
            });
            h.a((Object) completable, "Completable.fromAction {\u2026        }\n        }\n    }");
            return completable;
        }
        // A null number throws before any Completable is built, just as setMode does with a null
        // mode.
        h.a("number");
        throw null;
    }


    /**
     * Three field-less entry modes, each used through its single shared INSTANCE and told apart by
     * type checks.
     */
    public abstract static class PinMode {

        public PinMode(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public static final class ConfirmMode extends PinMode {
            public static final ConfirmMode INSTANCE = new ConfirmMode();

            public ConfirmMode() {
                super(null);
            }
        }

        public static final class SetupMode extends PinMode {
            public static final SetupMode INSTANCE = new SetupMode();

            public SetupMode() {
                super(null);
            }
        }

        public static final class VerifyMode extends PinMode {
            public static final VerifyMode INSTANCE = new VerifyMode();

            public VerifyMode() {
                super(null);
            }
        }
    }

    /**
     * Events pushed onto the state stream. Filled, Confirmed, ValidationRequest and ChangedMode
     * base equality and hashing on their one field, so two events with the same payload compare
     * equal, while Idle and Invalid are singletons.
     */
    public abstract static class PinState {

        public PinState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public PinState() {
        }

        public final static class ChangedMode extends PinState {
            public final PinMode mode;

            public ChangedMode(PinMode mode) {
                super(null);

                if (mode == null) h.a("mode");

                this.mode = mode;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if ((obj instanceof ChangedMode) && h.a(this.mode, ((ChangedMode) obj).mode)) {
                        return true;
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Returns 0 for a null mode instead of throwing, which keeps hashCode usable even
                // if the constructor's check returns.
                PinMode mode = this.mode;
                if (mode != null) {
                    return mode.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder builder = q.a.a.a.a.a("ChangedMode(mode=");
                builder.append(this.mode);
                builder.append(")");
                return builder.toString();
            }
        }

        public final static class Confirmed extends PinState {

            /**
             * The PIN that matched on both entries.
             */
            public final String pin;

            public Confirmed(String pin) {
                super(null);

                if (pin == null) h.a("pin");

                this.pin = pin;
            }

            public String toString() {
                StringBuilder builder = q.a.a.a.a.a("Confirmed(pin=");
                builder.append(this.pin);
                builder.append(")");
                return builder.toString();
            }

            public int hashCode() {
                String str = this.pin;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if ((obj instanceof Confirmed) && h.a((Object) this.pin, (Object) ((Confirmed) obj).pin)) {
                        return true;
                    }
                    return false;
                }
                return true;
            }
        }

        public final static class Filled extends PinState {
            /**
             * Length of the active buffer right after the submit or clear that produced this
             * event.
             */
            public final int count;

            public Filled(int count) {
                super(null);

                this.count = count;
            }

            public String toString() {
                StringBuilder builder = q.a.a.a.a.a("Filled(count=");
                builder.append(this.count);
                builder.append(")");
                return builder.toString();
            }

            public int hashCode() {
                return Integer.hashCode(this.count);
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if ((obj instanceof Filled) && this.count == ((Filled) obj).count) {
                        return true;
                    }
                    return false;
                }
                return true;
            }
        }

        public static final class IdleState extends PinState {
            public static final IdleState INSTANCE = new IdleState();

            public IdleState() {
                super(null);
            }
        }

        public static final class InvalidState extends PinState {
            public static final InvalidState INSTANCE = new InvalidState();

            public InvalidState() {
                super(null);
            }
        }

        public final static class ValidationRequest extends PinState {
            /**
             * The four characters entered in verify mode.
             */
            public final String pin;

            public ValidationRequest(String pin) {
                super(null);
                if (pin == null) h.a("pin");

                this.pin = pin;
            }

            public final String getPin() {
                return this.pin;
            }

            public String toString() {
                StringBuilder builder = q.a.a.a.a.a("ValidationRequest(pin=");
                builder.append(this.pin);
                builder.append(")");
                return builder.toString();
            }

            public int hashCode() {
                String str = this.pin;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if ((obj instanceof ValidationRequest) && h.a((Object) this.pin, (Object) ((ValidationRequest) obj).pin)) {
                        return true;
                    }
                    return false;
                }
                return true;
            }
        }

    }
}
