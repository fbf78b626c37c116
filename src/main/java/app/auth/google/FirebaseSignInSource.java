/*
 * Starts the Firebase step for a Google ID token when subscribed. It builds a Google credential
 * and checks whether the store's FirebaseAuth already has a user. If it does, the credential is
 * linked to that user, otherwise it is used to sign in, and the resulting task goes to a
 * FirebaseSignInCallback in the matching mode.
 */
package app.auth.google;

import app.auth.google.LoginStore.LoginAction;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FirebaseSignInSource<T> implements ObservableOnSubscribe<T> {
    public final LoginAction.LoginWithGoogle action;
    public final FirebaseSignInMapper parent;

    @Override
    public final void subscribe(ObservableEmitter<T> emitter) {
        String token = this.action.token;
        // Only the ID token is passed; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(token, null);
        Task task;
        FirebaseSignInCallback callback;
        // A signed-in user gets the credential linked, otherwise it is used to sign in.
        if (parent.owner.store.firebaseAuth.getCurrentUser() != null) {
            FirebaseUser user = parent.owner.store.firebaseAuth.getCurrentUser();
            // The user is read a second time. If it is null by then, or linking gives no task, the
            // method returns without emitting anything.
            if (user == null) {
                return;
            }
            task = user.linkWithCredential(credential);
            if (task == null) {
                return;
            }
            callback = new FirebaseSignInCallback<>(0, emitter);
        } else {
            task = parent.owner.store.firebaseAuth.signInWithCredential(credential);
            callback = new FirebaseSignInCallback<>(1, emitter);
        }
        task.addOnCompleteListener(callback);
    }

    public FirebaseSignInSource(LoginAction.LoginWithGoogle action, FirebaseSignInMapper parent) {
        this.action = action;
        this.parent = parent;
    }
}
