/*
 * Turns the completion of a Firebase credential task into login actions or errors on an RxJava
 * emitter. The mode picks the handling: 1 for a plain sign-in, 0 for linking the credential to the
 * current user. Every emission first checks that the emitter is not disposed, so nothing is pushed
 * after the subscriber has gone.
 */
package app.auth.google;

import app.auth.google.LoginStore.LoginAction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;

public final class FirebaseSignInCallback<TResult> implements OnCompleteListener<AuthResult> {
    /** 0 when the credential was linked to the current user, 1 when it was used to sign in. */
    public final int mode;
    /**
     * Held as Object and cast to ObservableEmitter at each use. The constructor accepts any
     * object, so another type fails with ClassCastException when the task completes.
     */
    public final Object emitter;

    @Override
    public final void onComplete(Task<AuthResult> task) {
        int i = mode;
        if (i != 0) {
            // Only modes 0 and 1 are handled. Any other value throws a NullPointerException,
            // because throwing null does so.
            if (i != 1) {
                throw null;
            }
            Emitter target;
            LoginAction result;
            if (task.isSuccessful()) {
                ObservableEmitter p = (ObservableEmitter) emitter;
                if (p.isDisposed()) {
                    return;
                }
                target = (ObservableEmitter) emitter;
                result = LoginAction.LoginSuccess.INSTANCE;
            } else {
                // In sign-in mode a FirebaseAuthUserCollisionException is not treated as an error.
                // It becomes an InvalidLoginMethod action, so the stream keeps running instead of
                // terminating.
                if (!(task.getException() instanceof FirebaseAuthUserCollisionException)) {
                    Exception exception = task.getException();
                    // Other failures terminate the stream with onError. They use the task's
                    // exception, or a new IllegalStateException when the task has none.
                    if (exception != null) {
                        Object[] args = new Object[0];
                        z.a.a.d.a(exception, "Failed to sign in with Google Firebase", args);
                        ObservableEmitter p = (ObservableEmitter) emitter;
                        if (!p.isDisposed()) {
                            ((ObservableEmitter) emitter).onError(exception);
                        }
                        return;
                    }
                    ObservableEmitter p = (ObservableEmitter) emitter;
                    if (!p.isDisposed()) {
                        ((ObservableEmitter) emitter).onError(new IllegalStateException("Failed to sign in with Google"));
                    }
                    return;
                }
                ObservableEmitter p = (ObservableEmitter) emitter;
                if (p.isDisposed()) {
                    return;
                }
                target = (ObservableEmitter) emitter;
                result = LoginAction.InvalidLoginMethod.INSTANCE;
            }
            // Both non-error cases of sign-in mode meet here, so exactly one action is emitted per
            // completion.
            target.onNext(result);
            return;
        }
        // Link mode (0) has no collision case, so any failure, a collision included, goes to
        // onError.
        if (task.isSuccessful()) {
            ObservableEmitter p = (ObservableEmitter) emitter;
            if (!p.isDisposed()) {
                ((ObservableEmitter) emitter).onNext(LoginAction.LoginSuccess.INSTANCE);
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                Object[] args = new Object[0];
                z.a.a.d.a(exception, "Failed to sign in with Google", args);
                ObservableEmitter p = (ObservableEmitter) emitter;
                if (!p.isDisposed()) {
                    ((ObservableEmitter) emitter).onError(exception);
                }
            } else {
                ObservableEmitter p = (ObservableEmitter) emitter;
                if (!p.isDisposed()) {
                    ((ObservableEmitter) emitter).onError(new IllegalStateException("Failed to sign in with Google"));
                }
            }
        }
    }

    public FirebaseSignInCallback(int mode, Object emitter) {
        this.mode = mode;
        this.emitter = emitter;
    }
}
