/*
 * Robolectric tests of the profile screen. Each test logs in through AppRule.login, taps the
 * dashboard's profile icon and takes the ProfileActivity that starts next. One test checks the
 * shown contact fields; the other drives the change-password dialog through its field checks, a
 * refused and an accepted old password, a new login, and a submit made after backendDown().
 */
package com.zalmeno.carmanenosadmin;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmeno.carmanenosadmin.view.ActivityDashboard;
import com.zalmeno.carmanenosadmin.view.LoginActivity;
import com.zalmeno.carmanenosadmin.view.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.zalmeno.carmanenosadmin.AppRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        backend();
    }

    @Test
    public void profileShowsTheLoggedInUser() {
        ProfileActivity profile = openProfile(VENDOR);
        // The name is filled in after the activity is built, so the test polls until it has text;
        // reading it at once could give an empty string.
        waitFor(() -> text(profile, R.id.tv_name).length() > 0);
        // Joining the five fields with "|" compares them in one assertion, and a failure shows
        // every value side by side.
        assertEquals("Vera Vendor|vendor@carmanenos.test|+15550300|5550301|3 Market Road", text(profile, R.id.tv_name) + "|"
                + text(profile, R.id.tv_email) + "|" + text(profile, R.id.tv_mobile_no) + "|" + text(profile, R.id.tv_phone_no)
                + "|" + text(profile, R.id.tv_address));
    }

    @Test
    public void changePasswordChecksTheFieldsAndTheOldPassword() {
        ProfileActivity profile = openProfile(EMPLOYEE);
        profile.findViewById(R.id.fab_change_pass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText old = dialog.findViewById(R.id.et_old_pass), pass = dialog.findViewById(R.id.et_new_pass),
                confirm = dialog.findViewById(R.id.et_confirm_pass);

        // Each submit fills one more field, so the error checked moves from the old to the new to
        // the confirm password.
        dialog.findViewById(R.id.btn_change_pass).performClick();
        assertEquals("Please enter old password", old.getError().toString());
        old.setText("wrong123");
        dialog.findViewById(R.id.btn_change_pass).performClick();
        assertEquals("Please enter new password", pass.getError().toString());
        pass.setText("fresh123");
        // The confirmation is one character short of the new password, which is enough to trip the
        // match check.
        confirm.setText("fresh12");
        dialog.findViewById(R.id.btn_change_pass).performClick();
        assertEquals("Passwords don't matched", confirm.getError().toString());

        confirm.setText("fresh123");
        dialog.findViewById(R.id.btn_change_pass).performClick();
        // No toast may exist yet, so lastToast() is checked for null before comparing; a refused
        // old password must leave the dialog showing.
        waitFor(() -> lastToast() != null && lastToast().equals("The old password is not correct."));
        assertTrue(dialog.isShowing());

        old.setText("employee123");
        dialog.findViewById(R.id.btn_change_pass).performClick();
        // A toast exists by now, so no null check is needed; success must close the dialog.
        waitFor(() -> lastToast().equals("Password successfully changed"));
        assertFalse(dialog.isShowing());

        // A new login with the changed password must reach ActivityDashboard, which shows the
        // change was kept and not only accepted.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(EMPLOYEE);
        ((EditText) login.findViewById(R.id.et_password)).setText("fresh123");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(ActivityDashboard.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // a change that gets no answer gives the button back
        profile.findViewById(R.id.fab_change_pass).performClick();
        backendDown();
        dialog.findViewById(R.id.btn_change_pass).performClick();
        settle();
        // After the failed request the progress bar must be exactly INVISIBLE; GONE would fail
        // this check.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_change_pass).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.progressBar).getVisibility());
    }

    /**
     * Logs in as the given account, opens the profile from the dashboard's icon and returns the
     * ProfileActivity that next() takes from the dashboard.
     */
    private static ProfileActivity openProfile(String email) {
        ActivityDashboard dashboard = login(email);
        dashboard.findViewById(R.id.iv_profile).performClick();
        return next(dashboard, ProfileActivity.class);
    }

    /**
     * Reads a view's text as a String; the cast throws if the id is not a TextView.
     */
    private static String text(ProfileActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }
}
