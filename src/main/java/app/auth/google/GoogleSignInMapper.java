package app.auth.google;

import app.auth.google.AuthViewModel.AuthAction;
import app.auth.google.AuthViewModel.AuthState;

import r.b.o_2;

public final class GoogleSignInMapper<T, R> implements r.b.d0.g {
    public final AuthViewModel.GoogleSignInScope owner;
    public final s.r.b.a stateProvider;

    @Override
    public Object apply(Object o) {
        AuthState state = (AuthState) stateProvider.a();
        AuthAction.SignInRequest action = (AuthAction.SignInRequest) o;
        // The consumer runs for each emitted action, failures map to GOOGLE_SIGN_IN, and
        // InProgress is emitted first.
        o_2 observable = o_2.a(new GoogleSignInSource(action)).b(new SignInResultConsumer(this)).c(AuthViewModel.ErrorActions.GOOGLE_SIGN_IN).c(AuthAction.InProgress.INSTANCE);
        // Results are delivered on the owner's scheduler.
        return observable.b(owner.scheduler);
    }

    public GoogleSignInMapper(AuthViewModel.GoogleSignInScope owner, s.r.b.a stateProvider) {
        this.owner = owner;
        this.stateProvider = stateProvider;
    }
}
