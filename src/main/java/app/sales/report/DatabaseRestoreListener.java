/*
 * Restores the local MainDatabase file from a backup file once a Firebase Storage download
 * succeeds, then reports the outcome with a toast and hides the progress bar.
 * FileNotFoundException and IOException are caught here and reported the same way.
 */
package app.sales.report;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.symeren.inventorymanagement.main.database.MainDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DatabaseRestoreListener implements OnSuccessListener<FileDownloadTask.TaskSnapshot> {
    public final Context context;
    public final ProgressBar progressBar;
    public DatabaseRestoreListener(Context context, ProgressBar progressBar) {
        this.context = context;
        this.progressBar = progressBar;
    }

    @Override
    public void onSuccess(FileDownloadTask.TaskSnapshot snapshot) {

        // The backup is always read from HaHaHa.db in the app's external files directory "HaHaHa",
        // whatever snapshot is passed in.
        String path = new File(String.valueOf(context.getExternalFilesDir("HaHaHa"))).getAbsolutePath() + "/HaHaHa.db";

        File file = new File(path);
        File imgFile= new  File(file.getAbsolutePath());

        // Copies the downloaded backup over the local database file, then deletes the backup
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(Uri.fromFile(imgFile));
            FileOutputStream outStream = new FileOutputStream(context.getDatabasePath("MainDatabase"));

            if (inputStream == null) return;

            try {
                // copyFile takes a FileInputStream, so the resolver's stream is cast; a stream of
                // another type would throw ClassCastException, which is not caught here.
                MainDatabase.copyFile((FileInputStream) inputStream, outStream);

                Toast.makeText(context, "Restore SuccessFull !!!!", Toast.LENGTH_LONG).show();

                progressBar.setVisibility(View.GONE);

                // The backup is deleted only after the copy has finished, so after an IOException
                // it stays in place for another attempt.
                File fdelete = new File(file.getAbsolutePath());
                fdelete.getAbsoluteFile().delete();

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "Fail", Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.GONE);
            }
        } catch (FileNotFoundException e) {
            // This runs when the backup is missing or when the database file cannot be opened for
            // writing.
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            Toast.makeText(context, "File Not Found Exception", Toast.LENGTH_LONG).show();
        }

    }
}
