// Stand-in for com.google.firebase.auth.OAuthProvider (firebase-auth, not served): the Twitter provider the app builds.
package com.google.firebase.auth;

public class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;

    OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    /**
     * The builder ignores firebaseAuth here, while Firebase's builder holds on to it.
     */
    public static Builder newBuilder(String providerId, FirebaseAuth firebaseAuth) {
        return new Builder(providerId);
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    public static class Builder {
        private final String providerId;

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
