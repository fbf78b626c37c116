/*
 * The side-effect function for the onboarding store. Given the action stream and a state supplier,
 * it keeps only SetOnboardingShown actions and maps each one through FinishOnboardingMapper. The
 * mapper reads the view model's use case and this factory's scheduler, so both fields must be set
 * before any action arrives.
 */
package app.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class OnboardingStreamFactory extends Lambda implements Function2 {
    public final Scheduler scheduler;
    public final OnboardingViewModel viewModel;

    public OnboardingStreamFactory(Scheduler scheduler, OnboardingViewModel viewModel) {
        // 2 is the Kotlin Lambda arity, which matches the two-argument invoke.
        super(2);
        this.scheduler = scheduler;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object actionsValue, Object stateValue) {
        Observable actions = (Observable) actionsValue;
        Function0 state = (Function0) stateValue;
        Intrinsics.checkParameterIsNotNull(actions, "actions");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Observable shownActions = actions.ofType(OnboardingViewModel.OnboardingAction.SetOnboardingShown.class);
        Intrinsics.checkExpressionValueIsNotNull(shownActions, "ofType(R::class.java)");
        // switchMap drops an unfinished save-and-finish stream when a newer SetOnboardingShown
        // arrives, so only the latest request can emit FinishOnboarding.
        Observable result = shownActions.switchMap(new FinishOnboardingMapper(this, state));
        Intrinsics.checkExpressionValueIsNotNull(result, "actions.ofType<SA>().swi\u2026.subscribeOn(scheduler) }");
        return result;
    }
}
