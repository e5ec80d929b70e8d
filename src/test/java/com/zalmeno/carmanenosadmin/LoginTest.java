package com.zalmeno.carmanenosadmin;

import android.widget.CheckBox;
import android.widget.EditText;

import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper;
import com.zalmeno.carmanenosadmin.view.ActivityDashboard;
import com.zalmeno.carmanenosadmin.view.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zalmeno.carmanenosadmin.AppRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login, refusal of bad credentials or a deactivated account, and the remembered login that skips
 * the form.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from whatever backend() sets up rather than
        // from another test's changes.
        backend();
    }

    @Test
    public void loginStoresTheUserAndOpensTheDashboard() {
        ActivityDashboard dashboard = login(ADMIN);
        // The keys come from string resources, so renaming a key in the resources does not break
        // this check.
        assertEquals("1", SharedPrefHelper.readString(dashboard, dashboard.getString(R.string.user_group)));
        assertEquals("1", SharedPrefHelper.readString(dashboard, dashboard.getString(R.string.user_id)));
        assertTrue(lastToast(), lastToast().startsWith("Login successful"));
    }

    @Test
    public void emptyFieldsWrongPasswordAndDeactivatedAccountAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = login.findViewById(R.id.et_email);
        EditText password = login.findViewById(R.id.et_password);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Please enter an email", email.getError().toString());

        email.setText(ADMIN);
        password.setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> lastToast() != null);
        assertEquals("Invalid email or password.", lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login must not store a user id.
        assertEquals("", SharedPrefHelper.readString(login, login.getString(R.string.user_id)));

        new FetchData(login).setEmployeeStatus("2", 0); // the employee deactivated
        // The status change has to be handled before the login below, or the employee would still
        // count as active.
        settle();
        email.setText(EMPLOYEE);
        password.setText("employee123");
        login.findViewById(R.id.btn_login).performClick();
        // The earlier "Invalid email or password." toast is still the last one, so waiting for a
        // non-null toast would return at once.
        waitFor(() -> !lastToast().startsWith("Invalid"));
        assertEquals("This account is deactivated.", lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberedUserSkipsTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(VENDOR);
        ((EditText) login.findViewById(R.id.et_password)).setText("vendor123");
        ((CheckBox) login.findViewById(R.id.cb_remember)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The dashboard start marks a finished login, which is also when the remembered flag is
        // stored.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(ActivityDashboard.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The login screen forwards to the dashboard and finishes itself without showing the form.
        assertTrue(again.isFinishing());
    }
}
