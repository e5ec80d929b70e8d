/*
 * Lists employee reports and opens the item or shop details of a chosen report in a fragment
 * stacked over the list. Reports are requested through FetchData and arrive on the EventBus while
 * the activity is resumed. A user_group of "1" in shared preferences selects the all-employees
 * report, and any other value selects the single-employee report. The first load and every swipe
 * refresh pass an empty date, and the date picker passes the chosen date instead. The last
 * successful reply's records are kept so that row clicks can look them up by position.
 */
package com.zalmeno.carmanenosadmin.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.EmployeesReportsAdapter;
import com.zalmeno.carmanenosadmin.controller.fragments.ReportDetailsFragment;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.controller.utils.MyDialog;
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper;
import com.zalmeno.carmanenosadmin.databinding.ActivityEmployeesReportsBinding;
import com.zalmeno.carmanenosadmin.databinding.DatePickerDialogViewBinding;
import com.zalmeno.carmanenosadmin.model.AllEmployeesReportApiResponse;
import com.zalmeno.carmanenosadmin.model.AllEmployeesReportRecord;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EmployeesReportsActivity extends AppCompatActivity implements EmployeesReportsAdapter.EmployeesReportClick {

    private ActivityEmployeesReportsBinding employeesReportsBinding;
    private FetchData fetchData;
    private MyDialog myDialog;
    private EmployeesReportsAdapter employeesReportsAdapter;
    /**
     * The records from the last reply with code 200; a row click reads from this list by position,
     * so it must match the list the adapter shows.
     */
    private List<AllEmployeesReportRecord> employeesReportRecordList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        employeesReportsBinding = DataBindingUtil.setContentView(this, R.layout.activity_employees_reports);
        fetchData = new FetchData(this);
        // The progress bar is shown before the request, and hideProgress in onEvent is what clears
        // it.
        showProgress();
        if (SharedPrefHelper.readString(this, getResources().getString(R.string.user_group)).equals("1"))
            fetchData.getGetAllEmployeesReport("");
        else
            fetchData.getGetSingleEmployeesReport("");

        myDialog = new MyDialog(this);

        employeesReportsBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // Each tap inflates a new picker view and hands it to the shared MyDialog.
        employeesReportsBinding.fabSelectDate.setOnClickListener(v -> {
            DatePickerDialogViewBinding pickerDialogViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.date_picker_dialog_view, null, false);
            myDialog.setView(pickerDialogViewBinding.getRoot());
            myDialog.showDialog();

            pickerDialogViewBinding.btnOk.setOnClickListener(v1 -> {
                int day, month, year;
                day = pickerDialogViewBinding.datePicker.getDayOfMonth();
                // DatePicker months count from 0, hence the +1. The parts are joined without zero
                // padding, so month index 2 and day 5 give "<year>-3-5".
                month = pickerDialogViewBinding.datePicker.getMonth() + 1;
                year = pickerDialogViewBinding.datePicker.getYear();
                String selectedDate = year + "-" + month + "-" + day;
                myDialog.dismissDialog();
                showProgress();
                if (SharedPrefHelper.readString(this, getResources().getString(R.string.user_group)).equals("1"))
                    fetchData.getGetAllEmployeesReport(selectedDate);
                else
                    fetchData.getGetSingleEmployeesReport(selectedDate);
            });
        });

        // A refresh goes back to the empty date rather than the last chosen one. It skips
        // showProgress, so only the swipe spinner is visible, and onEvent clears it.
        employeesReportsBinding.swipeLayout.setOnRefreshListener(() -> {
            if (SharedPrefHelper.readString(this, getResources().getString(R.string.user_group)).equals("1"))
                fetchData.getGetAllEmployeesReport("");
            else
                fetchData.getGetSingleEmployeesReport("");
        });
    }

    @Subscribe
    public void onEvent(ApiResult apiResult) {
        // Progress is hidden before any check, so a null result still removes the spinners.
        hideProgress();
        if (apiResult.getObject() == null)
            return;

        if (apiResult.getMethodName().equals("getGetAllEmployeesReport")) {
            AllEmployeesReportApiResponse apiResponse = (AllEmployeesReportApiResponse) apiResult.getObject();
            // On a non-200 code only the error is shown, and the previous list and adapter stay in
            // place.
            if (apiResponse.getCode() == 200) {
                employeesReportRecordList = apiResponse.getEmployeesReportRecordList();
                // A new adapter is built for each reply, with this activity passed as its
                // row-click callback.
                employeesReportsAdapter = new EmployeesReportsAdapter(this, employeesReportRecordList, this);
                employeesReportsBinding.rvEmpReports.setLayoutManager(new LinearLayoutManager(this));
                employeesReportsBinding.rvEmpReports.setAdapter(employeesReportsAdapter);
            } else
                Toast.makeText(this, apiResponse.getError(), Toast.LENGTH_LONG).show();
        }

        // The single-employee reply has the same response type and is handled the same way as the
        // all-employees reply.
        if (apiResult.getMethodName().equals("getGetSingleEmployeesReport")) {
            AllEmployeesReportApiResponse apiResponse = (AllEmployeesReportApiResponse) apiResult.getObject();
            if (apiResponse.getCode() == 200) {
                employeesReportRecordList = apiResponse.getEmployeesReportRecordList();
                employeesReportsAdapter = new EmployeesReportsAdapter(this, employeesReportRecordList, this);
                employeesReportsBinding.rvEmpReports.setLayoutManager(new LinearLayoutManager(this));
                employeesReportsBinding.rvEmpReports.setAdapter(employeesReportsAdapter);
            } else
                Toast.makeText(this, apiResponse.getError(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration runs from onResume to onPause, matching the time the activity is in the
        // foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * show progress
     */
    private void showProgress() {
        employeesReportsBinding.progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while loading.
        employeesReportsBinding.rvEmpReports.setVisibility(View.INVISIBLE);
    }

    /**
     * hide progress
     */
    private void hideProgress() {
        employeesReportsBinding.swipeLayout.setRefreshing(false);
        employeesReportsBinding.progressBar.setVisibility(View.INVISIBLE);
        employeesReportsBinding.rvEmpReports.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmployeeReportClick(int position, int reportType) {
        // reportType 1 shows the record's item list, and any other value shows its shop list.
        // position has to be a valid index into employeesReportRecordList.
        if (reportType == 1) {
            if (employeesReportRecordList.get(position).getItemsDataModelList().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("reportFrom", "Employees");
                bundle.putString("reportType", "1");
                // The list is turned into a JSON string with Gson so it can travel as a plain
                // Bundle string for the fragment to parse.
                bundle.putString("itemsDetails", new Gson().toJson(employeesReportRecordList.get(position).getItemsDataModelList()));
                launchFragment(new ReportDetailsFragment(), bundle);
            } else
                Toast.makeText(this, "No data available", Toast.LENGTH_SHORT).show();
        } else {
            if (employeesReportRecordList.get(position).getAllShopRecordList().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("reportFrom", "Employees");
                bundle.putString("reportType", "2");
                bundle.putString("vendorDetails", new Gson().toJson(employeesReportRecordList.get(position).getAllShopRecordList()));
                launchFragment(new ReportDetailsFragment(), bundle);
            } else
                Toast.makeText(this, "No data available", Toast.LENGTH_SHORT).show();
        }
    }

    private void launchFragment(Fragment fragment, Bundle bundle) {
        // The arguments are set before the transaction, so they are in place when the fragment is
        // created.
        fragment.setArguments(bundle);
        FragmentTransaction fragTrans = getSupportFragmentManager().beginTransaction();
        // Custom animations apply only to operations added after this call, so it has to come
        // before replace.
        fragTrans.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out);
        fragTrans.replace(R.id.fragment_manager, fragment);
        // Adding the transaction to the back stack lets a back press remove the details fragment
        // and show the report list again.
        fragTrans.addToBackStack("");
        fragTrans.commit();
    }
}
