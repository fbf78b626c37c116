/*
 * Converts the result of a Google sign-in task into the next login step on an RxJava emitter. A
 * usable ID token becomes a LoginWithGoogle action, a successful task without one becomes an Error
 * action, and a failed task ends the stream with an error. Each emission is skipped once the
 * emitter is disposed.
 */
package app.auth.google;

import app.auth.google.LoginStore.LoginAction;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;

public final class GoogleSignInCallback<TResult> implements OnCompleteListener<GoogleSignInAccount> {
    public final ObservableEmitter emitter;

    @Override
    public final void onComplete(Task<GoogleSignInAccount> task) {
        if (task.isSuccessful()) {
            GoogleSignInAccount account = task.getResult();
            // A null account and a null ID token are treated alike and both fall through to the
            // Error action below.
            if (account != null) {
                String token = account.getIdToken();
                if (token != null) {
                    ObservableEmitter p = emitter;
                    if (!p.isDisposed()) {
                        Emitter target = emitter;
                        target.onNext(new LoginAction.LoginWithGoogle(token));
                    }
                    return;
                }
            }
            ObservableEmitter p = emitter;
            if (!p.isDisposed()) {
                Emitter target = emitter;
                IllegalArgumentException exception = new IllegalArgumentException("Successful request, but invalid result for google sign in");
                // The missing token is reported through onNext as an Error action rather than
                // through onError, so the stream is not terminated.
                target.onNext(new LoginAction.Error(exception));
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                Object[] args = new Object[0];
                z.a.a.d.a(exception, "Failed to sign in with Google", args);
                ObservableEmitter p = emitter;
                if (!p.isDisposed()) {
                    emitter.onError(exception);
                }
            } else {
                ObservableEmitter p = emitter;
                if (!p.isDisposed()) {
                    // A failed task without an exception still terminates the stream, with a new
                    // IllegalStateException.
                    emitter.onError(new IllegalStateException("Failed to sign in with Google"));
                }
            }
        }
    }

    public GoogleSignInCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
