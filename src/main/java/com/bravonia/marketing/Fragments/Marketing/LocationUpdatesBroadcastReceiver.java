/*
 * Handles location batches broadcast with the process-updates action, saves and announces them
 * through LocationResultHelper, and turns the first fix of each batch into trip-log rows. The last
 * logged point is kept in the "BravoniaPref" shared preferences. When no point is stored, the fix
 * becomes the origin and a row with distance "0" is written. Later fixes are measured against the
 * origin in metres with SphericalUtil, a row is written only for moves over 10 m and up to 10 km,
 * and the origin is reset after a logged row or after a jump over 10 km.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationUpdatesBroadcastReceiver extends BroadcastReceiver {
    /**
     * Broadcasts with any other action, or with no action, are ignored.
     */
    static final String ACTION_PROCESS_UPDATES = "com.bravonia.marketing.Fragments.Marketing.action.PROCESS_UPDATES";
    private static final String TAG = "LUBroadcastReceiver";
    private Login_Response_Table userBean;
    MainActivity mActivity;

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent != null) {
            mActivity = MainActivity.getInstance();
            // The logged-in user is read on every broadcast; its org, source and user ids go into
            // each trip-log row.
            userBean = Common_Methods.getLoginUser(mActivity);

            final String action = intent.getAction();
            if (ACTION_PROCESS_UPDATES.equals(action)) {
                // extractResult returns null when the intent holds no location result, and then
                // nothing is saved or logged.
                LocationResult result = LocationResult.extractResult(intent);
                if (result != null) {
                    List<Location> locations = result.getLocations();
                    LocationResultHelper locationResultHelper = new LocationResultHelper(context, locations);

                    locationResultHelper.saveResults();

                    locationResultHelper.showNotification();

                    final SharedPreferences prefs = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();


                    // An empty default means no origin has been stored yet.
                    String latitude = prefs.getString("LASTLATITUDE", "");
                    String longitude = prefs.getString("LASTLONGTITUDE", "");

                    if (latitude.equalsIgnoreCase("") && longitude.equalsIgnoreCase("")) {

                        // Only the first location of the batch is used for the trip log; the
                        // others reach only LocationResultHelper.
                        editor.putString("LASTLATITUDE", String.valueOf(locations.get(0).getLatitude()));
                        editor.putString("LASTLONGTITUDE", String.valueOf(locations.get(0).getLongitude()));
                        // commit writes synchronously, so the next broadcast already sees this
                        // origin.
                        editor.commit();

                        final TripLog_Table tripLog_table = new TripLog_Table();

                        tripLog_table.setOrgId(userBean.getOrgId());
                        tripLog_table.setEmployeeId(userBean.getUserSourceId());
                        tripLog_table.setLatitudeAxis(String.valueOf(locations.get(0).getLatitude()));
                        tripLog_table.setLongitudeAxis(String.valueOf(locations.get(0).getLongitude()));
                        tripLog_table.setUpdatedUserId(userBean.getUserId());
                        tripLog_table.setDistance("0");

                        Date dateobj = Calendar.getInstance().getTime();
                        // Only the day is stored, with no time of day.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String formattedDate = dateFormat.format(dateobj);
                        tripLog_table.setUpdatedDateTime(formattedDate);

                        tripLog_table.save();

                        Log.e("@@@", "Saved");
                    } else {
                        LatLng current = new LatLng(locations.get(0).getLatitude(), locations.get(0).getLongitude());

                        Location previousLoc = new Location("");

                        // The stored strings are parsed back into degrees.
                        previousLoc.setLatitude(Double.parseDouble(latitude));
                        previousLoc.setLongitude(Double.parseDouble(longitude));

                        LatLng previous = new LatLng(previousLoc.getLatitude(), previousLoc.getLongitude());

                        // The result is the great-circle distance in metres. A move of 10 m or
                        // less matches neither branch below, so no row is written and the origin
                        // stays. For example, fixes 6 m and then 12 m from the origin write
                        // nothing and then one row with "0.0120".
                        double distance = SphericalUtil.computeDistanceBetween(current, previous);

                        Log.e("@@@", current + "---" + previous);

                        // Record only moves between 10 m and 10 km; distance is stored in km
                        if (distance > 10 && distance <= 10000) {

                            // For example, 2500 m becomes 2.5 and is stored as "2.5000", with a dot
                            // in any locale.
                            distance = (distance / 1000);

                            Log.e("@@@-Distance", distance + "");

                            final TripLog_Table tripLog_table = new TripLog_Table();

                            tripLog_table.setOrgId(userBean.getOrgId());
                            tripLog_table.setEmployeeId(userBean.getUserSourceId());
                            tripLog_table.setLatitudeAxis(String.valueOf(locations.get(0).getLatitude()));
                            tripLog_table.setLongitudeAxis(String.valueOf(locations.get(0).getLongitude()));
                            tripLog_table.setUpdatedUserId(userBean.getUserId());
                            // Locale.US keeps a dot as the decimal separator, four places, e.g.
                            // 0.0123 km.
                            tripLog_table.setDistance(String.format(Locale.US, "%.4f",distance));

                            Date dateobj = Calendar.getInstance().getTime();
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String formattedDate = dateFormat.format(dateobj);
                            tripLog_table.setUpdatedDateTime(formattedDate);

                            tripLog_table.save();
                            // The origin moves when a row is logged, or below on a jump over 10
                            // km, which logs no row. Small moves therefore add up against the
                            // same point until they pass 10 m.
                            editor.putString("LASTLATITUDE", String.valueOf(locations.get(0).getLatitude()));
                            editor.putString("LASTLONGTITUDE", String.valueOf(locations.get(0).getLongitude()));
                            editor.commit();

                            Log.e("@@@", "Saved");

                        } else if (distance > 10000) {
                            editor.putString("LASTLATITUDE", String.valueOf(locations.get(0).getLatitude()));
                            editor.putString("LASTLONGTITUDE", String.valueOf(locations.get(0).getLongitude()));
                            editor.commit();
                        }
                    }
                }
            }
        }
    }
}
