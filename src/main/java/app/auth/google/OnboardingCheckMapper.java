package app.auth.google;

import app.auth.google.AuthViewModel.AuthAction;
import app.auth.google.AuthViewModel.AuthState;
import app.domain.onboarding.GetOnboardingShownUseCase;

import r.b.o_2;

public final class OnboardingCheckMapper<T, R> implements r.b.d0.g {
    public final AuthViewModel.OnboardingCheckScope owner;
    public final s.r.b.a stateProvider;

    @Override
    public Object apply(Object o) {
        AuthState state = (AuthState) stateProvider.a();
        AuthAction.OnboardingCheckResult action = (AuthAction.OnboardingCheckResult) o;
        // A shown or not-shown result replaces the trigger action, a failure turns into
        // ONBOARDING_CHECK, and InProgress is emitted first.
        o_2 observable = ((GetOnboardingShownUseCase) owner.store.getOnboardingShownUseCase.a).execute().e().b(AuthViewModel.OnboardingShownMapper.INSTANCE).c(AuthViewModel.ErrorActions.ONBOARDING_CHECK).c(AuthAction.InProgress.INSTANCE);
        // Results are delivered on the owner's scheduler.
        return observable.b(owner.scheduler);
    }

    public OnboardingCheckMapper(AuthViewModel.OnboardingCheckScope owner, s.r.b.a stateProvider) {
        this.owner = owner;
        this.stateProvider = stateProvider;
    }
}
