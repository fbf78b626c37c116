package app.auth.google;

import app.auth.google.AuthViewModel.AuthAction;
import app.auth.google.AuthViewModel.AuthState;

import r.b.o_2;

public final class FirebaseSignInMapper<T, R> implements r.b.d0.g {
    public final AuthViewModel.FirebaseSignInScope owner;
    public final s.r.b.a stateProvider;

    @Override
    public Object apply(Object o) {
        AuthState state = (AuthState) stateProvider.a();
        AuthAction.SignInSuccess action = (AuthAction.SignInSuccess) o;
        // Failures map to FIREBASE_SIGN_IN, and InProgress is emitted before the sign-in outcome.
        o_2 observable = o_2.a(new FirebaseSignInSource(action, this)).c(AuthViewModel.ErrorActions.FIREBASE_SIGN_IN).c(AuthAction.InProgress.INSTANCE);
        // Results are delivered on the owner's scheduler.
        return observable.b(owner.scheduler);
    }

    public FirebaseSignInMapper(AuthViewModel.FirebaseSignInScope owner, s.r.b.a stateProvider) {
        this.owner = owner;
        this.stateProvider = stateProvider;
    }
}
