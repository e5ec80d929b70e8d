/*
 * Static wrappers over one private SharedPreferences file for string and boolean settings, plus a
 * full reset.
 */
package com.zalmeno.carmanenosadmin.controller.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefHelper {

    private static final String PREF_NAME = "CARMANENOS_ADMIN_PREFS";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns an empty string when the key is absent, so a missing key and a stored empty string
     * look the same.
     */
    public static String readString(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static void writeString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // the write sees the new value.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static boolean readBoolean(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void clearAll(Context context) {
        getPrefs(context).edit().clear().apply();
    }
}
