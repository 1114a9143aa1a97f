/*
 * Static access to the subscriber's stored strings, reopening the named file on each call so
 * nothing is cached here.
 */
package com.ralnofen.facezone.custom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The subscriber's saved state, in the "facezone" preferences file that other screens also read
 * directly (keys MOBILE, MASK, ACTIVE). Getters never return null.
 */
public class SharedPrefs {

    /**
     * Same file name and mode every time, so values written here and by code that opens "facezone"
     * itself share one store.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("facezone", Context.MODE_PRIVATE);
    }

    public static String getMobile(Context context) {
        return prefs(context).getString("MOBILE", "");
    }

    public static String getMask(Context context) {
        return prefs(context).getString("MASK", "");
    }

    public static String getStatus(Context context) {
        // This class has no setter for STATUS, APP_ID or APP_PW; these return an empty string
        // until the file holds them.
        return prefs(context).getString("STATUS", "");
    }

    public static String getAppID(Context context) {
        return prefs(context).getString("APP_ID", "");
    }

    public static String getAppPassword(Context context) {
        return prefs(context).getString("APP_PW", "");
    }

    public static void setActive(Context context, String active) {
        // apply updates memory at once and writes to disk in the background, so a getter called
        // right after sees the new value.
        prefs(context).edit().putString("ACTIVE", active).apply();
    }

    public static void setMobile(Context context, String mobile) {
        prefs(context).edit().putString("MOBILE", mobile).apply();
    }

    public static void setMask(Context context, String mask) {
        prefs(context).edit().putString("MASK", mask).apply();
    }

    public static void clearPrefs(Context context) {
        // Removes every key, including ACTIVE and the three that have no setter.
        prefs(context).edit().clear().apply();
    }
}
