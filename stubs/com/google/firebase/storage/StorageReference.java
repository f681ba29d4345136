package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for a Firebase Storage object path (see FirebaseStorage). Uploads and downloads copy
 * the whole file and complete as Tasks; a missing object fails the download.
 */
public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(root, path.isEmpty() ? name : path + "/" + name);
    }

    /**
     * Copies a local file synchronously and returns a finished Task, whereas Firebase returns an
     * UploadTask that uploads in the background.
     */
    public Task<UploadTask.TaskSnapshot> putFile(Uri file) {
        File object = new File(root, path);
        object.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(file.getPath()); OutputStream out = new FileOutputStream(object)) {
            copy(in, out);
            return Tasks.forResult(new UploadTask.TaskSnapshot());
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Returns a finished Task rather than Firebase's asynchronous FileDownloadTask, and falls back
     * to class-path resources when no object is stored.
     */
    public Task<FileDownloadTask.TaskSnapshot> getFile(File destination) {
        File object = new File(root, path);
        try (InputStream in = object.exists() ? new FileInputStream(object) : shipped()) {
            destination.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(destination)) {
                copy(in, out);
                return Tasks.forResult(new FileDownloadTask.TaskSnapshot());
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    private InputStream shipped() throws FileNotFoundException {
        InputStream in = StorageReference.class.getResourceAsStream("/" + path);
        if (in == null) {
            throw new FileNotFoundException("Object does not exist at location: " + path);
        }
        return in;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
