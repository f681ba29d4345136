package com.google.firebase.storage;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for Firebase Storage: a small working store that keeps each object as a file under one
 * folder, named by the system property "storage.dir" (by default "storage" in the app's files
 * folder). Objects this stand-in ships, such as the sample database, are read from its class path
 * until one is stored under the same name.
 */
public class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance(Context context) {
        String dir = System.getProperty("storage.dir");
        return new FirebaseStorage(dir != null ? new File(dir) : new File(context.getFilesDir(), "storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
