/*
 * Shows the live position of one tracked bus for the logged-in user, either as a page in a WebView
 * or as an animated marker on a Google Map. onActivityCreated restores the trail-line preference
 * and reads the cached vendor name from the local DBFlow table, fetching it over Retrofit on a
 * miss. The vendor name either opens the native map directly or leads to a tracking config (URL,
 * display mode, refresh time), again cached or fetched, that chooses web or map. Once the map is
 * ready, getVtsLiveTracking polls trackMyBusUrl through Volley every INTERVAL_TIME ms while the
 * fragment is resumed. Each accepted fix updates the text views and marker icon, then rotates and
 * slides the marker and may extend a polyline trail; previousLocationObject, strPreviousTime,
 * markerMove, options and pollylineList carry that state between polls.
 */
package com.bravonia.marketing.Fragments.VTS;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.SphericalUtil;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.SocketConnection;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.vts.GetTrackMyBusResponse;
import com.bravonia.marketing.response.vts.GetVtsVenderResponse;
import com.bravonia.marketing.response.vts.TrackMyBus_Table;
import com.bravonia.marketing.response.vts.TrackMyBus_Table_Table;
import com.bravonia.marketing.response.vts.VtsVender_Table;
import com.bravonia.marketing.response.vts.VtsVender_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implementing OnMapReadyCallback lets proceedWithNativeMap pass this fragment to getMapAsync, so
 * the map arrives later in onMapReady.
 */
public class VTSFragment extends BaseFragment implements OnMapReadyCallback{
    /**
     * Null until onMapReady runs; onResume restarts polling only once it is set, because the
     * polling runnable exists only after startCycle.
     */
    public GoogleMap mMap;
    SocketConnection connection;
    @BindView(R.id.txtBusInfo)
    AppCompatTextView txtBusInfo;
    @BindView(R.id.txtDateTime)
    AppCompatTextView txtDateTime;
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.fabAddOption)
    FloatingActionButton fabAddOption;
    @BindView(R.id.pathOrNot)
    Switch pathOrNot;
    @BindView(R.id.llMap)
    LinearLayout llMap;
    @BindView(R.id.llpolylinehideshow)
    LinearLayout llpolylinehideshow;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;

    /**
     * Loaded in onViewCreated. Its ids are parsed with Long.parseLong for every DB query, API call
     * and preference key, so a non-numeric id throws NumberFormatException at that point.
     */
    Login_Response_Table userBean;
    /**
     * Delay in milliseconds between live-location requests: 10000 ms gives one request every 10
     * seconds.
     */
    int INTERVAL_TIME = 10000;
    Runnable runnable;
    /**
     * Starts true and is set false only in onDestroy; onResume reposts the polling runnable only
     * while it is true.
     */
    boolean connected = true;
    /**
     * Created in startCycle, so it stays null until the map is ready; onPause checks it for that
     * reason.
     */
    Handler handler;
    double prevLat = 0.0, prevLong = 0.0;
    /**
     * venderName picks map or web, trackMyBusUrl feeds both the WebView and the live-tracking GET,
     * trackDisplayMode equal to "Web" selects the WebView, and trackRefreshTime is only kept as
     * text and logged.
     */
    String venderName = "", trackMyBusUrl = "", trackDisplayMode = "", trackRefreshTime = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a later onResume on the same instance no longer posts the polling runnable.
        connected = false;
    }

    /**
     * Loaded in onViewCreated and replayed each time the menu opens; closing the menu hides it
     * without any animation.
     */
    Animation fab_open;
    boolean isFabOpen = false;

    /**
     * Toggles the option menu, with isFabOpen tracking whether it is currently shown.
     */
    void animateFAB() {

        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            isFabOpen = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the first resume after creation comes before the map is ready, and startCycle
        // begins polling in that case. Later resumes repost the runnable that onPause removed, and
        // the runnable then reposts itself.
        if (connected) {
            if (mMap != null) {
                connected = true;
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    handler.postDelayed(runnable, INTERVAL_TIME);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending runnable stops polling while the fragment is paused. Both checks
        // are needed because handler and runnable exist only after onMapReady.
        if (handler != null) {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getActivity() != null) {
            // The queue is created up front when the fragment is attached; getVtsLiveTracking also
            // creates it lazily if this step was skipped.
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        return inflater.inflate(R.layout.fragment_vts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, since every @BindView field is null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fabAddOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateFAB();
            }
        });

        // Closes the menu, flips drawLine and stores it under the user id plus "TrailLinePref".
        // setChecked then fires the switch listener set in onActivityCreated, which stores the
        // same value again, so the row and the switch always agree.
        llpolylinehideshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateFAB();
                if (drawLine) {
                    drawLine = false;
                    SharedPreferences.Editor editor;
                    editor = getActivity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

                    editor.putBoolean(userBean.getUserId() + "TrailLinePref", false);
                    // commit writes synchronously, so the new value is on disk before this handler
                    // returns.
                    editor.commit();
                } else {
                    drawLine = true;
                    SharedPreferences.Editor editor;
                    editor = getActivity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                    editor.putBoolean(userBean.getUserId() + "TrailLinePref", true);
                    editor.commit();
                }
                pathOrNot.setChecked(drawLine);
            }
        });

        setTitle();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);

        // Re-applies the activity title bar state whenever the fragment is shown again after being
        // hidden.
        if (!hidden)
            setTitle();
    }

    /**
     * Configures the shared activity toolbar for this screen and replaces the refresh button's
     * listener with one that does nothing, so refresh has no effect here.
     */
    void setTitle() {
        mActivity.setTitle("Track My Bus", 2, false, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        mActivity.ib_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // querySingle returns null when no vendor row exists for this user and org group; that
        // null sends the flow to the API below.
        VtsVender_Table vts = new Select().from(VtsVender_Table.class)
                .where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .querySingle();

        SharedPreferences prefs = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        Log.e("TrailLinePref", "" + prefs.getBoolean(userBean.getUserId() + "TrailLinePref", false));
        // The switch is set before its listener is registered, so restoring the saved value does
        // not trigger a write back to preferences.
        if (prefs.getBoolean(userBean.getUserId() + "TrailLinePref", false)) {
            pathOrNot.setChecked(true);
            drawLine = true;
        } else {
            pathOrNot.setChecked(false);
            drawLine = false;
        }
        // From here on, each change to the switch updates drawLine and persists it for this user.
        pathOrNot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    drawLine = true;
                    SharedPreferences.Editor editor;
                    editor = getActivity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
                    editor.putBoolean(userBean.getUserId() + "TrailLinePref", true);
                    editor.commit();
                } else {
                    drawLine = false;
                    SharedPreferences.Editor editor;
                    editor = getActivity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

                    editor.putBoolean(userBean.getUserId() + "TrailLinePref", false);
                    editor.commit();
                }
            }
        });

        // A cache miss fetches the vendor over the network; a hit routes straight away without any
        // request.
        if (vts == null) {
            getVTSVender();
        } else {
            venderName = vts.getVTSVendorName();
            openMapOrWebView();
        }
    }

    /**
     * The vendor name is compared case-insensitively with one fixed name. A match shows the native
     * map at once and loads no tracking config, while any other name, including the empty default,
     * goes through getTrackMyBusFromDB.
     */
    void openMapOrWebView() {
        if (venderName.equalsIgnoreCase("Sahaj")) {
            llMap.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            proceedWithNativeMap();
        } else {
            getTrackMyBusFromDB();
        }
    }

    /**
     * Looks up the child SupportMapFragment with id map; getMapAsync later calls onMapReady on the
     * main thread. If the fragment is not found, nothing happens and polling never starts. Any
     * exception is only printed.
     */
    void proceedWithNativeMap() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables JavaScript, DOM storage, wide-viewport layout and pop-up windows, then loads
     * trackMyBusUrl. LOAD_NO_CACHE makes each load fetch from the network. The native polling loop
     * is not started on this path.
     */
    void proceedWithWebView() {

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.loadUrl(trackMyBusUrl);
    }

    /**
     * Needs connectivity; otherwise it only shows a snackbar. A statusCode of 1 refreshes the
     * cached vendor rows and routes using the first vendor. Any other status, or an empty list,
     * shows the error alert, which leaves the screen. A network failure is handed to
     * mActivity.errorType after the progress is hidden.
     */
    void getVTSVender() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getVTSVender(Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<GetVtsVenderResponse>() {
                @Override
                public void success(GetVtsVenderResponse vtsResponse, Response response) {
                    methods.isProgressHide();

                    if (vtsResponse.statusCode == 1) {
                        // Deleting this user's rows first keeps repeated fetches from piling up
                        // duplicates; the loop then saves one row per vendor in the list.
                        new Delete().from(VtsVender_Table.class)
                                .where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).query();

                        for (int i = 0; i < vtsResponse.vTSVendorList.size(); i++) {
                            VtsVender_Table vts = new VtsVender_Table();
                            vts.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                            vts.setUserId(Long.parseLong(userBean.getUserId()));
                            vts.setVTSVendorName(vtsResponse.vTSVendorList.get(i).vTSVendorName);
                            vts.save();
                        }

                        if (vtsResponse.vTSVendorList.size() > 0) {
                            venderName = vtsResponse.vTSVendorList.get(0).vTSVendorName;
                            openMapOrWebView();
                        } else {
                            showErrorAlert();
                        }

                    } else {
                        showErrorAlert();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Pressing OK dismisses the dialog and calls onBackPressed, so any load failure takes the user
     * back out of this screen.
     */
    void showErrorAlert() {
        new AlertDialog.Builder(mActivity)
                .setMessage("Problem loading VTS. Please try later or contect to your Administrator")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.onBackPressed();
                    }
                })
                .show();
    }

    void getTrackMyBusFromDB() {
        // The cached config is keyed by four ids: user, org group, batch and source. A miss (null)
        // triggers getTrackMyBus.
        TrackMyBus_Table trackTable = new Select().from(TrackMyBus_Table.class)
                .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                .querySingle();

        if (trackTable == null) {
            getTrackMyBus();
        } else {

            // The WebView is made visible before the mode is known; the non-web branch below swaps
            // it back to the map container.
            llMap.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

            trackMyBusUrl = trackTable.getVTSUrl();

            Log.e("TAG---URL", trackMyBusUrl);
            trackDisplayMode = trackTable.getVTSDisplayMode();
            // The cached refresh time is an int, so String.valueOf turns, for example, 30 into
            // "30".
            trackRefreshTime = String.valueOf(trackTable.getVTSRefreshTime());

            // The display mode is compared case-insensitively, so "web" and "WEB" also load the
            // page; any other value uses the native map.
            if (trackDisplayMode.equalsIgnoreCase("Web")) {
                mActivity.setTitle("Track My Bus", 2, false, false);
                proceedWithWebView();
            } else {
                llMap.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                proceedWithNativeMap();
            }
        }
    }

    /**
     * Follows the same pattern as getVTSVender, but for the tracking config of this user, org
     * group, batch and source. Only the first list entry is cached and used.
     */
    void getTrackMyBus() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getTrackMyBus(Long.parseLong(userBean.getOrgGroupBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserSourceId()),
                    "YOUR_API_KEY",
                    Long.parseLong(userBean.getUserId()),
                    new Callback<GetTrackMyBusResponse>() {
                        @Override
                        public void success(GetTrackMyBusResponse trackRes, Response response) {

                            methods.isProgressHide();
                            if (trackRes.statusCode == 1) {
                                // The delete runs even when the returned list is empty, so an
                                // empty response clears the cache and the next visit fetches
                                // again.
                                new Delete().from(TrackMyBus_Table.class)
                                        .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                        .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                                        .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                                        .query();

                                if (trackRes.trackMyBusList.size() > 0) {
                                    TrackMyBus_Table track = new TrackMyBus_Table();
                                    track.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                    track.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    track.setSourceId(Long.parseLong(userBean.getUserSourceId()));
                                    track.setUserId(Long.parseLong(userBean.getUserId()));
                                    track.setVTSUrl(trackRes.trackMyBusList.get(0).vTSUrl);
                                    track.setVTSDisplayMode(trackRes.trackMyBusList.get(0).vTSDisplayMode);
                                    // vTSRefreshTime arrives as text; Integer.parseInt throws
                                    // inside this callback if it is not a whole number.
                                    track.setVTSRefreshTime(Integer.parseInt(trackRes.trackMyBusList.get(0).vTSRefreshTime));
                                    track.save();

                                    trackMyBusUrl = trackRes.trackMyBusList.get(0).vTSUrl;
                                    trackDisplayMode = trackRes.trackMyBusList.get(0).vTSDisplayMode;
                                    trackRefreshTime = trackRes.trackMyBusList.get(0).vTSRefreshTime;

                                    Log.e("TAG--Mode", trackDisplayMode);
                                    Log.e("TAG--RefreshTime", trackRefreshTime);

                                    // Mode "Web" loads the page; any other mode shows the map
                                    // container and requests the map.
                                    if (trackDisplayMode.equalsIgnoreCase("Web")) {
                                        proceedWithWebView();
                                    } else {
                                        llMap.setVisibility(View.VISIBLE);
                                        webView.setVisibility(View.GONE);
                                        proceedWithNativeMap();
                                    }
                                } else {
                                    showErrorAlert();
                                }
                            } else {
                                showErrorAlert();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    private Marker temMarker;
    /**
     * Holds every trail point collected so far. It is created when the bus marker is first added
     * and appended to by MarkerUpdateListener.
     */
    private PolylineOptions options;

    /**
     * Configures the map UI once the map is available, then loads the bus location
     * and starts polling for updates.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;

        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setIndoorLevelPickerEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.setMyLocationEnabled(false);

        // Fetching once right away shows the first position without waiting a full interval;
        // startCycle then schedules each later request.
        getVtsLiveTracking();
        startCycle();
    }

    /**
     * For a null json, this shows an alert and returns. Otherwise it clears the map and places one
     * marker titled by vname at Lat/Lngt, zoomed to level 17. JSON or number errors are printed
     * and the map is left cleared.
     */
    private void setVehicleOnMap(JSONObject json) {
        try {
            if (json == null) {
                methods.showAlertDialogGeneral(mActivity, "Alert", "OK", null, "Oops.!! No data available.");
                return;
            }

            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // clear removes every marker and polyline from the map, including any bus marker and
            // trail lines.
            mMap.clear();

            double lat = Double.parseDouble(json.getString("Lat"));
            double lngt = Double.parseDouble(json.getString("Lngt"));


            MarkerOptions marker = new MarkerOptions().position(new LatLng(lat, lngt)).icon(BitmapDescriptorFactory.fromResource(R.drawable.bus4));
            marker.title(json.getString("vname"));
            builder.include(marker.getPosition());
            mMap.addMarker(marker);

            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lngt), 17));

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * The Handler is bound to the calling thread's looper, which is the main thread here. The
     * runnable fetches, then reposts itself, giving one request every INTERVAL_TIME ms until
     * onPause removes it.
     */
    private void startCycle() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                getVtsLiveTracking();
                handler.postDelayed(runnable, INTERVAL_TIME);
            }
        };

        handler.postDelayed(runnable, INTERVAL_TIME);
    }

    /**
     * Applies the initial great-circle bearing formula to inputs that Math.sin and Math.cos treat
     * as radians. The result is flipped as 360 minus the bearing, so a bearing of 90 (east)
     * returns 270, and a bearing of 0 returns 360.
     */
    private float angleFromCoordinate(double lat1, double long1, double lat2,
                                      double long2) {

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        brng = (brng + 360) % 360;
        brng = 360 - brng;

        // Going through the string form rounds the double to float precision.
        return Float.valueOf(String.valueOf(brng));
    }


    private String results = "";
    /**
     * The last fix the marker moved to. It is null until the first response and is replaced by
     * moveMarkerFromOnePointtoAnother after each move.
     */
    private JSONObject previousLocationObject = null;

    RequestQueue requestQueue;

    /**
     * Does nothing while the fragment is detached. It sends a GET to trackMyBusUrl and expects a
     * "json" array whose first object has Lat, Lngt, Speed, Ignition, Dttime and vname. Network
     * errors are ignored, and the next tick simply tries again.
     */
    public void getVtsLiveTracking() {

        if (getActivity() != null) {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getActivity());
            }
            JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.GET, trackMyBusUrl, null, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("TAG---", response.toString());

                        // Reads only index 0. A missing "json" key or an empty array throws a
                        // JSONException, caught below, which ends this tick.
                        JSONObject json = new JSONObject(String.valueOf(response)).getJSONArray("json").getJSONObject(0);

                        // On the first response the fix is stored as its own predecessor, so the
                        // distance below is 0. isFirstime lets it past the distance filter anyway.
                        if (previousLocationObject == null) {
                            isFirstime = true;
                            previousLocationObject = json;
                            strPreviousTime = json.getString("Dttime");
                        } else {
                            isFirstime = false;
                        }

                        String strSpeed = json.getString("Speed");
                        String strIgnition = json.getString("Ignition");
                        String strCurrentTime = json.getString("Dttime");
                        String strVname = json.getString("vname");

                        Log.e("DATE--Previous---", strPreviousTime);
                        Log.e("DATE--Current---", strCurrentTime);

                        // The input is UTC ISO time with milliseconds and a literal Z, and the
                        // output is 12-hour time in Asia/Calcutta. For example, 06:30:00.000Z
                        // becomes 12:00:00 PM.
                        SimpleDateFormat outputFormatDateTime = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
                        outputFormatDateTime.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                        SimpleDateFormat inputFormatDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        inputFormatDateTime.setTimeZone(TimeZone.getTimeZone("UTC"));

                        Date previousDateTime = null;
                        Date currentDateTime = null;
                        // A ParseException is only printed here.
                        try {
                            previousDateTime = inputFormatDateTime.parse(strPreviousTime);
                            currentDateTime = inputFormatDateTime.parse(strCurrentTime);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // A fix older than the last accepted one is logged and dropped without
                        // touching the UI; a fix with an equal time passes through.
                        if (currentDateTime.before(previousDateTime)) {
                            Log.e("TAG---", "No Data Found");
                        } else {
                            strCurrentTime = outputFormatDateTime.format(currentDateTime);

                            txtDateTime.setText(strCurrentTime);
                            txtBusInfo.setText(strVname);


                            int speed = Integer.parseInt(strSpeed);// vehicle is treated as stopped when speed is 0
                            int ignition = Integer.parseInt(strIgnition);// ignition 0=off, 1=on
                            // When the marker already exists, only speed 0 with ignition 0 is
                            // "stop" and speed below 5 with ignition 1 is "dormant". Every other
                            // case, such as speed 3 with ignition 0, counts as moving and may
                            // animate.
                            if (markerMove != null) {
                                if (speed == 0 && ignition == 0) {
                                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_stop));
                                } else if (speed < 5 && ignition == 1) {
                                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_dormant));
                                } else {
                                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_bus_moving));
                                    double prevLat = Double.valueOf(previousLocationObject.getString("Lat"));
                                    double prevLong = Double.valueOf(previousLocationObject.getString("Lngt"));
                                    double currentLat = Double.valueOf(json.getString("Lat"));
                                    double currentLong = Double.valueOf(json.getString("Lngt"));

                                    LatLng prePlace = new LatLng(prevLat, prevLong);
                                    LatLng currentPlace = new LatLng(currentLat, currentLong);
                                    double distanceMeter = SphericalUtil.computeDistanceBetween(prePlace, currentPlace);
                                    Log.e("TAG---DISTANCE", "" + distanceMeter);

                                    // Only moves between 0 and 10000 metres are animated. A jump
                                    // of 10 km or more, or no movement at all, is skipped, and
                                    // previousLocationObject stays as it was.
                                    if (isFirstime) {
                                        moveMarkerFromOnePointtoAnother(previousLocationObject, json, speed, ignition);
                                    } else if (distanceMeter < 10000 && distanceMeter != 0) {
                                        moveMarkerFromOnePointtoAnother(previousLocationObject, json, speed, ignition);
                                    }
                                }
                            } else {
                                // With no marker yet, the distance check runs regardless of speed.
                                // On the first response isFirstime passes, so the marker gets
                                // created.
                                double prevLat = Double.valueOf(previousLocationObject.getString("Lat"));
                                double prevLong = Double.valueOf(previousLocationObject.getString("Lngt"));
                                double currentLat = Double.valueOf(json.getString("Lat"));
                                double currentLong = Double.valueOf(json.getString("Lngt"));

                                LatLng prePlace = new LatLng(prevLat, prevLong);
                                LatLng currentPlace = new LatLng(currentLat, currentLong);
                                double distanceMeter = SphericalUtil.computeDistanceBetween(prePlace, currentPlace);
                                Log.e("TAG---DISTANCE", "" + distanceMeter);


                                if (isFirstime) {
                                    moveMarkerFromOnePointtoAnother(previousLocationObject, json, speed, ignition);
                                } else if (distanceMeter < 10000 && distanceMeter != 0) {
                                    moveMarkerFromOnePointtoAnother(previousLocationObject, json, speed, ignition);
                                }
                            }
                        }


                    } catch (JSONException e) {
                        // A JSON error is printed and this tick ends, leaving the UI as it was.
                        e.printStackTrace();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
            requestQueue.add(request_json);
        }
    }

    private float[] resultss;
    /**
     * Restored from preferences in onActivityCreated and read by MarkerUpdateListener on each
     * trail update.
     */
    private boolean drawLine = false;

    /**
     * Options used only to create markerMove the first time.
     */
    private MarkerOptions markerBus = null;
    private Marker markerStop = null;
    private Marker markerDormat = null;
    /**
     * The Dttime of previousLocationObject; each new fix is compared with it so that out-of-order
     * fixes are dropped.
     */
    private String strPreviousTime = null;

    /**
     * The first call creates the bus marker with the icon for its state, a new trail, and a camera
     * move at zoom 14. Later calls only update the icon. Rotation and movement then start from the
     * marker's current position rather than from the previousLocationObject parameter, and the new
     * fix is stored as the previous one.
     */
    private void moveMarkerFromOnePointtoAnother(JSONObject previousLocationObject,
                                                 final JSONObject currentLocationObject,
                                                 int speed, int ignition) {
        try {
            double currentLat = Double.valueOf(currentLocationObject.getString("Lat"));
            double currentLong = Double.valueOf(currentLocationObject.getString("Lngt"));
            LatLng specified = new LatLng(currentLat, currentLong);


            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            if (markerMove == null) {
                if (speed == 0 && ignition == 0) {
                    markerBus = new MarkerOptions().position(specified).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_stop));
                } else if (speed < 5 && ignition == 1) {
                    markerBus = new MarkerOptions().position(specified).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_dormant));
                } else {
                    markerBus = new MarkerOptions().position(specified).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_bus_moving));
                }
            }

            if (markerMove != null) {
                if (speed == 0 && ignition == 0) {
                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_stop));
                } else if (speed < 5 && ignition == 1) {
                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_dormant));
                } else {
                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_bus_moving));
                }
            }
            // markerBus was built on the first call, so it is non-null here on every later call
            // too.
            builder.include(markerBus.getPosition());

            if (markerMove == null) {
                markerMove = mMap.addMarker(markerBus);
                // Centring the anchor makes the icon sit on the coordinate and spin around it when
                // rotated.
                markerMove.setAnchor(0.5f, 0.5f);
                options = new PolylineOptions().width(10).color(Color.rgb(3, 102, 13));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLat, currentLong), 14));
            }

            bearingBetweenLocations(markerMove, markerMove.getPosition(), specified, "", "");
            // This clears only the parameter; the field is updated through this on the next line.
            previousLocationObject = null;

            this.previousLocationObject = currentLocationObject;
            this.strPreviousTime = currentLocationObject.getString("Dttime");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the first and last characters without checking that they are quotes: "\"abc\"" becomes
     * "abc". A string shorter than two characters throws StringIndexOutOfBoundsException.
     */
    String removeUnnecessaryDoubleQuotes(String result) {
        return result.substring(1, result.length() - 1);
    }

    /**
     * The single bus marker. It is null until the first accepted fix, and whether it is null
     * selects the branch in getVtsLiveTracking.
     */
    private Marker markerMove = null;
    /**
     * True while a rotation runs. rotateMarker ignores calls meanwhile, so a fix that arrives
     * mid-rotation does not move the marker, although it is still recorded as the previous fix.
     */
    private boolean isMarkerRotating = false;
    /**
     * True only while the first response is being handled.
     */
    private boolean isFirstime = false;
    private boolean bearingFlage = false;

    /**
     * Converts both points to radians, using 3.14159 for pi, and computes the initial great-circle
     * bearing, clockwise from north in the range [0, 360). For example, from (0,0) to (0,1), y is
     * positive and x is 0, so atan2 gives 90. The method returns that bearing and starts the
     * rotation.
     */
    private double bearingBetweenLocations(final Marker markerMoves, LatLng startPoint, LatLng endPoint, String previousDtTime, String currentDtTime) {
        double PI = 3.14159;
        double lat1 = startPoint.latitude * PI / 180;
        double long1 = startPoint.longitude * PI / 180;
        double lat2 = endPoint.latitude * PI / 180;
        double long2 = endPoint.longitude * PI / 180;


        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // Adding 360 before the modulo maps atan2's (-180, 180] range onto [0, 360): -90 becomes
        // 270.
        brng = (brng + 360) % 360;

        bearingFlage = true;
        Log.e("Bearing", "" + brng);
        rotateMarker(markerMoves, (float) brng, startPoint, endPoint, previousDtTime, currentDtTime);
        return brng;
    }

    private ValueAnimator markerAnimator;
    /**
     * A static counter, shared by all instances, that counts animator frames. It is reset to 0 at
     * the start of each position animation.
     */
    static int updateVariable;

    /**
     * Posts a runnable on the main thread every 16 ms for 500 ms that linearly blends the marker's
     * rotation from its current value to finalRotation; from 10 to 90, halfway gives 50. When the
     * rotation ends, a move of more than 10 metres is animated over 8000 ms using LatLngEvaluator.
     */
    private void rotateMarker(final Marker markerMove, final float finalRotation, final LatLng startPoint, final LatLng endPoint, final String previousDtTime, final String currentDtTime) {
        if (!isMarkerRotating) {
            final Handler handlerBearing = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = markerMove.getRotation();
            final long duration = 500;

            final Interpolator interpolator = new LinearInterpolator();

            handlerBearing.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / duration);

                    float rot = t * finalRotation + (1 - t) * startRotation;
                    markerMove.setAnchor(0.5f, 0.5f);
                    markerMove.setRotation((-rot) > 180 ? rot / 2 : rot);


                    // LinearInterpolator returns its input unchanged, so t can pass 1 on the last
                    // frame: an elapsed time of 510 ms gives t = 1.02.
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handlerBearing.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                        // distance() converts its mile result with 1609 m per mile.
                        float distanceMeter = distance(startPoint.latitude, startPoint.longitude, endPoint.latitude, endPoint.longitude);
                        Log.e("distance", "" + distanceMeter);
                        // Moves of 10 metres or less leave the marker where it is. Because the
                        // next move starts from the marker's position, such short steps add up
                        // into a later animation.
                        if (distanceMeter > 10) {

                            // ObjectAnimator calls the marker's setPosition by reflection on each
                            // frame, using the LatLng from the evaluator.
                            markerAnimator = ObjectAnimator.ofObject(markerMove, "position",
                                    new LatLngEvaluator(), startPoint, endPoint);
                            markerAnimator.setInterpolator(new LinearInterpolator());

                            updateVariable = 0;

                            markerAnimator.addUpdateListener(new MarkerUpdateListener());
                            // 8000 ms is shorter than the 10 s poll interval, so an animation
                            // normally ends before the next fix arrives.
                            markerAnimator.setDuration(8000);
                            markerAnimator.start();
                        }
                    }


                }

                // Every 41st frame adds the current point to options and pans the camera there,
                // keeping the current zoom. With drawLine on, it adds a new polyline built from
                // all points so far. With it off, it removes every trail line. Points are
                // collected either way, so turning the trail back on shows the path travelled
                // while it was hidden.
                class MarkerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        final float fraction = valueAnimator.getAnimatedFraction();
                        final String latLngText = String.valueOf(valueAnimator.getAnimatedValue());

                        Log.e("lat/lng", "" + valueAnimator.getAnimatedValue());
                        Log.e("locUpdate", fraction + " " + latLngText);


                        updateVariable++;

                        // Only every 41st update adds a trail point and recenters the camera
                        if (updateVariable > 40) {
                            updateVariable = 0;
                            Log.e("loctn",
                                    valueAnimator.getAnimatedFraction() + " " + valueAnimator.getAnimatedValue());
                            Log.e("polyline", "added " + updateVariable);
                            options.add(new LatLng(((LatLng) valueAnimator.getAnimatedValue()).latitude, ((LatLng) valueAnimator.getAnimatedValue()).longitude));

                            if (drawLine) {
                                pollylineList.add(mMap.addPolyline(options));
                            } else {
                                for (Polyline line : pollylineList) {
                                    Log.e("TAG--HERE", "HERE");
                                    line.remove();
                                }
                                pollylineList.clear();
                            }


                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                    (LatLng) valueAnimator.getAnimatedValue(), mMap.getCameraPosition().zoom));
                        }

                    }
                }
            });
        }
    }

    /**
     * Every polyline added for the trail, kept so they can all be removed when the trail is
     * hidden.
     */
    private ArrayList<Polyline> pollylineList = new ArrayList<>();

    /**
     * Haversine distance on a sphere of 3958.75 miles, returned in metres. For example, one degree
     * of latitude is about 69.09 miles, which gives about 111170 m.
     */
    private float distance(double lat1, double lng1, double lat2, double lng2) {
        double earthRadius = 3958.75;
        // Each delta is already halved here, so the squared sines below are the haversine terms.
        double dLat = Math.toRadians(lat2 - lat1) / 2;
        double dLng = Math.toRadians(lng2 - lng1) / 2;
        double a = Math.sin(dLat) * Math.sin(dLat) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng) * Math.sin(dLng);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double dist = earthRadius * c;
        int meterConversion = 1609;
        return new Float(dist * meterConversion).floatValue();
    }

    /**
     * Blends from start to end along the shorter way round. For start 350 and end 10, diff is 20
     * (clockwise), and fraction 0.5 gives 0. For start 10 and end 350, diff is 340, so the step is
     * -20, and 0.5 gives 0 again.
     */
    private static float computeRotation(float fraction, float start, float end) {
        float diff = (end - start + 360) % 360;
        float rot = 0;
        if (diff > 180) {
            rot = -1;
        } else {
            rot = 1;
        }
        if (rot > 0) {
            // Rotate clockwise
            rot = diff;
        } else {
            // Rotate counter-clockwise
            rot = diff - 360;
        }
        return (start + rot * fraction + 360) % 360;
    }

    /**
     * Interpolates between two positions for a given fraction between 0 and 1.
     */
    private interface LatLngInterpolator {
        public LatLng interpolate(float fraction, LatLng a, LatLng b);

        /**
         * Latitude is linear. With a longitude of 170 to -170, the delta of -340 becomes 20, so
         * fraction 0.5 gives 180 instead of 0.
         */
        class LinearFixed implements LatLngInterpolator {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                // Take the shortest path across the 180th meridian.
                if (Math.abs(lngDelta) > 180) {
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }
    }

    /**
     * Linear TypeEvaluator for the position animator; it has no 180th-meridian wrap, unlike
     * LinearFixed. For example, from (0,0) to (4,8) at fraction 0.25 it gives (1,2).
     */
    private static class LatLngEvaluator implements TypeEvaluator<LatLng> {

        /**
         * Holds the most recent value returned by evaluate.
         */
        private LatLng currentValue = null;

        public LatLngEvaluator() {
            // no argument constructor
        }

        @Override
        public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {

            return (currentValue = new LatLng(startValue.latitude
                    + ((endValue.latitude - startValue.latitude) * fraction),
                    startValue.longitude
                            + ((endValue.longitude - startValue.longitude) * fraction)));
        }
    }

}
