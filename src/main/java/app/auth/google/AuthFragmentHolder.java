package app.auth.google;

import fm.lucid.android.ui.auth.AuthorizationFragment;

import q.d.l0.u_2;

/**
 * Holds the AuthorizationFragment that is passed in.
 */
public final class AuthFragmentHolder implements q.d.h<u_2> {
    public final AuthorizationFragment fragment;

    public AuthFragmentHolder(AuthorizationFragment fragment) {
        this.fragment = fragment;
    }
}
