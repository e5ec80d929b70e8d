/*
 * Robolectric tests that drive the admin dashboard and the brand item screens through their views:
 * report tiles and their date filter, drawer entries per role, logout, the add-brand dialog,
 * permission requests, brand item lists and the read-only list of all items. Each test starts from
 * backend() and a login from AppRule. It then clicks views and waits with waitFor or settle until
 * asynchronous loads replace an adapter or change a count. The private helpers turn what a screen
 * shows into plain values. rows binds every adapter position into a fresh view holder, so lists
 * are read without a layout pass. tiles, brandNames and text then give the maps and lists the
 * asserts compare.
 */
package com.zalmeno.carmanenosadmin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zalmeno.carmanenosadmin.controller.adapter.BrandLogoAdapter;
import com.zalmeno.carmanenosadmin.controller.fragments.CompleteItemsFragment;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper;
import com.zalmeno.carmanenosadmin.model.BrandLogoModel;
import com.zalmeno.carmanenosadmin.view.ActivityDashboard;
import com.zalmeno.carmanenosadmin.view.BrandItemsTabbedActivity;
import com.zalmeno.carmanenosadmin.view.ItemDetailsActivity;
import com.zalmeno.carmanenosadmin.view.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static com.zalmeno.carmanenosadmin.AppRule.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Runs before every test, so each test starts from the data backend() prepares and does not
     * see changes made by another test.
     */
    @Before
    public void setUp() {
        backend();
    }

    @Test
    public void reportTilesFollowTheDateFilterAndReload() {
        ActivityDashboard dashboard = login(ADMIN);
        RecyclerView reports = dashboard.findViewById(R.id.rv_reports);
        // With no date chosen the tiles show every record: 3 items, 2 vendors and 1 employee.
        assertEquals(tiles("3", "2", "1"), tiles(reports));

        dashboard.findViewById(R.id.tv_calender).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(2025, 0, 10);
        // The dashboard shows new counts by setting a new adapter, so the old adapter is kept and
        // waitFor compares by identity to know the reload finished.
        RecyclerView.Adapter<?> before = reports.getAdapter();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> reports.getAdapter() != before);
        assertEquals(tiles("1", "1", "0"), tiles(reports));

        RecyclerView.Adapter<?> dated = reports.getAdapter();
        // Reload drops the date filter, so the counts go back to the unfiltered 3, 2 and 1.
        dashboard.findViewById(R.id.iv_reload).performClick();
        waitFor(() -> reports.getAdapter() != dated);
        assertEquals(tiles("3", "2", "1"), tiles(reports));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.dashboard_report_view).getVisibility());
    }

    @Test
    public void drawerFollowsRoleAndPermissionsAndUserIsRegisteredInFirebase() {
        // Clears the whole database so assertUser only finds the user nodes written by the logins
        // below.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // The order here fixes the order of the 1/0 flags that visible returns, and the expected
        // lists below follow it.
        int[] entries = {R.id.nav_brand_components, R.id.nav_shops_details, R.id.nav_employees_list, R.id.nav_add_users,
                R.id.nav_add_items, R.id.nav_ven_cat, R.id.nav_emp_reports, R.id.nav_ven_reports};

        ActivityDashboard admin = login(ADMIN);
        // The admin sees all eight entries.
        assertEquals(Arrays.asList(1, 1, 1, 1, 1, 1, 1, 1), visible(admin, entries));
        assertEquals("Adam Admin", text(admin.findViewById(R.id.nav_header_title)));
        assertUser("admin", "Adam Admin");

        ActivityDashboard employee = login(EMPLOYEE);
        // The employee loses the employees list, vendor categories and vendor reports, and two
        // kept entries get employee labels.
        assertEquals(Arrays.asList(1, 1, 0, 1, 1, 0, 1, 0), visible(employee, entries));
        assertEquals("Add Vendor", text(employee.findViewById(R.id.tv_add_users)));
        assertEquals("My Progress", text(employee.findViewById(R.id.tv_emp_reports)));
        assertUser("emp2", "Eli Employee");

        ActivityDashboard vendor = login(VENDOR);
        // The vendor keeps only adding items and its own reports.
        assertEquals(Arrays.asList(0, 0, 0, 0, 1, 0, 0, 1), visible(vendor, entries));
        assertEquals("My Progress", text(vendor.findViewById(R.id.tv_ven_reports)));
        assertUser("ven3", "Vera Vendor");
    }

    @Test
    public void logoutClearsTheUserAndOpensTheLoginScreen() {
        ActivityDashboard dashboard = login(ADMIN);
        dashboard.findViewById(R.id.nav_logout).performClick();
        // After logout the stored user id reads back as an empty string.
        assertEquals("", SharedPrefHelper.readString(dashboard, dashboard.getString(R.string.user_id)));
        assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void homeAndBackCloseTheOpenListForEveryRole() {
        ActivityDashboard dashboard = login(EMPLOYEE);
        // The loop runs twice, closing the list once through the home entry and once through back,
        // and opens the shops list again before each close.
        for (Runnable close : new Runnable[]{() -> dashboard.findViewById(R.id.nav_home).performClick(), dashboard::onBackPressed}) {
            dashboard.findViewById(R.id.nav_shops_details).performClick();
            settle();
            assertEquals(View.GONE, dashboard.findViewById(R.id.dashboard_report_view).getVisibility());
            close.run();
            settle();
            assertNull(dashboard.getSupportFragmentManager().findFragmentById(R.id.frag_container));
            assertEquals(View.VISIBLE, dashboard.findViewById(R.id.dashboard_report_view).getVisibility());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addBrandNeedsALogoThenAddsTheBrandToTheGrid() throws Exception {
        ActivityDashboard dashboard = login(ADMIN);
        AlertDialog dialog = openAddBrand(dashboard, "Mazda");
        // Saving with no logo set is refused with a toast.
        press(dialog);
        assertEquals("Please add a new image.", lastToast());
        // the dialog stays open with what was typed, and closes once the brand is added
        assertTrue(dialog.isShowing());
        assertEquals("Mazda", ((EditText) dialog.findViewById(R.id.edt_BrandName)).getText().toString());

        File logo = new File(dashboard.getCacheDir(), "logo.png");
        Files.write(logo.toPath(), new byte[]{1, 2, 3});
        // Sets the path on the dialog fragment directly, so no picker is needed for the first
        // brand.
        dashboard.getAddBrands().setImagePath(logo.getAbsolutePath());
        press(dialog);
        GridView brands = dashboard.findViewById(R.id.gv_brands);
        // Three brands were loaded at login, so a count of 4 means the new brand reached the grid.
        waitFor(() -> brands.getAdapter().getCount() == 4);
        assertFalse(dialog.isShowing());
        assertTrue(ShadowToast.showedToast("Brand Added Successfully"));
        assertTrue(ShadowToast.showedToast("New brand added"));
        assertEquals(Arrays.asList("Toyota", "Honda", "Nissan", "Mazda"), brandNames(brands));
        // the grid loads the logo from the backend's uploads
        Field models = BrandLogoAdapter.class.getDeclaredField("brandLogoModellist");
        models.setAccessible(true);
        // Position 3 is the brand just added, the fourth in the grid.
        String image = ((List<BrandLogoModel>) models.get(brands.getAdapter())).get(3).getImages();
        // Fetching the image from the base URL plus its stored name and comparing the three
        // written bytes shows the file content was uploaded, not only the name.
        try (InputStream in = new URL(dashboard.getString(R.string.image_base_url) + image).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }

        // the next opening starts without the last logo; a photo the camera wrote to its file is one
        AlertDialog next = openAddBrand(dashboard, "Skoda");
        press(next);
        assertEquals("Please add a new image.", lastToast());
        next.findViewById(R.id.ImageLogo).performClick();
        // The result is delivered for the camera intent the click started, and carries the file at
        // the path the fragment chose.
        shadowOf(dashboard).receiveResult(camera(dashboard), Activity.RESULT_OK, photoTaken(dashboard.getAddBrands().getCurrentPhotoPath()));
        press(next);
        // The fifth entry proves the camera file counted as a logo.
        waitFor(() -> brands.getAdapter().getCount() == 5);
        assertEquals("Skoda", brandNames(brands).get(4));
    }

    @Test
    public void permissionsDeniedForGoodAreNotAskedForAgain() {
        ActivityDashboard dashboard = login(ADMIN);
        ShadowActivity.PermissionsRequest request = shadowOf(dashboard).getLastRequestedPermission();
        // Builds a denied answer for each permission of the request made at login.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // The same request object means no new request was made after a plain denial.
        assertSame(request, shadowOf(dashboard).getLastRequestedPermission());

        // while the system would still show the request, it is asked again
        shadowOf(dashboard.getPackageManager()).setShouldShowRequestPermissionRationale(request.requestedPermissions[0], true);
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertNotSame(request, shadowOf(dashboard).getLastRequestedPermission());
    }

    @Test
    public void brandGridOpensTheBrandsItemsWithSearchAndDetails() {
        ActivityDashboard dashboard = login(ADMIN);
        GridView brands = dashboard.findViewById(R.id.gv_brands);
        assertEquals(Arrays.asList("Toyota", "Honda", "Nissan"), brandNames(brands));
        // Position 1 is Honda in the grid order checked just above.
        brands.performItemClick(brands.getAdapter().getView(1, null, brands), 1, 0);

        BrandItemsTabbedActivity items = next(dashboard, BrandItemsTabbedActivity.class);
        RecyclerView list = items.findViewById(R.id.itemslist);
        waitFor(() -> list.getAdapter() != null);
        // Only one item belongs to Honda.
        assertEquals(Arrays.asList("Brake pads"), texts(list, R.id.itemName));

        SearchView search = items.findViewById(R.id.search_brand_items);
        // A query that matches nothing hides the list and shows the empty-result view.
        search.setQuery("filter", false);
        assertEquals(View.VISIBLE, items.findViewById(R.id.no_result).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // The uppercase query still finds "Brake pads", so the filter ignores case.
        search.setQuery("BRAKE", false);
        assertEquals(View.GONE, items.findViewById(R.id.no_result).getVisibility());
        assertEquals(Arrays.asList("Brake pads"), texts(list, R.id.itemName));

        // rows binds a fresh holder, and its next button opens the details screen for that item.
        rows(list).get(0).findViewById(R.id.btnNext).performClick();
        ItemDetailsActivity details = next(items, ItemDetailsActivity.class);
        // The order of these ids matches the expected values asserted just below.
        int[] fields = {R.id.itemName, R.id.brandName, R.id.brandComponentName, R.id.year, R.id.shopName, R.id.vendorName,
                R.id.address, R.id.mobileNo, R.id.phoneNo};
        List<String> shown = new ArrayList<>();
        for (int field : fields) shown.add(text(details.findViewById(field)));
        assertEquals(Arrays.asList("Brake pads", "Honda", "Brakes", "2020", "Vera Auto Spares", "Vera Vendor",
                "3 Market Road", "+15550300", "5550301"), shown);
        // A delta of zero demands exactly five stars.
        assertEquals(5f, ((RatingBar) details.findViewById(R.id.itemRating)).getRating(), 0f);
    }

    @Test
    public void brandItemsReloadOnSwipeAndDeleteTheSearchedRow() {
        ActivityDashboard dashboard = login(ADMIN);
        GridView brands = dashboard.findViewById(R.id.gv_brands);
        brands.performItemClick(brands.getAdapter().getView(1, null, brands), 1, 0);
        BrandItemsTabbedActivity items = next(dashboard, BrandItemsTabbedActivity.class);
        RecyclerView list = items.findViewById(R.id.itemslist);
        waitFor(() -> list.getAdapter() != null);

        // Adds a second Honda item straight through the REST client, outside the screen, so only a
        // reload can show it.
        new FetchData(items).addBrandItem("1", "2", "1", "Intercooler", "Honda", "2021", "3", "200", "Turbo", new ArrayList<>());
        settle();
        swipe(items.findViewById(R.id.item_list_refresh));
        // The list counts two items only after the swipe reloads it from the backend.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Brake pads", "Intercooler"), texts(list, R.id.itemName));

        SearchView search = items.findViewById(R.id.search_brand_items);
        search.setQuery("intercooler", false);
        assertEquals(Arrays.asList("Intercooler"), texts(list, R.id.itemName));
        // The filtered list holds only the intercooler, so the first child is the row to delete,
        // and the dialog's own delete button below confirms it.
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        // Clearing the search shows the full list without the deleted row.
        search.setQuery("", false);
        assertEquals(Arrays.asList("Brake pads"), texts(list, R.id.itemName));
        // the delete reached the backend: a reload does not bring the item back
        swipe(items.findViewById(R.id.item_list_refresh));
        settle();
        assertEquals(Arrays.asList("Brake pads"), texts(list, R.id.itemName));

        // with no answer from the backend there is no list, and clearing the search still works
        backendDown();
        brands.performItemClick(brands.getAdapter().getView(1, null, brands), 1, 0);
        BrandItemsTabbedActivity offline = next(dashboard, BrandItemsTabbedActivity.class);
        SearchView offlineSearch = offline.findViewById(R.id.search_brand_items);
        // Typing and then clearing the query on a screen with no list must leave the empty-result
        // view hidden.
        offlineSearch.setQuery("b", false);
        offlineSearch.setQuery("", false);
        assertEquals(View.GONE, offline.findViewById(R.id.no_result).getVisibility());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void allItemsShowsEveryItemReadOnly() {
        ActivityDashboard dashboard = login(ADMIN);
        dashboard.findViewById(R.id.all_items).performClick();
        settle();
        // The all-items entry puts this fragment in the shared container and hides the report
        // view, like the other lists.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frag_container) instanceof CompleteItemsFragment);
        assertEquals(View.GONE, dashboard.findViewById(R.id.dashboard_report_view).getVisibility());
        RecyclerView list = dashboard.findViewById(R.id.all_items_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        // Items appear in this order: oil filter, brake pads, shock absorber.
        assertEquals(Arrays.asList("Oil filter", "Brake pads", "Shock absorber"), texts(list, R.id.itemName));
        // The next button is hidden in this list, which is what makes it read-only.
        assertEquals(View.GONE, rows(list).get(0).findViewById(R.id.btnNext).getVisibility());

        // a recycled row that showed a picture is reset for an item with no image name
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder is bound twice to mimic recycling: first to item 0, then, after a red
        // drawable is put in, to item 2.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        ImageView image = holder.itemView.findViewById(R.id.itemImage);
        ColorDrawable earlier = new ColorDrawable(Color.RED);
        image.setImageDrawable(earlier);
        adapter.bindViewHolder(holder, 2);
        // Binding item 2 must replace the drawable left from the earlier binding.
        assertNotSame(earlier, image.getDrawable());

        ((SearchView) dashboard.findViewById(R.id.search_brand_items)).setQuery("SHOCK", false);
        assertEquals(Arrays.asList("Shock absorber"), texts(list, R.id.itemName));
    }

    /**
     * Builds the expected tiles from their labels, which contain a line break. Map.equals ignores
     * order, so the insertion order only makes a failure message easier to read.
     */
    private static Map<String, String> tiles(String items, String vendors, String employees) {
        Map<String, String> tiles = new LinkedHashMap<>();
        tiles.put("TOTAL\nITEMS", items);
        tiles.put("TOTAL\nVENDORS", vendors);
        tiles.put("TOTAL\nEMPLOYEES", employees);
        return tiles;
    }

    /**
     * Reads each report row's label and count; if two rows had the same label the later one would
     * replace the earlier.
     */
    private static Map<String, String> tiles(RecyclerView reports) {
        Map<String, String> tiles = new LinkedHashMap<>();
        for (View row : rows(reports)) tiles.put(text(row.findViewById(R.id.tv_report_name)), text(row.findViewById(R.id.tv_stats)));
        return tiles;
    }

    /**
     * Gives 1 for each id whose view is VISIBLE and 0 for INVISIBLE or GONE, in the order of ids.
     */
    private static List<Integer> visible(ActivityDashboard dashboard, int[] ids) {
        List<Integer> shown = new ArrayList<>();
        for (int id : ids) shown.add(dashboard.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        return shown;
    }

    /**
     * Listens on Users/<id> until the node arrives, then checks its name and that its device_token
     * equals this device's Firebase instance token.
     */
    private static void assertUser(String id, String name) {
        AtomicReference<Object> user = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference().child("Users").child(id).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                user.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        waitFor(() -> user.get() != null);
        // A node read without a model class comes back as a Map of its children.
        Map<?, ?> node = (Map<?, ?>) user.get();
        assertEquals(name, node.get("name"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), node.get("device_token"));
    }

    private static AlertDialog openAddBrand(ActivityDashboard dashboard, String name) {
        // Waits until any earlier add-brand fragment is detached, so the click below shows a new
        // one and getDialog refers to it.
        waitFor(() -> !dashboard.getAddBrands().isAdded());
        dashboard.findViewById(R.id.nav_brands).performClick();
        waitFor(() -> dashboard.getAddBrands().getDialog() != null && dashboard.getAddBrands().getDialog().isShowing());
        AlertDialog dialog = (AlertDialog) dashboard.getAddBrands().getDialog();
        ((EditText) dialog.findViewById(R.id.edt_BrandName)).setText(name);
        return dialog;
    }

    private static void press(AlertDialog dialog) {
        // The positive button runs the add, and settle lets its asynchronous work and toasts
        // finish before the caller checks them.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static List<String> brandNames(GridView grid) {
        ListAdapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        // getView with a null convert view builds each cell anew, so every brand is read even if
        // the grid was never laid out.
        for (int i = 0; i < adapter.getCount(); i++) names.add(text(adapter.getView(i, null, grid).findViewById(R.id.txtBrandName)));
        return names;
    }

    // the list's rows, made and bound by its adapter
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<View> rows(RecyclerView list) {
        // Raw types let the helper bind any adapter whatever its holder type.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Asking for the item's view type makes adapters with several row layouts create the
            // matching holder.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
