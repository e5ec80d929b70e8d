/*
 * Wraps a non-cancelable AlertDialog whose custom view plays a Lottie animation. The dialog is
 * built once in the constructor, so callers can show and dismiss the same instance again and again
 * around their network calls.
 */
package com.zalmeno.carmanenosadmin.controller.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmeno.carmanenosadmin.R;

public class LoadingDialogBox {
    Context mContext;
    AlertDialog dialog;
    LottieAnimationView lottieAnimationView;
    AlertDialog.Builder builder;

    public LoadingDialogBox(Context context) {
        mContext = context;

        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_loading_view, null, false);

        builder = new AlertDialog.Builder(mContext);
        builder.setView(view);

        lottieAnimationView = view.findViewById(R.id.car_loading);
        lottieAnimationView.setAnimation("bouncing_dots.json");

        // Not cancelable, so back presses and taps outside cannot close it; only dismissDialog
        // does.
        builder.setCancelable(false);
        dialog = builder.create();

    }

    public void showDialog() {
        lottieAnimationView.playAnimation();
        dialog.show();
    }


    public void dismissDialog(){

        dialog.dismiss();
    }


}
