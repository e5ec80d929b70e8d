/*
 * Robolectric tests of the employee and vendor report lists, each opened from the dashboard after
 * logging in, first as the admin. Rows are compared as one "|"-joined string of the named fields
 * per row. Tapping a row's count opens a details fragment read through details(), and pickDate()
 * filters by day through the date dialog. Each test ends with a non-admin, who must see "My
 * Progress", lose the other report entry and get only their own row.
 */
package com.zalmeno.carmanenosadmin;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.view.ActivityDashboard;
import com.zalmeno.carmanenosadmin.view.EmployeesReportsActivity;
import com.zalmeno.carmanenosadmin.view.VendorReportsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.zalmeno.carmanenosadmin.AppRule.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @Before
    public void setUp() {
        backend();
    }

    @Test
    public void employeeReportsShowCountsAndTheirDetails() {
        ActivityDashboard dashboard = login(ADMIN);
        dashboard.findViewById(R.id.nav_emp_reports).performClick();
        EmployeesReportsActivity reports = next(dashboard, EmployeesReportsActivity.class);
        RecyclerView list = reports.findViewById(R.id.rv_emp_reports);
        // The admin sees the single employee, with one item and one partner counted.
        assertEquals(List.of("Eli Employee|employee@carmanenos.test|+15550200|1|1"),
                texts(list, R.id.tv_name, R.id.tv_email, R.id.tv_mobile, R.id.tv_item_no, R.id.tv_partners_no));

        // Tapping the item count shows that employee's items in the details fragment; going back
        // returns to the list before the partner count is tapped.
        row(list, 0).findViewById(R.id.tv_item_no).performClick();
        assertEquals(List.of("Oil filter|Engine|2018|4/5|25"),
                texts(details(reports), R.id.tv_name, R.id.tv_category, R.id.tv_year, R.id.tv_condition, R.id.tv_price));
        reports.onBackPressed();
        row(list, 0).findViewById(R.id.tv_partners_no).performClick();
        assertEquals(List.of("Vera Vendor|Vera Auto Spares|+15550300"),
                texts(details(reports), R.id.tv_name, R.id.tv_shop_name, R.id.tv_mobile));

        // the employee sees "My Progress": only their own row, and no vendor reports
        dashboard = login(EMPLOYEE);
        assertEquals("My Progress", ((TextView) dashboard.findViewById(R.id.tv_emp_reports)).getText().toString());
        assertEquals(View.GONE, dashboard.findViewById(R.id.nav_ven_reports).getVisibility());
        dashboard.findViewById(R.id.nav_emp_reports).performClick();
        reports = next(dashboard, EmployeesReportsActivity.class);
        assertEquals(List.of("Eli Employee|1|1"), texts(reports.findViewById(R.id.rv_emp_reports), R.id.tv_name, R.id.tv_item_no, R.id.tv_partners_no));
    }

    @Test
    public void vendorReportsFilterByDayAndShowItems() {
        ActivityDashboard dashboard = login(ADMIN);
        dashboard.findViewById(R.id.nav_ven_reports).performClick();
        VendorReportsActivity reports = next(dashboard, VendorReportsActivity.class);
        RecyclerView list = reports.findViewById(R.id.rv_ven_reports);
        // In this list tv_mobile holds the shop name and tv_partners_no a second count, which is
        // zero for both shops.
        assertEquals(List.of("Vera Vendor|vendor@carmanenos.test|Vera Auto Spares|2|0", "Omar Owner|omar@carmanenos.test|Omar Motors|1|0"),
                texts(list, R.id.tv_name, R.id.tv_email, R.id.tv_mobile, R.id.tv_item_no, R.id.tv_partners_no));
        row(list, 0).findViewById(R.id.tv_item_no).performClick();
        assertEquals(List.of("Oil filter|4/5", "Brake pads|5/5"), texts(details(reports), R.id.tv_name, R.id.tv_condition));
        reports.onBackPressed();

        // a day counts only that day's records; a day without any gives zeros and no details
        pickDate(reports, list, 2025, 0, 12);
        // DatePicker months count from zero, so month 0 above is January: on 12 January 2025 one
        // of Vera's two items counts and Omar has none.
        assertEquals(List.of("Vera Auto Spares|1", "Omar Motors|0"), texts(list, R.id.tv_mobile, R.id.tv_item_no));
        // Row 1 now has no items, so tapping its count gives the "No data available" toast instead
        // of details.
        row(list, 1).findViewById(R.id.tv_item_no).performClick();
        assertEquals("No data available", lastToast());
        // 11 January 2025 matches neither shop, so both counts drop to zero.
        pickDate(reports, list, 2025, 0, 11);
        assertEquals(List.of("Vera Auto Spares|0", "Omar Motors|0"), texts(list, R.id.tv_mobile, R.id.tv_item_no));

        // the vendor sees "My Progress": only their own shop, and no employee reports
        dashboard = login(VENDOR);
        assertEquals("My Progress", ((TextView) dashboard.findViewById(R.id.tv_ven_reports)).getText().toString());
        assertEquals(View.GONE, dashboard.findViewById(R.id.nav_emp_reports).getVisibility());
        dashboard.findViewById(R.id.nav_ven_reports).performClick();
        reports = next(dashboard, VendorReportsActivity.class);
        assertEquals(List.of("Vera Auto Spares|2"), texts(reports.findViewById(R.id.rv_ven_reports), R.id.tv_mobile, R.id.tv_item_no));
    }

    /**
     * Waits until the list holds a different adapter object, so it relies on the screen installing
     * a new adapter for the picked day; updating the old one in place would never end the wait.
     */
    private static void pickDate(Activity reports, RecyclerView list, int year, int month, int day) {
        RecyclerView.Adapter<?> before = list.getAdapter();
        reports.findViewById(R.id.fab_select_date).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year, month, day);
        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> list.getAdapter() != before);
    }

    /**
     * settle() runs first so the fragment opened by the tap is attached and has a view; with no
     * fragment in R.id.fragment_manager the chain throws a NullPointerException.
     */
    private static RecyclerView details(AppCompatActivity reports) {
        settle();
        return reports.getSupportFragmentManager().findFragmentById(R.id.fragment_manager).getView().findViewById(R.id.rv_report_details);
    }

    private static View row(RecyclerView list, int position) {
        texts(list);
        // getChildAt counts the views now attached, not adapter positions, so it finds the right
        // row only while the list shows its rows from the top.
        return list.getChildAt(position);
    }
}
