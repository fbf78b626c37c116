// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (firebase-auth, not served): the account
// is in use with another provider.
package com.google.firebase.auth;

public final class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String code, String message) {
        super(code, message);
    }
}
