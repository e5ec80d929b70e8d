/*
 * Callback pair that receives the clicked view for a camera or gallery choice.
 */
package com.zalmeno.carmanenosadmin.controller.interfaces.listners;

import android.view.View;

public interface CameraInterface {
    void onCameraClick(View view);

    void onGalleryClick(View view);
}
