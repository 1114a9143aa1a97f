package com.ralnofen.facezone.custom;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.ralnofen.facezone.R;

/**
 * A loading dialog the user cannot cancel. show() and dismiss() may be called any number of
 * times; each only acts when it changes what is on screen.
 */
public class CustomLoading {
    private final Dialog dialog;

    public CustomLoading(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_loading_layout);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
