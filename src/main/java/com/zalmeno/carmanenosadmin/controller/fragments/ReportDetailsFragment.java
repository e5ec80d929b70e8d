/*
 * Shows the line-item details of a report in one RecyclerView. The kind of content depends on two
 * string arguments, "reportFrom" and "reportType". The lists themselves come in as JSON strings in
 * the arguments and are parsed with Gson into ItemsDataModel or AllShopRecord lists. Each list is
 * then bound to the adapter that matches its type.
 */
package com.zalmeno.carmanenosadmin.controller.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.ItemsReportDetailsAdapter;
import com.zalmeno.carmanenosadmin.controller.adapter.VendorReportDetailsAdapter;
import com.zalmeno.carmanenosadmin.databinding.FragmentReportDetailsBinding;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;
import com.zalmeno.carmanenosadmin.model.ItemsDataModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReportDetailsFragment extends Fragment {
private FragmentReportDetailsBinding binding;
 private Bundle bundle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The data-binding object keeps typed references to the layout's views, so initObj can
        // reach the RecyclerView as binding.rvReportDetails.
        binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_report_details,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initObj runs here rather than in onCreateView because it needs the binding, which exists
        // only after inflation.
        initObj();
    }

    private void initObj() {
        // The arguments must be set and must contain "reportFrom". Otherwise getArguments() or the
        // equals call on the missing string fails.
        bundle=getArguments();
        if (bundle.getString("reportFrom").equals("Employees")){
            // reportType is compared as the string "1". Any other value, including a missing one,
            // falls through to the vendor branch.
            if (bundle.getString("reportType").equals("1")) {
                // The anonymous TypeToken subclass keeps the full generic type
                // ArrayList<ItemsDataModel>, so Gson builds ItemsDataModel elements instead of
                // generic maps.
                Type type = new TypeToken<ArrayList<ItemsDataModel>>() {}.getType();
               List<ItemsDataModel> items = new Gson().fromJson(bundle.getString("itemsDetails"), type);
                ItemsReportDetailsAdapter itemsReportDetailsAdapter=new ItemsReportDetailsAdapter(getContext(),items);
                binding.rvReportDetails.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvReportDetails.setAdapter(itemsReportDetailsAdapter);
            }
            else{
                Type tyype = new TypeToken<ArrayList<AllShopRecord>>() {}.getType();
                List<AllShopRecord> vendorDetails = new Gson().fromJson(bundle.getString("vendorDetails"), tyype);
                VendorReportDetailsAdapter vendorReportDetailsAdapter=new VendorReportDetailsAdapter(getContext(),vendorDetails);
                binding.rvReportDetails.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvReportDetails.setAdapter(vendorReportDetailsAdapter);
            }
        }
        else if (bundle.getString("reportFrom").equals("Vendors")){
            Type type = new TypeToken<ArrayList<ItemsDataModel>>() {}.getType();
            List<ItemsDataModel> items = new Gson().fromJson(bundle.getString("itemsDetails"), type);
            ItemsReportDetailsAdapter itemsReportDetailsAdapter=new ItemsReportDetailsAdapter(getContext(),items);
            binding.rvReportDetails.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvReportDetails.setAdapter(itemsReportDetailsAdapter);
        }
    }


}
