/*
 * Finishes a Firebase auth Task started from a Facebook token by turning its outcome into events
 * on the RxJava emitter it was built with. Success emits LoginSuccess. A failure logs the task's
 * exception with Timber and passes it to onError, or passes an IllegalStateException when the task
 * carries no exception. Every emission is skipped once the subscriber has disposed. The emitter is
 * stored untyped and cast inside onComplete, so it must be an ObservableEmitter of LoginAction.
 * Only kind 1 handles FirebaseAuthUserCollisionException separately, emitting InvalidLoginMethod
 * as a normal event rather than an error.
 */
package app.auth.google;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import io.reactivex.ObservableEmitter;
import timber.log.Timber;

// kind 0 handles linking to the current user, kind 1 handles a fresh sign-in
public final class FacebookAuthListener<TResult> implements OnCompleteListener<AuthResult> {
    public final int kind;
    public final Object emitter;

    @Override
    @SuppressWarnings("unchecked")
    public final void onComplete(Task<AuthResult> task) {
        int kind = this.kind;
        // Any kind other than 0 or 1 ends in a throw.
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ObservableEmitter<LoginStore.LoginAction> emitter = (ObservableEmitter<LoginStore.LoginAction>) this.emitter;
            if (task.isSuccessful()) {
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onNext(LoginStore.LoginAction.LoginSuccess.INSTANCE);
            } else if (!(task.getException() instanceof FirebaseAuthUserCollisionException)) {
                Exception ex = task.getException();
                if (ex != null) {
                    Timber.e(ex, "Failed to sign in with Facebook Firebase");
                    if (!emitter.isDisposed()) {
                        emitter.onError(ex);
                    }
                    return;
                }
                if (!emitter.isDisposed()) {
                    emitter.onError(new IllegalStateException("Failed to sign in with Facebook"));
                }
            } else {
                //The account is in use with a different provider
                if (emitter.isDisposed()) {
                    return;
                }
                // The collision goes out through onNext, so the stream stays open and the store
                // can set its invalidLoginMethod flag instead of ending with an error.
                emitter.onNext(LoginStore.LoginAction.InvalidLoginMethod.INSTANCE);
            }
            return;
        }
        // The linking path has no collision case: a collision while linking reaches onError like
        // any other failure.
        ObservableEmitter<LoginStore.LoginAction> emitter = (ObservableEmitter<LoginStore.LoginAction>) this.emitter;
        if (task.isSuccessful()) {
            if (!emitter.isDisposed()) {
                emitter.onNext(LoginStore.LoginAction.LoginSuccess.INSTANCE);
            }
        } else {
            Exception ex = task.getException();
            if (ex != null) {
                Timber.e(ex, "Failed to sign in with Facebook Firebase");
                if (!emitter.isDisposed()) {
                    emitter.onError(ex);
                }
            } else {
                if (!emitter.isDisposed()) {
                    emitter.onError(new IllegalStateException("Failed to sign in with Facebook"));
                }
            }
        }
    }

    public FacebookAuthListener(int kind, Object emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }
}
