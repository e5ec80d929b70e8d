/*
 * Shows brand components in a list and lets the admin add one by name, delete one through the
 * adapter callback, or pull to reload. Each request first shows the shared LoadingDialogBox and
 * then calls FetchData. The ApiResult posted back on EventBus closes the dialog and is routed by
 * its method name. A successful add or delete shows the dialog again and fetches the list, so each
 * such action takes two round trips. The fragment stays subscribed from onViewCreated to
 * onDestroyView.
 */
package com.zalmeno.carmanenosadmin.controller.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.BrandComponentAdapter;
import com.zalmeno.carmanenosadmin.controller.dialogs.LoadingDialogBox;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.ItemSelection;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.model.BaseModel;
import com.zalmeno.carmanenosadmin.model.BrandCompoRecord;
import com.zalmeno.carmanenosadmin.model.BrandCompoResponse;
import com.zalmeno.carmanenosadmin.model.ItemsDataModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrandComponentsFragment extends Fragment implements ItemSelection {

    EditText edtName;
    FetchData fetchData;
    LoadingDialogBox loadingDialogBox;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView = null;
    View view;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<BrandCompoRecord> brandCompoList = new ArrayList<>();
    BrandComponentAdapter adapter;
    FloatingActionButton btnAddCompo;


    public BrandComponentsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_brand_components, container, false);
        edtName = view.findViewById(R.id.edtCompoName);
        fetchData  = new FetchData(getContext());
        // One dialog instance serves every request: each request shows it, and each result in
        // onEvent dismisses it.
        loadingDialogBox = new LoadingDialogBox(getContext());
        loadingDialogBox.showDialog();
        // This first request is sent before onViewCreated registers the fragment with EventBus;
        // its result is delivered only if it is posted after that registration.
        fetchData.getBrandCompo();
        recyclerView = view.findViewById(R.id.brandComponentRecyclerView);
        btnAddCompo = view.findViewById(R.id.btnSubmitComponent);

        swipeRefreshLayout = view.findViewById(R.id.brand_component_refresh);
        // The swipe spinner stops at once, and the loading dialog shows progress instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            fetchData.getBrandCompo();
            loadingDialogBox.showDialog();
            swipeRefreshLayout.setRefreshing(false);
        });

        btnAddCompo.setOnClickListener(view -> {
            // The field text is passed exactly as typed, with no trimming.
            addNewComponent(edtName.getText().toString());
        });

        return view;
    }

    private void addNewComponent(String componentName) {
        loadingDialogBox.showDialog();
        fetchData.AddBrandComp(componentName);
    }

    @Subscribe
    public void onEvent(ApiResult response) {
        // Dismissed first for every result; the branches that start another request show it again.
        loadingDialogBox.dismissDialog();

        // A null object is handled the same way whichever request produced it.
        if (response.getObject() == null) {
            Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
        } else if (response.getMethodName().equals("getBrandCompo")){
            BrandCompoResponse brandCompoResponse = (BrandCompoResponse) response.getObject();
            // The list field is replaced, and a new layout manager and adapter are built on each
            // load, not updated in place.
            brandCompoList = brandCompoResponse.getArrayList();

            //setup adapter
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new BrandComponentAdapter(brandCompoList, getContext(), this);
            recyclerView.setAdapter(adapter);

        } else if (response.getMethodName().equals("AddBrandComp")){
            BaseModel baseModel = (BaseModel) response.getObject();
            // On 200 the input field is cleared and the list is fetched again; otherwise the
            // server's error text is shown.
            if (baseModel.getCode() == 200) {
                Toast.makeText(getContext(), "New Brand Component Added Successfully", Toast.LENGTH_LONG).show();
                loadingDialogBox.showDialog();
                fetchData.getBrandCompo();
                edtName.setText("");
            }else {
                Toast.makeText(getContext(), baseModel.getError(), Toast.LENGTH_SHORT).show();
            }
        } else if (response.getMethodName().equals("DelBrandComp")) {
            BaseModel baseModel = (BaseModel) response.getObject();
            // A failed delete shows a fixed message rather than baseModel.getError().
            if (baseModel.getCode() == 200) {
                Toast.makeText(getContext(), "Brand Component Deleted Successfully", Toast.LENGTH_LONG).show();
                loadingDialogBox.showDialog();
                fetchData.getBrandCompo();
            } else {
                Toast.makeText(getContext(), "There is an error!\nPlease Try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // subscribed while the view lives: a result that comes while the screen is paused still closes the loading dialog
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Deactivating and editing do nothing in this screen; only delete is handled.
     */
    @Override
    public void onItemInactive(int position) {

    }

    @Override
    public void onItemEdit(ItemsDataModel itemsDataModel) {

    }

    /**
     * The adapter passes a component id, which is sent as a string; its result comes back under
     * the name DelBrandComp.
     */
    @Override
    public void onItemDelete(int componentId) {
        loadingDialogBox.showDialog();
        fetchData.DelBrandComp(String.valueOf(componentId));
    }
}
