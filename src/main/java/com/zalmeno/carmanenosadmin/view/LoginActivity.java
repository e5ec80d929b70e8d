/*
 * Signs a user in. A remembered-user flag in shared preferences sends the user straight to the
 * dashboard. Otherwise the email and password fields are validated, a loading dialog is shown and
 * FetchData is asked to log in. The answer arrives as an ApiResult on the EventBus, which this
 * activity receives only between onResume and onPause. On a "200" code it stores the permission
 * list in Paper and the user's email, name, id and group in shared preferences, plus a vendor id
 * in one case. It then sets the remember flag if the box is ticked and opens the dashboard.
 */
package com.zalmeno.carmanenosadmin.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.dialogs.LoadingDialogBox;
import com.zalmeno.carmanenosadmin.controller.restApi.ApiResult;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.controller.utils.Managers;
import com.zalmeno.carmanenosadmin.controller.utils.SharedPrefHelper;
import com.zalmeno.carmanenosadmin.model.LoginApiResponseModel;
import com.zalmeno.carmanenosadmin.model.UserDataModel;
import com.zalmeno.carmanenosadmin.model.UserGroupModel;
import com.irozon.sneaker.Sneaker;

import io.paperdb.Paper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends AppCompatActivity {

    private EditText email,password;
    private Button btnlogin;
    private Button btnSignUp;
    private CheckBox checkBox;
    private Managers managers;
    private final String TAG = "ERROR-DEBUG";
    private FetchData fetchData;
    private LoadingDialogBox loadingDialogBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paper is initialised here, before onEvent can write the permission list into its book.
        Paper.init(this);
        setContentView(R.layout.activity_login);
        managers = new Managers(LoginActivity.this);
        Log.d(TAG, "onCreate: checking remembered user");

        // The flag is only written true here after a successful login with the remember box
        // ticked, so such users skip the form on later launches.
        if (SharedPrefHelper.readBoolean(this,getString(R.string.remember_user))){
            Log.d(TAG, "onCreate: user remembered, opening dashboard");
            startActivity(new Intent(LoginActivity.this, ActivityDashboard.class));
            finish();
        }

        email = findViewById(R.id.et_email);
        password = findViewById(R.id.et_password);
        btnlogin = findViewById(R.id.btn_login);
        checkBox = findViewById(R.id.cb_remember);
        fetchData = new FetchData(LoginActivity.this);
        loadingDialogBox = new LoadingDialogBox(this);

        btnlogin.setOnClickListener(view -> {
            // Fields are checked in order, and only the first empty one gets an error. The values
            // sent to FetchData are trimmed.
            if (email.getText().toString().equals("")){
                email.setError("Please enter an email");
            }else if (password.getText().toString().equals("")){
                password.setError("Please enter a password");
            }
            else {
                loadingDialogBox.showDialog();
                fetchData.login(email.getText().toString().trim(), password.getText().toString().trim(), LoginActivity.this);
            }
        });

        TextView versionTxt = findViewById(R.id.versionTxt);
        versionTxt.setText("Version 3.8");
    }

    @Subscribe
    public void onEvent(ApiResult result){
        loadingDialogBox.dismissDialog();
        if(result.getObject()==null){
            Sneaker.with(LoginActivity.this)
                    .setMessage("Something went wrong..!! Try again.")
                    .sneakError();
            return;
        }
        // Results with any other method name are ignored once the dialog has been dismissed.
        if (result.getMethodName().equals("loginData")){
            LoginApiResponseModel loginApiResponseModel = (LoginApiResponseModel) result.getObject();
            // The response code is compared as a string here. Any value other than "200" shows the
            // server's error text in a toast, and the user stays on this screen.
            if (loginApiResponseModel.getCode().equals("200")){
                UserDataModel userModel = loginApiResponseModel.getUserModel().getUserDataModel();
                UserGroupModel groupModel = userModel.getUserGroupModel();
                Paper.book().write(getResources().getString(R.string.permission_list),loginApiResponseModel.getPermissionList());


                Sneaker.with(LoginActivity.this)
                        .setMessage("Login successful.. Welcome "+groupModel.getName())
                        .sneakSuccess();


                SharedPrefHelper.writeString(LoginActivity.this,getString(R.string.user_email),userModel.getUserEmail());
                SharedPrefHelper.writeString(LoginActivity.this,getString(R.string.user_name),userModel.getUserName());
                SharedPrefHelper.writeString(LoginActivity.this,getString(R.string.user_id),groupModel.getUserID());
                SharedPrefHelper.writeString(LoginActivity.this,getString(R.string.user_group),groupModel.getGroupID());
                // A vendor id is written only when the group id is "4" and the vendor id is
                // neither null nor empty; in every other case this login writes no vendor id.
                if (groupModel.getGroupID().equals("4") && (groupModel.getVendorId()!=null && !groupModel.getVendorId().equals("") ))
                    SharedPrefHelper.writeString(LoginActivity.this,getResources().getString(R.string.vendor_id),groupModel.getVendorId());
                // The remember flag is only ever set to true in this activity, never cleared.
                if (checkBox.isChecked()){
                    SharedPrefHelper.writeBoolean(this,getString(R.string.remember_user),true);
                }

                startActivity(new Intent(LoginActivity.this, ActivityDashboard.class));
                finish();
            }else{
                Toast.makeText(LoginActivity.this, loginApiResponseModel.getError(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration follows the visible lifecycle. A result posted while the activity is paused
        // is not delivered here, and the loading dialog stays up until a later result arrives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
}
