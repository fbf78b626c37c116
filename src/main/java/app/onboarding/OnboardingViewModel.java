/*
 * A store for the onboarding flow whose whole state is one finish flag that starts as false.
 * reduce sets the flag to true only on FinishOnboarding. The single side effect, built in the
 * constructor around the io scheduler, turns SetOnboardingShown into a save followed by
 * FinishOnboarding. Actions and state are small value classes compared by their fields, except the
 * FinishOnboarding singleton.
 */
package app.onboarding;

import app.core.SchedulerProvider;
import app.usecase.OnboardingUseCase;
import app.base.BaseStore;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import q.g.a.a.d.r.k;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class OnboardingViewModel extends BaseStore<OnboardingViewModel.OnboardingState, OnboardingViewModel.OnboardingAction> {
    public final OnboardingUseCase setOnboardingShownUseCase;
    public final Function2<Observable<OnboardingAction>, Function0<OnboardingState>, Observable<? extends OnboardingAction>> stateTransformer;

    public OnboardingViewModel(SchedulerProvider schedulerProvider, OnboardingUseCase onboardingUseCase) {
        super(schedulerProvider);
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulers");
        Intrinsics.checkParameterIsNotNull(onboardingUseCase, "setOnboardingSnownUseCase");
        this.setOnboardingShownUseCase = onboardingUseCase;
        // Casts the scheduler provider to the app.pin type to reach io().
        Scheduler scheduler = ((app.pin.SchedulerProvider) getSchedulers()).io();
        // Passing this before the constructor returns still works. The factory reads
        // setOnboardingShownUseCase only when an action is mapped, and that field is assigned just
        // above.
        this.stateTransformer = new OnboardingStreamFactory(scheduler, this);
    }

    @Override
    public OnboardingState reduce(OnboardingState onboardingState, OnboardingAction onboardingAction) {
        Intrinsics.checkParameterIsNotNull(onboardingState, "state");
        Intrinsics.checkParameterIsNotNull(onboardingAction, "action");
        // Any other action, SetOnboardingShown included, returns the same state instance
        // unchanged.
        if (onboardingAction instanceof OnboardingAction.FinishOnboarding) {
            return new OnboardingState(true);
        }
        return onboardingState;
    }

    @Override
    public OnboardingState defaultState() {
        // Bit 1 is set, so finish is forced to false whatever the first argument is.
        return new OnboardingState(false, 1);
    }

    @Override
    public List getSideEffects() {
        return k.e(this.stateTransformer);
    }

    /**
     * The base of the two actions. Its marker constructor lets the subclasses call super(null).
     */
    public abstract static class OnboardingAction {
        public OnboardingAction(DefaultConstructorMarker marker) {
        }

        public OnboardingAction() {
        }

        public static final class SetOnboardingShown extends OnboardingAction {
            public final boolean shown;

            public SetOnboardingShown(boolean shown) {
                super(null);
                this.shown = shown;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof SetOnboardingShown) && this.shown == ((SetOnboardingShown) obj).shown;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Gives a hash of 1 for true and 0 for false, which is consistent with equals.
                boolean flag = this.shown;
                if (flag) {
                    return 1;
                }
                return flag ? 1 : 0;
            }

            @Override
            public String toString() {
                return "SetOnboardingShown(shown=" + this.shown + ")";
            }
        }

        public static final class FinishOnboarding extends OnboardingAction {
            /**
             * This class does not override equals, so reduce tests it with instanceof rather than
             * by comparing it to INSTANCE.
             */
            public static final FinishOnboarding INSTANCE = new FinishOnboarding();

            public FinishOnboarding() {
                super(null);
            }
        }
    }

    public static final class OnboardingState {
        public final boolean finish;

        // Bit 1 of defaults replaces finish with false
        public OnboardingState(boolean finish, int defaults) {
            // For example, (true, 1) yields finish false, while (true, 0) keeps true.
            this((defaults & 1) != 0 ? false : finish);
        }

        public OnboardingState() {
            this(false, 1);
        }

        public OnboardingState(boolean finish) {
            this.finish = finish;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof OnboardingState) && this.finish == ((OnboardingState) obj).finish;
            }
            return true;
        }

        @Override
        public int hashCode() {
            boolean flag = this.finish;
            if (flag) {
                return 1;
            }
            return flag ? 1 : 0;
        }

        @Override
        public String toString() {
            return "State(finish=" + this.finish + ")";
        }
    }
}
