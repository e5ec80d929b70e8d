package com.zalmeno.carmanenosadmin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.zalmeno.carmanenosadmin.view.ActivityDashboard;
import com.zalmeno.carmanenosadmin.view.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the backend stand-in on loopback, waiting for results, logging in through LoginActivity. */
public final class AppRule {

    public static final String ADMIN = "admin@carmanenos.test", EMPLOYEE = "employee@carmanenos.test", VENDOR = "vendor@carmanenos.test";

    private AppRule() {
    }

    /** Starts the backend stand-in with a fresh copy of its seed data, and drops the subscribers and static state of earlier tests. */
    public static void backend() {
        backend.BackendServer.start();
        // reset comes after start so each test begins from the same seed data, whatever earlier
        // tests changed.
        backend.BackendServer.reset();
        MyApplication.IS_CHATINBOX_ALLOWED = true; // as a new process starts
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With the static set to null, the next EventBus.getDefault() builds a new bus without
            // old subscribers.
            bus.set(null, null);
            // FileProvider caches its roots statically, but every test has its own files directory
            java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed private field in a library makes every test fail here at setup.
            throw new IllegalStateException(e);
        }
    }

    /** Stops the backend stand-in, as a lost network would: every request fails until the next backend(). */
    public static void backendDown() {
        try {
            java.lang.reflect.Field server = backend.BackendServer.class.getDeclaredField("server");
            server.setAccessible(true);
            ((com.sun.net.httpserver.HttpServer) server.get(null)).stop(0);
            server.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the open camera dialog's camera button, with a camera app on the device, and returns the capture intent it starts. */
    public static Intent camera(Activity activity) {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        // Registers an activity for ACTION_IMAGE_CAPTURE, so a lookup of that intent finds a
        // camera app.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera).performClick();
        // Consumes the for-result record of this start; the intent itself is read from the
        // started-activity queue next.
        shadowOf(activity).getNextStartedActivityForResult();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        return capture;
    }

    /** The camera app's answer, as many give it: the photo written to the file it was handed, and an intent without a picture. */
    public static Intent photoTaken(String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // A 4×4 PNG is enough to be a readable image. PNG ignores the quality argument of 100.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The intent carries no "data" extra, so the app has to read the file.
        return new Intent();
    }

    /** Saves the activity's state and creates it anew from it, as the system does while another app is in front. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        // setup(state) takes the new instance through create to resume with the saved bundle. The
        // old instance is not destroyed here.
        return (T) Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(state).get();
    }

    /** Idles the main looper until the condition holds (results come back on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after each idle, so a condition already true returns without sleeping.
            if (condition.getAsBoolean()) return;
            // The deadline is checked only after the condition, so a condition met on the last
            // round still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The pause lets OkHttp's threads post their answers before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Idles until in-flight requests are answered. */
    public static void settle() {
        // Idles the main looper over and over for 400 ms, since waitFor(() -> true) idles once and
        // returns.
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) waitFor(() -> true);
    }

    /** Lays the list out and returns each shown row's texts of the given views, joined with "|". */
    public static List<String> texts(RecyclerView list, int... ids) {
        waitFor(() -> list.getAdapter() != null);
        // An exact 1080×4000 size makes the list lay out rows. Only rows that fit in 4000 px
        // become children, so a longer list is cut short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            for (int id : ids)
                texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
            rows.add(String.join("|", texts));
        }
        return rows;
    }

    /** Runs the pull-to-refresh of the given layout, as a swipe would. */
    public static void swipe(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the login screen and returns the dashboard it starts, with its first results in. */
    public static ActivityDashboard login(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(email.substring(0, email.indexOf('@')) + "123");
        // The password was set above from the email's local part plus "123".
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        ActivityDashboard dashboard = Robolectric.buildActivity(ActivityDashboard.class, next).setup().get();
        // Lets the dashboard's first requests come back before it is returned.
        settle();
        return dashboard;
    }

    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // On a mismatch the failure message is the class actually started.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }
}
