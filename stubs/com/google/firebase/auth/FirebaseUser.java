// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served): the signed-in account, to which
// further credentials can be linked.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(this, credential);
    }

    public Task<AuthResult> startActivityForLinkWithProvider(Activity activity, FederatedAuthProvider provider) {
        // No provider screen is shown, unlike the library, and the link happens at once.
        return auth.link(this, new AuthCredential(provider.getProviderId(), null));
    }
}
