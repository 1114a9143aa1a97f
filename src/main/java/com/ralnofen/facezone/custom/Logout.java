package com.ralnofen.facezone.custom;

import android.app.Activity;
import android.content.Intent;

import com.ralnofen.facezone.RegisterActivity;

public class Logout {

    /** Forgets the subscriber and starts over at registration, with nothing to go back to. */
    public static void logout(Activity activity) {
        SharedPrefs.clearPrefs(activity);
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
