/*
 * Wraps sign-out in a Completable, so no sign-out happens until the result is subscribed. Each
 * further subscription signs out again.
 */
package app.usecase;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Completable;

/**
 * Signs the current user out.
 */
public final class AuthSource {

    public final FirebaseAuth firebaseAuth;

    public AuthSource(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    public final Completable invoke() {
        return Completable.fromAction(firebaseAuth::signOut);
    }
}
