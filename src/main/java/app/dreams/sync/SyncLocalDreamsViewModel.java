/*
 * Holds the local dreams sync as a BaseStore with a State of progress and error, a reduce step and
 * one side effect, ActionsTransformer. A SyncRequested leaves the state as it is. The transformer
 * answers it with SyncStarted, then SyncReset or Error, and reduce turns those into changes of
 * progress and error.
 */
package app.dreams.sync;

import app.core.SchedulerProvider;
import app.usecase.SyncUseCase;
import app.base.BaseStore;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SyncLocalDreamsViewModel extends BaseStore<SyncLocalDreamsViewModel.State, SyncLocalDreamsViewModel.Action> {
    /**
     * Created once in the constructor with the io scheduler, and returned through getSideEffects.
     */
    public final Function2<Observable<Action>, Function0<? extends State>, Observable<? extends Action>> transformer;
    /**
     * Read by SyncLocalDreamsEffect on each request for its connectivity and sync services.
     */
    public final SyncUseCase syncLocalDreamsUseCase;

    public static final class State {
        public final Throwable error;
        public final boolean progress;

        public State(boolean progress, Throwable error) {
            this.progress = progress;
            this.error = error;
        }

        public State() {
            this(false, null, 3);
        }

        /**
         * Bit 1 of i resets progress to false and bit 2 resets error to null. With i = 3 both take
         * defaults, so State(true, e, 3) is the idle state.
         */
        public State(boolean progress, Throwable error, int i) {
            progress = (i & 1) != 0 ? false : progress;
            error = (i & 2) != 0 ? null : error;
            this.progress = progress;
            this.error = error;
        }

        /**
         * Equal when progress matches and the error pair passes the comparison; null and non-State
         * arguments are unequal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof State) {
                    State that = (State) other;
                    if (!(progress == that.progress && s.r.c.h.a(error, that.error))) return false;
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Gives (progress ? 1 : 0) * 31 plus the error's hash, or 0 for no error; for example,
         * progress true with no error hashes to 31.
         */
        public int hashCode() {
            int result = progress ? 1 : 0;
            result *= 31;
            Throwable th = error;
            return result + (th != null ? th.hashCode() : 0);
        }

        public String toString() {
            StringBuilder s0 = q.a.a.a.a.a("State(progress=");
            s0.append(progress);
            s0.append(", error=");
            s0.append(error);
            s0.append(")");
            return s0.toString();
        }
    }

    public static abstract class Action {
        public Action() {

        }

        public static final class SyncStarted extends Action {
            public static final SyncStarted INSTANCE = new SyncStarted();

            public SyncStarted() {
                super();
            }
        }
        /**
         * Carries the failure from SyncErrorMapper; equality and hashing depend on the throwable
         * only.
         */
        public static final class Error extends Action {
            public final Throwable error;

            public Error(Throwable error) {
                super();
                this.error = error;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Error) {
                        Error that = (Error) other;
                        if (!s.r.c.h.a(error, that.error)) return false;
                    } else {
                        return false;
                    }
                }
                return true;
            }

            public int hashCode() {
                Throwable th = error;
                return th != null ? th.hashCode() : 0;
            }

            public String toString() {
                return q.a.a.a.a.a("Error(error=").append(error).append(")").toString();
            }
        }

        /**
         * reduce treats it like SyncReset; it has no shared instance.
         */
        public static final class SyncCompleted extends Action {

        }

        public static final class SyncReset extends Action {
            public static final SyncReset INSTANCE = new SyncReset();

            public SyncReset() {
                super();
            }
        }

        /**
         * Requests a sync. reduce leaves the state unchanged for it, and ActionsTransformer picks
         * it out of the action stream.
         */
        public static final class SyncRequested extends Action {
            public static final SyncRequested INSTANCE = new SyncRequested();

            public SyncRequested() {
                super();
            }
        }
    }

    /**
     * A null argument ends in a throw branch; the transformer gets the io scheduler from
     * getSchedulers.
     */
    public SyncLocalDreamsViewModel(SchedulerProvider schedulers, SyncUseCase syncLocalDreamsUseCase) {
        super(schedulers);
        if (schedulers == null) {
            s.r.c.h.a("schedulers");
            throw null;
        }
        if (syncLocalDreamsUseCase == null) {
            s.r.c.h.a("syncLocalDreamsUseCase");
            throw null;
        }
        this.syncLocalDreamsUseCase = syncLocalDreamsUseCase;
        io.reactivex.Scheduler scheduler = ((app.pin.SchedulerProvider) getSchedulers()).io();
        this.transformer = new ActionsTransformer(scheduler, this);
    }

    @Override
    public State defaultState() {
        return new State(false, null, 3);
    }

    /**
     * Trace: (false, null) with SyncStarted gives (true, null); SyncReset then gives (false,
     * null), or Error(e) gives (false, e). SyncStarted also clears an earlier error. Any other
     * action, SyncRequested included, returns the given state.
     */
    @Override
    public State reduce(State state, Action action) {
        if (state == null) {
            s.r.c.h.a("state");
            throw null;
        }
        if (action == null) {
            s.r.c.h.a("action");
            throw null;
        }

        if (action instanceof Action.SyncCompleted) {
            return new State(false, null);
        }

        if (action instanceof Action.SyncStarted) {
            return new State(true, null);
        }

        if (action instanceof Action.Error) {
            return new State(false, ((Action.Error) action).error);
        }

        if (action instanceof Action.SyncReset) {
            return new State(false, null);
        }

        return state;
    }

    /**
     * Hands the transformer to k.e, whose List is returned as the store's side effects.
     */
    @Override
    public List<Function2<Observable<Action>, Function0<? extends State>, Observable<? extends Action>>> getSideEffects() {
        return q.g.a.a.d.r.k.e(transformer);
    }
}
