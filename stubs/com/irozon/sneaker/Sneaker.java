// Stand-in for Sneaker (com.irozon.sneaker): shows the message as a Toast instead of a banner.
package com.irozon.sneaker;

import android.app.Activity;
import android.widget.Toast;

public class Sneaker {

    private final Activity activity;
    private String message = "";
    private int duration = 3000;

    private Sneaker(Activity activity) {
        this.activity = activity;
    }

    public static Sneaker with(Activity activity) {
        return new Sneaker(activity);
    }

    public Sneaker setMessage(String message) {
        this.message = message;
        return this;
    }

    public Sneaker setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Ignored here: the Toast always hides by itself, whereas Sneaker's autoHide(false) keeps the
     * banner shown.
     */
    public Sneaker autoHide(boolean autoHide) {
        return this;
    }

    public void sneakSuccess() {
        show();
    }

    public void sneakError() {
        show();
    }

    private void show() {
        Toast.makeText(activity, message, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
