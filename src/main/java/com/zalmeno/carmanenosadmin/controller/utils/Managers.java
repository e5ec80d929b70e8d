/*
 * Groups Android helpers: a connectivity check, storage of a token, a login flag and a permission
 * list in one private SharedPreferences file, a camera-or-gallery chooser dialog that forwards
 * taps to a CameraInterface, and static email and password checks. Instance methods need a Context
 * passed to a constructor, since the no-argument constructor leaves it null. Each preference
 * method reopens the preferences and editor before it reads or writes.
 */
package com.zalmeno.carmanenosadmin.controller.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.controller.interfaces.listners.CameraInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Managers {

    public static final int PICK_IMAGE = 1;
    public static String userToken;

    private Context context;
    private CameraInterface cameraInterface;
    /**
     * Name of the single preferences file that holds the token, login and permissions keys.
     */
    private final String PREF_NAME = "USER_CRED";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;


    public Managers() {}

    public Managers(Context context) {
        this.context = context;
    }

    public Managers(Context context, CameraInterface cameraInterface) {
        this.context = context;
        this.cameraInterface = cameraInterface;
    }


    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, so the null check comes
        // first.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    //Shared preference
    private void initSharedPref(){
        // MODE_PRIVATE limits the file to this app; the public preference methods call this first,
        // so the editor is ready before they use it.
        sharedPreferences = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    //***store User Login ***//
    public void setUserToken (String token){
        initSharedPref();
        editor.putString("token", token);
        // commit writes synchronously, so the token is stored before this method returns.
        editor.commit();
    }

    public String loadUserToken(){
        initSharedPref();
        // Returns an empty string when no token has been saved yet.
        return sharedPreferences.getString("token", "");
    }

    //***store login Credentials ***//
    public void saveLoginCred(String logged, List<String> permission){
        initSharedPref();
        editor.putString("login",logged);

        Gson gson = new Gson();
        // SharedPreferences cannot store a List directly, so the permissions are kept as a JSON
        // array string, e.g. ["a","b"].
        String json = gson.toJson(permission);
        editor.putString("permissions",json);

        editor.commit();
    }
    //***load login Credentials ***//
    public boolean loadCred(){
        initSharedPref();
        String logged = sharedPreferences.getString("login", "");
        // Only the exact stored string "true" counts as logged in; a missing key reads as "" and
        // returns false.
        if (logged.equals("true") && !logged.equals("")) {
            setUserToken(sharedPreferences.getString("token", ""));
            return true;
        }else {
            return false;
        }
    }
    //***load User permissions ***//
    public List<String> loadPermission(){
        initSharedPref();

        // The anonymous TypeToken subclass keeps the ArrayList<String> generic type, which Gson
        // needs to rebuild the list because erasure drops it at runtime.
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        String json = sharedPreferences.getString("permissions", "");
        Gson gson = new Gson();
        // With nothing saved the JSON is empty, and Gson returns null for empty input rather than
        // an empty list.
        return gson.fromJson(json, type);
    }


    /**
     * Needs an instance built with a CameraInterface, because the camera and gallery buttons call
     * it.
     */
    public void showCameraDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the three buttons can close the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.camera_dialog);

        Button btnCamera = dialog.findViewById(R.id.btnCamera);
        Button btnGallery = dialog.findViewById(R.id.btnGallery);
        ImageButton btnCancel = dialog.findViewById(R.id.btnCancel);

        btnCancel.setOnClickListener(view -> dialog.dismiss());
        btnCamera.setOnClickListener(view -> {
            // The listener gets the clicked view before the dialog closes.
            cameraInterface.onCameraClick(view);
            dialog.dismiss();
        });

        btnGallery.setOnClickListener(view -> {
            cameraInterface.onGalleryClick(view);
            dialog.dismiss();
        });
        dialog.show();
    }

    public static final boolean isValidEmail(String mail)
    {
        //Email Pattern
        String regEx = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        CharSequence inputStr = mail;
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    public static final boolean isValidPassword(String password){
        // Null or fewer than five characters fails: "abcd" is false, "abcde" is true.
        if(password !=null && password.length()>=5){
            return true;
        }
        return false;
    }
}
