/*
 * Edits one employee. The record passed in the arguments is bound to the form. On update the
 * fields are checked, a new EmployeesDataModel is built and sent through FetchData.editEmployee.
 * The reply comes back as an ApiResult to onEvent, which closes the loading dialog and shows a
 * success or error banner with the server's record text. Results are received only while the
 * fragment is resumed.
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
import androidx.fragment.app.FragmentTransaction;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.dialogs.LoadingDialogBox;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.databinding.FragmentEditEmployeeBinding;
import com.zalmeno.carmanenosadmin.model.EditEmployeeApiResponse;
import com.zalmeno.carmanenosadmin.model.EmployeesDataModel;
import com.irozon.sneaker.Sneaker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditEmployeeFragment extends Fragment {


    private EmployeesDataModel employeesDataModel;
    private FetchData fetchData;
    private LoadingDialogBox loadingDialogBox;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentEditEmployeeBinding fragmentEditEmployeeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_edit_employee, container, false);

        View view = fragmentEditEmployeeBinding.getRoot();

        Bundle bundle = getArguments();
        // Precondition: the fragment must be created with arguments that hold the employee
        // parcelable under the key "employee data".
        employeesDataModel = bundle.getParcelable("employee data");

        fragmentEditEmployeeBinding.setEmployeesDataModel(employeesDataModel);

        fetchData = new FetchData(getContext());

        loadingDialogBox = new LoadingDialogBox(getContext());


        fragmentEditEmployeeBinding.updateEmployee.setOnClickListener(v ->{
            // Fields are checked in the order name, address, mobile. The first empty one gets an
            // error and focus, and later fields are not checked until the next tap. The phone
            // number may be left empty.
            if (fragmentEditEmployeeBinding.etEmployeeName.getText().length()<1){
                fragmentEditEmployeeBinding.etEmployeeName.setError("Please enter employee name");
                fragmentEditEmployeeBinding.etEmployeeName.requestFocus();
            }
            else if (fragmentEditEmployeeBinding.etAddress.getText().length()<1){
                fragmentEditEmployeeBinding.etAddress.setError("Please enter address");
                fragmentEditEmployeeBinding.etAddress.requestFocus();
            }
            else if(fragmentEditEmployeeBinding.etMobileNo.getText().length()<1){
                fragmentEditEmployeeBinding.etMobileNo.setError("Please enter a mobile number");
                fragmentEditEmployeeBinding.etMobileNo.requestFocus();
            }
            else {
                loadingDialogBox.showDialog();
                // A fresh model is built. Id, user id and email are copied from the original
                // record, and the other fields come from the form.
                EmployeesDataModel dataModel = new EmployeesDataModel();
                dataModel.setId(employeesDataModel.getId());
                dataModel.setUserId(employeesDataModel.getUserId());
                dataModel.setUserName(fragmentEditEmployeeBinding.etEmployeeName.getText().toString());
                dataModel.setAddress(fragmentEditEmployeeBinding.etAddress.getText().toString());
                dataModel.setPhoneNo(fragmentEditEmployeeBinding.etPhoneNo.getText().toString());
                dataModel.setEmail(employeesDataModel.getEmail());
                dataModel.setMobileNo(fragmentEditEmployeeBinding.etMobileNo.getText().toString());


                fetchData.editEmployee(dataModel);
            }
        });








        return view;
    }

    @Subscribe
    public void onEvent(ApiResult apiResult){
        // Dismissed first, so the loading dialog closes whatever the outcome.
        loadingDialogBox.dismissDialog();
        // A null object means the request gave no usable reply, so a generic error banner is
        // shown.
        if (apiResult.getObject() == null){
            Sneaker.with(getActivity()).setMessage("Something went wrong..!! Try again.").sneakError();
            return;
        }

        // There is no method-name check here: any ApiResult delivered while the fragment is
        // resumed is cast to EditEmployeeApiResponse.
        EditEmployeeApiResponse editEmployeeApiResponse = (EditEmployeeApiResponse) apiResult.getObject();

        // The code is compared as an int; 200 shows the record text as success and any other value
        // as an error.
        if (editEmployeeApiResponse.getCode() == 200){
            Sneaker.with(getActivity()).setMessage(editEmployeeApiResponse.getRecord()).sneakSuccess();
        }
        else {
            Sneaker.with(getActivity()).setMessage(editEmployeeApiResponse.getRecord()).sneakError();
        }
    }


    //Launch fragment method
    private void  LaunchFragment(Fragment fragmentobj, String title)
    {

        if(fragmentobj.isAdded())
        {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out);
        transaction.replace(R.id.fragment_manager, fragmentobj);
        transaction.addToBackStack(null);
        transaction.commit();


    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
}
