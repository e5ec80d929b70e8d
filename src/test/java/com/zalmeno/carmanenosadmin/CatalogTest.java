/*
 * Robolectric tests that drive the catalog screens against the test backend: part categories,
 * vendor categories and the two-step product form. Each test starts from setUp's fresh backend and
 * logs in through AppRule.login. Views are driven by id, and AppRule.waitFor is used because
 * answers come back on OkHttp threads and reach the main looper. addItem completes step 2 for both
 * product tests and reads the created item back through FetchData, with Items as the EventBus
 * subscriber. pick and text are helpers for the pickers and labels.
 */
package com.zalmeno.carmanenosadmin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.model.ItemsDataModel;
import com.zalmeno.carmanenosadmin.model.ItemsResponse;
import com.zalmeno.carmanenosadmin.view.ActivityDashboard;
import com.zalmeno.carmanenosadmin.view.AddProductActivity1;
import com.zalmeno.carmanenosadmin.view.AddProductActivity2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static com.zalmeno.carmanenosadmin.AppRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    @Before
    public void setUp() {
        // Runs before each test so that seed data, EventBus subscribers and FileProvider roots
        // from an earlier test don't carry over. The lists asserted below depend on the seed's
        // contents and order.
        backend();
    }

    @Test
    public void partCategoriesAreListedAddedAndDeleted() {
        // login types the e-mail's local part plus "123" as the password, so ADMIN signs in with
        // "admin123".
        ActivityDashboard dashboard = login(ADMIN);
        dashboard.findViewById(R.id.nav_brand_components).performClick();
        settle();
        RecyclerView list = dashboard.findViewById(R.id.brandComponentRecyclerView);
        // texts waits for an adapter, then lays the list out at 1080 by 4000 so every seeded row
        // is a child. Waiting on the count covers a load still in flight.
        waitFor(() -> texts(list, R.id.txtBrandComponentName).size() == 3);
        assertEquals(Arrays.asList("Engine", "Brakes", "Suspension"), texts(list, R.id.txtBrandComponentName));

        EditText name = dashboard.findViewById(R.id.edtCompoName);
        name.setText("Gearbox");
        dashboard.findViewById(R.id.btnSubmitComponent).performClick();
        // the answers come while the screen is paused (another app in front): they still reach the list
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(dashboard);
        // Gearbox is appended at index 3, after Engine, Brakes and Suspension.
        waitFor(() -> texts(list, R.id.txtBrandComponentName).size() == 4);
        assertEquals("New Brand Component Added Successfully", lastToast());
        assertEquals("", name.getText().toString());
        assertEquals("Gearbox", texts(list, R.id.txtBrandComponentName).get(3));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(dashboard);

        // the screen has no empty check: the backend refuses the name and its error is shown
        dashboard.findViewById(R.id.btnSubmitComponent).performClick();
        // The previous toast is the success message, so waiting for one that doesn't start with
        // "New" waits for the refusal.
        waitFor(() -> !lastToast().startsWith("New"));
        assertEquals("Please enter a name for the part category.", lastToast());

        // Row 1 is Brakes; deleting it leaves Engine, Suspension and Gearbox.
        list.getChildAt(1).findViewById(R.id.imageButton).performClick();
        waitFor(() -> texts(list, R.id.txtBrandComponentName).size() == 3);
        assertEquals("Brand Component Deleted Successfully", lastToast());

        // a swipe reloads the list from the backend
        list.setAdapter(null);
        // The adapter was dropped just before, so texts can only succeed once the refresh sets a
        // new one. This way the assertion reads reloaded data, not the old rows.
        swipe(dashboard.findViewById(R.id.brand_component_refresh));
        waitFor(() -> texts(list, R.id.txtBrandComponentName).size() == 3);
        assertEquals(Arrays.asList("Engine", "Suspension", "Gearbox"), texts(list, R.id.txtBrandComponentName));
    }

    @Test
    public void addProductInTwoSteps() throws Exception {
        ActivityDashboard dashboard = login(ADMIN);
        dashboard.findViewById(R.id.nav_add_items).performClick();
        AddProductActivity1 step1 = next(dashboard, AddProductActivity1.class);
        step1.findViewById(R.id.btn_next).performClick();
        // With nothing picked, the category is checked first. The shop is only checked once maker
        // and category are set.
        assertEquals("Category not selected or not found", lastToast());

        pick(step1, R.id.car_maker_layout, "Honda");
        pick(step1, R.id.cat_spinner_layout, "Brakes");
        step1.findViewById(R.id.btn_next).performClick();
        assertEquals("Shop not selected or not found", lastToast());
        pick(step1, R.id.shop_spinner_layout, "Omar Motors");
        // Picking closes the dialog and shows the shop's name in the shop spinner's text.
        assertEquals("Omar Motors", text(step1, R.id.spnr_shop));
        step1.findViewById(R.id.btn_next).performClick();

        // peek leaves the intent queued so next() can still take it. The extras carry ids as
        // strings: "2" each for Honda, Brakes and Omar Motors.
        Intent extras = shadowOf(step1).peekNextStartedActivity();
        assertEquals(Arrays.asList("2", "Honda", "2", "Brakes", "2", "Omar Motors"), Arrays.asList(extras.getStringExtra("makersId"),
                extras.getStringExtra("makersName"), extras.getStringExtra("catID"), extras.getStringExtra("catName"),
                extras.getStringExtra("shopId"), extras.getStringExtra("shopName")));
        AddProductActivity2 step2 = next(step1, AddProductActivity2.class);
        assertEquals(Arrays.asList("Honda", "Brakes", "Omar Motors"),
                Arrays.asList(text(step2, R.id.tv_makers_name), text(step2, R.id.tv_category), text(step2, R.id.tv_shop_name)));

        // addItem enters year 2019, price 120 and rating 4, which the backend returns as the
        // strings "2019", "120" and "4.0".
        ItemsDataModel item = addItem(step2, "Clutch disc");
        assertEquals(Arrays.asList("Honda", "Brakes", "Omar Motors", "2019", "120", "4.0", "Rear clutch"), Arrays.asList(item.getBrandName(),
                item.getComponentName(), item.getShopName(), item.getYear(), item.getPrice(), item.getRating(), item.getDescription()));
        // A non-empty image name shows that the pictures went along with the item.
        assertFalse(item.getImgName().isEmpty());
    }

    @Test
    public void vendorAddsProductToOwnShop() throws Exception {
        ActivityDashboard dashboard = login(VENDOR);
        dashboard.findViewById(R.id.nav_add_items).performClick();
        AddProductActivity1 step1 = next(dashboard, AddProductActivity1.class);
        // For a vendor the shop picker group is hidden and no shop is picked. Step 1 still sends
        // shop id "1" with the vendor's name.
        assertEquals(View.GONE, step1.findViewById(R.id.group).getVisibility());
        pick(step1, R.id.car_maker_layout, "Toyota");
        pick(step1, R.id.cat_spinner_layout, "Engine");
        step1.findViewById(R.id.btn_next).performClick();

        Intent extras = shadowOf(step1).peekNextStartedActivity();
        assertEquals("1", extras.getStringExtra("shopId"));
        assertEquals("Vera Vendor", extras.getStringExtra("shopName"));
        AddProductActivity2 step2 = next(step1, AddProductActivity2.class);
        ItemsDataModel item = addItem(step2, "Spark plug");
        assertEquals("Vera Auto Spares", item.getShopName());

        // the system recreates the screen while the camera app is open, and the camera answers with no intent
        step2.findViewById(R.id.btn_images).performClick();
        camera(step2);
        photoTaken(step2.getCurrentPhotoPath());
        // recreate builds a new activity from the saved bundle, so the photo path has to survive
        // through saved state.
        AddProductActivity2 recreated = recreate(step2);
        // The result carries a null intent, so the picture can only come from the file at the
        // restored path; one entry in the image list proves it was found.
        shadowOf(recreated).callOnActivityResult(3243, Activity.RESULT_OK, null);
        assertEquals(1, ((RecyclerView) recreated.findViewById(R.id.image_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void vendorCategoriesAreListedAndAdded() {
        ActivityDashboard dashboard = login(ADMIN);
        dashboard.findViewById(R.id.nav_ven_cat).performClick();
        settle();
        RecyclerView list = dashboard.findViewById(R.id.rv_vendor_category);
        waitFor(() -> texts(list, R.id.iv_ven_cat_name).size() == 3);
        assertEquals(Arrays.asList("New parts", "Used parts", "Accessories"), texts(list, R.id.iv_ven_cat_name));

        dashboard.findViewById(R.id.fab_add_ven_cat).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = dialog.findViewById(R.id.et_ven_cat_name);
        name.setText("   ");
        dialog.findViewById(R.id.btn_add_ven_cat).performClick();
        // Spaces alone are refused in the dialog itself, with an error on the field, so the dialog
        // stays open.
        assertEquals("Please enter a valid name.", name.getError().toString());
        assertTrue(dialog.isShowing());

        // Surrounding spaces are trimmed, so the list shows "Tyres".
        name.setText(" Tyres ");
        dialog.findViewById(R.id.btn_add_ven_cat).performClick();
        waitFor(() -> texts(list, R.id.iv_ven_cat_name).size() == 4);
        assertEquals("Category added successfully", lastToast());
        assertFalse(dialog.isShowing());
        assertEquals("Tyres", texts(list, R.id.iv_ven_cat_name).get(3));
    }

    // fills step 2, adds a camera picture, submits, and returns the item the backend then lists
    private static ItemsDataModel addItem(AddProductActivity2 step2, String name) throws Exception {
        ((EditText) step2.findViewById(R.id.edt_item_name)).setText(name);
        ((EditText) step2.findViewById(R.id.edt_year)).setText("2019");
        ((EditText) step2.findViewById(R.id.edt_price)).setText("120");
        ((EditText) step2.findViewById(R.id.edt_description)).setText("Rear clutch");
        ((RatingBar) step2.findViewById(R.id.rating_bar)).setRating(4f);
        // All text fields and the rating are filled, but no picture is attached yet, and submit
        // answers with this toast.
        step2.findViewById(R.id.btn_next).performClick();
        assertEquals("Please fill all fields.", lastToast());

        // a camera thumbnail, then a photo the camera wrote to the file it was handed
        step2.findViewById(R.id.btn_images).performClick();
        // A thumbnail in the "data" extra counts as one picture.
        shadowOf(step2).receiveResult(camera(step2), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertEquals(1, ((RecyclerView) step2.findViewById(R.id.image_recycler)).getAdapter().getItemCount());
        step2.findViewById(R.id.btn_images).performClick();
        // photoTaken returns an empty intent, so this picture comes from the file at
        // getCurrentPhotoPath, raising the count to 2.
        shadowOf(step2).receiveResult(camera(step2), Activity.RESULT_OK, photoTaken(step2.getCurrentPhotoPath()));
        assertEquals(2, ((RecyclerView) step2.findViewById(R.id.image_recycler)).getAdapter().getItemCount());

        step2.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "Item Added Successfully".equals(lastToast()));
        assertEquals("", text(step2, R.id.edt_item_name));
        assertEquals(0f, ((RatingBar) step2.findViewById(R.id.rating_bar)).getRating(), 0f);

        // Registered before the request so the posted result is not missed. It is unregistered
        // afterwards so later posts don't overwrite list.
        Items items = new Items();
        EventBus.getDefault().register(items);
        new FetchData(step2).getAllBrandItems();
        waitFor(() -> items.list != null);
        EventBus.getDefault().unregister(items);
        // get() throws if no listed item has the name, which fails the test.
        return items.list.stream().filter(i -> i.getName().equals(name)).findFirst().get();
    }

    // opens a picker of step 1 and taps the row with the given name
    private static void pick(AddProductActivity1 step1, int picker, String name) {
        step1.findViewById(picker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView rows = dialog.findViewById(R.id.list_view);
        // Each row's view is built from the adapter to read its text; only matching rows are
        // clicked.
        for (int i = 0; i < rows.getAdapter().getCount(); i++)
            if (((TextView) rows.getAdapter().getView(i, null, rows)).getText().toString().equals(name))
                rows.performItemClick(null, i, i);
        // If no row matched, nothing was clicked and the dialog is still open, so this assertion
        // fails.
        assertFalse(dialog.isShowing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * EventBus subscriber that addItem registers to catch one item-list answer.
     */
    public static class Items {
        List<ItemsDataModel> list;

        @Subscribe
        public void onEvent(ApiResult<?> result) {
            // Other results on the bus are ignored. list stays null until getBrandItems answers,
            // which is the condition addItem's waitFor polls.
            if (result.getMethodName().equals("getBrandItems"))
                list = ((ItemsResponse) result.getObject()).getItemsDataModelArrayList();
        }
    }
}
