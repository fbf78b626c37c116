/*
 * Connects the Google sign-in task carried by a HandleGoogleSignIn action to an RxJava emitter.
 * Each subscription adds a new GoogleSignInCallback as a completion listener on that same task.
 */
package app.auth.google;

import app.auth.google.LoginStore.LoginAction;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class GoogleSignInSource<T> implements ObservableOnSubscribe<T> {
    public final LoginAction.HandleGoogleSignIn request;

    @Override
    public final void subscribe(ObservableEmitter<T> emitter) {
        request.task.addOnCompleteListener(new GoogleSignInCallback(emitter));
    }

    public GoogleSignInSource(LoginAction.HandleGoogleSignIn request) {
        this.request = request;
    }
}
