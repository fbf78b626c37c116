package app.auth.google;

import app.auth.google.AuthViewModel.AuthAction;

import r.b.p_2;
import r.b.q_2;

/**
 * Emits the result of the Google sign-in task carried by the request.
 */
public final class GoogleSignInSource<T> implements q_2<T> {
    public final AuthAction.SignInRequest request;

    @Override
    public final void a(p_2<T> emitter) {
        request.task.a(new GoogleSignInCallback(emitter));
    }

    public GoogleSignInSource(AuthAction.SignInRequest request) {
        this.request = request;
    }
}
