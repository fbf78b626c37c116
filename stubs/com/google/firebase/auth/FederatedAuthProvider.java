// Stand-in for com.google.firebase.auth.FederatedAuthProvider (firebase-auth, not served): a provider signed in to
// through its own screens.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
    public abstract String getProviderId();
}
