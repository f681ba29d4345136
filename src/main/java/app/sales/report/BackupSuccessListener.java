package app.sales.report;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Hides the progress bar and shows a long success toast.
 */
public final class BackupSuccessListener implements OnSuccessListener<Object> {

    public final ProgressBar progressBar;

    public final Context context;

    public BackupSuccessListener(ProgressBar progressBar, Context context) {
        this.progressBar = progressBar;
        this.context = context;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException if o is any other type.
        c.c.b.p.c0.b_2 result = (c.c.b.p.c0.b_2) o;
        progressBar.setVisibility(View.GONE);
        Toast.makeText(context, "Back Up Success", Toast.LENGTH_LONG).show();
    }
}
