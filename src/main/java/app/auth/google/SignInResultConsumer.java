package app.auth.google;

import app.auth.google.AuthViewModel.AuthAction;

/**
 * Calls c() on the Google sign-in client for each action emitted by the Google sign-in stream.
 */
public final class SignInResultConsumer<T> implements r.b.d0.e {
    public final GoogleSignInMapper owner;

    @Override
    public void b(Object o) {
        AuthAction action = (AuthAction) o;
        owner.owner.store.googleSignInClient.c();
    }

    public SignInResultConsumer(GoogleSignInMapper owner) {
        this.owner = owner;
    }
}
