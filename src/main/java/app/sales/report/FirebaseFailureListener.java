package app.sales.report;

import android.content.Context;
import android.widget.Toast;

import c.c.a.a.g.d;

/**
 * Any failure only shows a long toast; the exception is neither logged nor rethrown.
 */
public final class FirebaseFailureListener implements d {

    public final Context context;

    public FirebaseFailureListener(Context context){
        this.context = context;
    }
    @Override
    public void c(Exception e) {
        Toast.makeText(context, "Firebase AddOn Fails", Toast.LENGTH_LONG).show();

    }
}
