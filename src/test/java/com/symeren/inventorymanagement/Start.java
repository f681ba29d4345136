/*
 * Runs the app's launch path under Robolectric and saves an image of each screen. It starts the
 * launcher activity and clicks sign-in. It then starts either the activity that sign-in launched
 * or the one named by start.activity. show() renders each of these at 1080×1920 into a PNG, and
 * the shots field numbers the files across its calls.
 */
package com.symeren.inventorymanagement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric (its host here) and writes each screen it shows to
 * target/screens/N-Name.png: the launcher, and after it signs in, the screen it opens. Run by the
 * README's start command; -Dstart.activity=CLASS opens that activity after the sign-in instead,
 * with -Dstart.extra=NAME=NUMBER as an int extra of its intent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private int shots;

    @Test
    public void start() throws Exception {
        // auth.account supplies the account that sign-in uses. A value already set on the command
        // line is kept, and only when none is set does this default apply; without one, sign-in
        // has no account.
        if (System.getProperty("auth.account") == null) {
            System.setProperty("auth.account", "owner@shop.example");
        }
        Context context = RuntimeEnvironment.getApplication();
        Activity login = show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        login.findViewById(R.id.sign_in).performClick();
        // Idling lets sign-in's queued work finish, so the intent it started is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(login).getNextStartedActivity();
        String name = System.getProperty("start.activity");
        if (name != null) {
            next = new Intent().setClassName(context, name);
            String extra = System.getProperty("start.extra");
            if (extra != null) {
                // The split stops at the first '=', so NAME=12 gives the name NAME and the int 12.
                // A value with no '=' or a non-integer number throws and ends the run.
                String[] pair = extra.split("=", 2);
                next.putExtra(pair[0], Integer.parseInt(pair[1]));
            }
        }
        // next stays null when sign-in started nothing and no activity was named; then only the
        // launcher's image is saved.
        if (next != null) {
            show(next);
        }
    }

    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getWindow().getDecorView();
        // Exact 1080×1920 specs fix the size of every image, whatever the screen's content.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // ++shots numbers the files from 1 in the order shown, so the launcher is file 1 and the
        // next screen file 2. mkdirs creates target/screens on first use.
        File file = new File("target/screens/" + (++shots) + "-" + screen.getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
        return activity;
    }
}
