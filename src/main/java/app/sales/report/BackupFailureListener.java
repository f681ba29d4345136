/*
 * Handles a failed Google Play services task by hiding the progress bar it was given and showing a
 * long toast that says the backup failed. The exception's details are not shown to the user.
 */
package app.sales.report;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public final class BackupFailureListener implements OnFailureListener {

    public final ProgressBar progressBar;

    public final Context context;

    public BackupFailureListener(ProgressBar progressBar, Context context) {
        this.progressBar = progressBar;
        this.context = context;
    }

    @Override
    public void onFailure(Exception exception) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(context, "Back Up Failed Try After Some time or High speed Network", Toast.LENGTH_LONG).show();

    }
}
