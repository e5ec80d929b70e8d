/*
 * Wraps an AlertDialog built around a view the caller supplies. setView must run before showDialog
 * or dismissDialog, because it creates the dialog, and each call replaces it.
 */
package com.zalmeno.carmanenosadmin.controller.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class MyDialog {

    private View view;
    private Context context;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;

    public MyDialog(Context context) {
        this.context = context;
    }

    private View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
        initDialog();
    }

    private void initDialog(){
        dialogBuilder = new AlertDialog.Builder(context);
        // Cancelable, so back or an outside touch also closes it.
        dialogBuilder.setCancelable(true);
        dialogBuilder.setView(getView());
        dialog = dialogBuilder.create();
    }

    public void showDialog(){
        dialog.show();
    }

    public void dismissDialog(){
        dialog.dismiss();
    }
}
