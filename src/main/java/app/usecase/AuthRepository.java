/*
 * Answers through a Single whose check runs on each subscription. It reflects whoever is signed in
 * at that moment, not at the time invoke was called.
 */
package app.usecase;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Single;

/**
 * Tells whether a user is signed in.
 */
public final class AuthRepository {

    public final FirebaseAuth firebaseAuth;

    public AuthRepository(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    public final Single<Boolean> invoke() {
        return Single.fromCallable(() -> firebaseAuth.getCurrentUser() != null);
    }
}
