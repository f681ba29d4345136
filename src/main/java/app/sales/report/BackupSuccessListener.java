/*
 * Handles a completed Firebase Storage upload by hiding the progress bar it was given and showing
 * a long "Back Up Success" toast. The task snapshot passed in is not read.
 */
package app.sales.report;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

public final class BackupSuccessListener implements OnSuccessListener<UploadTask.TaskSnapshot> {

    public final ProgressBar progressBar;

    public final Context context;

    public BackupSuccessListener(ProgressBar progressBar, Context context) {
        this.progressBar = progressBar;
        this.context = context;
    }

    @Override
    public void onSuccess(UploadTask.TaskSnapshot snapshot) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(context, "Back Up Success", Toast.LENGTH_LONG).show();
    }
}
