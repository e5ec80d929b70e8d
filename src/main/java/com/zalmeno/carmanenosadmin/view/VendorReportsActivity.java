/*
 * Lists vendor reports and opens a details fragment for a tapped entry. The stored user group
 * decides the request on every load: group "1" asks FetchData for the all-vendors report, and any
 * other group asks for the single-vendor report. An empty string is passed on start and on
 * swipe-refresh, and a chosen date after the date dialog. Results come back through the EventBus
 * subscriber, active between onResume and onPause, which rebuilds the adapter from the returned
 * records. The adapter calls onVendorReportClick, which turns the record's items into JSON and
 * hands them to ReportDetailsFragment in a bundle.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.VendorsReportAdapter;
import com.zalmeno.carmanenosadmin.controller.fragments.ReportDetailsFragment;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.controller.utils.MyDialog;
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper;
import com.zalmeno.carmanenosadmin.databinding.ActivityVendorReportsBinding;
import com.zalmeno.carmanenosadmin.databinding.DatePickerDialogViewBinding;
import com.zalmeno.carmanenosadmin.model.AllVendorsReportApiResponse;
import com.zalmeno.carmanenosadmin.model.AllVendorsReportRecord;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VendorReportsActivity extends AppCompatActivity implements VendorsReportAdapter.VendorReportClick {
    private ActivityVendorReportsBinding vendorReportsBinding;
    private FetchData fetchData;
    private VendorsReportAdapter vendorsReportAdapter;
    /**
     * Holds the records from the last successful load. Click positions from the adapter index into
     * this list, so it must stay in step with the adapter's data.
     */
    private List<AllVendorsReportRecord> allVendorsReportRecordList;
    /**
     * One dialog reused for every date pick; each click inflates a new picker view and sets it on
     * this dialog.
     */
    private MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vendorReportsBinding = DataBindingUtil.setContentView(this, R.layout.activity_vendor_reports);
        fetchData = new FetchData(this);
        showProgress();
        // Group "1" selects the all-vendors call. The empty string goes in the same argument that
        // carries a picked date further down.
        if(SharedPrefHelper.readString(this,getResources().getString(R.string.user_group)).equals("1"))
            fetchData.getGetAllVendorsReport("");
        else
            fetchData.getGetSingleVendorsReport("");

        myDialog = new MyDialog(this);
        // Refresh does not call showProgress, so the list stays visible while the swipe indicator
        // spins until hideProgress stops it.
        vendorReportsBinding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(SharedPrefHelper.readString(VendorReportsActivity.this,getResources().getString(R.string.user_group)).equals("1"))
                    fetchData.getGetAllVendorsReport("");
                else
                    fetchData.getGetSingleVendorsReport("");
            }
        });

        vendorReportsBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        vendorReportsBinding.fabSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inflated afresh on each click, so the picker starts from its default state and
                // the OK listener below is bound to this instance.
                DatePickerDialogViewBinding datePickerDialogViewBinding = DataBindingUtil.inflate(LayoutInflater.from(VendorReportsActivity.this),R.layout.date_picker_dialog_view,null,false);
                myDialog.setView(datePickerDialogViewBinding.getRoot());
                myDialog.showDialog();

                datePickerDialogViewBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int day = datePickerDialogViewBinding.datePicker.getDayOfMonth();
                        // DatePicker months are zero-based, so one is added; for example, March
                        // gives getMonth() 2 and month 3.
                        int month = datePickerDialogViewBinding.datePicker.getMonth()+1;
                        int year = datePickerDialogViewBinding.datePicker.getYear();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        // The parts are joined as plain numbers, so day 5 of month 3 gives the
                        // year followed by "-3-5".
                        String selDate = year+"-"+month+"-"+day;
                        myDialog.dismissDialog();
                        // The list is hidden behind the spinner while the dated request runs.
                        showProgress();
                        if(SharedPrefHelper.readString(VendorReportsActivity.this,getResources().getString(R.string.user_group)).equals("1"))
                            fetchData.getGetAllVendorsReport(selDate);
                        else
                            fetchData.getGetSingleVendorsReport(selDate);
                    }
                });
            }
        });
    }



    @Subscribe
    public void onEvent(ApiResult apiResult){
        // Every result first hides the spinner and stops the swipe refresh. A null object then
        // returns early and leaves the previous list and adapter in place.
        hideProgress();
        if(apiResult.getObject()==null){
            return;
        }

        // Both branches cast to the same response type and do the same work; only the method name
        // of the request differs.
        if(apiResult.getMethodName().equals("getGetAllVendorsReport")){
            AllVendorsReportApiResponse reportApiResponse = (AllVendorsReportApiResponse) apiResult.getObject();

            if (reportApiResponse.getCode()==200){
                allVendorsReportRecordList = reportApiResponse.getAllVendorsReportRecordList();
                // Each success builds a new adapter and layout manager. The list field is replaced
                // too, so later click positions resolve against the new records.
                vendorsReportAdapter = new VendorsReportAdapter(this,allVendorsReportRecordList,this);
                vendorReportsBinding.rvVenReports.setLayoutManager(new LinearLayoutManager(this));
                vendorReportsBinding.rvVenReports.setAdapter(vendorsReportAdapter);
            }else {
                Toast.makeText(this, reportApiResponse.getError(), Toast.LENGTH_SHORT).show();
            }

        }
        if(apiResult.getMethodName().equals("getGetSingleVendorsReport")){
            AllVendorsReportApiResponse reportApiResponse = (AllVendorsReportApiResponse) apiResult.getObject();

            if (reportApiResponse.getCode()==200){
                allVendorsReportRecordList = reportApiResponse.getAllVendorsReportRecordList();
                vendorsReportAdapter = new VendorsReportAdapter(this,allVendorsReportRecordList,this);
                vendorReportsBinding.rvVenReports.setLayoutManager(new LinearLayoutManager(this));
                vendorReportsBinding.rvVenReports.setAdapter(vendorsReportAdapter);
            }else {
                Toast.makeText(this, reportApiResponse.getError(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
    /**
     * Hides the list while the spinner shows, so rows from an older load cannot be tapped during a
     * request.
     */
    private void showProgress(){
        vendorReportsBinding.progressBar.setVisibility(View.VISIBLE);
        vendorReportsBinding.rvVenReports.setVisibility(View.INVISIBLE);
    }


    private void hideProgress(){
        // Also ends the swipe-refresh animation, since refresh-triggered loads finish through this
        // same method.
        vendorReportsBinding.swipeLayout.setRefreshing(false);
        vendorReportsBinding.progressBar.setVisibility(View.INVISIBLE);
        vendorReportsBinding.rvVenReports.setVisibility(View.VISIBLE);
    }
    @Override
    public void onVendorReportClick(int position, int reportType) {
        // A reportType of 1 needs at least one item in the tapped record; otherwise a toast says
        // no data is available and no fragment opens.
        if (reportType == 1) {
            if (allVendorsReportRecordList.get(position).getItemsDataModelList().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("reportFrom", "Vendors");
                bundle.putString("reportType", "1");
                // The item list is serialised with Gson so it can travel as a single string
                // argument under the "itemsDetails" key.
                bundle.putString("itemsDetails", new Gson().toJson(allVendorsReportRecordList.get(position).getItemsDataModelList()));
                launchFragment(new ReportDetailsFragment(), bundle);
            } else {
                Toast.makeText(this, "No data available", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other reportType is gated on the record's order-details list having entries
            // before the fragment opens.
            if (allVendorsReportRecordList.get(position).getOrderDetailsModelList().size() > 0) {

                Bundle bundle = new Bundle();
                bundle.putString("reportFrom", "Vendors");
                bundle.putString("reportType", "1");
                bundle.putString("itemsDetails", new Gson().toJson(allVendorsReportRecordList.get(position).getItemsDataModelList()));
                launchFragment(new ReportDetailsFragment(), bundle);
            } else {
                Toast.makeText(this, "No data available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Replaces whatever is in the fragment_manager container and adds to the back stack. With no
     * onBackPressed override, the system back key pops the details fragment before it leaves the
     * activity.
     */
    private void launchFragment(Fragment fragment,Bundle bundle) {
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out);
        transaction.replace(R.id.fragment_manager, fragment);
        transaction.addToBackStack("");
        transaction.commit();
    }

}
