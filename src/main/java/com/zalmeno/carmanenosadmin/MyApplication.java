/*
 * Application subclass that initializes Firebase in onCreate and exposes a mutable static flag
 * that defaults to true.
 */
package com.zalmeno.carmanenosadmin;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class MyApplication extends Application {

    public static boolean IS_CHATINBOX_ALLOWED = true;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
