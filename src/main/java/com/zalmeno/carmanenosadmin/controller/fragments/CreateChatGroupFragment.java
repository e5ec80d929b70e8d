/*
 * Lets the admin pick shops for a group chat. On view creation it builds two dialogs and requests
 * the shop list. Results from FetchData come back later as ApiResult events to onEvent, which
 * fills allShopRecordList, brandCompoList or brandLogoModelList. Because of that delay, each click
 * handler first checks whether its list has data; if not, it requests the data again and asks the
 * user to retry. The MyDialog holds one bound layout that switches between a filter panel and a
 * user-selection panel, and a separate AlertDialog holds a ListView picker for components or
 * brands. Users checked in the selection panel are collected in selectedShopsList and shown on the
 * main screen once confirmed.
 */
package com.zalmeno.carmanenosadmin.controller.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.BrandSpinnerAdapter;
import com.zalmeno.carmanenosadmin.controller.adapter.GetBrandCompoAdapter;
import com.zalmeno.carmanenosadmin.controller.adapter.GroupChatSelectUserAdapter;
import com.zalmeno.carmanenosadmin.controller.adapter.SelectedGroupChatUsersAdapter;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.controller.utils.MyDialog;
import com.zalmeno.carmanenosadmin.databinding.FragmentCreateChatGroupBinding;
import com.zalmeno.carmanenosadmin.databinding.GroupChatDialogsViewBinding;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;
import com.zalmeno.carmanenosadmin.model.AllShopResponse;
import com.zalmeno.carmanenosadmin.model.BrandCompoRecord;
import com.zalmeno.carmanenosadmin.model.BrandCompoResponse;
import com.zalmeno.carmanenosadmin.model.BrandLogoModel;
import com.zalmeno.carmanenosadmin.model.BrandResponseModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateChatGroupFragment extends Fragment {


    private FragmentCreateChatGroupBinding binding;
    private final String TAG = "ERROR-DEBUG";
    private GroupChatDialogsViewBinding groupChatDialogsViewBinding;
    private FetchData fetchData;
    private MyDialog myDialog;
    private AlertDialog.Builder builder;
    private ListView listView;
    private BrandSpinnerAdapter brandSpinnerAdapter;
    private GetBrandCompoAdapter brandCompoAdapter;
    private ImageView ivClose;
    private TextView dialogTitle;
    private AlertDialog alertDialog;
    private ArrayList<BrandLogoModel> brandLogoModelList;
    /**
     * Starts empty rather than null, so the components click handler can check its size before any
     * result arrives. onEvent replaces it as a whole.
     */
    private ArrayList<BrandCompoRecord> brandCompoList = new ArrayList<>();
    /**
     * allShopRecordList stays null until the getDetailedShops result arrives. selectedShopsList is
     * created in initObj. Records are added to selectedShopsList as the same objects held in
     * allShopRecordList, while removals match entries by user id.
     */
    List<AllShopRecord> allShopRecordList, selectedShopsList;
    /**
     * One ListView serves both pickers, so this records which one opened it last ("components" or
     * "brands"). The item-click handler reads it to know which list position i refers to.
     */
    private String click = "";
    /**
     * componentId and brandId hold the ids chosen in the pickers. Both stay empty until the user
     * picks an item.
     */
    private String componentId = "";
    private String brandId = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_create_chat_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initObj must run first, because initListeners attaches handlers to
        // groupChatDialogsViewBinding, listView and ivClose, which initObj creates through
        // initDialog.
        initObj();
        initListeners();
    }

    private void initListeners() {

        //filter button
        binding.ivFilter.setOnClickListener(v -> {
            // Both requests start each time the filter opens and answer asynchronously. The picker
            // handlers may therefore still find the lists empty right after this.
            fetchData.getBrandCompo();
            fetchData.getBrands();
            showFilter();
            myDialog.showDialog();
            groupChatDialogsViewBinding.tvTitle.setText("Set filter");
        });


        //car components spinner
        groupChatDialogsViewBinding.filterView.carPartsSpinner.setOnClickListener(view -> {
            click = "components";
            // If the components result has not arrived yet, the user gets a toast, the data is
            // requested again, and the user must tap once more.
            if (brandCompoList != null && brandCompoList.size() != 0) {


                alertDialog.show();

                // The adapter is rebuilt on every open from the current brandCompoList, so a list
                // that onEvent has replaced is what gets shown.
                brandCompoAdapter = new GetBrandCompoAdapter(brandCompoList, getContext());
                listView.setAdapter(brandCompoAdapter);
            } else {
                Toast.makeText(getContext(), "No data found... Try again", Toast.LENGTH_SHORT).show();
                fetchData.getBrandCompo();
            }

        });


        // car brands spinner
        groupChatDialogsViewBinding.filterView.carMakerSpinner.setOnClickListener(view -> {
            click = "brands";
            if (brandLogoModelList != null && brandLogoModelList.size() != 0) {



                brandSpinnerAdapter = new BrandSpinnerAdapter(getContext(), brandLogoModelList);
                alertDialog.show();
                listView.setAdapter(brandSpinnerAdapter);
            } else {
                Toast.makeText(getContext(), "No data found... Try again", Toast.LENGTH_SHORT).show();
                fetchData.getBrands();
            }

        });


        // close dialog button
        groupChatDialogsViewBinding.ivClose.setOnClickListener(view -> {
            // Closes the whole MyDialog, whereas ivClose below closes only the picker AlertDialog.
            myDialog.dismissDialog();

        });

        ivClose.setOnClickListener(view -> alertDialog.dismiss());

        // get selected component or brand of car
        listView.setOnItemClickListener((adapterView, view, i, l) -> {

            alertDialog.dismiss();

            // Position i indexes whichever list was last put into the adapter, so this relies on
            // click matching it. Any value other than "components" is treated as a brand pick.
            if (click.equals("components")) {

                componentId = brandCompoList.get(i).getId();

                groupChatDialogsViewBinding.filterView.carPartsSpinner.setText(brandCompoList.get(i).getName());
            } else {
                brandId = brandLogoModelList.get(i).getId();
                groupChatDialogsViewBinding.filterView.carMakerSpinner.setText(brandLogoModelList.get(i).getName());

            }
        });

        // apply filter
        groupChatDialogsViewBinding.filterView.btnNext.setOnClickListener(view -> {

            // Dismisses only the picker AlertDialog; the MyDialog stays open.
            alertDialog.dismiss();

            filterUsersList();

        });

        groupChatDialogsViewBinding.usersList.btnNext.setOnClickListener(view -> {
            myDialog.dismissDialog();

            Log.d(TAG, "initListeners: selected user=> " + selectedShopsList.size());

            // With no selection, the RecyclerView keeps whatever adapter it already had.
            if (selectedShopsList.size() != 0){


                binding.rvSelectedUser.setLayoutManager(new LinearLayoutManager(getContext()));

                // The removal callback unchecks every record in allShopRecordList with the same
                // user id, so the selection panel shows it unchecked next time. It then removes
                // the first match from selectedShopsList and returns true, or returns false if
                // there is none.
                SelectedGroupChatUsersAdapter selectedGroupChatUsersAdapter = new SelectedGroupChatUsersAdapter(getContext(), selectedShopsList, item -> {

                    AllShopRecord removeShopRecord = (AllShopRecord) item;

                    for (AllShopRecord shopRecord : allShopRecordList){
                        if (shopRecord.getUserId().equals(removeShopRecord.getUserId())){
                            shopRecord.setCheckBoxChecked(false);
                        }
                    }

                    for (AllShopRecord shopRecord : selectedShopsList){

                        if (shopRecord.getUserId().equals(removeShopRecord.getUserId())){

                            selectedShopsList.remove(shopRecord);
                            // Returning right after remove stops the for-each loop from advancing
                            // an ArrayList iterator over a modified list, which would throw
                            // ConcurrentModificationException.
                            return true;
                        }
                    }
                    return false;
                });

                binding.rvSelectedUser.setAdapter(selectedGroupChatUsersAdapter);
            }
        });

        // select user page
        binding.tvSelectUsers.setOnClickListener(view -> {
            showUserList();

            myDialog.showDialog();

            groupChatDialogsViewBinding.tvTitle.setText("Select users");

            // Without loaded shops, the dialog still opens on an empty panel while the shops are
            // requested again.
            if (allShopRecordList != null && allShopRecordList.size()>0) {

                groupChatDialogsViewBinding.usersList.rvUserList.setLayoutManager(new LinearLayoutManager(getContext()));
                // On uncheck, the first selected entry with the same user id is removed. On check,
                // the record is appended to selectedShopsList.
                GroupChatSelectUserAdapter groupChatSelectUserAdapter = new GroupChatSelectUserAdapter(getContext(), allShopRecordList, (item, isChecked, userType) -> {

                    AllShopRecord shopRecord = (AllShopRecord) item;

                    if (selectedShopsList != null){
                        Log.d(TAG, "initListeners: select shops=> " + selectedShopsList.size());

                        if (!isChecked){
                            for (AllShopRecord shop : selectedShopsList){
                                if (shop.getUserId().equals(shopRecord.getUserId())){
                                    selectedShopsList.remove(shop);
                                    // Breaking right after remove avoids
                                    // ConcurrentModificationException on the for-each iterator.
                                    break;
                                }

                            }
                        }
                        else {
                            selectedShopsList.add(shopRecord);
                        }
                    }
                });


                groupChatDialogsViewBinding.usersList.rvUserList.setAdapter(groupChatSelectUserAdapter);

                myDialog.showDialog();
            }else {
                fetchData.getDetailedShops();
                Toast.makeText(getContext(), "Record not found... Try again in a while", Toast.LENGTH_SHORT).show();
            }


        });
    }

    private void filterUsersList() {

        List<AllShopRecord> filteredAllShopRecordList = new ArrayList<>();
        // Shops are not loaded yet, so the method requests them again and stops here.
        if (allShopRecordList == null) {
            fetchData.getDetailedShops();
            Toast.makeText(getContext(), "Record not found... Try again in a while", Toast.LENGTH_SHORT).show();
            return;
        }

        for (AllShopRecord shopRecord : allShopRecordList){

            List<BrandCompoRecord> brandCompoRecordList = shopRecord.getBrandCompoRecordList();


            for (BrandCompoRecord compoRecord : brandCompoRecordList){


                if (compoRecord.getId().equals(componentId)){

                }

            }
        }

    }

    private void initObj() {

        fetchData = new FetchData(getContext());
        myDialog = new MyDialog(getContext());
        // Inflated with no parent because its root is handed to MyDialog, not to the fragment's
        // own view tree.
        groupChatDialogsViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.group_chat_dialogs_view, null, false);
        myDialog.setView(groupChatDialogsViewBinding.getRoot());

        selectedShopsList = new ArrayList<>();

        initDialog();
        // The result is handled only if it arrives after onResume has registered this fragment
        // with EventBus.
        fetchData.getDetailedShops();
    }

    @Subscribe
    public void onEvent(ApiResult apiResult) {

        // Results with a null object are dropped, so a failed request leaves the earlier list in
        // place.
        if (apiResult.getObject() == null) {
            return;
        }
        if (apiResult.getMethodName().equals("getDetailedShops") && apiResult.getObject() != null) {
            AllShopResponse response = (AllShopResponse) apiResult.getObject();

            allShopRecordList = response.getAllShopRecords();

        }

        if (apiResult.getMethodName().equals("getBrandCompo")) {

            // Only the component result swaps the progress indicator for the apply button.
            hideProgress();

            BrandCompoResponse brandCompoResponse = (BrandCompoResponse) apiResult.getObject();

            brandCompoList = brandCompoResponse.getArrayList();

        }

        if (apiResult.getMethodName().equals("getBrands")) {

            BrandResponseModel brandResponseModel = (BrandResponseModel) apiResult.getObject();

            brandLogoModelList = brandResponseModel.getArrayList();

        }


    }

    //init dialog box
    public void initDialog() {


        // Builds the picker dialog once for reuse. Each open only swaps the ListView adapter.
        builder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_add_product_dialogs_view, null, false);
        builder.setView(view);
        builder.setCancelable(true);
        listView = view.findViewById(R.id.list_view);
        dialogTitle = view.findViewById(R.id.tv_title);
        ivClose = view.findViewById(R.id.iv_close);

        alertDialog = builder.create();
    }

    @Override
    public void onPause() {
        // Pairs with the register in onResume, so events are received only while the fragment is
        // resumed.
        EventBus.getDefault().unregister(this);
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Switches the shared dialog layout to the filter panel.
     */
    private void showFilter() {

        groupChatDialogsViewBinding.filterView.filterLayout.setVisibility(View.VISIBLE);
        groupChatDialogsViewBinding.usersList.userListLayout.setVisibility(View.GONE);


    }

    /**
     * Switches the shared dialog layout to the user-selection panel.
     */
    private void showUserList() {

        groupChatDialogsViewBinding.filterView.filterLayout.setVisibility(View.GONE);
        groupChatDialogsViewBinding.usersList.userListLayout.setVisibility(View.VISIBLE);

    }

    private void hideProgress() {
        groupChatDialogsViewBinding.filterView.loadListsProgress.setVisibility(View.GONE);
        groupChatDialogsViewBinding.filterView.btnNext.setVisibility(View.VISIBLE);
    }
}
