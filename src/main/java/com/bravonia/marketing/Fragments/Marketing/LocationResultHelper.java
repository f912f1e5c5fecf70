/*
 * Wraps one batch of fixes and a context. Both outputs are built from the same two pieces: a title
 * with the count and the current time, and a body with one line per fix. saveResults writes title
 * and body to the default preferences, and showNotification posts them. Both pieces are rebuilt
 * from the list on every call, so calling the two methods at different moments gives different
 * times in their titles.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Keeps the last batch of background fixes as text and shows it in a notification. The text goes
 * to the default preferences under "location-update-result", the key MarketingFragment ignores.
 */
class LocationResultHelper {

    static final String KEY_LOCATION_UPDATES_RESULT = "location-update-result";
    private static final String CHANNEL_ID = "fcm_default_channel";
    /**
     * A fixed id means each new notification replaces the last one instead of adding another.
     */
    private static final int NOTIFICATION_ID = 34;

    private final Context mContext;
    private final List<Location> mLocations;

    LocationResultHelper(Context context, List<Location> locations) {
        mContext = context;
        mLocations = locations;
    }

    /**
     * One line per fix, "(latitude, longitude)", under a heading with the count and the time.
     */
    private String getLocationResultText() {
        // For an empty list the body is this text and the title reads "0 location(s) at …".
        if (mLocations.isEmpty()) {
            return "Unknown location";
        }
        StringBuilder sb = new StringBuilder();
        for (Location location : mLocations) {
            sb.append("(");
            sb.append(location.getLatitude());
            sb.append(", ");
            sb.append(location.getLongitude());
            sb.append(")");
            // Every line ends in a newline, so two fixes (1.5, 2.5) and (3.0, 4.0) give "(1.5,
            // 2.5)\n(3.0, 4.0)\n", with a trailing newline.
            sb.append("\n");
        }
        return sb.toString();
    }

    private String getLocationResultTitle() {
        // The time is formatted in the device locale's default date-time style, at the moment of
        // the call.
        return mLocations.size() + " location(s) at " + DateFormat.getDateTimeInstance().format(new Date());
    }

    void saveResults() {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        PreferenceManager.getDefaultSharedPreferences(mContext)
                .edit()
                .putString(KEY_LOCATION_UPDATES_RESULT, getLocationResultTitle() + "\n" + getLocationResultText())
                .apply();
    }

    void showNotification() {
        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel whose id already exists does not add
        // a second one, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(Common_Methods.getNotificationIcon())
                .setContentTitle(getLocationResultTitle())
                .setContentText(getLocationResultText())
                .setAutoCancel(true);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
