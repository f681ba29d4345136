package com.google.firebase.storage;

/**
 * The Firebase Storage stand-in's download task: StorageReference.getFile completes with its snapshot.
 */
public class FileDownloadTask {
    public static class TaskSnapshot {
    }
}
