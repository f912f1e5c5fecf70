package com.bravonia.marketing.Fragments.Marketing;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads whether background location updates have been asked for. The flag lives in the default
 * preferences under "location-updates-requested", the key MarketingFragment listens to.
 */
public class LocationRequestHelper {

    static final String KEY_LOCATION_UPDATES_REQUESTED = "location-updates-requested";

    /**
     * False until something stores true under the key.
     */
    public static boolean getRequesting(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(KEY_LOCATION_UPDATES_REQUESTED, false);
    }
}
