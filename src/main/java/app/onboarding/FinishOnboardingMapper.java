package app.onboarding;

import app.dream.journal.data.repository.onboarding.OnboardingRepository;
import app.usecase.OnboardingUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import r.b.d0.g;
import r.b.o_2;

/**
 * Maps one SetOnboardingShown action to a stream that stores the flag and then emits
 * FinishOnboarding.
 */
public final class FinishOnboardingMapper<T, R> implements g {
    public final OnboardingStreamFactory factory;
    public final Function0 stateProvider;

    public FinishOnboardingMapper(OnboardingStreamFactory factory, Function0 stateProvider) {
        this.factory = factory;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object apply(Object value) {
        if (value == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
        // The current state is read from the provider but not used in the mapping.
        OnboardingViewModel.OnboardingState onboardingState = (OnboardingViewModel.OnboardingState) this.stateProvider.invoke();
        OnboardingViewModel.OnboardingAction.SetOnboardingShown setOnboardingShown = (OnboardingViewModel.OnboardingAction.SetOnboardingShown) value;
        OnboardingUseCase useCase = this.factory.viewModel.setOnboardingShownUseCase;
        boolean shown = setOnboardingShown.shown;
        // FinishOnboarding is emitted only after the setting write completes, so the screen
        // finishes after the flag is saved.
        o_2 finish = ((OnboardingRepository) useCase.repository).setOnboardingShown(shown).a(o_2.d(OnboardingViewModel.OnboardingAction.FinishOnboarding.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(finish, "setOnboardingSnownUseCas\u2026Action.FinishOnboarding))");
        // The write is subscribed on the factory's scheduler, the io scheduler set up by the view
        // model.
        return finish.b(this.factory.scheduler);
    }
}
