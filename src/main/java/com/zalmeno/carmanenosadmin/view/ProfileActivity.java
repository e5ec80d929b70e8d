/*
 * Shows the signed-in user's profile and lets them change their password in a dialog. initObj
 * starts the profile request and builds the dialog around its own binding. It must run before
 * initListeners, which wires that binding's buttons. Both requests answer through one EventBus
 * subscriber, registered only between onResume and onPause, which tells them apart by the
 * ApiResult method name. Spinners in the page and in the dialog show while a request runs and are
 * hidden when its result or a null failure arrives.
 */
package com.zalmeno.carmanenosadmin.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.controller.utils.MyDialog;
import com.zalmeno.carmanenosadmin.databinding.ActivityProfileBinding;
import com.zalmeno.carmanenosadmin.databinding.ChangePasswordDialogViewBinding;
import com.zalmeno.carmanenosadmin.model.BaseModel;
import com.zalmeno.carmanenosadmin.model.UserProfileApiResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileActivity extends AppCompatActivity {
    private ActivityProfileBinding activityProfileBinding;
    /**
     * Inflated once and reused for every opening of the dialog, so the typed values persist unless
     * the close icon clears them.
     */
    private ChangePasswordDialogViewBinding changePasswordDialogViewBinding;
    private FetchData fetchData;
    private MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        initObj();
        initListeners();
    }

    private void initListeners() {
        activityProfileBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        activityProfileBinding.fabChangePass.setOnClickListener(view -> {
            myDialog.showDialog();
        });

        // Closing through the icon also empties all three fields. A successful change dismisses
        // the dialog without clearing them.
        changePasswordDialogViewBinding.ivClose.setOnClickListener(view -> {
            myDialog.dismissDialog();
            changePasswordDialogViewBinding.etOldPass.setText("");
            changePasswordDialogViewBinding.etNewPass.setText("");
            changePasswordDialogViewBinding.etConfirmPass.setText("");
        });
        changePasswordDialogViewBinding.btnChangePass.setOnClickListener(view -> {
            String oldPass = changePasswordDialogViewBinding.etOldPass.getText().toString();
            String newPass = changePasswordDialogViewBinding.etNewPass.getText().toString();
            String confirmPass = changePasswordDialogViewBinding.etConfirmPass.getText().toString();
            // Checks run in order and stop at the first failure. The confirmation must equal the
            // new password exactly, and the values are sent untrimmed.
            if (oldPass.equals("")) {
                changePasswordDialogViewBinding.etOldPass.setError("Please enter old password");
            } else if (newPass.equals("")) {
                changePasswordDialogViewBinding.etNewPass.setError("Please enter new password");
            } else if (!confirmPass.equals(newPass)) {
                changePasswordDialogViewBinding.etConfirmPass.setError("Passwords don't matched");
            } else {
                fetchData.changePassword(oldPass,newPass);
                // Swapping the button for a spinner stops a second submit until onEvent makes the
                // button visible again.
                changePasswordDialogViewBinding.progressBar.setVisibility(View.VISIBLE);
                changePasswordDialogViewBinding.btnChangePass.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void initObj() {
        changePasswordDialogViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.change_password_dialog_view, null, false);
        fetchData = new FetchData(this);
        fetchData.getProfileData(); // calling the method for Fetching User Profile Data
        // The page spinner covers the user image until the next ApiResult reaches onEvent, which
        // hides it.
        showProgress();
        myDialog = new MyDialog(this);
        // The dialog's content is the change-password binding's root view, so the listeners set in
        // initListeners act inside this dialog.
        myDialog.setView(changePasswordDialogViewBinding.getRoot());
    }

    @Subscribe
    public void onEvent(ApiResult apiResult) {
        // The page spinner is hidden for every result, including change-password ones. On a null
        // object the dialog button is restored so a failed change can be retried.
        hideProgress();
        if (apiResult.getObject()==null){
            changePasswordDialogViewBinding.progressBar.setVisibility(View.INVISIBLE);
            changePasswordDialogViewBinding.btnChangePass.setVisibility(View.VISIBLE);
            return;
        }
        if (apiResult.getMethodName().equals("getProfileData")){
            UserProfileApiResponse userProfileApiResponse = (UserProfileApiResponse) apiResult.getObject();
            if (userProfileApiResponse.getCode()==200){
                // Only the first record of the returned profile list is bound to the layout.
                activityProfileBinding.setProfileData(userProfileApiResponse.getUserProfileRecordList().get(0));
            }else {
                Toast.makeText(this, userProfileApiResponse.getError(), Toast.LENGTH_SHORT).show();
            }
        }
        // Checked with a separate if rather than an else, so each result is handled by whichever
        // branch matches its method name.
        if (apiResult.getMethodName().equals("changePassword")){
            changePasswordDialogViewBinding.progressBar.setVisibility(View.INVISIBLE);
            changePasswordDialogViewBinding.btnChangePass.setVisibility(View.VISIBLE);
            BaseModel model = (BaseModel) apiResult.getObject();
            // Unlike the login response, this code is an int compared with 200. Any other code
            // shows the server's error and leaves the dialog open.
            if (model.getCode()==200){
                Toast.makeText(this, "Password successfully changed", Toast.LENGTH_SHORT).show();
                myDialog.dismissDialog();
            }else {
                Toast.makeText(this, model.getError(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showProgress(){
        activityProfileBinding.progressBar.setVisibility(View.VISIBLE);
        activityProfileBinding.ivUserImage.setVisibility(View.INVISIBLE);
    }
    private void hideProgress(){
        activityProfileBinding.progressBar.setVisibility(View.INVISIBLE);
        activityProfileBinding.ivUserImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        EventBus.getDefault().register(this);
        super.onResume();
    }
}
