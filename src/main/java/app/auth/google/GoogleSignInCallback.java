package app.auth.google;

import app.auth.google.AuthViewModel.AuthAction;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import r.b.p_2;

/**
 * Turns the Google sign-in task into an action or an error, and never emits to a disposed emitter.
 */
public final class GoogleSignInCallback<TResult> implements q.g.a.a.k.d_2<GoogleSignInAccount> {
    public final p_2 emitter;

    @Override
    public final void a(q.g.a.a.k.h<GoogleSignInAccount> task) {
        if (task.e()) {
            GoogleSignInAccount account = task.b();
            // A successful task counts only when both the account and its token are non-null.
            if (account != null) {
                String token = account.h;
                if (token != null) {
                    p_2 p = emitter;
                    if (!((r.b.e0.e.e.c.a) p).b()) {
                        r.b.g target = emitter;
                        target.a(new AuthAction.SignInSuccess(token));
                    }
                    return;
                }
            }
            // When the task succeeds but the account or token is missing, a SignInError action is
            // emitted instead of an error, so the stream goes on.
            p_2 p = emitter;
            if (!((r.b.e0.e.e.c.a) p).b()) {
                r.b.g target = emitter;
                IllegalArgumentException exception = new IllegalArgumentException("Successful request, but invalid result for google sign in");
                target.a(new AuthAction.SignInError(exception));
            }
        } else {
            // A failed task is logged and the stream is ended with its exception, or with a
            // generic one when it has none.
            Exception exception = task.a();
            if (exception != null) {
                Object[] args = new Object[0];
                z.a.a.d.a(exception, "Failed to sign in with Google", args);
                p_2 p = emitter;
                if (!((r.b.e0.e.e.c.a) p).b()) {
                    emitter.a(exception);
                }
            } else {
                p_2 p = emitter;
                if (!((r.b.e0.e.e.c.a) p).b()) {
                    emitter.a(new IllegalStateException("Failed to sign in with Google"));
                }
            }
        }
    }

    public GoogleSignInCallback(p_2 emitter) {
        this.emitter = emitter;
    }
}
