package app.auth.google;

import app.auth.google.AuthViewModel.AuthAction;

import q.g.c.j.r_2;
import q.g.c.j.v_2;

import r.b.p_2;
import r.b.q_2;

/**
 * Emits the outcome of a Firebase sign-in made with the Google token carried by the SignInSuccess
 * action.
 */
public final class FirebaseSignInSource<T> implements q_2<T> {
    public final AuthAction.SignInSuccess action;
    public final FirebaseSignInMapper parent;

    @Override
    public final void a(p_2<T> emitter) {
        String token = this.action.token;
        v_2 credential = new v_2(token, null);
        q.g.a.a.k.h task;
        FirebaseSignInCallback callback;
        // A signed-in user gets the credential linked, otherwise it is used to sign in.
        if (parent.owner.store.firebaseAuth.a() != null) {
            r_2 user = parent.owner.store.firebaseAuth.a();
            // The second read can differ from the first one, so a null user here ends the call
            // without emitting anything.
            if (user == null) {
                return;
            }
            task = user.a(credential);
            // A null task likewise returns without emitting, so the subscriber is left waiting.
            if (task == null) {
                return;
            }
            callback = new FirebaseSignInCallback<>(0, emitter);
        } else {
            task = parent.owner.store.firebaseAuth.a(credential);
            callback = new FirebaseSignInCallback<>(1, emitter);
        }
        task.a(callback);
    }

    public FirebaseSignInSource(AuthAction.SignInSuccess action, FirebaseSignInMapper parent) {
        this.action = action;
        this.parent = parent;
    }
}
