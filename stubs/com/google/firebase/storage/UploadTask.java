package com.google.firebase.storage;

/**
 * The Firebase Storage stand-in's upload task: StorageReference.putFile completes with its snapshot.
 */
public class UploadTask {
    public static class TaskSnapshot {
    }
}
