/*
 * Runs as the success callback of a Firebase Storage file download and replaces the local
 * MainDatabase file with the downloaded copy. The shared one-slot databases array lets the caller
 * see any instance created here, and the user update runs against whichever instance the array
 * holds at that point. Success and failure are reported only through toasts.
 */
package app.sales.report;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.symeren.inventorymanagement.main.database.MainDatabase;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies HaHaHa.db from the app's external HaHaHa folder over the MainDatabase file, then updates
 * the user record and deletes the source file. The callback argument is not read.
 */
public final class SampleDataLoader implements OnSuccessListener<FileDownloadTask.TaskSnapshot> {
    public final Context context;
    /**
     * Only element 0 is read or written, so the array needs at least one slot.
     */
    public final MainDatabase[] databases;
    public final UserProfile user;


    public SampleDataLoader(Context context, MainDatabase[] databases, UserProfile user) {
        this.context = context;
        this.databases = databases;
        this.user = user;
    }

    @Override
    public void onSuccess(FileDownloadTask.TaskSnapshot snapshot) {
        // getExternalFilesDir("HaHaHa") names the app's HaHaHa folder, and appending folder_main
        // plus ".db" gives that folder's HaHaHa.db.
        File path = new File(String.valueOf(context.getExternalFilesDir("HaHaHa")));
        String folder_main = "HaHaHa";
        String filePath = path.getAbsolutePath() + "/" + folder_main + ".db";
        File db = new File(filePath);
        File file2 = new File(db.getAbsolutePath());
        try {
            InputStream is = context.getContentResolver().openInputStream(Uri.fromFile(file2));
            File outFile = context.getDatabasePath("MainDatabase");
            // Opening this stream truncates the existing database file. A FileNotFoundException
            // from either open, input or output, lands in the outer catch.
            FileOutputStream os = new FileOutputStream(outFile);

            if (is != null) {
                try {

                    MainDatabase.copyFile((FileInputStream) is, os);

                    // Reuses the caller's instance when there is one; otherwise it creates one and
                    // stores it back so the caller sees it too.
                    if (databases[0] == null) {
                        databases[0] = MainDatabase.getInstance(context);
                    }

                    // The user record is updated only after copyFile returns without an
                    // IOException, and the source file is deleted only after that, so a failed
                    // copy leaves the downloaded file in place.
                    databases[0].getUserDao().updateUser(user);
                    Toast.makeText(context, "Sample Data Added SuccessFully !!!!", Toast.LENGTH_LONG).show();

                    //noinspection ResultOfMethodCallIgnored
                    new File(db.getAbsolutePath()).getAbsoluteFile().delete();


                } catch (IOException io) {
                    io.printStackTrace();
                    Toast.makeText(context, "Fail", Toast.LENGTH_LONG).show();
                }
            }
        } catch (FileNotFoundException f) {
            f.printStackTrace();
            Toast.makeText(context, "File Not Found Exception", Toast.LENGTH_LONG).show();
        }
    }
}
