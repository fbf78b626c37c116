/*
 * Bridges Facebook's login callback into the fragment's login store. A success dispatches a
 * HandleFacebookSignIn action carrying the LoginResult, and an error dispatches an Error action,
 * both through the view model that AuthorizationFragment.accessVm returns for the held fragment. A
 * cancel dispatches nothing.
 */
package app.auth.google;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import fm.lucid.android.ui.auth.AuthorizationFragment;

/**
 * Holds the AuthorizationFragment that is passed in.
 * It hands Facebook's login result to its store.
 */
public final class AuthFragmentHolder implements FacebookCallback<LoginResult> {
    public final AuthorizationFragment fragment;

    public AuthFragmentHolder(AuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        AuthorizationFragment.accessVm(fragment).dispatch(new LoginStore.LoginAction.HandleFacebookSignIn(loginResult));
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        AuthorizationFragment.accessVm(fragment).dispatch(new LoginStore.LoginAction.Error(error));
    }
}
