/*
 * Robolectric tests, run as the admin, of the two-step flow for adding an employee or vendor and
 * of shop and employee upkeep. setUp registers the test on the default EventBus. onEvent then
 * keeps each ApiResult by method name, and onFailure collects what any receiver threw. call clears
 * one name, runs a click or request, waits until a result with that name is posted and settles the
 * screens, so a test both waits for a REST call and reads its payload. employees and the FetchData
 * reads re-check the backend itself, not only what the screens show. step1, tickCategory and
 * nextImage drive the add-user screens.
 */
package com.zalmeno.carmanenosadmin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.controller.fragments.ShopsDetailedFragment;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;
import com.zalmeno.carmanenosadmin.model.AllShopResponse;
import com.zalmeno.carmanenosadmin.model.EmployeesDataModel;
import com.zalmeno.carmanenosadmin.model.GetEmployeesApiResponse;
import com.zalmeno.carmanenosadmin.view.ActivityDashboard;
import com.zalmeno.carmanenosadmin.view.AddUserActivity1;
import com.zalmeno.carmanenosadmin.view.AddUserActivity2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.zalmeno.carmanenosadmin.AppRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shops and employees (search, edit, delete, activation) and adding an employee or a vendor, as the admin. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    /**
     * Keyed by the API method name; a later result for the same name replaces the earlier one,
     * which is why call removes the key first.
     */
    private final Map<String, Object> results = new HashMap<>();
    /**
     * Filled only by onFailure; the shops test expects it to stay empty even when a call fails.
     */
    private final List<Throwable> failures = new ArrayList<>();

    @Before
    public void setUp() {
        backend();
        // Without this registration neither subscriber gets events, and every call would wait in
        // vain.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(ApiResult<?> result) {
        results.put(result.getMethodName(), result.getObject());
    }

    // EventBus catches what a receiver throws and posts it as this event
    @Subscribe
    public void onFailure(SubscriberExceptionEvent event) {
        failures.add(event.throwable);
    }

    @Test
    public void shopsSearchDeleteAndEdit() {
        ActivityDashboard dashboard = login(ADMIN);
        dashboard.findViewById(R.id.nav_shops_details).performClick();
        settle();
        RecyclerView list = dashboard.findViewById(R.id.shopsRecyclerview);
        SearchView search = dashboard.findViewById(R.id.search_shop);
        // The two shops from backend() in list order.
        assertEquals("[Vera Auto Spares, Omar Motors]", texts(list, R.id.txt_shop_name).toString());

        search.setQuery("zzz", false);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.no_result).getVisibility());
        // No shop matches, so the empty-result view shows and the list is hidden.
        assertEquals(View.GONE, list.getVisibility());

        // the Room search ignores case; deleting the only shop found deletes that one, not the first of the full list
        search.setQuery("motors", false);
        settle();
        assertEquals("[Omar Motors]", texts(list, R.id.txt_shop_name).toString());
        // After the search the only row is the one shown, so its delete button targets that shop.
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation's delete starts the removal, and call waits for the shops list to be
        // fetched again.
        call("getDetailedShops", () -> confirm.findViewById(R.id.btnDelete).performClick());
        assertEquals("Shop deleted.", lastToast());
        assertEquals("[Vera Auto Spares]", texts(list, R.id.txt_shop_name).toString());

        list.getChildAt(0).findViewById(R.id.btnEdit).performClick();
        settle();
        // The edit form opens filled with the shop's stored values.
        assertEquals("3 Market Road", ((EditText) dashboard.findViewById(R.id.et_address)).getText().toString());
        ((EditText) dashboard.findViewById(R.id.et_shop_name)).setText("Vera Spares & Tyres");
        ((EditText) dashboard.findViewById(R.id.et_mobile_no)).setText("15559999");
        // the list that opens after saving loads the shops again and shows the saved values
        call("getDetailedShops", () -> dashboard.findViewById(R.id.update_shop).performClick());
        // The last fragment is the list opened after saving.
        List<Fragment> open = dashboard.getSupportFragmentManager().getFragments();
        assertTrue(open.get(open.size() - 1) instanceof ShopsDetailedFragment);
        assertEquals("[Vera Spares & Tyres]", texts(open.get(open.size() - 1).getView().findViewById(R.id.shopsRecyclerview),
                R.id.txt_shop_name).toString());
        // A fresh fetch confirms the backend kept the edited name and number, and the vendor name
        // stays as it was.
        List<AllShopRecord> shops = ((AllShopResponse) call("getDetailedShops",
                () -> new FetchData(dashboard).getDetailedShops())).getAllShopRecords();
        assertEquals(1, shops.size());
        assertEquals("Vera Spares & Tyres", shops.get(0).getShopname());
        assertEquals("15559999", shops.get(0).getMobileNo());
        assertEquals("Vera Vendor", shops.get(0).getName());

        // a delete that gets no answer shows an error
        backendDown();
        RecyclerView shown = open.get(open.size() - 1).getView().findViewById(R.id.shopsRecyclerview);
        // The result is ignored; the call is there for its effect on the list before
        // getChildAt(0).
        texts(shown, R.id.txt_shop_name);
        shown.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        settle();
        assertEquals("Something went wrong..!! Try again.", lastToast());
        // No subscriber threw while the failed delete was handled.
        assertEquals("[]", failures.toString());
    }

    @Test
    public void employeesSearchActivationAndEdit() {
        ActivityDashboard dashboard = login(ADMIN);
        dashboard.findViewById(R.id.nav_employees_list).performClick();
        settle();
        RecyclerView list = dashboard.findViewById(R.id.user_recycler_view);
        SearchView search = dashboard.findViewById(R.id.search_employee);
        assertEquals("[Eli Employee]", texts(list, R.id.user_name).toString());
        // The employee from backend() starts activated.
        assertEquals("[Activated]", texts(list, R.id.tv_user_activation).toString());

        search.setQuery("nobody", false);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.no_result).getVisibility());
        // Uppercase "ELI" still finds the employee.
        search.setQuery("ELI", false);
        settle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("[Eli Employee]", texts(list, R.id.user_name).toString());

        // a tap on the status toggles it in the backend, and the list loads it again
        for (String status : new String[]{"Deactivated", "Activated"}) {
            call("getEmployeesList", () -> list.getChildAt(0).findViewById(R.id.tv_user_activation).performClick());
            assertEquals("[" + status + "]", texts(list, R.id.tv_user_activation).toString());
        }

        list.getChildAt(0).findViewById(R.id.edit_emp).performClick();
        settle();
        EditText name = dashboard.findViewById(R.id.et_employee_name);
        // An empty name is refused on the field itself, so no update is sent.
        name.setText("");
        dashboard.findViewById(R.id.update_employee).performClick();
        assertEquals("Please enter employee name", name.getError().toString());
        name.setText("Eli Edited");
        ((EditText) dashboard.findViewById(R.id.et_address)).setText("9 New Street");
        // call waits for the editEmployee result before the toast is read.
        call("editEmployee", () -> dashboard.findViewById(R.id.update_employee).performClick());
        assertEquals("Employee updated.", lastToast());

        dashboard.onBackPressed(); // closes the edit screen, whose receiver takes every result for its own
        EmployeesDataModel employee = employees(dashboard).get(0);
        assertEquals("Eli Edited", employee.getUserName());
        assertEquals("9 New Street", employee.getAddress());
        // The mobile number was not edited, so the stored one must be unchanged.
        assertEquals("+15550200", employee.getMobileNo());
    }

    @Test
    public void addEmployee() throws Exception {
        AddUserActivity2 step2 = step1(login(ADMIN), "Employee");
        // Employees have no shop, so the shop name field is hidden.
        assertEquals(View.GONE, step2.findViewById(R.id.edtShopName).getVisibility());
        ((EditText) step2.findViewById(R.id.edtAddress)).setText("7 Hill Road");
        ((EditText) step2.findViewById(R.id.et_mobile_code)).setText("+1");
        ((EditText) step2.findViewById(R.id.edtMobileNumber)).setText("5550777");
        step2.findViewById(R.id.btn_next).performClick();
        // The second screen closes once the backend confirms the add.
        waitFor(step2::isFinishing);
        assertEquals("Successfully added.", lastToast());

        // The existing employee comes first, so the new one is at index 1.
        EmployeesDataModel added = employees(next(step2, ActivityDashboard.class)).get(1);
        assertEquals("New User", added.getUserName());
        // The code field and the number are joined: "+1" and "5550777" give "+15550777".
        assertEquals("+15550777", added.getMobileNo());
        // The chosen photo left a stored image name.
        assertFalse(added.getImage().isEmpty());
    }

    @Test
    public void addVendorAfterPhoneCheck() throws Exception {
        AddUserActivity2 step2 = step1(login(ADMIN), "Vendor");
        ((EditText) step2.findViewById(R.id.edtShopName)).setText("New Wheels");
        ((EditText) step2.findViewById(R.id.edtAddress)).setText("8 Dock Street");
        ((EditText) step2.findViewById(R.id.et_mobile_code)).setText("+1");
        ((EditText) step2.findViewById(R.id.edtMobileNumber)).setText("5550888");
        step2.findViewById(R.id.btn_next).performClick();
        // A vendor needs at least one category before anything is sent.
        assertEquals("Please select at least one vendor category", lastToast());

        tickCategory(step2, 1);
        // Each ticked category is added with a trailing comma and space.
        assertEquals("Used parts, ", ((TextView) step2.findViewById(R.id.tv_ven_cat)).getText().toString());
        // a second opening keeps the first tick and adds another
        tickCategory(step2, 2);
        assertEquals("Used parts, Accessories, ", ((TextView) step2.findViewById(R.id.tv_ven_cat)).getText().toString());

        // the Firebase stand-in issues the code 123456: a wrong code is refused, the right one adds the vendor
        step2.findViewById(R.id.btn_next).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        settle();
        assertEquals("Code send to mobile number", lastToast());
        // Verifying with an empty code field is refused with a toast.
        code.findViewById(R.id.btn_verify).performClick();
        assertEquals("Please enter the code sent to your mobile number", lastToast());
        ((EditText) code.findViewById(R.id.et_code)).setText("000000");
        code.findViewById(R.id.btn_verify).performClick();
        settle();
        assertEquals("Error! try again", lastToast());
        // After a wrong code the dialog stays open for another try.
        assertTrue(code.isShowing());
        ((EditText) code.findViewById(R.id.et_code)).setText("123456");
        code.findViewById(R.id.btn_verify).performClick();
        waitFor(step2::isFinishing);
        assertFalse(code.isShowing());
        assertEquals("Successfully added.", lastToast());

        ActivityDashboard dashboard = next(step2, ActivityDashboard.class);
        AllShopRecord shop = ((AllShopResponse) call("getDetailedShops",
                () -> new FetchData(dashboard).getDetailedShops())).getAllShopRecords().get(2);
        assertEquals("New Wheels", shop.getShopname());
        assertEquals("New User", shop.getName());
        assertEquals("+15550888", shop.getMobileNo());
        // The categories are stored in the order they were ticked.
        assertEquals("Used parts", shop.getBrandCompoRecordList().get(0).getName());
        assertEquals("Accessories", shop.getBrandCompoRecordList().get(1).getName());
    }

    @Test
    public void userPhotoComesFromTheCameraFileAlsoWhenTheScreenIsRecreated() throws Exception {
        ActivityDashboard dashboard = login(ADMIN);
        dashboard.findViewById(R.id.nav_add_users).performClick();
        AddUserActivity1 step1 = next(dashboard, AddUserActivity1.class);
        step1.findViewById(R.id.userImage).performClick();
        shadowOf(step1).receiveResult(camera(step1), Activity.RESULT_OK, photoTaken(step1.getCurrentPhotoPath()));
        // Role row 1 is the employee; the second screen is handed the camera file's path as its
        // image.
        assertEquals(step1.getCurrentPhotoPath(), nextImage(step1, 1));

        // the system recreates the screen while the camera app is open, and the camera answers with no intent
        step1.findViewById(R.id.userImage).performClick();
        // Both are called only for what they do: the camera is opened and a photo is written to
        // its file, but no result is delivered yet.
        camera(step1);
        photoTaken(step1.getCurrentPhotoPath());
        AddUserActivity1 recreated = recreate(step1);
        // The result comes straight to the recreated activity with no intent, so the screen can
        // only find the photo through its saved path.
        shadowOf(recreated).callOnActivityResult(3243, Activity.RESULT_OK, null);
        // Role row 2 is the vendor; the path from before recreation is still handed on.
        assertEquals(step1.getCurrentPhotoPath(), nextImage(recreated, 2));
    }

    // opens the vendor-category picker, ticks the row and closes the picker with its button
    private static void tickCategory(AddUserActivity2 step2, int row) {
        step2.findViewById(R.id.tv_ven_cat).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        ListView rows = categories.findViewById(R.id.list_view);
        // The shadow builds the list's child views, which getChildAt needs because the dialog is
        // never laid out.
        shadowOf(rows).populateItems();
        // Rows are counted from 0, so row 1 is the second category.
        rows.getChildAt(row).findViewById(R.id.cb_select_ven_cat).performClick();
        categories.findViewById(R.id.btn_selet_ven_cat).performClick();
    }

    // fills the first add-user screen with the role at that row and returns the photo it hands the second screen
    private static String nextImage(AddUserActivity1 step1, int role) {
        ((EditText) step1.findViewById(R.id.edtEmail)).setText("new@carmanenos.test");
        ((EditText) step1.findViewById(R.id.edtName)).setText("New User");
        ((EditText) step1.findViewById(R.id.edtPassword)).setText("new123");
        ((EditText) step1.findViewById(R.id.edtConfPassword)).setText("new123");
        ((Spinner) step1.findViewById(R.id.spnrTypes)).setSelection(role); // its shadow passes no row view
        // settle lets the spinner's selection callback run before Next reads the role.
        settle();
        step1.findViewById(R.id.btnNext).performClick();
        // Reads the image extra of the intent that opens the second screen.
        return shadowOf(step1).getNextStartedActivity().getStringExtra("image");
    }

    // fills the first add-user screen (checking its refusals on the way) and returns the second
    private static AddUserActivity2 step1(ActivityDashboard dashboard, String role) throws Exception {
        dashboard.findViewById(R.id.nav_add_users).performClick();
        AddUserActivity1 step1 = next(dashboard, AddUserActivity1.class);
        EditText email = step1.findViewById(R.id.edtEmail), password = step1.findViewById(R.id.edtPassword);
        EditText confirm = step1.findViewById(R.id.edtConfPassword);
        // The address has no dot in its domain, so the email check below refuses it.
        email.setText("new@carmanenos");
        ((EditText) step1.findViewById(R.id.edtName)).setText("New User");
        password.setText("new123");
        confirm.setText("new12");
        // The checks refuse in this order: mismatched passwords first, then the email, then the
        // user type, then the image.
        step1.findViewById(R.id.btnNext).performClick();
        assertEquals("Password didn't matched", confirm.getError().toString());
        confirm.setText("new123");
        step1.findViewById(R.id.btnNext).performClick();
        assertEquals("Invalid Email address", email.getError().toString());
        email.setText("new@carmanenos.test");
        step1.findViewById(R.id.btnNext).performClick();
        assertEquals("Please select type of user", lastToast());
        Spinner roles = step1.findViewById(R.id.spnrTypes);
        // Row 1 is the employee and row 2 the vendor.
        roles.setSelection(role.equals("Employee") ? 1 : 2, false); // the 1-arg form's shadow passes a null row view
        settle();
        // The spinner's item is the plain role string.
        assertEquals(role, roles.getSelectedItem());
        step1.findViewById(R.id.btnNext).performClick();
        assertEquals("Please select image..!!", lastToast());

        // the photo: camera/gallery dialog, gallery, a picked file
        step1.findViewById(R.id.userImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGallery).performClick();
        // The gallery choice asks for a document with ACTION_OPEN_DOCUMENT.
        Intent pick = shadowOf(step1).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        File photo = new File(step1.getCacheDir(), "face.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Answers the picker with a file URI to the three bytes just written.
        shadowOf(step1).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        step1.findViewById(R.id.btnNext).performClick();
        AddUserActivity2 step2 = next(step1, AddUserActivity2.class);
        // The picked file's absolute path reaches the second screen as its image extra.
        assertEquals(photo.getAbsolutePath(), step2.getIntent().getStringExtra("image"));
        return step2;
    }

    // runs the action, waits for the result of the named call and lets the screens handle it
    private Object call(String methodName, Runnable action) {
        // Removing the old entry first keeps a result from an earlier call with the same name from
        // ending the wait at once.
        results.remove(methodName);
        action.run();
        waitFor(() -> results.containsKey(methodName));
        // settle lets the screens act on the result before the caller checks them.
        settle();
        return results.get(methodName);
    }

    private List<EmployeesDataModel> employees(Activity activity) {
        // Fetches the employee list from the backend through call and returns its models, so a
        // check does not rely on what the screen shows.
        return ((GetEmployeesApiResponse) call("getEmployeesList", () -> new FetchData(activity).getEmployees()))
                .getEmployeesDataModels();
    }
}
