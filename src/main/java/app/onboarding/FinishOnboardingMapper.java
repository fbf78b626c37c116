/*
 * Turns one SetOnboardingShown action into a stream that first saves the shown flag and then emits
 * FinishOnboarding. Because andThen waits for the save, the finish action appears only after a
 * successful save. A failed save ends the stream with an error and no finish.
 */
package app.onboarding;

import app.domain.data.OnboardingRepository;
import app.usecase.OnboardingUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class FinishOnboardingMapper<T, R> implements Function {
    public final OnboardingStreamFactory factory;
    public final Function0 stateProvider;

    public FinishOnboardingMapper(OnboardingStreamFactory factory, Function0 stateProvider) {
        this.factory = factory;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object apply(Object value) {
        if (value == null) {
            Intrinsics.checkParameterIsNotNull(value, "it");
            // A null input makes the parameter check throw, so execution never reaches the use
            // case.
            throw null;
        }
        OnboardingViewModel.OnboardingState onboardingState = (OnboardingViewModel.OnboardingState) this.stateProvider.invoke();
        // The cast holds because the factory filters the actions to this type before mapping.
        OnboardingViewModel.OnboardingAction.SetOnboardingShown setOnboardingShown = (OnboardingViewModel.OnboardingAction.SetOnboardingShown) value;
        OnboardingUseCase useCase = this.factory.viewModel.setOnboardingShownUseCase;
        boolean shown = setOnboardingShown.shown;
        Observable finish = ((OnboardingRepository) useCase.onboardingRepository).setShown(shown).andThen(Observable.just(OnboardingViewModel.OnboardingAction.FinishOnboarding.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(finish, "setOnboardingSnownUseCas\u2026Action.FinishOnboarding))");
        // The save and the following emission are subscribed on the io scheduler that the factory
        // was given.
        return finish.subscribeOn(this.factory.scheduler);
    }
}
