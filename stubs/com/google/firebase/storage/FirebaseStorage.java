// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage, not served): keeps the stored files in
// the folder "firebase-storage" of the app's files dir (the context of the default FirebaseApp).
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        // A new instance on every call here; Firebase hands back the same one for the default app.
        return new FirebaseStorage(new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase-storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
