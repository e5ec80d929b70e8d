/*
 * Runs the second step of adding a user. It reads the image, group id and account details passed
 * in by the previous screen, collects shop name, address and phone numbers, and submits everything
 * through FetchData.addNewEmployee. The group id shapes the form: employees get no shop or
 * category fields, while vendors trigger a category fetch, must pick at least one category in a
 * list dialog, and must pass Firebase phone verification before the request is sent. The outcome
 * comes back as a BaseModel event on EventBus, which is registered only while the activity is
 * resumed. A separate location helper fills lat and lng from the last known location when it is
 * reached from the permission or settings callbacks.
 */
package com.zalmeno.carmanenosadmin.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.adapter.ShopCategoryListAdapter;
import com.zalmeno.carmanenosadmin.controller.dialogs.LoadingDialogBox;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.ShopCategorySelectListner;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.VendorCategoriesApiListner;
import com.zalmeno.carmanenosadmin.controller.restApi.FetchData;
import com.zalmeno.carmanenosadmin.model.BaseModel;
import com.zalmeno.carmanenosadmin.model.ShopCategoryApiResponseModel;
import com.zalmeno.carmanenosadmin.model.ShopCategoryRecordModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implementing both listener interfaces lets this activity receive the loaded vendor categories in
 * onShopResponse and the user's picks in selectedShops.
 */
public class AddUserActivity2 extends AppCompatActivity implements VendorCategoriesApiListner,ShopCategorySelectListner{
    /**
     * Group ids are compared with the groupId taken from the bundle; a group matching neither id
     * keeps every field visible and follows the non-vendor path with no category or phone check.
     */
    private static final String VENDOR_ID = "4";
    private static final String EMPLOYEE_ID = "3";
    private static final String TAG = "ERROR-DEBUG";
    private Button btnSignUp;
    private TextInputEditText edtAddress, edtPhoneNo, edtMobileNo;
    private TextInputEditText edtShopName;
    private ProgressBar progressSignup;
    private LoadingDialogBox loadingDialogBox;
    private LocationManager locationManager;
    private Location location;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Both stay empty strings until a last known location arrives in dataGetter's completion
     * listener.
     */
    private String lat = "", lng = "";
    private Task<Location> locationResult;
    private List<ShopCategoryRecordModel> shopCategoryRecordModelList;
    private FetchData fetchData;
    /**
     * Set only in onCreate when groupId matches VENDOR_ID; it sends SignUp down the path that
     * requires categories and phone verification.
     */
    private boolean isVender = false;
    private TextInputEditText etMobileCode;
    private AlertDialog alertDialog;
    private TextView tvSelectVenCatDialog, tvSelectVenCatTag;
    /**
     * Holds the ids of the chosen categories as strings, and is replaced as a whole by
     * selectedShops each time the adapter reports a change.
     */
    private List<String> selectedShopsCat;
    /**
     * Null until Firebase calls onCodeSent; the code dialog refuses to build a credential while it
     * is null.
     */
    private String mVerificationId;
    /**
     * Becomes true only after signInWithPhoneAuthCredential succeeds, which lets the next SignUp
     * call reach the submit branch.
     */
    private boolean isPhoneVerified = false;
    private Bundle infoBundle;
    private String image, groupId, email, username, password, confirmPassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_upform2);
        btnSignUp = findViewById(R.id.btn_next);
        edtShopName = findViewById(R.id.edtShopName);
        edtAddress = findViewById(R.id.edtAddress);
        edtMobileNo = findViewById(R.id.edtMobileNumber);
        edtPhoneNo = findViewById(R.id.edtPhonenumber);
        etMobileCode = findViewById(R.id.et_mobile_code);
        progressSignup = findViewById(R.id.progress_signup);
        tvSelectVenCatTag = findViewById(R.id.tv_select_ven_cat_tag);
        tvSelectVenCatDialog = findViewById(R.id.tv_ven_cat);
        // FetchData is given this activity, and this activity also implements
        // VendorCategoriesApiListner, which is where the category results arrive.
        fetchData = new FetchData(this);
        loadingDialogBox = new LoadingDialogBox(this);
        selectedShopsCat = new ArrayList<>();

        btnSignUp.setOnClickListener(view -> {
            SignUp();
        });

        // The launching intent must carry a "bundle" extra with a non-null groupId and an "image"
        // string; otherwise groupId.equalsIgnoreCase below throws.
        infoBundle = getIntent().getBundleExtra("bundle");
        image = getIntent().getExtras().getString("image");
        groupId = infoBundle.getString("groupId");
        username = infoBundle.getString("username");
        email = infoBundle.getString("email");
        password = infoBundle.getString("pass");
        confirmPassword = infoBundle.getString("cpass");


        if (groupId.equalsIgnoreCase(EMPLOYEE_ID)) {
            edtShopName.setVisibility(View.GONE);
            tvSelectVenCatTag.setVisibility(View.GONE);
            tvSelectVenCatDialog.setVisibility(View.GONE);
        } else if (groupId.equalsIgnoreCase(VENDOR_ID)) {
            // Categories are requested up front so the list is usually ready by the time the user
            // taps the category field.
            fetchData.getVendorCategory();
            isVender = true;
        }

        tvSelectVenCatDialog.setOnClickListener(view -> {
            // The picker opens only with a non-empty list; otherwise the request is sent again and
            // the user is asked to retry.
            if (shopCategoryRecordModelList == null || shopCategoryRecordModelList.size() == 0) {
                fetchData.getVendorCategory();
                Toast.makeText(this, "Categories not found.. Try again in a while", Toast.LENGTH_SHORT).show();
            } else {
                initDialog();
            }
        });


        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> {
            finish();
        });

    }

    /**
     * Validates fields in order and stops at the first empty one. On the vendor path it can run
     * twice: the first pass starts phone verification, and a successful sign-in calls it again to
     * submit.
     */
    private void SignUp() {
        Log.d(TAG, "addNewEmployee: ");

        String shopName = edtShopName.getText().toString();
        String address = edtAddress.getText().toString();
        String phoneNo = edtPhoneNo.getText().toString();

        // Shop name is required for every group except employees, whose shop field is hidden.
        if (!groupId.equals(EMPLOYEE_ID)) {
            if (shopName.equals("")) {
                edtShopName.setError("Field Cannot be empty");
                return;
            }
        }
        if (address.equals("")) {
            edtAddress.setError("Field Cannot be empty");
            edtAddress.requestFocus();
            return;
        }
        if (etMobileCode.getText().toString().equals("")) {
            Toast.makeText(this, "Mobile code is required", Toast.LENGTH_SHORT).show();
            etMobileCode.requestFocus();
            return;
        }
        if (edtMobileNo.getText().toString().equals("")) {
            edtMobileNo.setError("Field Cannot be empty");
            edtMobileNo.requestFocus();
            return;
        }

        // Code and number are joined with no separator, so "+1" and "5550100" become "+15550100".
        // The same join is used as the number to verify in verifyPhoneNumber.
        String mobileNumber = etMobileCode.getText().toString() + edtMobileNo.getText().toString();
        if (isVender) {
            // Vendors must verify their phone number before being added
            if (selectedShopsCat.size() == 0) {
                Toast.makeText(this, "Please select at least one vendor category", Toast.LENGTH_SHORT).show();
                return;
            } else if (!isPhoneVerified) {
                // Nothing is submitted on this branch; submission happens when
                // signInWithPhoneAuthCredential calls SignUp again with isPhoneVerified set.
                verifyPhoneNumber();
            } else {
                // The button stays hidden behind the progress bar until onEvent restores it, so
                // the request can't be sent twice while it is pending.
                btnSignUp.setVisibility(View.INVISIBLE);
                progressSignup.setVisibility(View.VISIBLE);
                Log.d(TAG, "SignUp: Selected shops=> " + selectedShopsCat.toString());
                fetchData.addNewEmployee(image, username, email, password,
                        groupId, confirmPassword, shopName, mobileNumber, address,
                        phoneNo, "", "",
                        selectedShopsCat);
            }

        } else {
            btnSignUp.setVisibility(View.INVISIBLE);
            progressSignup.setVisibility(View.VISIBLE);
            // For employees the category views are hidden, so selectedShopsCat is normally still
            // empty when it is sent here.
            fetchData.addNewEmployee(image, username, email, password,
                    groupId, confirmPassword, shopName, mobileNumber, address,
                    phoneNo, "", "",
                    selectedShopsCat);
        }

    }

    /**
     * Starts Firebase phone verification with a 120-second timeout bound to this activity, then
     * opens the code dialog at once, before any code has been sent. This is why the dialog's
     * verify button checks mVerificationId for null.
     */
    private void verifyPhoneNumber() {

        PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Left empty, so automatic verification does not set isPhoneVerified; the user must
            // still type the code into the dialog.
            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {

            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                Toast.makeText(AddUserActivity2.this, "Verification failed", Toast.LENGTH_LONG).show();
                e.fillInStackTrace();
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                Toast.makeText(AddUserActivity2.this, "Code send to mobile number", Toast.LENGTH_LONG).show();
                // Stored for the code dialog, which pairs it with the typed code to build a
                // credential.
                mVerificationId = verificationId;
            }
        };

        PhoneAuthProvider.getInstance().verifyPhoneNumber(etMobileCode.getText().toString()
                        + edtMobileNo.getText().toString(),
                120,
                TimeUnit.SECONDS,
                this,
                mCallbacks);

        getCodeFromUserDialog();
    }

    private void getCodeFromUserDialog() {

        // A plain Dialog with a custom layout, stretched to full width, that collects the SMS
        // code.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mobile_verification_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView ivCross = dialog.findViewById(R.id.ic_cross);
        EditText etCode = dialog.findViewById(R.id.et_code);
        Button btnVerify = dialog.findViewById(R.id.btn_verify);

        btnVerify.setOnClickListener(view -> {
            // Guards both a code that hasn't been sent yet and an empty input, and leaves the
            // dialog open in either case.
            if (mVerificationId == null || etCode.getText().toString().isEmpty()) {
                Toast.makeText(AddUserActivity2.this, "Please enter the code sent to your mobile number", Toast.LENGTH_SHORT).show();
                return;
            }
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId,
                    etCode.getText().toString());
            // The dialog is passed along so it closes only when sign-in succeeds; on failure the
            // user can correct the code and try again.
            signInWithPhoneAuthCredential(credential, dialog);
        });
        ivCross.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // Back or an outside tap closes the dialog without verifying, and pressing submit again
        // then starts a fresh verification.
        dialog.setCancelable(true);

        dialog.show();
    }

    /**
     * Signing in with the credential is how the typed code is checked. The listener is scoped to
     * this activity, so Firebase drops it when the activity stops.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential, Dialog dialog) {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        mAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                dialog.dismiss();
                Toast.makeText(AddUserActivity2.this, "Phone number verified!", Toast.LENGTH_SHORT).show();
                isPhoneVerified = true;
                // SignUp reads every field again, so edits made while the dialog was open are what
                // gets submitted.
                SignUp();
            } else {
                Toast.makeText(AddUserActivity2.this, "Error! try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Request code 99 matches the one used by the "GPS Settings" button in dataGetter, so
     * returning from the settings screen re-checks the providers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the location settings screen
        if (requestCode == 99) {
            dataGetter();
        }
    }

    /**
     * When the GPS or network provider is enabled and location permission is held, it asks the
     * fused client for the last known location and stores it as strings in lat and lng. With
     * neither provider enabled it offers the location settings screen, which loops back through
     * onActivityResult. Without permission it returns silently and requests nothing.
     */
    private void dataGetter() {
        try {

            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                try {

                    // At least one of fine or coarse location permission is enough to continue.
                    if (ActivityCompat.checkSelfPermission(AddUserActivity2.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(AddUserActivity2.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    locationResult = fusedLocationProviderClient.getLastLocation();
                    try {
                        locationResult.addOnCompleteListener(task -> {
                            // The result is null when no cached location exists; lat and lng then
                            // keep their previous values, which are empty strings at first.
                            location = task.getResult();
                            if (location != null) {
                                lat = String.valueOf(location.getLatitude());
                                lng = String.valueOf(location.getLongitude());
                                Log.d(TAG, "dataGetter: " + lat + "\n" + lng);
                            }
                        });

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

                try {

                    if (ActivityCompat.checkSelfPermission(AddUserActivity2.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(AddUserActivity2.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Same lookup as the GPS branch; the fused client chooses the source itself,
                    // so the branch only decides whether to try at all.
                    locationResult = fusedLocationProviderClient.getLastLocation();
                    try {
                        locationResult.addOnCompleteListener(task -> {
                            location = task.getResult();
                            if (location != null) {
                                lat = String.valueOf(location.getLatitude());
                                lng = String.valueOf(location.getLongitude());
                                Log.d(TAG, "dataGetter: " + lat + "\n" + lng);
                            }
                        });
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                }

            } else {
                // Reached only when both the GPS and network providers are disabled.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("This application needs to access your location. Please enable your GPS/Location services.");

                builder.setPositiveButton("GPS Settings", (dialogInterface, i) -> {
                    // Opens the system location settings with request code 99, which
                    // onActivityResult watches for.
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 99);
                });
                builder.setNegativeButton("Cancel", (dialogInterface, i) -> {
                    Toast.makeText(getApplicationContext(), "GPS not active.", Toast.LENGTH_LONG).show();
                });
                builder.show();
            }
        } catch (NumberFormatException e) {
            Log.d(TAG, "dataGetter: " + e.getMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 is handled here; only the first grant result is checked before the
        // location lookup is retried.
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dataGetter();
            } else {
                Toast.makeText(this, "Permission not granted", Toast.LENGTH_LONG).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Receives the result of addNewEmployee. The button and spinner are reset before the null
     * check, so any event re-enables submission. Code 200 opens the dashboard and finishes this
     * screen; any other code shows the server's error text and leaves the form open to edit.
     */
    @Subscribe
    public void onEvent(BaseModel baseModel) {
        btnSignUp.setVisibility(View.VISIBLE);
        progressSignup.setVisibility(View.GONE);
        if (baseModel == null) {

            return;
        }
        if (baseModel.getCode() == 200) {
            Toast.makeText(this, "Successfully added.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, ActivityDashboard.class));
            finish();

        } else {
            Toast.makeText(this, baseModel.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        // Unregistering here and registering in onResume keeps the two calls paired, so EventBus
        // never sees a double registration and no events arrive while the activity is paused.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onShopResponse(ShopCategoryApiResponseModel shopCategoryApiResponseModel) {
        // The list stored here is the one initDialog shows and the one both dialog buttons match
        // selected ids against.
        Log.d(TAG, "onShopResponse: Shop categories list size=> " + shopCategoryApiResponseModel.getShopCategoryRecordModels().size());
        shopCategoryRecordModelList = shopCategoryApiResponseModel.getShopCategoryRecordModels();
    }

    /**
     * Builds the category picker: a ListView backed by ShopCategoryListAdapter, with this activity
     * passed as the selection listener so picks land in selectedShopsCat right away.
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(this);

        View customLayout = LayoutInflater.from(this).inflate(R.layout.custom_add_product_dialogs_view, null, false);

        builder.setView(customLayout);

        ImageView ivClose = customLayout.findViewById(R.id.iv_close);
        Button btn = customLayout.findViewById(R.id.btn_selet_ven_cat);


        ListView listView = customLayout.findViewById(R.id.list_view);
        ShopCategoryListAdapter shopCategoryListAdapter = new ShopCategoryListAdapter(this, shopCategoryRecordModelList, this);
        listView.setAdapter(shopCategoryListAdapter);

        alertDialog = builder.create();
        alertDialog.show();

        // Rebuilds the label by walking the categories in list order and appending the name plus
        // ", " for each one whose id is selected. For example, list [1:A, 2:B, 3:C] with selection
        // ["3","1"] gives "A, C, ": names follow list order rather than pick order, and the
        // trailing separator stays.
        ivClose.setOnClickListener(view -> {
            if (selectedShopsCat.size() != 0) {
                String shopCategories = "";
                for (int i = 0; i < shopCategoryRecordModelList.size(); i++) {
                    for (int j = 0; j < selectedShopsCat.size(); j++) {
                        if (shopCategoryRecordModelList.get(i).getId().equals(selectedShopsCat.get(j))) {
                            shopCategories = shopCategories.concat(shopCategoryRecordModelList.get(i).getName() + ", ");
                        }
                    }
                }
                tvSelectVenCatDialog.setText(shopCategories);
            } else {
                tvSelectVenCatDialog.setText("Click to select vendor category");
            }
            alertDialog.dismiss();
        });
        // Works exactly like the close icon: both rebuild the label from the current selection and
        // dismiss the dialog, so either button keeps the picks.
        btn.setOnClickListener(view -> {
            if (selectedShopsCat.size() != 0) {
                String shopCategories = "";
                for (int i = 0; i < shopCategoryRecordModelList.size(); i++) {
                    for (int j = 0; j < selectedShopsCat.size(); j++) {
                        if (shopCategoryRecordModelList.get(i).getId().equals(selectedShopsCat.get(j))) {
                            shopCategories = shopCategories.concat(shopCategoryRecordModelList.get(i).getName() + ", ");
                        }
                    }
                }
                tvSelectVenCatDialog.setText(shopCategories);
            } else {
                tvSelectVenCatDialog.setText("Click to select vendor category");
            }
            alertDialog.dismiss();
        });
    }

    @Override
    public void selectedShops(List<String> selectedShopsList) {
        selectedShopsCat.clear();
        selectedShopsCat.addAll(selectedShopsList);
        Log.d("ERROR-DEBUG", "selectedShopsCat: selected shops=> " + selectedShopsCat.size());
    }
}
