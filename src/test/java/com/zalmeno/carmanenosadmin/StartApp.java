/*
 * After setup the main looper is drained, and the window's view tree is then walked depth first,
 * printing each shown TextView.
 */
package com.zalmeno.carmanenosadmin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The start command (README): brings up the backend stand-in, launches the manifest's launcher activity
 *  under Robolectric and prints what the screen shows. Not part of the test run. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        backend.BackendServer.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(launchClass(launch), launch).setup().get();
        // Runs the main thread's queued tasks, so views filled in after setup are printed with
        // their content.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launchClass(Intent launch) {
        try {
            return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // isShown is false for a hidden view or for one under a hidden parent, so a hidden branch
        // is skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over the hint; a field with neither prints nothing.
            if (text.getText().length() > 0) System.out.println(text.getText());
            else if (text.getHint() != null) System.out.println(text.getHint());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
