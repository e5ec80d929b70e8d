/*
 * Edits one shop. The shop record from the arguments is bound to the form. On update, a new
 * AllShopRecord with the original id and the form values is sent through FetchData.editShop. The
 * button stays disabled and a loading dialog stays up until onEvent receives an ApiResult. A "200"
 * code for EditShopResponse opens a refreshed ShopsDetailedFragment; otherwise an error banner is
 * shown.
 */
package com.zalmeno.carmanenosadmin.controller.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.dialogs.LoadingDialogBox;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.databinding.FragmentEditShopBinding;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;
import com.zalmeno.carmanenosadmin.model.EditedShopApiResponseModel;
import com.irozon.sneaker.Sneaker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditShopFragment extends Fragment{


    FragmentEditShopBinding fragmentEditShopBinding;
    AllShopRecord allShopRecord;
    AllShopRecord sendShopRecord;
    FetchData fetchData;
    LoadingDialogBox loadingDialogBox;

    public EditShopFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        // Precondition: the arguments must hold the shop parcelable under the key "shop data".
        allShopRecord =bundle.getParcelable("shop data");
        fragmentEditShopBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_edit_shop, container, false);
        fragmentEditShopBinding.setAllShopRecord(allShopRecord);
        loadingDialogBox = new LoadingDialogBox(getContext());

        // Both phone fields get a numeric keyboard that also allows a sign and a decimal point.
        fragmentEditShopBinding.etMobileNo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fragmentEditShopBinding.etPhoneNo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);


        fragmentEditShopBinding.updateShop.setOnClickListener(v -> {
            loadingDialogBox.showDialog();
            // Disabled so a second tap cannot send another request while one is pending; onEvent
            // enables it again.
            fragmentEditShopBinding.updateShop.setEnabled(false);
            // Only id, owner name, shop name, phone, mobile and address are set; other fields keep
            // the defaults of a new AllShopRecord.
            sendShopRecord = new AllShopRecord();
            sendShopRecord.setId(allShopRecord.getId());
            sendShopRecord.setName(fragmentEditShopBinding.etOwnerName.getText().toString());
            sendShopRecord.setShopname(fragmentEditShopBinding.etShopName.getText().toString());
            sendShopRecord.setPhoneNo(fragmentEditShopBinding.etPhoneNo.getText().toString());
            sendShopRecord.setMobileNo(fragmentEditShopBinding.etMobileNo.getText().toString());
            sendShopRecord.setAddress(fragmentEditShopBinding.etAddress.getText().toString());

            fetchData = new FetchData(getContext());
            fetchData.editShop(sendShopRecord);
        });

        return fragmentEditShopBinding.getRoot();
    }

    @Subscribe
    public void onEvent(ApiResult apiResult)
    {
        loadingDialogBox.dismissDialog();
        // The dialog and button are restored for every delivered result, including those from
        // other methods.
        fragmentEditShopBinding.updateShop.setEnabled(true);
        if(apiResult==null)
        {
            Sneaker.with(getActivity()).setMessage("Something went wrong..!! Try again.").sneakError();
            return;
        }

        // Only an EditShopResponse result with an object goes on; any other result, or one with a
        // null object, ends here with no message.
        if(apiResult.getMethodName().equals("EditShopResponse") && apiResult.getObject() != null)
        {
            EditedShopApiResponseModel editedShopApiResponseModel = (EditedShopApiResponseModel) apiResult.getObject();
            // The code is compared as the string "200", not as a number.
            if(editedShopApiResponseModel.getCode().equals("200"))
            {
                ShopsDetailedFragment shopsDetailedFragment = new ShopsDetailedFragment();
                Bundle bundle = new Bundle();
                // The refresh flag is set to true in the ShopsDetailedFragment arguments.
                bundle.putBoolean("refresh", true);
                shopsDetailedFragment.setArguments(bundle);
                LaunchFragment(shopsDetailedFragment,"Details of Shops");
            }
            else {
                Sneaker.with(getActivity()).setMessage("Error in updating data").sneakError();
            }
        }
    }


    private void  LaunchFragment(Fragment fragmentobj, String title)
    {

        // A fragment already added is not added again.
        if(fragmentobj.isAdded())
        {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out);
        // Added on top inside the shop_details_fragment container without a back-stack entry, so
        // Back does not undo this transaction.
        transaction.add(R.id.shop_details_fragment, fragmentobj);
        transaction.commit();


    }


    @Override
    public void onPause() {
        // Pairs with the register in onResume, so results arriving while paused are not received
        // here.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
