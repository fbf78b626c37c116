// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served): a sign-in service kept in this
// process, one for each FirebaseApp. A credential signs in to the account it was first used or linked for (a new account's uid is derived
// from the credential's provider and token); the current user is kept until signOut. Tasks complete on the main
// thread.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final FirebaseApp app;
    /** Account uid by credential (provider and token). */
    private final Map<String, String> accounts = new HashMap<>();
    private FirebaseUser currentUser;
    private Task<AuthResult> pendingResult;
    private Exception queuedFailure;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    /** The default FirebaseApp's sign-in service: a new default app (a new process) starts signed out. */
    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return complete(() -> {
            synchronized (this) {
                String key = credential.provider + ":" + credential.token;
                String uid = accounts.get(key);
                if (uid == null) {
                    // Any token is accepted here and the uid comes from the credential alone,
                    // while the library checks the token with the server, which assigns the uid.
                    uid = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
                    accounts.put(key, uid);
                }
                currentUser = new FirebaseUser(this, uid);
                return resultOf(currentUser);
            }
        });
    }

    /** The provider's own screens are not shown here: the provider's credential signs in at once. */
    public synchronized Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        pendingResult = signInWithCredential(new AuthCredential(provider.getProviderId(), null));
        return pendingResult;
    }

    /** The provider sign-in still running, if any. */
    public synchronized Task<AuthResult> getPendingAuthResult() {
        return pendingResult != null && !pendingResult.isComplete() ? pendingResult : null;
    }

    public synchronized void signOut() {
        // Only clears the user, while the library also notifies its auth state listeners.
        currentUser = null;
    }

    /** For tests only: the next sign-in or link fails with this exception. */
    public synchronized void queueSignInFailure(Exception failure) {
        queuedFailure = failure;
    }

    Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        return complete(() -> {
            synchronized (this) {
                String key = credential.provider + ":" + credential.token;
                String owner = accounts.get(key);
                if (owner != null && !owner.equals(user.getUid())) {
                    throw new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                            "This credential is already associated with a different user account.");
                }
                // Linking another credential of a provider the user already has is accepted here,
                // while the library rejects it as already linked.
                accounts.put(key, user.getUid());
                return resultOf(user);
            }
        });
    }

    private Task<AuthResult> complete(Callable<AuthResult> step) {
        Exception failure;
        synchronized (this) {
            failure = queuedFailure;
            queuedFailure = null;
        }
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            if (failure != null) {
                throw failure;
            }
            return step.call();
        });
    }

    private static AuthResult resultOf(FirebaseUser user) {
        return () -> user;
    }
}
