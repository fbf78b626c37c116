/*
 * Ids 0, 1 and 2 all pass the stored fragment and the finished task to
 * AuthorizationFragment.handleSignInResult, so the id changes nothing but which branch runs.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import fm.lucid.android.ui.auth.AuthorizationFragment;

/** Passes a finished sign-in task to the authorization screen. */
public final class AuthResultListener<TResult> implements OnCompleteListener<AuthResult> {
    /**
     * AuthSignInClickListener sets 0 for a resumed pending result, 1 for linking a provider and 2
     * for a new sign-in.
     */
    public final int id;
    public final Object fragment;

    public AuthResultListener(int i, Object obj) {
        this.id = i;
        this.fragment = obj;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any other id throws NullPointerException.
                    throw null;
                }
                AuthorizationFragment.handleSignInResult((AuthorizationFragment) this.fragment, task);
            } else {
                AuthorizationFragment.handleSignInResult((AuthorizationFragment) this.fragment, task);
            }
        } else {
            AuthorizationFragment.handleSignInResult((AuthorizationFragment) this.fragment, task);
        }
    }
}
