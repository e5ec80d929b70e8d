/*
 * Lists vendor categories and lets the admin add new ones by name. Requests go through FetchData,
 * and their results come back as ApiResult events on EventBus; onEvent routes each one by its
 * method name. A successful add starts a fresh fetch, so the list shows the new entry. The add
 * dialog is made on each FAB click and kept in a field so that onEvent can close it. The fragment
 * is registered only between onResume and onPause, so results posted while it is paused are not
 * delivered here.
 */
package com.zalmeno.carmanenosadmin.controller.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.VendorCategoryRecyclerViewAdapter;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.databinding.AddVenCatViewBinding;
import com.zalmeno.carmanenosadmin.model.BaseModel;
import com.zalmeno.carmanenosadmin.model.ShopCategoryApiResponseModel;
import com.zalmeno.carmanenosadmin.model.ShopCategoryRecordModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddVendorCategoryFragment extends Fragment {

    private RecyclerView rvVendorCategories;
    private FloatingActionButton fabAddVenCat;
    private FetchData fetchData;
    private AlertDialog.Builder addVenCatDialogBuilder;
    private AlertDialog addVenCatDialog;
    private ProgressBar progressBar;
    private LinearLayout noDataLayout;

    public AddVendorCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_vendor_category, container, false);

        rvVendorCategories = view.findViewById(R.id.rv_vendor_category);
        fabAddVenCat = view.findViewById(R.id.fab_add_ven_cat);
        progressBar = view.findViewById(R.id.progress_bar);
        noDataLayout = view.findViewById(R.id.no_data_layout);


        // The first load starts as soon as the view is built; its result arrives later in onEvent,
        // which hides progressBar.
        fetchData = new FetchData(getContext());
        fetchData.getVendorCategories();
        rvVendorCategories.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each click inflates a fresh binding and builds a new dialog, replacing addVenCatDialog,
        // so onEvent dismisses the most recently opened one.
        fabAddVenCat.setOnClickListener(addClickView -> {

            AddVenCatViewBinding addVenCatViewBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.add_ven_cat_view, container, false);

            addVenCatDialogBuilder = new AlertDialog.Builder(getContext());
            addVenCatDialogBuilder.setView(addVenCatViewBinding.getRoot());
            addVenCatDialogBuilder.setCancelable(false);
            addVenCatDialog = addVenCatDialogBuilder.create();
            addVenCatDialog.show();

            addVenCatViewBinding.ivClose.setOnClickListener(closeView -> addVenCatDialog.dismiss());

            addVenCatViewBinding.btnAddVenCat.setOnClickListener(submitView -> {

                // Both checks reject a blank or whitespace-only name; for example "   " trims to
                // "" and gets the field error instead of a request.
                if (addVenCatViewBinding.etVenCatName.getText().toString().trim().length() == 0
                        || addVenCatViewBinding.etVenCatName.getText().toString().trim().equals("")) {
                    addVenCatViewBinding.etVenCatName.setError("Please enter a valid name.");
                }else {
                    // Swapping the button for the spinner stops repeated submits while the request
                    // runs; the dialog itself is closed in onEvent, not here.
                    addVenCatViewBinding.btnAddVenCat.setVisibility(View.INVISIBLE);
                    addVenCatViewBinding.progressBar.setVisibility(View.VISIBLE);
                    // The trimmed name is sent, so "  Tyres " is added as "Tyres".
                    fetchData.addVendorCategory(addVenCatViewBinding.etVenCatName.getText().toString().trim());
                }

            });

        });

        return view;
    }

    @Subscribe
    public void onEvent(ApiResult response) {

        progressBar.setVisibility(View.GONE);

        // A null object means the call gave no usable result; the method name decides whether that
        // shows a toast or the empty-state layout.
        if (response.getObject() == null) {

            if (response.getMethodName().equals("addVendorCategory")) {
                addVenCatDialog.dismiss();
                Toast.makeText(getContext(), "Something went wrong. Try again.", Toast.LENGTH_SHORT).show();
            } else
                noDataLayout.setVisibility(View.VISIBLE);

        } else {
            if (response.getMethodName().equals("getVendorCategories")) {

                // Only getVendorCategories results are cast to ShopCategoryApiResponseModel; the
                // add result is read as a BaseModel below.
                List<ShopCategoryRecordModel> shopCategoryRecordModels = ((ShopCategoryApiResponseModel) response.getObject()).getShopCategoryRecordModels();

                // An empty list shows the no-data layout without setting an adapter, so any
                // earlier adapter stays attached behind it.
                if (shopCategoryRecordModels.size() > 0){
                    noDataLayout.setVisibility(View.GONE);
                    VendorCategoryRecyclerViewAdapter vendorCategoryRecyclerViewAdapter = new VendorCategoryRecyclerViewAdapter(getContext(), shopCategoryRecordModels);
                    rvVendorCategories.setAdapter(vendorCategoryRecyclerViewAdapter);
                }else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }


            }

            // This is a separate if rather than an else-if; each result is checked against both
            // names, but only one name can match.
            if (response.getMethodName().equals("addVendorCategory")){

                addVenCatDialog.dismiss();

                BaseModel baseModel = (BaseModel) response.getObject();
                // Code 200 counts as success and triggers a reload of the list; any other code
                // shows the server's error text in a toast.
                if (baseModel.getCode() == 200){
                    Toast.makeText(getContext(), "Category added successfully", Toast.LENGTH_SHORT).show();
                    fetchData.getVendorCategories();
                }else {
                    Toast.makeText(getContext(), baseModel.getError(), Toast.LENGTH_SHORT).show();
                }

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause; registering twice without that
        // unregister would make EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
}
