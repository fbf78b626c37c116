/*
 * Runs once per subscription. It turns the Facebook access token in a HandleFacebookSignIn action
 * into a Firebase credential. If a Firebase user is already signed in, it links the credential to
 * that user; otherwise it signs in with it. It then registers a FacebookAuthListener bound to this
 * subscription's emitter on the resulting Task. The listener kind chosen here, 0 for linking and 1
 * for a fresh sign-in, decides how failures are reported.
 */
package app.auth.google;

import com.facebook.AccessToken;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FacebookLoginEmitter implements ObservableOnSubscribe<LoginStore.LoginAction> {
    public final LoginStore.LoginAction.HandleFacebookSignIn action;
    public final ProviderSignInMapper mapper;

    @Override
    public final void subscribe(ObservableEmitter<LoginStore.LoginAction> emitter) {
        AccessToken accessToken = action.loginResult.getAccessToken();
        String token = accessToken.getToken();
        AuthCredential credential = FacebookAuthProvider.getCredential(token);
        Task<AuthResult> task;
        FacebookAuthListener listener;
        //If we are already logged in, link the account
        if (mapper.effect.store.firebaseAuth.getCurrentUser() != null) {
            // The current user is read a second time. If it is null by now, or linking returns no
            // task, subscribe returns without emitting anything, so the observable stays silent.
            FirebaseUser user = mapper.effect.store.firebaseAuth.getCurrentUser();
            if (user == null) {
                return;
            }
            task = user.linkWithCredential(credential);
            if (task == null) {
                return;
            }
            listener = new FacebookAuthListener<>(0, emitter);
        } else {
            task = mapper.effect.store.firebaseAuth.signInWithCredential(credential);
            listener = new FacebookAuthListener<>(1, emitter);
        }
        // Play services Tasks also call a listener added after completion, so registering last
        // does not lose the result.
        task.addOnCompleteListener(listener);
    }

    public FacebookLoginEmitter(LoginStore.LoginAction.HandleFacebookSignIn action, ProviderSignInMapper mapper) {
        this.action = action;
        this.mapper = mapper;
    }
}
