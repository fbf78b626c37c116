/*
 * Handles the sign-in buttons by id: 0 starts the Google sign-in intent, 1 the Facebook login, 2 a
 * Twitter flow through Firebase, and 3 sets signInFlag and dispatches LoginSuccess. The Twitter
 * path first checks and sets stateLiveData. It then picks a task and attaches an
 * AuthResultListener whose id records which of its three branches produced that task.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;

import app.auth.google.LoginStore;
import fm.lucid.android.ui.auth.AuthorizationFragment;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

/** Click handlers of the authorization screen, selected by id. */
public final class AuthSignInClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public AuthSignInClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Task<AuthResult> task;
        AuthResultListener<?> listener;
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                AuthorizationFragment.accessStartFacebookLogin((AuthorizationFragment) this.target);
            } else if (i == 2) {
                AuthorizationFragment authorizationFragment = (AuthorizationFragment) this.target;
                ObservableBoolean state = authorizationFragment.viewState.stateLiveData;
                // Acts as a busy guard: while it is true, further clicks do nothing, and it is set
                // before any task starts.
                if (!state.get()) {
                    state.set(true);
                    task = authorizationFragment.getFirebaseAuth().getPendingAuthResult();
                    // A result left pending by an earlier provider flow is resumed instead of
                    // starting another one.
                    if (task != null) {
                        listener = new AuthResultListener<>(0, authorizationFragment);
                    } else if (authorizationFragment.getFirebaseAuth().getCurrentUser() != null) {
                        // A signed-in user gets the provider linked instead of a new sign-in.
                        FirebaseUser user = authorizationFragment.getFirebaseAuth().getCurrentUser();
                        // The user is read again, and if it is now null the method ends with no
                        // listener attached.
                        if (user == null) {
                            return;
                        }
                        FragmentActivity activity = authorizationFragment.requireActivity();
                        OAuthProvider provider = authorizationFragment.getTwitterProvider().build();
                        task = user.startActivityForLinkWithProvider(activity, provider);
                        if (task == null) {
                            return;
                        }
                        listener = new AuthResultListener<>(1, authorizationFragment);
                    } else {
                        task = authorizationFragment.getFirebaseAuth().startActivityForSignInWithProvider(authorizationFragment.requireActivity(), authorizationFragment.getTwitterProvider().build());
                        listener = new AuthResultListener<>(2, authorizationFragment);
                    }
                    // The listener id, 0, 1 or 2, tells which branch started the task.
                    task.addOnCompleteListener(listener);
                }
            } else if (i != 3) {
                // Ids other than 0 to 3 throw NullPointerException.
                throw null;
            } else {
                AuthorizationFragment authorizationFragment = (AuthorizationFragment) this.target;
                // The flag is set before LoginSuccess is dispatched.
                authorizationFragment.signInFlag = true;
                authorizationFragment.getVm().dispatch(LoginStore.LoginAction.LoginSuccess.INSTANCE);
            }
        } else {
            AuthorizationFragment authorizationFragment = (AuthorizationFragment) this.target;
            Lazy lazy = authorizationFragment.googleSignInClient;
            KProperty property = AuthorizationFragment.delegatedProperties[1];
            GoogleSignInClient client = (GoogleSignInClient) lazy.getValue();
            Intent intent = client.getSignInIntent();
            // Request code 10 is the value the fragment's onActivityResult receives for this
            // Google result.
            authorizationFragment.startActivityForResult(intent, 10);
        }
    }
}
