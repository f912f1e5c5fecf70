package com.bravonia.marketing.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings kept in one private preference file. HOST_URL holds the API host that
 * registration returned (WebApiClient builds its adapters on it), TokenToRemove the push tokens
 * whose unregister call failed and must be sent again.
 */
public class MyPreferences {

    private static final String PREF_NAME = "BravoniaSettings";

    public static final String HOST_URL = "HOST_URL";
    public static final String TokenToRemove = "TokenToRemove";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" for a key that was never set.
     */
    public static String getPref(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    /**
     * A null value removes the key, so a later getPref answers "" again.
     */
    public static void setPref(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Drops whatever the key held and stores value in its place.
     */
    public static void setPrefClear(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.remove(key);
        editor.putString(key, value);
        editor.commit();
    }
}
