/*
 * Shows a long toast reading "Firebase AddOn Fails" on the stored context whenever a Firebase task
 * reports a failure; the exception itself is not read.
 */
package app.sales.report;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public final class FirebaseFailureListener implements OnFailureListener {

    public final Context context;

    public FirebaseFailureListener(Context context){
        this.context = context;
    }
    @Override
    public void onFailure(Exception e) {
        Toast.makeText(context, "Firebase AddOn Fails", Toast.LENGTH_LONG).show();

    }
}
