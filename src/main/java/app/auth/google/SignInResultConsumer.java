/*
 * Runs for each action the Google sign-in source emits and signs the store's Google sign-in client
 * out. The action is only cast; its content is not used.
 */
package app.auth.google;

import app.auth.google.LoginStore.LoginAction;

import io.reactivex.functions.Consumer;

public final class SignInResultConsumer<T> implements Consumer {
    public final GoogleSignInMapper owner;

    @Override
    public void accept(Object o) {
        LoginAction action = (LoginAction) o;
        owner.owner.store.googleSignInClient.signOut();
    }

    public SignInResultConsumer(GoogleSignInMapper owner) {
        this.owner = owner;
    }
}
