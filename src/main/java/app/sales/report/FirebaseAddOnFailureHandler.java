/*
 * Handles a failed Google Play Services task by showing a long "Firebase AddOn Fails" toast and
 * hiding the progress bar; the exception's details are neither shown nor logged.
 */
package app.sales.report;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public final class FirebaseAddOnFailureHandler implements OnFailureListener
{
    public final Context context;
    public final ProgressBar progressBar;

    public FirebaseAddOnFailureHandler(Context context, ProgressBar progressBar) {
        this.context = context;
        this.progressBar = progressBar;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(context, "Firebase AddOn Fails", Toast.LENGTH_LONG).show();
        progressBar.setVisibility(View.GONE);
    }
}
