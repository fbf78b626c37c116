package app.auth.google;

import app.auth.google.AuthViewModel.AuthAction;
import app.auth.google.AuthViewModel.AuthState;

import r.b.o_2;

public final class ProviderSignInMapper<T, R> implements r.b.d0.g {
    public final AuthViewModel.ProviderSignInScope owner;
    public final s.r.b.a stateProvider;

    @Override
    public Object apply(Object o) {
        AuthState state = (AuthState) stateProvider.a();
        AuthAction.OnboardingRequest action = (AuthAction.OnboardingRequest) o;
        // Failures map to PROVIDER_SIGN_IN, and InProgress is emitted before the result from
        // FacebookLoginEmitter.
        o_2 observable = o_2.a(new FacebookLoginEmitter(action, this)).c(AuthViewModel.ErrorActions.PROVIDER_SIGN_IN).c(AuthAction.InProgress.INSTANCE);
        // Results are delivered on the owner's scheduler.
        return observable.b(owner.scheduler);
    }

    public ProviderSignInMapper(AuthViewModel.ProviderSignInScope owner, s.r.b.a stateProvider) {
        this.owner = owner;
        this.stateProvider = stateProvider;
    }
}
