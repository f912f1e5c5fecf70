/*
 * Runs the marketing home screen: it shows the dashboard tiles the signed-in user may open and
 * runs the trip and check-in workflow through three buttons. Each button click opens a confirm
 * dialog, measures the distance from a base point kept in the app's private preferences, looks up
 * a street address and posts a trip-log record through WebApiClient; the server reply then flips
 * the TripPref and CheckInPref flags and the button states. Starting a trip and checking in read
 * the static position held in MainActivity. Ending a trip or checking out first takes a fresh fix
 * through SmartLocation, whose listener either sends a check-out record or runs
 * ApiDirectionsAsyncTask to turn the route since the last saved point into trip-log rows. During a
 * trip, fused location updates go to a broadcast receiver through one shared PendingIntent,
 * registered when a trip start succeeds and removed when the end-of-trip upload succeeds.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.MarketingDashBoardAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AddTripLogResponse;
import com.bravonia.marketing.response.DashBoardResponse_Table;
import com.bravonia.marketing.response.DashBoardResponse_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingDashboardModel;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registers itself for default shared-preference changes between onStart and onStop. The
 * Play-services connection callbacks only log and show a snackbar.
 */
public class MarketingFragment extends BaseFragment implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * The three workflow buttons start with the visibility set in the layout. onCreateView makes
     * them visible only when a stored dashboard row has the id "30520".
     */
    @BindView(R.id.btnUpdateCallLog)
    AppCompatButton btnUpdateCallLog;
    @BindView(R.id.btnStartTrip)
    AppCompatButton btnStartTrip;
    @BindView(R.id.btnCheckIn)
    AppCompatButton btnCheckIn;

    /**
     * Three-column grid, so the full catalog of 14 tiles fills five rows, with two tiles on the
     * last row.
     */
    private GridLayoutManager layoutManager;
    @BindView(R.id.rvMarketingDashboard)
    RecyclerView rvMarketingDashboard;
    MarketingDashBoardAdapter marketingAdapter;
    /**
     * Fixed catalog of tiles, each pairing a dashboard id string with an icon. It is rebuilt in
     * onCreateView and is never shown directly; only the entries the user's stored rows select are
     * copied into marketingDashboardDisplay.
     */
    List<MarketingDashboardModel> marketingDashboards = new ArrayList<>();
    /**
     * Shared between ApiDirectionsAsyncTask, which fills it, and sendTripLogData, which serialises
     * it. Each parse in onPostExecute clears it first, so rows from an earlier trip end are not
     * sent again.
     */
    List<TripLog_Table> tripLogTables = new ArrayList<TripLog_Table>();
    /**
     * Filled by the call-log button and again by sendCallLogData with the same three filters: the
     * signed-in user's id, source id and org id.
     */
    List<CallLog_Table> callLogTables = new ArrayList<CallLog_Table>();
    Login_Response_Table userBean;
    /**
     * Tiles actually handed to the adapter. They appear in the order of the stored dashboard rows,
     * not in the catalog order.
     */
    List<MarketingDashboardModel> marketingDashboardDisplay = new ArrayList<>();
    MainActivity mainActivity;
    private Location mLastLocation;


    private LocationGooglePlayServicesProvider provider;

    public static Handler handler = new Handler();

    /**
     * Log entries from this fragment carry MainActivity's simple class name as their tag.
     */
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Request code used by requestPermissions; onRequestPermissionsResult acts on this code only.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;


    /**
     * Requested interval between fused location fixes during a trip: 5000 ms.
     */
    private static final long UPDATE_INTERVAL = 5000;


    /**
     * Shortest interval at which fixes may arrive, 2500 ms, half the requested interval.
     */
    private static final long FASTEST_UPDATE_INTERVAL = UPDATE_INTERVAL / 2;


    /**
     * Fixes may be batched and delivered up to 10000 ms late, twice the requested interval.
     */
    private static final long MAX_WAIT_TIME = UPDATE_INTERVAL * 2;
    /**
     * Used only by the early permission request in onCreateView; its result is not handled by
     * onRequestPermissionsResult.
     */
    private final static int LOCATION_PERMISSION_ID = 1001;

    /**
     * Text copies of the base coordinates. They are reread from preferences just before each
     * distance check, so the values kept between calls are not relied on.
     */
    private String baseLatitude = "0";
    private String baseLongtitude = "0";

    /**
     * Receives the single fix requested by startLocation after an end-trip or check-out
     * confirmation. It decides which record to send from the saved flags and ends the fix request
     * once a usable fix has been handled.
     */
    OnLocationUpdatedListener locationUpdatedListener = new OnLocationUpdatedListener() {
        @Override
        public void onLocationUpdated(Location location) {
            // With no fix, the progress indicator shown by the dialog is hidden here, because no
            // upload callback will run to hide it.
            if (location == null) {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "We are not getting your location. Please restart your application");
            } else {
                mLastLocation = location;
                // The base point comes from preferences stored as strings. A missing key yields
                // "0", which parses to 0.0.
                SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                baseLatitude = pref.getString("PREF_USER_BASE_LATITUDE", "0");
                baseLongtitude = pref.getString("PREF_USER_BASE_LONGTITUDE", "0");

                Location locationBasePoint = new Location("");
                locationBasePoint.setLatitude(Double.parseDouble(baseLatitude));
                locationBasePoint.setLongitude(Double.parseDouble(baseLongtitude));
                // Straight-line distance in metres from the base point to this fix. It is later
                // sent in kilometres as BaseDisplacement.
                float distanceInMeters = locationBasePoint.distanceTo(location);
                // A fix 700000 m (700 km) or more from the base is treated as unusable: the
                // progress indicator is hidden, a restart message is shown and no record is sent.
                if (distanceInMeters < 700000) {
                    Log.e("DistBaseLocation", distanceInMeters + "");
                    boolean pref_trip = pref.getBoolean("TripPref", false);
                    boolean pref_checkIn = pref.getBoolean("CheckInPref", false);

                    Geocoder geocoder;
                    List<Address> addresses;
                    geocoder = new Geocoder(mActivity, Locale.getDefault());
                    try {
                        // Asks for at most one address. When none comes back, the record is still
                        // sent, with an empty location text.
                        addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1); // Here 1 represent max location result to returned
                        if (addresses.size() > 0) {
                            String address = addresses.get(0).getAddressLine(0);


                            // The check-in flag is tested first, so an open check-in is closed
                            // with status "5" even if TripPref is also set. A trip end runs only
                            // when no check-in is open.
                            if (pref_checkIn) {
                                sendCheckInData(address, "5", mLastLocation.getLatitude(), mLastLocation.getLongitude(), distanceInMeters);
                            } else if (pref_trip) {
                                String lastLatiude = pref.getString("LASTUPDATEDLATITUDE", "");
                                String lastLongitude = pref.getString("LASTUPDATEDLONGITUDE", "");
                                // Ends the trip: the directions task routes from the last saved
                                // trip point to this fix and then uploads the rows through
                                // sendTripLogData. The follow-up id is "0" on this path.
                                new ApiDirectionsAsyncTask("0", mLastLocation.getLatitude(), mLastLocation.getLongitude(), lastLatiude, lastLongitude, address, distanceInMeters).execute();
                            }
                            // Location updates stop once this fix has been handed off, so one
                            // confirmation produces one upload. The upload callbacks hide the
                            // progress indicator.
                            stopLocation();
                        } else {
                            if (pref_checkIn) {
                                sendCheckInData("", "5", mLastLocation.getLatitude(), mLastLocation.getLongitude(), distanceInMeters);
                            } else if (pref_trip) {
                                String lastLatiude = pref.getString("LASTUPDATEDLATITUDE", "");
                                String lastLongitude = pref.getString("LASTUPDATEDLONGITUDE", "");
                                new ApiDirectionsAsyncTask("0", mLastLocation.getLatitude(), mLastLocation.getLongitude(), lastLatiude, lastLongitude, "", distanceInMeters).execute();
                            }
                            stopLocation();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // If the address lookup fails, nothing is sent: updates stop, the progress
                        // indicator is hidden and the user is asked to retry. TripPref and
                        // CheckInPref stay as they were.
                        stopLocation();
                        methods.isProgressHide();
                        methods.showSnackbar(mActivity.rl_main, "Unable to get your address. Please try again");
                    }
                } else {
                    methods.isProgressHide();
                    methods.showSnackbar(mActivity.rl_main, "We are not getting your location. Please restart your application");
                }
            }
        }

    };

    public MarketingFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the screen: it restores the button states from the saved flags, builds the tile grid
     * and wires the three buttons. Each button's current label decides what its next click does.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_marketing, container, false);
        // Keeps the display on while this screen's window is visible.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ButterKnife.bind(this, rootView);
        // Both fields point to the same MainActivity instance, which supplies the root layout for
        // snackbars, error handling and the title bar.
        mainActivity = MainActivity.getInstance();
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Marketing", 2);

        // The signed-in user whose ids fill every record sent from this fragment.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Check if the user revoked runtime permissions.
        if (!checkPermissions()) {
            requestPermissions();
        }

        // Without fine location the method returns right after the permission request. That pass
        // leaves the buttons without listeners and the grid without tiles.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_ID);
            return rootView;
        }
        // Restores the buttons from the saved flags. An open check-in disables Start Trip, and an
        // open trip disables Check-In, so only one of the two workflows can be started at a time.
        SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        boolean pref_trip = pref.getBoolean("TripPref", false);
        boolean pref_checkIn = pref.getBoolean("CheckInPref", false);
        if (pref_checkIn) {
            btnCheckIn.setEnabled(true);
            btnCheckIn.setText("Check-Out");
            btnStartTrip.setEnabled(false);
            btnCheckIn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            btnStartTrip.setBackgroundColor(getResources().getColor(R.color.gray));
        } else {
            btnCheckIn.setText("Check-In");

            if (pref_trip) {
                btnStartTrip.setEnabled(true);
                btnStartTrip.setText("End Trip");
                btnCheckIn.setEnabled(false);
                btnCheckIn.setBackgroundColor(getResources().getColor(R.color.gray));
                btnStartTrip.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            } else {
                btnStartTrip.setEnabled(true);
                btnStartTrip.setText("Start Trip");
                btnCheckIn.setEnabled(true);
                btnCheckIn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                btnStartTrip.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        }

        // Every tile has the same size, so the RecyclerView can skip re-measuring itself when its
        // items change.
        rvMarketingDashboard.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rvMarketingDashboard.setLayoutManager(layoutManager);
        marketingDashboards.clear();
        List<DashBoardResponse_Table> dashBoardList = null;

        // Loads the dashboard rows stored for the signed-in user. Their ids decide which catalog
        // tiles are shown and whether the buttons appear.
        dashBoardList = new Select().from(DashBoardResponse_Table
                .class).where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        // Each catalog entry is inserted at an explicit index, so the catalog order is fixed at 0
        // through 13.
        marketingDashboards.add(0, new MarketingDashboardModel("30519", R.drawable.ic_call_module));
        marketingDashboards.add(1, new MarketingDashboardModel("30521", R.drawable.ic_nearby_module));
        marketingDashboards.add(2, new MarketingDashboardModel("30522", R.drawable.ic_my_team_module));
        marketingDashboards.add(3, new MarketingDashboardModel("30523", R.drawable.ic_plan_module));
        marketingDashboards.add(4, new MarketingDashboardModel("30524", R.drawable.ic_dsr));
        marketingDashboards.add(5, new MarketingDashboardModel("30231", R.drawable.ic_lead_module));
        marketingDashboards.add(6, new MarketingDashboardModel("30525", R.drawable.ic_review_dsr));
        marketingDashboards.add(7, new MarketingDashboardModel("30527", R.drawable.ic_call_history));
        marketingDashboards.add(8, new MarketingDashboardModel("30565", R.drawable.ic_overall_summary));
        marketingDashboards.add(9, new MarketingDashboardModel("30569", R.drawable.ic_trip_summary));
        marketingDashboards.add(10, new MarketingDashboardModel("30570", R.drawable.ic_followp_plan));
        marketingDashboards.add(11, new MarketingDashboardModel("30571", R.drawable.ic_followup_summary));
        marketingDashboards.add(12, new MarketingDashboardModel("30566", R.drawable.ic_upload_photo));
        marketingDashboards.add(13, new MarketingDashboardModel("30725", R.drawable.ic_contact_book_info));

        marketingDashboardDisplay.clear();
        // For each stored row, every catalog entry with the same id is appended. For example,
        // stored ids "30524" then "30519" give the tiles ic_dsr then ic_call_module, and a stored
        // id that appears twice shows its tile twice. Stored ids missing from the catalog add
        // nothing.
        for (int i = 0; i < dashBoardList.size(); i++) {
            for (int j = 0; j < marketingDashboards.size(); j++) {
                // This check sits inside the inner loop, so it repeats once per catalog entry.
                // Repeating it only sets the same visibility again.
                if (dashBoardList.get(i).getId().equalsIgnoreCase("30520")) {
                    btnUpdateCallLog.setVisibility(View.VISIBLE);
                    btnStartTrip.setVisibility(View.VISIBLE);
                    btnCheckIn.setVisibility(View.VISIBLE);
                }
                if (dashBoardList.get(i).getId().equals(marketingDashboards.get(j).getItem_id())) {
                    marketingDashboardDisplay.add(marketingDashboards.get(j));
                }
            }

        }
        // The adapter receives the signed-in user and the filtered tile list.
        marketingAdapter = new MarketingDashBoardAdapter(mActivity, userBean, marketingDashboardDisplay);
        rvMarketingDashboard.setAdapter(marketingAdapter);

        // Uploads locally stored call logs. Without a connection it only shows a message, and the
        // stored rows are kept.
        btnUpdateCallLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    callLogTables = new Select().from(CallLog_Table
                            .class).where(CallLog_Table_Table.UpdatedUserId.eq(login.getUserId())).and(CallLog_Table_Table.EmployeeId.eq(login.getUserSourceId())).and(CallLog_Table_Table.OrgId.eq(login.getOrgId())).queryList();
                    // With no matching rows nothing is sent and no message is shown.
                    if (callLogTables != null && callLogTables.size() > 0) {
                        sendCallLogData();
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        });

        btnStartTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text is the state: "Start Trip" opens the start dialog, and any other
                // text opens the end-trip dialog.
                if (btnStartTrip.getText().toString().equalsIgnoreCase("Start Trip")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Set the alert dialog title
                    builder.setTitle("Are you sure want to start your trip ?");

                    // Set the alert dialog positive button
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                                // Uses the static position kept in MainActivity. A value of
                                // exactly 0.0 in either coordinate is treated as having no fix
                                // yet.
                                if (MainActivity.firstimeLatitude != 0.0 && MainActivity.firsttimelongtitude != 0.0) {

                                    SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                                    baseLatitude = pref.getString("PREF_USER_BASE_LATITUDE", "0");
                                    baseLongtitude = pref.getString("PREF_USER_BASE_LONGTITUDE", "0");

                                    Location locationCurrent = new Location("");
                                    locationCurrent.setLatitude(MainActivity.firstimeLatitude);
                                    locationCurrent.setLongitude(MainActivity.firsttimelongtitude);


                                    Location locationBasePoint = new Location("");
                                    locationBasePoint.setLatitude(Double.parseDouble(baseLatitude));
                                    locationBasePoint.setLongitude(Double.parseDouble(baseLongtitude));
                                    // Distance from the base to that static position. Positions
                                    // 700 km or more away are rejected just as in the location
                                    // listener.
                                    float distanceInMeters = locationBasePoint.distanceTo(locationCurrent);
                                    if (distanceInMeters < 700000) {
                                        Log.e("DistBaseLocation", distanceInMeters + "");
                                        Geocoder geocoder;
                                        List<Address> addresses;
                                        geocoder = new Geocoder(mActivity, Locale.getDefault());
                                        try {
                                            addresses = geocoder.getFromLocation(locationCurrent.getLatitude(), locationCurrent.getLongitude(), 1); // Here 1 represent max location result to returned
                                            if (addresses.size() > 0) {
                                                String address = addresses.get(0).getAddressLine(0);

                                                // The request is sent asynchronously. TripPref and
                                                // the button state change only when the server
                                                // answers with status "1".
                                                sendStartTripData(address, distanceInMeters);
                                            } else {
                                                sendStartTripData("", distanceInMeters);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            methods.showSnackbar(mActivity.rl_main, "Unable to get your address. Please try again");
                                            // If the address lookup fails, the method returns
                                            // here, so no start record is sent and no tracking
                                            // notification is posted.
                                            return;
                                        }

                                        // The cast keeps the low 32 bits of the clock. The value
                                        // serves both as the PendingIntent request code and as the
                                        // notification id, giving each start its own id.
                                        final int requestID = (int) System.currentTimeMillis();
                                        final Intent intent = new Intent(getActivity(), MainActivity.class);
                                        // Tapping the notification opens MainActivity as a fresh
                                        // task with UpdateFlag set to false.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("UpdateFlag", false);
                                        // An immutable PendingIntent is enough here, because
                                        // nothing fills in this intent later.
                                        PendingIntent contentIntent = PendingIntent.getActivity(getActivity(), requestID, intent, PendingIntent.FLAG_IMMUTABLE);
                                        String channelId = "fcm_default_channel";
                                        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                        // An ongoing notification, which the user cannot swipe
                                        // away. It is posted right after the start request is
                                        // sent, without waiting for the reply, and is cleared by
                                        // the cancelAll in sendTripLogData's success handler.
                                        NotificationCompat.Builder notificationBuilder =
                                                new NotificationCompat.Builder(getActivity(), channelId)
                                                        .setSmallIcon(Common_Methods.getNotificationIcon())
                                                        .setContentTitle("Sapphire ERP")
                                                        .setContentText("Tracking..")
                                                        .setContentIntent(contentIntent)
                                                        .setOngoing(true)
                                                        .setStyle(new NotificationCompat.BigTextStyle().bigText("Tracking"));

                                        if (Build.VERSION.SDK_INT >= 21) {
                                            notificationBuilder.setColor(getResources().getColor(R.color.colorAccent));
                                        }
                                        // Since android Oreo notification channel is needed.
                                        NotificationManager notificationManager =
                                                (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

                                        int num = new Random().nextInt(100000);
                                        // Clears every notification this app currently shows, so
                                        // only the new tracking notice remains.
                                        notificationManager.cancelAll();
                                        // From Android O, a notification is shown only on a
                                        // registered channel. The channel created here with the id
                                        // "fcm_default_channel" is named "Application" and uses
                                        // default importance.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            NotificationChannel channel = new NotificationChannel(channelId,
                                                    "Application",
                                                    NotificationManager.IMPORTANCE_DEFAULT);
                                            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                                    .build();
                                            NotificationChannel defaultChannel = new NotificationChannel(channelId,
                                                    getString(R.string.app_name),
                                                    NotificationManager.IMPORTANCE_HIGH);
                                            defaultChannel.setDescription("Tracking");
                                            defaultChannel.enableLights(true);
                                            defaultChannel.enableVibration(true);
                                            defaultChannel.setSound(defaultSoundUri, audioAttributes);

                                            notificationManager.createNotificationChannel(channel);
                                        }
                                        notificationManager.notify(requestID, notificationBuilder.build());

                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, "We are not getting your location. Please restart your application");
                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "We are not getting your location. Please restart your application");
                                }
                            } else {
                                dialog.dismiss();
                                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            }
                        }
                    });

                    // Set the alert dialog negative button
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

                    // Create the alert dialog
                    AlertDialog dialog = builder.create();
                    // Show the alert dialog
                    builder.show();
                } else {
                    // End-trip path: after confirmation, a fresh fix is requested, and
                    // locationUpdatedListener finishes the trip through the directions task.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    // Set the alert dialog title
                    builder.setTitle("Are you sure want to end your trip ?");

                    // Set the alert dialog positive button
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if(ConnectionUtil.isInternetAvailable(getActivity())){
                                // The progress indicator stays up until the listener handles the
                                // fix or sendTripLogData's callback runs.
                                methods.isProgressShow(getActivity());
                                startLocation();
                            } else {
                                dialog.dismiss();
                                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            }
                        }
                    });

                    // Set the alert dialog negative button
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

                    // Create the alert dialog
                    AlertDialog dialog = builder.create();
                    // Show the alert dialog
                    builder.show();
                }
            }
        });

        btnCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Here too the label decides the action: "Check-In" opens the check-in dialog, and
                // any other text opens the check-out dialog.
                if (btnCheckIn.getText().toString().equalsIgnoreCase("Check-In")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Set the alert dialog title
                    builder.setTitle("Are you sure want to Check-In ?");
                    // Set the alert dialog positive button
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if(ConnectionUtil.isInternetAvailable(getActivity())){
                                // Check-in uses the same static position and the same 0.0 test as
                                // the start-trip dialog.
                                if (MainActivity.firstimeLatitude != 0.0 && MainActivity.firsttimelongtitude != 0.0) {

                                    Location locationCurrent = new Location("");
                                    locationCurrent.setLatitude(MainActivity.firstimeLatitude);
                                    locationCurrent.setLongitude(MainActivity.firsttimelongtitude);


                                    // The base coordinates are reread from preferences, as
                                    // the start-trip dialog does.
                                    SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                                    baseLatitude = pref.getString("PREF_USER_BASE_LATITUDE", "0");
                                    baseLongtitude = pref.getString("PREF_USER_BASE_LONGTITUDE", "0");

                                    Location locationBasePoint = new Location("");
                                    locationBasePoint.setLatitude(Double.parseDouble(baseLatitude));
                                    locationBasePoint.setLongitude(Double.parseDouble(baseLongtitude));
                                    float distanceInMeters = locationBasePoint.distanceTo(locationCurrent);
                                    if(distanceInMeters<700000){
                                        Log.e("DistBaseLocation", distanceInMeters + "");
                                        Geocoder geocoder;
                                        List<Address> addresses;
                                        geocoder = new Geocoder(mActivity, Locale.getDefault());
                                        try {
                                            addresses = geocoder.getFromLocation(locationCurrent.getLatitude(), locationCurrent.getLongitude(), 1); // Here 1 represent max location result to returned
                                            if (addresses.size() > 0) {
                                                String address = addresses.get(0).getAddressLine(0);

                                                // Status "4" marks a check-in. The coordinates are
                                                // passed in explicitly, so the record carries the
                                                // position used for the distance check.
                                                sendCheckInData(address, "4", MainActivity.firstimeLatitude, MainActivity.firsttimelongtitude, distanceInMeters);
                                            } else {
                                                sendCheckInData("", "4", MainActivity.firstimeLatitude, MainActivity.firsttimelongtitude, distanceInMeters);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            methods.showSnackbar(mActivity.rl_main, "Unable to get your address. Please try again");
                                        }
                                    }else {
                                        methods.showSnackbar(mActivity.rl_main, "We are not getting your location. Please restart your application");
                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "We are not getting your location. Please restart your application");
                                }
                            } else {
                                dialog.dismiss();
                                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
                            }
                        }
                    });

                    // Set the alert dialog negative button
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

                    // Create the alert dialog
                    AlertDialog dialog = builder.create();
                    // Show the alert dialog
                    builder.show();
                } else {
                    // Check-out takes a fresh fix. Because CheckInPref is set at this point, the
                    // listener sends status "5".
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    // Set the alert dialog title
                    builder.setTitle("Are you sure want to Check Out ?");

                    // Set the alert dialog positive button
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if(ConnectionUtil.isInternetAvailable(getActivity())){
                                // The progress indicator is hidden by sendCheckInData's callback
                                // or by the listener's failure branches.
                                methods.isProgressShow(getActivity());
                                startLocation();
                            } else {
                                dialog.dismiss();
                                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
                            }
                        }
                    });

                    // Set the alert dialog negative button
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

                    // Create the alert dialog
                    AlertDialog dialog = builder.create();
                    // Show the alert dialog
                    builder.show();
                }
            }
        });

        return rootView;
    }

    /**
     * Builds a new Play-services provider for each request, with the location-settings check
     * turned on, and sends its fixes to locationUpdatedListener.
     */
    private void startLocation() {
        provider = new LocationGooglePlayServicesProvider();
        provider.setCheckLocationSettings(true);
        SmartLocation smartLocation = new SmartLocation.Builder(getActivity()).logging(true).build();
        smartLocation.location(provider).start(locationUpdatedListener);
    }

    /**
     * Called from the listener once a fix has been handled or has failed the address lookup.
     */
    private void stopLocation() {
        SmartLocation.with(getActivity()).location().stop();
    }


    /**
     * Passes results on to the current provider, so it can act on screens it started, such as the
     * location-settings check turned on in startLocation. Before the first startLocation call
     * there is no provider, and the result is only handled by the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (provider != null)
            provider.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens on the default preferences only. The trip and check-in flags live in
        // "BravoniaPref" and do not trigger it. Paired with the unregister in onStop.
        PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates button states if new while in use location is added to SharedPreferences.

        updateButtonsState(LocationRequestHelper.getRequesting(getContext()));

    }


    @Override
    public void onStop() {
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);

        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Posts the start-of-trip record: a single row with status "1", the static MainActivity
     * position, a trip distance of "0" and the base displacement. A successful reply marks the
     * trip as running.
     */
    void sendStartTripData(final String followupAddress, final float baseDisplacements) {
        try {
            methods.isProgressShow(getActivity());
            JsonObject json = new JsonObject();
            String user_id = userBean.getUserId();
            json.addProperty("OrgId", userBean.getOrgId());
            json.addProperty("UpdatedUserId", user_id);
            JsonArray userLogArray = new JsonArray();
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("TripLogStatusId", "1");
            jsonObject.addProperty("EmployeeId", userBean.getUserSourceId());
            // The position is read from MainActivity when the record is built, so it matches the
            // one the dialog checked against the base.
            jsonObject.addProperty("LatitudeAxis", MainActivity.firstimeLatitude);
            jsonObject.addProperty("LongitudeAxis", MainActivity.firsttimelongtitude);
            jsonObject.addProperty("TripDistance", "0");
            jsonObject.addProperty("FollowupId", "0");
            jsonObject.addProperty("OrgId", userBean.getOrgId());
            jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
            jsonObject.addProperty("FollowupLocation", followupAddress);
            // Metres to kilometres with four decimals, using Locale.US so the decimal separator is
            // a dot on every device. For example, 12345.6 m becomes "12.3456".
            jsonObject.addProperty("BaseDisplacement", String.format(Locale.US, "%.4f", baseDisplacements / 1000));

            Date datetime = Calendar.getInstance().getTime();
            // The date pattern holds the day only, with no time of day, and is formatted in the
            // device's default time zone.
            SimpleDateFormat The_Date_Format = new SimpleDateFormat("yyyy-MM-dd");
            String time = The_Date_Format.format(datetime);
            jsonObject.addProperty("UpdatedDateTime", time);
            jsonObject.addProperty("UpdatedUserId", userBean.getUserId());
            userLogArray.add(jsonObject);
            json.add("TripLogDetailList", userLogArray);

            // The trip-log request goes out with WebApiClient's headers. Retrofit calls success or
            // failure on completion.
            WebApiClient.getInstance(mActivity)
                    .getWebApi_Header()
                    .tripLogAdd(json, new Callback<AddTripLogResponse>() {
                        @Override
                        public void success(final AddTripLogResponse result, Response response) {
                            try{
                                methods.isProgressHide();
                                // Only status "1" counts as success. Any other status hides the
                                // progress indicator and leaves the flags and buttons unchanged.
                                if (result.statusId.equalsIgnoreCase("1")) {
                                    SharedPreferences pref = getActivity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = pref.edit();
                                    editor.putBoolean("TripPref", true);
                                    // Stores the trip's start point as the origin for the
                                    // directions request made when the trip ends. The static
                                    // values are read when the reply arrives.
                                    editor.putString("LASTUPDATEDLATITUDE", String.valueOf(MainActivity.firstimeLatitude));
                                    editor.putString("LASTUPDATEDLONGITUDE", String.valueOf(MainActivity.firsttimelongtitude));
                                    editor.commit();
                                    btnStartTrip.setEnabled(true);
                                    btnStartTrip.setText("End Trip");
                                    btnCheckIn.setEnabled(false);
                                    btnCheckIn.setBackgroundColor(getResources().getColor(R.color.gray));
                                    btnStartTrip.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                    // Fused updates begin only after the server accepts the start,
                                    // and they continue until sendTripLogData succeeds.
                                    requestLocationUpdates();
                                    Log.e("TAG--", "Stored Successfully");
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        // On failure no flag is changed, so the user can press Start Trip again.
                        // MainActivity reports the error.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    /**
     * Posts one trip-log row for a check-in or check-out, with the given status code and
     * coordinates. A successful reply updates CheckInPref and the buttons to match that status.
     */
    void sendCheckInData(final String followupAddress, final String tripLogStatus, final double latitude, final double longtitude, final float baseDisplaceMents) {
        try {
            methods.isProgressShow(getActivity());
            JsonObject json = new JsonObject();
            String user_id = userBean.getUserId();
            json.addProperty("OrgId", userBean.getOrgId());
            json.addProperty("UpdatedUserId", user_id);
            JsonArray userLogArray = new JsonArray();
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            JsonObject jsonObject = new JsonObject();
            // Callers pass "4" from the check-in dialog and "5" from the location listener after a
            // check-out confirmation.
            jsonObject.addProperty("TripLogStatusId", tripLogStatus);
            jsonObject.addProperty("EmployeeId", userBean.getUserSourceId());
            jsonObject.addProperty("LatitudeAxis", latitude);
            jsonObject.addProperty("LongitudeAxis", longtitude);
            jsonObject.addProperty("TripDistance", "0");
            jsonObject.addProperty("FollowupId", "0");
            jsonObject.addProperty("OrgId", userBean.getOrgId());
            jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
            jsonObject.addProperty("FollowupLocation", followupAddress);
            jsonObject.addProperty("BaseDisplacement", String.format(Locale.US, "%.4f", baseDisplaceMents / 1000));

            Date datetime = Calendar.getInstance().getTime();
            SimpleDateFormat The_Date_Format = new SimpleDateFormat("yyyy-MM-dd");
            String time = The_Date_Format.format(datetime);
            jsonObject.addProperty("UpdatedDateTime", time);
            jsonObject.addProperty("UpdatedUserId", userBean.getUserId());
            userLogArray.add(jsonObject);
            json.add("TripLogDetailList", userLogArray);

            WebApiClient.getInstance(mActivity)
                    .getWebApi_Header()
                    .tripLogAdd(json, new Callback<AddTripLogResponse>() {
                        @Override
                        public void success(final AddTripLogResponse result, Response response) {
                            try{
                                methods.isProgressHide();
                                if (result.statusId.equalsIgnoreCase("1")) {
                                    // After a successful "4", the screen shows Check-Out and Start
                                    // Trip stays disabled until the check-out succeeds.
                                    if (tripLogStatus.equalsIgnoreCase("4")) {
                                        btnCheckIn.setEnabled(true);
                                        btnCheckIn.setText("Check-Out");
                                        btnStartTrip.setEnabled(false);
                                        btnCheckIn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                        btnStartTrip.setBackgroundColor(getResources().getColor(R.color.gray));
                                        SharedPreferences pref = getActivity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = pref.edit();
                                        editor.putBoolean("CheckInPref", true);
                                        editor.commit();
                                    } else if (tripLogStatus.equalsIgnoreCase("5")) {
                                        btnCheckIn.setText("Check-In");
                                        btnCheckIn.setEnabled(true);
                                        btnStartTrip.setEnabled(true);
                                        btnCheckIn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                        btnStartTrip.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                        SharedPreferences pref = getActivity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = pref.edit();
                                        editor.putBoolean("CheckInPref", false);
                                        editor.commit();
                                    }
                                    Log.e("TAG--", "Stored Successfully");
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Uploads the rows built by ApiDirectionsAsyncTask in one request. Success clears the trip
     * state, the tracking notification and the fused updates; failure leaves TripPref set.
     */
    void sendTripLogData(final String followupId, final List<TripLog_Table> tripLog_tables, final String followupAddress, final float baseLocationDistance) {
        try {
            methods.isProgressShow(getActivity());
            JsonObject json = new JsonObject();
            String user_id = userBean.getUserId();
            json.addProperty("OrgId", userBean.getOrgId());
            json.addProperty("UpdatedUserId", user_id);
            JsonArray userLogArray = new JsonArray();
            for (int i = 0; i < tripLog_tables.size(); i++) {

                JsonObject jsonObject = new JsonObject();
                // Only the final row closes the trip, with status "3" and the follow-up id,
                // address and base displacement. Every earlier row has status "0" and empty
                // follow-up fields. With three rows, indexes 0 and 1 get "0" and index 2 gets "3".
                if (i == tripLog_tables.size() - 1) {
                    jsonObject.addProperty("TripLogStatusId", "3");
                    jsonObject.addProperty("FollowupId", followupId);
                    jsonObject.addProperty("FollowupLocation", followupAddress);
                    jsonObject.addProperty("BaseDisplacement", String.format(Locale.US, "%.4f", baseLocationDistance / 1000));
                } else {
                    jsonObject.addProperty("TripLogStatusId", "0");
                    jsonObject.addProperty("FollowupId", "0");
                    jsonObject.addProperty("FollowupLocation", "");
                    jsonObject.addProperty("BaseDisplacement", "0");
                }
                jsonObject.addProperty("EmployeeId", tripLog_tables.get(i).getEmployeeId());
                jsonObject.addProperty("LatitudeAxis", tripLog_tables.get(i).getLatitudeAxis());
                jsonObject.addProperty("LongitudeAxis", tripLog_tables.get(i).getLongitudeAxis());
                // Each row sends its own stored date and distance. Rows built from route legs
                // carry distance "0" and no date set by the directions task.
                jsonObject.addProperty("UpdatedDateTime", tripLog_tables.get(i).getUpdatedDateTime());
                jsonObject.addProperty("UpdatedUserId", tripLog_tables.get(i).getUpdatedUserId());
                jsonObject.addProperty("TripDistance", tripLog_tables.get(i).getDistance());
                jsonObject.addProperty("OrgId", userBean.getOrgId());
                jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
                userLogArray.add(jsonObject);

            }
            json.add("TripLogDetailList", userLogArray);

            WebApiClient.getInstance(mActivity)
                    .getWebApi_Header()
                    .tripLogAdd(json, new Callback<AddTripLogResponse>() {
                        @Override
                        public void success(final AddTripLogResponse result, Response response) {
                            try {
                                methods.isProgressHide();
                                // The trip is closed locally only after the server accepts the
                                // upload: the flags and saved origin are reset, and Check-In
                                // becomes available again.
                                if (result.statusId.equalsIgnoreCase("1")) {
                                    SharedPreferences pref = getActivity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = pref.edit();
                                    editor.putBoolean("TripPref", false);
                                    editor.putString("LASTUPDATEDLATITUDE", "");
                                    editor.putString("LASTUPDATEDLONGITUDE", "");
                                    editor.commit();
                                    btnStartTrip.setText("Start Trip");
                                    btnCheckIn.setEnabled(true);
                                    btnCheckIn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                    NotificationManager notificationManager =
                                            (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                    // Removes every notification this app shows, including the
                                    // ongoing tracking notice posted at trip start.
                                    notificationManager.cancelAll();
                                    // Uses an equal PendingIntent from getPendingIntent, so the
                                    // registration made at trip start is the one that is removed.
                                    removeLocationUpdates();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // On failure the screen is left through back navigation. TripPref stays
                        // true, so on return the button still reads End Trip and the end can be
                        // retried.
                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.onBackPressed();
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            // The same back navigation follows an exception raised while building the request.
            mActivity.onBackPressed();
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Uploads every stored call log of the signed-in user and, once the server accepts them,
     * deletes them locally.
     */
    void sendCallLogData() {
        try {
            methods.isProgressShow(getActivity());
            JsonObject json = new JsonObject();
            String user_id = userBean.getUserId();
            json.addProperty("OrgId", userBean.getOrgId());
            json.addProperty("UpdatedUserId", user_id);
            JsonArray userLogArray = new JsonArray();
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // The list is queried again here; if no signed-in user is found, the list loaded by
            // the button click is used.
            if (login != null) {
                callLogTables = new Select().from(CallLog_Table
                        .class).where(CallLog_Table_Table.UpdatedUserId.eq(login.getUserId())).and(CallLog_Table_Table.EmployeeId.eq(login.getUserSourceId())).and(CallLog_Table_Table.OrgId.eq(login.getOrgId())).queryList();
            }
            // Each stored call log becomes one entry of CallLogDetailList, with its own employee,
            // user and date values.
            for (int i = 0; i < callLogTables.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("EmployeeId", callLogTables.get(i).getEmployeeId());
                jsonObject.addProperty("CallDuration", callLogTables.get(i).getCallDuration());
                jsonObject.addProperty("CallSchool", callLogTables.get(i).getCallSchool());
                jsonObject.addProperty("LeadId", callLogTables.get(i).getLeadId());
                jsonObject.addProperty("ContactNumber", callLogTables.get(i).getContactNumber());
                jsonObject.addProperty("ContactPerson", callLogTables.get(i).getContactPerson());
                jsonObject.addProperty("UpdatedDateTime", callLogTables.get(i).getUpdatedDateTime());
                jsonObject.addProperty("UpdatedUserId", callLogTables.get(i).getUpdatedUserId());
                userLogArray.add(jsonObject);
            }
            json.add("CallLogDetailList", userLogArray);

            WebApiClient.getInstance(mActivity)
                    .getWebApi_Header()
                    .CallLogAdd(json, new Callback<AddTripLogResponse>() {
                        @Override
                        public void success(final AddTripLogResponse result, Response response) {
                            methods.isProgressHide();
                            try {
                                if (result.statusId.equalsIgnoreCase("1")) {
                                    // The delete uses the same three filters as the query, so the
                                    // rows removed are those matching the signed-in user at the
                                    // time of the reply. On a failed request nothing is deleted,
                                    // so the logs are sent again on the next click.
                                    new Delete().from(CallLog_Table.class).where(CallLog_Table_Table.UpdatedUserId.eq(login.getUserId())).and(CallLog_Table_Table.EmployeeId.eq(login.getUserSourceId())).and(CallLog_Table_Table.OrgId.eq(login.getOrgId())).query();
                                    Log.e("TAG--", "Stored Successfully");
                                }
                            } catch (Exception e) {
                                methods.isProgressHide();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * The title bar, drawer lock and title are reapplied each time the fragment is shown or
     * hidden, with the same values as in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Marketing", 2);
    }

    /**
     * Only logs; no work here depends on this callback.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.i(TAG, "GoogleApiClient connected");

    }

    /**
     * While a trip runs, batches of fixes go to LocationUpdatesBroadcastReceiver, which logs each
     * move as a trip-log row: one every UPDATE_INTERVAL, delivered at most MAX_WAIT_TIME late.
     */
    private void requestLocationUpdates() {
        try {
            LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL)
                    .setMinUpdateIntervalMillis(FASTEST_UPDATE_INTERVAL)
                    .setMaxUpdateDelayMillis(MAX_WAIT_TIME)
                    .build();
            LocationServices.getFusedLocationProviderClient(mActivity).requestLocationUpdates(locationRequest, getPendingIntent());
        } catch (SecurityException e) {
            // Without location permission the request throws and is only logged. The trip flags
            // stay set even though no updates arrive.
            e.printStackTrace();
        }
    }

    /**
     * Removal finds the registration because getPendingIntent builds an equal PendingIntent.
     */
    private void removeLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(mActivity).removeLocationUpdates(getPendingIntent());
    }

    /**
     * Returns the {@code PendingIntent} used to request location updates.
     */
    private PendingIntent getPendingIntent() {
        // The fixed target, action and request code 0 make every call return an equal
        // PendingIntent, which removeLocationUpdates relies on. FLAG_UPDATE_CURRENT replaces the
        // extras of an existing one.
        Intent intent = new Intent(getActivity(), LocationUpdatesBroadcastReceiver.class);
        intent.setAction("com.bravonia.marketing.Fragments.Marketing.action.PROCESS_UPDATES");
        // Mutable, because the location service fills the fixes into this intent.
        return PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Shows a short message; the fragment takes no other action on a lost connection.
     */
    @Override
    public void onConnectionSuspended(int i) {
        // The connection to Google Play services was lost for some reason.
        Log.w(TAG, "Connection suspended: Error code: " + i);
        showSnackbar("Connection suspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // An unresolvable error has occurred and a connection to Google APIs could not be
        // established.
        Log.w(TAG, "Exception while connecting to Google Play services: " +
                connectionResult.getErrorMessage());
        showSnackbar("Exception while connecting to Google Play services");
    }

    /**
     * Shows a long snackbar on MainActivity's root layout.
     */
    private void showSnackbar(final String text) {
        Snackbar.make(
                mActivity.rl_main,
                text,
                Snackbar.LENGTH_LONG).show();
    }

    /**
     * Return the current state of the permissions needed.
     */
    private boolean checkPermissions() {
        // True only when fine location is granted; coarse location alone returns false.
        int permissionState = ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for fine location, first showing a rationale with an OK action when the system reports
     * that one should be shown.
     */
    private void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            Snackbar.make(
                    mActivity.rl_main,
                    R.string.permission_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    REQUEST_PERMISSIONS_REQUEST_CODE);
                        }
                    })
                    .show();
        } else {
            Log.i(TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Acts only on REQUEST_PERMISSIONS_REQUEST_CODE. A grant needs no action here, and a denial
     * shows a snackbar that links to the app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult");
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Permission denied.

                // Notify the user via a SnackBar that they have rejected a core permission for the
                // app and offer a shortcut to the app settings screen.
                Snackbar.make(
                        mActivity.rl_main,
                        R.string.permission_denied_explanation,
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Opens the details page for the package named here in system
                                // settings, where the permission can be granted by hand.
                                Uri uri = Uri.fromParts("package",
                                        "com.bravonia.marketing", null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Reacts only to the key "location-updates-requested" in the default preferences, and rereads
     * the requesting state through LocationRequestHelper.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Update the buttons state depending on whether location updates are being requested.
        if (!key.equals("location-update-result") && key.equals("location-updates-requested")) {
            updateButtonsState(LocationRequestHelper.getRequesting(getContext()));
        }
    }

    private void updateButtonsState(boolean requestingLocationUpdates) {
    }

    /**
     * Closes a trip: it fetches a route from the last saved trip point to the current fix, turns
     * its legs and steps into trip-log rows and passes them to sendTripLogData. If the request or
     * the parsing fails, a single row at the current fix is sent instead.
     */
    public class ApiDirectionsAsyncTask extends AsyncTask<URL, Integer, StringBuilder> {

        private static final String OUT_JSON = "/json";
        private static final String API_KEY = "YOUR_DIRECTIONS_API_KEY";
        /**
         * The origin coordinates, as strings read from preferences.
         */
        String strLastLatitude = "", strLastLongitude = "";
        String followupId = "";
        double currentlatitude = 0.0, currentlongtitude = 0.0;
        String followupAddress = "";
        /**
         * Distance in metres from the base point, passed through to the closing row.
         */
        float baseDistance = 0.0f;

        // Google Directions API base
        private static final String DIRECTIONS_API_BASE = "https://maps.googleapis.com/maps/api/directions";

        /**
         * Receives everything the closing upload needs, because the task runs after the location
         * listener has returned.
         */
        public ApiDirectionsAsyncTask(String followupId, double currentlatitude, double currentlongtitude, String strLastLatitude, String strLastLongitude, String followupAddress, float baseDistance) {
            this.followupId = followupId;
            this.currentlatitude = currentlatitude;
            this.currentlongtitude = currentlongtitude;
            this.strLastLatitude = strLastLatitude;
            this.strLastLongitude = strLastLongitude;
            this.followupAddress = followupAddress;
            this.baseDistance = baseDistance;
        }

        /**
         * Runs off the main thread. The URL arguments are ignored; the request is built from the
         * fields. It returns the raw response text, or null on a malformed URL or an I/O failure.
         */
        protected StringBuilder doInBackground(URL... urls) {
            Log.i("TAG", "doInBackground of ApiDirectionsAsyncTask");

            StringBuilder jsonResults = new StringBuilder();
            HttpURLConnection conn = null;
            try {
                String originParam = "?origin=";
                // Each point is sent as "lat,lng" and URL-encoded, so "12.97,77.59" becomes
                // "12.97%2C77.59".
                String origin = URLEncoder.encode(strLastLatitude + "," + strLastLongitude, "utf8");
                String destination = "&destination=";
                String dest = URLEncoder.encode(currentlatitude + "," + currentlongtitude, "utf8");

                // The connection is wrapped by Firebase Performance so that the request is traced.
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(DIRECTIONS_API_BASE + OUT_JSON + originParam + origin + destination + dest + "&key=" + API_KEY).openConnection());
                String packageName = mActivity.getPackageName();
                // These headers identify the calling package and its signing certificate, which
                // the service checks when the key is restricted to Android apps.
                conn.setRequestProperty("X-Android-Package", packageName);
                conn.setRequestProperty("X-Android-Cert", MainActivity.getSignature(mActivity.getPackageManager(), packageName));

                InputStreamReader in = new InputStreamReader(conn.getInputStream());
                int read;
                char[] buff = new char[1024];
                // Reads the whole body in chunks of up to 1024 characters and appends only the
                // characters each read returns.
                while ((read = in.read(buff)) != -1) {
                    jsonResults.append(buff, 0, read);
                }

            } catch (MalformedURLException e) {
                Log.e("TAG", "Error processing Distance Matrix API URL");
                // Returning null lets onPostExecute take its fallback path.
                return null;
            } catch (IOException e) {
                System.out.println("Error connecting to Distance Matrix");
                return null;
            } finally {
                // The connection is released on both success and failure.
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return jsonResults;
        }

        /**
         * Runs on the main thread, where it builds the rows and starts the upload. JSON that lacks
         * routes or legs, or a route list with no entries, raises JSONException and leads to the
         * single-row fallback.
         */
        protected void onPostExecute(StringBuilder unused) {
            super.onPostExecute(unused);

            try {

                // A failed request yields no result; the empty text falls through to the JSON error path
                String jsonOutput = unused != null ? unused.toString() : "";
                JSONObject jsonObject = new JSONObject(jsonOutput);
                JSONArray routes = jsonObject.getJSONArray("routes");
                // Only the first route is used.
                JSONArray legs = routes.getJSONObject(0).getJSONArray("legs");
                // The list is cleared only after routes and legs parse. On any parse failure the
                // catch below clears it before adding the fallback point.
                tripLogTables.clear();

                // Each leg adds one row at its start point with distance "0", followed by one row
                // per step at that step's end point.
                for (int i = 0; i < (legs.length()); i++) {
                    JSONObject innerJsonObject = legs.getJSONObject(i);
                    TripLog_Table tripLog = new TripLog_Table();
                    tripLog.setOrgId(userBean.getOrgId());
                    tripLog.setEmployeeId(userBean.getUserSourceId());
                    tripLog.setLatitudeAxis(innerJsonObject.getJSONObject("start_location").getString("lat"));
                    tripLog.setLongitudeAxis(innerJsonObject.getJSONObject("start_location").getString("lng"));
                    tripLog.setUpdatedUserId(userBean.getUserId());
                    tripLog.setDistance("0");
                    tripLogTables.add(tripLog);
                    // Overwrites MainActivity's static position with the leg's end point, so later
                    // start-trip and check-in checks read it.
                    MainActivity.firstimeLatitude = Double.parseDouble(innerJsonObject.getJSONObject("end_location").getString("lat"));
                    MainActivity.firsttimelongtitude = Double.parseDouble(innerJsonObject.getJSONObject("end_location").getString("lng"));
                    JSONArray steps = innerJsonObject.getJSONArray("steps");
                    for (int j = 0; j < (steps.length()); j++) {
                        JSONObject innerSteps = steps.getJSONObject(j);
                        String latitude = innerSteps.getJSONObject("end_location").getString("lat");
                        String longtitude = innerSteps.getJSONObject("end_location").getString("lng");
                        // The step distance arrives in metres and is stored in kilometres with
                        // four decimals; for example, 1530 becomes "1.5300".
                        float distance = Float.parseFloat(innerSteps.getJSONObject("distance").getString("value")) / 1000;
                        TripLog_Table tripLog_steps = new TripLog_Table();
                        tripLog_steps.setOrgId(userBean.getOrgId());
                        tripLog_steps.setEmployeeId(userBean.getUserSourceId());
                        tripLog_steps.setLatitudeAxis(latitude);
                        tripLog_steps.setLongitudeAxis(longtitude);
                        tripLog_steps.setUpdatedUserId(userBean.getUserId());
                        tripLog_steps.setDistance(String.format(Locale.US, "%.4f", distance));
                        Date datetime = Calendar.getInstance().getTime();
                        SimpleDateFormat The_Date_Format = new SimpleDateFormat("yyyy-MM-dd");
                        String time = The_Date_Format.format(datetime);
                        tripLog_steps.setUpdatedDateTime(time);
                        tripLogTables.add(tripLog_steps);
                    }
                }
                // The last row added, the final step of the last leg, becomes the status-"3"
                // closing row in sendTripLogData.
                sendTripLogData(followupId, tripLogTables, followupAddress, baseDistance);
            } catch (JSONException e) {
                e.printStackTrace();
                // Fallback: one row at the fix the listener received, with distance "0". Since it
                // is the only row, it becomes the closing row.
                tripLogTables.clear();
                TripLog_Table tripLog = new TripLog_Table();
                tripLog.setOrgId(userBean.getOrgId());
                tripLog.setEmployeeId(userBean.getUserSourceId());
                tripLog.setLatitudeAxis(String.valueOf(currentlatitude));
                tripLog.setLongitudeAxis(String.valueOf(currentlongtitude));
                tripLog.setUpdatedUserId(userBean.getUserId());
                tripLog.setDistance("0");
                Date datetime = Calendar.getInstance().getTime();
                SimpleDateFormat The_Date_Format = new SimpleDateFormat("yyyy-MM-dd");
                String time = The_Date_Format.format(datetime);
                tripLog.setUpdatedDateTime(time);
                tripLogTables.add(tripLog);
                sendTripLogData(followupId, tripLogTables, followupAddress, baseDistance);
            }
        }
    }
}
