/*
 * Holds an immutable state with a progress flag, an error, an authorised flag, three dream counts
 * and a logged-out flag. The state changes only through reduce, which copies the previous state
 * and replaces just the fields an action touches. Request actions leave the state alone in reduce.
 * Instead, the four side effects from getSideEffects filter them out of the action stream and
 * return actions that feed back into the store. Stats, Authorised and Error actions, built by
 * StatsMapper, AuthorisedMapper and ErrorMapper, are what reduce turns into new state. The
 * constructor stores the use cases before building the effects, and each effect gets this store
 * and an io scheduler.
 */
package app.settings.ui;

import java.util.List;

import app.base.BaseStore;
import app.core.SchedulerProvider;
import app.dream.stats.DreamStatsUseCase;
import app.usecase.AuthRepository;
import app.usecase.AuthSource;
import app.usecase.DeleteAllDreamsUseCase;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RealityCheckStore extends BaseStore<RealityCheckStore.RealityCheckState, RealityCheckStore.Action> {

    /**
     * The closed set of messages this store handles. The four request types are what the side
     * effects filter on, and the remaining types change state in reduce.
     */
    public static abstract class Action {

        /**
         * Field-less actions like this one have a single shared INSTANCE and no equals override,
         * so two references match only when they are the same object.
         */
        public static final class StartProgress extends Action {

            public static final StartProgress INSTANCE = new StartProgress();
        }

        public static final class ClearProgress extends Action {

            public static final ClearProgress INSTANCE = new ClearProgress();
        }

        /**
         * Carries the throwable that reduce copies into the state's error field. Equality and hash
         * depend only on that throwable, with hash 0 when it is null.
         */
        public static final class Error extends Action {
            public final Throwable error;

            public Error(Throwable th) {
                this.error = th;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Error) {
                        Error other = (Error) o;
                        if (s.r.c.h.a(this.error, other.error)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Throwable th = this.error;
                return th != null ? th.hashCode() : 0;
            }

            @Override
            public java.lang.String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Error(error=");
                sb.append(this.error);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Counts that reduce copies into the three matching state fields. The constructor order is
         * total, lucid, then longest streak, which is the order StatsMapper passes them in.
         */
        public static final class Stats extends Action {
            public final int longestStreak;
            public final int lucidDreamCount;
            public final int totalDreamCount;

            public Stats(int i, int i2, int i3) {
                this.totalDreamCount = i;
                this.lucidDreamCount = i2;
                this.longestStreak = i3;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Stats) {
                        Stats other = (Stats) o;
                        if (this.totalDreamCount == other.totalDreamCount
                                && this.lucidDreamCount == other.lucidDreamCount
                                && this.longestStreak == other.longestStreak) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // 31-based hash over the three counts, using Integer.hashCode(x) == x. For
                // example, total 1, lucid 2 and streak 3 give (1*31+2)*31+3 = 1026.
                return (((Integer.hashCode(this.totalDreamCount) * 31) + Integer.hashCode(this.lucidDreamCount)) * 31) + Integer.hashCode(this.longestStreak);
            }

            @Override
            public java.lang.String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Stats(totalDreamCount=");
                sb.append(this.totalDreamCount);
                sb.append(", lucidDreamCount=");
                sb.append(this.lucidDreamCount);
                sb.append(", longestStreak=");
                sb.append(this.longestStreak);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class LoadStatsRequest extends Action {

            public static final LoadStatsRequest INSTANCE = new LoadStatsRequest();
        }

        public static final class DeleteDreamsRequest extends Action {

            public static final DeleteDreamsRequest INSTANCE = new DeleteDreamsRequest();
        }

        public static final class LogOutRequest extends Action {

            public static final LogOutRequest INSTANCE = new LogOutRequest();
        }

        public static final class CheckLoggedInRequest extends Action {

            public static final CheckLoggedInRequest INSTANCE = new CheckLoggedInRequest();
        }

        public static final class LoggedOut extends Action {

            public static final LoggedOut INSTANCE = new LoggedOut();
        }

        /**
         * Carries the outcome of the login check, which reduce stores in the state's authorised
         * field.
         */
        public static final class Authorised extends Action {
            public final boolean authorised;

            public Authorised(boolean z) {
                this.authorised = z;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Authorised) {
                        Authorised other = (Authorised) o;
                        if (this.authorised == other.authorised) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The hash is 1 for true and 0 for false. The second return is reached only when z
                // is false, so it always yields 0.
                boolean z = this.authorised;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            @Override
            public java.lang.String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Authorised(authorised=");
                sb.append(this.authorised);
                sb.append(")");
                return sb.toString();
            }
        }

        public Action() {
        }

        public Action(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Immutable snapshot: every change builds a new object through copy, and equals compares all
     * seven fields.
     */
    public static final class RealityCheckState {
        public final boolean authorised;
        public final Throwable error;
        public final boolean loggedOut;
        public final int longestStreak;
        public final int lucidDreamCount;
        public final boolean progress;
        public final int totalDreamCount;

        /**
         * Delegates to the masked constructor with mask 127, which sets all seven bits. Every
         * argument is therefore replaced by its default: false, null, false, 0, 0, 0, false.
         */
        public RealityCheckState() {
            this(false, null, false, 0, 0, 0, false, 127);
        }

        /**
         * Argument order is progress, error, authorised, total, lucid, streak, loggedOut. copy,
         * copyDefaults and the masked constructor all rely on this same order.
         */
        public RealityCheckState(boolean z, Throwable th, boolean z2, int i, int i2, int i3, boolean z3) {
            this.progress = z;
            this.error = th;
            this.authorised = z2;
            this.totalDreamCount = i;
            this.lucidDreamCount = i2;
            this.longestStreak = i3;
            this.loggedOut = z3;
        }

        /**
         * Builds a new state from all seven values. Callers that change only some fields go
         * through copyDefaults with a mask.
         */
        public final RealityCheckState copy(boolean z, Throwable th, boolean z2, int i, int i2, int i3, boolean z3) {
            return new RealityCheckState(z, th, z2, i, i2, i3, z3);
        }

        public final boolean isAuthorised() {
            return this.authorised;
        }

        public final Throwable getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof RealityCheckState) {
                    RealityCheckState other = (RealityCheckState) o;
                    if (this.progress == other.progress
                            && s.r.c.h.a(this.error, other.error)
                            && this.authorised == other.authorised
                            && this.totalDreamCount == other.totalDreamCount
                            && this.lucidDreamCount == other.lucidDreamCount
                            && this.longestStreak == other.longestStreak
                            && this.loggedOut == other.loggedOut) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier chain as Stats, folding the seven fields in constructor
            // order. Booleans count as 1 or 0, and a null error counts as 0.
            int result = (this.progress ? 1 : 0) * 31;
            Throwable th = this.error;
            result = (result + (th != null ? th.hashCode() : 0)) * 31;
            result = ((((result + (this.authorised ? 1 : 0)) * 31 + Integer.hashCode(this.totalDreamCount)) * 31
                    + Integer.hashCode(this.lucidDreamCount)) * 31 + Integer.hashCode(this.longestStreak)) * 31;
            return result + (this.loggedOut ? 1 : 0);
        }

        @Override
        public java.lang.String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("State(progress=");
            sb.append(this.progress);
            sb.append(", error=");
            sb.append(this.error);
            sb.append(", authorised=");
            sb.append(this.authorised);
            sb.append(", totalDreamCount=");
            sb.append(this.totalDreamCount);
            sb.append(", lucidDreamCount=");
            sb.append(this.lucidDreamCount);
            sb.append(", longestStreak=");
            sb.append(this.longestStreak);
            sb.append(", loggedOut=");
            sb.append(this.loggedOut);
            sb.append(")");
            return sb.toString();
        }

        // A set bit in i4 replaces the matching argument with its default value.
        public RealityCheckState(boolean z, Throwable th, boolean z2, int i, int i2, int i3, boolean z3, int i4) {
            // Bit layout: 1 progress, 2 error, 4 authorised, 8 total, 16 lucid, 32 streak, 64
            // loggedOut. Mask 127 ignores every passed value.
            z = (i4 & 1) != 0 ? false : z;
            th = (i4 & 2) != 0 ? null : th;
            z2 = (i4 & 4) != 0 ? false : z2;
            i = (i4 & 8) != 0 ? 0 : i;
            i2 = (i4 & 16) != 0 ? 0 : i2;
            i3 = (i4 & 32) != 0 ? 0 : i3;
            z3 = (i4 & 64) != 0 ? false : z3;
            this.progress = z;
            this.error = th;
            this.authorised = z2;
            this.totalDreamCount = i;
            this.lucidDreamCount = i2;
            this.longestStreak = i3;
            this.loggedOut = z3;
        }

        // A set bit in i4 keeps the current value of the matching field.
        public static RealityCheckState copyDefaults(RealityCheckState realityCheckState, boolean z, Throwable th, boolean z2, int i, int i2, int i3, boolean z3, int i4) {
            // Uses the same bit layout as the masked constructor, but a set bit keeps the old
            // field instead of the default. For example, mask 124 (4+8+16+32+64) keeps authorised,
            // the three counts and loggedOut, so only progress and error come from the arguments.
            return realityCheckState.copy((i4 & 1) != 0 ? realityCheckState.progress : z, (i4 & 2) != 0 ? realityCheckState.error : th, (i4 & 4) != 0 ? realityCheckState.authorised : z2, (i4 & 8) != 0 ? realityCheckState.totalDreamCount : i, (i4 & 16) != 0 ? realityCheckState.lucidDreamCount : i2, (i4 & 32) != 0 ? realityCheckState.longestStreak : i3, (i4 & 64) != 0 ? realityCheckState.loggedOut : z3);
        }
    }

    /**
     * logOutUseCase holds an AuthSource and isLoggedInUseCase holds an AuthRepository. These and
     * the other two use-case fields are set in the constructor before the effects are created.
     */
    public final AuthSource logOutUseCase;
    public final DreamStatsUseCase getDreamStatsUseCase;
    public final AuthRepository isLoggedInUseCase;
    public final DeleteAllDreamsUseCase deleteAllDreamsUseCase;
    /**
     * Each effect takes the action stream and a supplier of the current state, and returns actions
     * that go back into the store.
     */
    public final Function2<Observable<Action>, Function0<RealityCheckState>, Observable<? extends Action>> loadStatsEffect;
    public final Function2<Observable<Action>, Function0<RealityCheckState>, Observable<? extends Action>> logOutEffect;
    public final Function2<Observable<Action>, Function0<RealityCheckState>, Observable<? extends Action>> checkLoggedInEffect;
    public final Function2<Observable<Action>, Function0<RealityCheckState>, Observable<? extends Action>> deleteDreamsEffect;

    /**
     * Every dependency is checked before any field is assigned, so a missing one ends in a throw
     * and no partially built effects exist.
     */
    public RealityCheckStore(SchedulerProvider schedulerProvider, DreamStatsUseCase dreamStatsUseCase, AuthSource authSource, AuthRepository authRepository, DeleteAllDreamsUseCase deleteAllDreamsUseCase) {
        super(schedulerProvider);
        if (schedulerProvider == null) {
            s.r.c.h.a("schedulers");
            throw null;
        }
        if (dreamStatsUseCase == null) {
            s.r.c.h.a("getDreamStatsUseCase");
            throw null;
        }
        if (authSource == null) {
            s.r.c.h.a("logOutUseCase");
            throw null;
        }
        if (authRepository == null) {
            s.r.c.h.a("isLoggedInUseCase");
            throw null;
        }
        if (deleteAllDreamsUseCase == null) {
            s.r.c.h.a("deleteAllDreamsUseCase");
            throw null;
        }
        this.getDreamStatsUseCase = dreamStatsUseCase;
        this.logOutUseCase = authSource;
        this.isLoggedInUseCase = authRepository;
        this.deleteAllDreamsUseCase = deleteAllDreamsUseCase;
        // getSchedulers is cast to app.pin.SchedulerProvider to reach io(), and each of the four
        // effects gets the result of its own io() call.
        Scheduler loadStatsScheduler = ((app.pin.SchedulerProvider) getSchedulers()).io();
        this.loadStatsEffect = new LoadStatsEffect(loadStatsScheduler, this);
        Scheduler logOutScheduler = ((app.pin.SchedulerProvider) getSchedulers()).io();
        this.logOutEffect = new LogOutEffect(logOutScheduler, this);
        Scheduler checkLoggedInScheduler = ((app.pin.SchedulerProvider) getSchedulers()).io();
        this.checkLoggedInEffect = new CheckLoggedInEffect(checkLoggedInScheduler, this);
        Scheduler deleteDreamsScheduler = ((app.pin.SchedulerProvider) getSchedulers()).io();
        this.deleteDreamsEffect = new DeleteDreamsEffect(deleteDreamsScheduler, this);
    }

    @Override // app.base.BaseStore
    public List<Function2<Observable<Action>, Function0<? extends RealityCheckState>, Observable<? extends Action>>> getSideEffects() {
        // Returns the effects in the order logOut, checkLoggedIn, loadStats, deleteDreams. Each
        // one uses ofType to ignore every action other than its own request type.
        return s.n.a.a(new Function2[]{this.logOutEffect, this.checkLoggedInEffect, this.loadStatsEffect, this.deleteDreamsEffect});
    }

    @Override // app.base.BaseStore
    public RealityCheckState defaultState() {
        // The same all-default state as the no-argument RealityCheckState constructor: no
        // progress, no error, not authorised, zero counts, not logged out.
        return new RealityCheckState(false, null, false, 0, 0, 0, false, 127);
    }

    @Override // app.base.BaseStore
    public RealityCheckState reduce(RealityCheckState realityCheckState, Action action) {
        if (realityCheckState == null) {
            s.r.c.h.a("state");
            throw null;
        }
        if (action == null) {
            s.r.c.h.a("action");
            throw null;
        }
        // StartProgress and ClearProgress use mask 124, which keeps authorised, the counts and
        // loggedOut. Both also set error to null, so starting work hides an earlier failure.
        if (action instanceof Action.StartProgress) {
            return RealityCheckState.copyDefaults(realityCheckState, true, null, false, 0, 0, 0, false, 124);
        }
        if (action instanceof Action.ClearProgress) {
            return RealityCheckState.copyDefaults(realityCheckState, false, null, false, 0, 0, 0, false, 124);
        }
        // Error stops progress and stores the action's throwable. Mask 124 keeps the other five
        // fields unchanged.
        if (action instanceof Action.Error) {
            return RealityCheckState.copyDefaults(realityCheckState, false, ((Action.Error) action).error, false, 0, 0, 0, false, 124);
        }
        // Mask 120 keeps the counts and loggedOut and takes authorised from the action. Progress
        // and error are cleared as well.
        if (action instanceof Action.Authorised) {
            return RealityCheckState.copyDefaults(realityCheckState, false, null, ((Action.Authorised) action).authorised, 0, 0, 0, false, 120);
        }
        // Mask 56 keeps only the three counts. Progress and error are cleared, loggedOut becomes
        // true and authorised is set to false, so a logout also drops authorisation.
        if (action instanceof Action.LoggedOut) {
            return RealityCheckState.copyDefaults(realityCheckState, false, null, false, 0, 0, 0, true, 56);
        }
        // Mask 68 keeps authorised and loggedOut and replaces all three counts. For example,
        // Stats(10, 3, 2) yields totalDreamCount 10, lucidDreamCount 3 and longestStreak 2, with
        // progress false and error null.
        if (action instanceof Action.Stats) {
            Action.Stats stats = (Action.Stats) action;
            return RealityCheckState.copyDefaults(realityCheckState, false, null, false, stats.totalDreamCount, stats.lucidDreamCount, stats.longestStreak, false, 68);
        }
        // Request actions, and any type not matched above, return the same state object. Their
        // work happens in the side effects instead.
        return realityCheckState;
    }
}
