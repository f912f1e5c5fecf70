/*
 * Shows one employee's logged trip for a chosen day on a Google map, together with that day's lead
 * follow-ups as markers and, on request, nearby schools from the Places nearby-search service.
 * Once onViewCreated has asked for the map, onMapReady stores it and calls getEmployeeTripHistory.
 * That call loads the trip points and then calls getFollowUpList whether the load succeeds or
 * fails. getFollowUpList adds follow-up markers and finishes by drawing the route with redrawLine.
 * Picking a date or unchecking the school box clears the map and runs the same chain again. The
 * trip load writes bussRouteList, the first point and PROXIMITY_RADIUS, which the school search
 * reads later, so that search depends on a trip having loaded first.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingFollowUpResponse;
import com.bravonia.marketing.response.TripLogResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The map fragment calls back into onMapReady through OnMapReadyCallback, and every map operation
 * here waits on that callback.
 */
public class EmployeeTripHistoryFragment extends BaseFragment implements OnMapReadyCallback {

    @BindView(R.id.et_enter_date)
    AppCompatEditText etEnterDate;
    @BindView(R.id.img_calendar)
    ImageView imgCal;
    @BindView(R.id.chckNearbySchool)
    AppCompatCheckBox chckNearbySchool;
    @BindView(R.id.employeeName)
    AppCompatTextView txtemployeeName;
    @BindView(R.id.employeeCode)
    AppCompatTextView txtemployeeCode;
    /**
     * The date field is read with sdf in dd/MM/yyyy form and sent to both services after
     * reformatting with sdf1 as yyyy-MM-dd.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    GoogleMap mMap;
    String userId = "";
    String EmployeeId = "";
    String employeeName, employeeCode;
    private double currentLatitude;
    private double currentLongtitude;
    /**
     * Rebuilt on each successful trip response and set to null on failure. It is empty when the
     * status isn't 1 or no points came back, and callers draw the route only when it is non-null
     * and non-empty.
     */
    private ArrayList<LatLng> bussRouteList;
    ProgressDialog pBar;
    /**
     * getUrl selects one of these five by index 0 to 3, and any other index gets KEYID_FIVE.
     */
    String KEYID_ONE = "YOUR_PLACES_API_KEY_1", KEYID_TWO = "YOUR_PLACES_API_KEY_2", KEYID_THREE = "YOUR_PLACES_API_KEY_3", KEYID_FOUR = "YOUR_PLACES_API_KEY_4", KEYID_FIVE = "YOUR_PLACES_API_KEY_5";
    /**
     * Checking the box always starts the search at index 0, but a retry steps on from this stored
     * value, which keeps whatever index the last rotation reached.
     */
    int keyIdCount = 0;
    /**
     * Radius in metres for the nearby search. It stays at 5000 until a trip with points loads, and
     * is then set to the trip's straight-line length plus 5000.
     */
    private double PROXIMITY_RADIUS = 5000.0;

    /**
     * The argument keys written here are the ones onCreate reads back.
     */
    public static EmployeeTripHistoryFragment newInstance(String userId, String employeeId, String employeeName, String employeeCode) {
        EmployeeTripHistoryFragment employeeTripHistoryFragment = new EmployeeTripHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("UserId", userId);
        bundle.putString("EmployeeId", employeeId);
        bundle.putString("EmployeeName", employeeName);
        bundle.putString("EmployeeCode", employeeCode);
        employeeTripHistoryFragment.setArguments(bundle);
        return employeeTripHistoryFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, userId and EmployeeId stay empty strings and the name and code stay
        // null.
        if (getArguments() != null) {
            userId = getArguments().getString("UserId");
            EmployeeId = getArguments().getString("EmployeeId");
            employeeName = getArguments().getString("EmployeeName");
            employeeCode = getArguments().getString("EmployeeCode");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employee_trip_history, container, false);
    }

    /**
     * Reapplies the same title bar, drawer and title setup as onViewCreated. It runs on both hide
     * and show, because the hidden flag is not checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Trip History", 2, false, false, false, false, false, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Trip History", 2, false, false, false, false, false, false);
        // Pre-filling today's date means the first load, started from onMapReady, fetches today's
        // trip.
        String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        etEnterDate.setText(currentDate);

        // mMap stays null until onMapReady fires. onMapReady starts the first load.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_marketing);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        imgCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(etEnterDate);
            }
        });

        // Only the label prefix is coloured. The employee name and code follow it as plain text.
        txtemployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee : </font> " + employeeName));
        txtemployeeCode.setText(Html.fromHtml("<font color=#0090ff>Code : </font> " + employeeCode));
        chckNearbySchool.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking adds school markers on top of the current map, centred on the first
                // trip point. Unchecking removes them by clearing everything and reloading the
                // trip and follow-ups.
                if (isChecked) {
                    findNearbyPlaces(0);
                } else {
                    mMap.clear();
                    getEmployeeTripHistory();
                }

            }
        });
    }

    @Override
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {
            final Calendar cal = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    cal.set(year, monthOfYear, dayOfMonth);
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                    mMap.clear();
                    getEmployeeTripHistory();
                }
            };

            cal.setTime(new Date(System.currentTimeMillis()));

            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                    date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
            // The latest selectable day is fixed when the dialog opens, so future dates can't be
            // picked.
            dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sends the field's date to the trip-log service, turns the returned points into
     * bussRouteList, and sets the search centre and radius. It then always hands over to
     * getFollowUpList, which does the drawing. With no connection it only shows a snackbar and
     * nothing is reloaded.
     */
    private void getEmployeeTripHistory() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                String date = etEnterDate.getText().toString().trim();
                // Text not in dd/MM/yyyy form makes parse throw before any request is sent. The
                // catch below then hides the progress.
                Date d = sdf.parse(date);
                date = sdf1.format(d);
                methods.isProgressShow(mActivity);
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .TripLogGet(EmployeeId, user.getOrgId(), date, userId, new Callback<TripLogResponse>() {
                            @Override
                            public void success(TripLogResponse tripLogResponse, Response response) {
                                methods.isProgressHide();
                                // A fresh list per response keeps points from a previously
                                // selected date out of the new route.
                                bussRouteList = new ArrayList<>();
                                if (tripLogResponse.statusCode == 1) {
                                    if (tripLogResponse.tripLogGetLists.size()>0){
                                        chckNearbySchool.setVisibility(View.VISIBLE);
                                        for (int j = 0; j < tripLogResponse.tripLogGetLists.size(); j++) {
                                            LatLng latLng = new LatLng(Double.parseDouble(tripLogResponse.tripLogGetLists.get(j).LatitudeAxis), Double.parseDouble(tripLogResponse.tripLogGetLists.get(j).LongitudeAxis));
                                            bussRouteList.add(latLng);
                                        }
                                        // Straight-line distance from the first logged point to
                                        // the last, converted from statute miles to metres. A
                                        // distance of 2 gives about 3219, so the radius becomes
                                        // about 8219.
                                        double tripLength = distance(Double.parseDouble(tripLogResponse.tripLogGetLists.get(0).LatitudeAxis), Double.parseDouble(tripLogResponse.tripLogGetLists.get(0).LongitudeAxis), Double.parseDouble(tripLogResponse.tripLogGetLists.get(tripLogResponse.tripLogGetLists.size() - 1).LatitudeAxis), Double.parseDouble(tripLogResponse.tripLogGetLists.get(tripLogResponse.tripLogGetLists.size() - 1).LongitudeAxis)) * 1609.344;
                                        PROXIMITY_RADIUS = tripLength + 5000.0;
                                        // The first logged point becomes the centre that getUrl
                                        // sends for the school search.
                                        currentLatitude = Double.parseDouble(tripLogResponse.tripLogGetLists.get(0).LatitudeAxis);
                                        currentLongtitude = Double.parseDouble(tripLogResponse.tripLogGetLists.get(0).LongitudeAxis);
                                        getFollowUpList();
                                    }else {
                                        // The school box is hidden when the day has no points,
                                        // since there would be no centre to search around.
                                        chckNearbySchool.setVisibility(View.INVISIBLE);
                                        mMap.clear();
                                        getFollowUpList();
                                    }
                                } else {
                                    mMap.clear();
                                    getFollowUpList();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                // Null tells getFollowUpList's branches to skip redrawLine.
                                bussRouteList = null;
                                getFollowUpList();
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * The two array slots must stay in this order, because doInBackground reads the map from
     * params[0] and the URL from params[1].
     */
    private void findNearbyPlaces(int keyCount) {
        String school = "school";
        String url = getUrl(currentLatitude, currentLongtitude, school, keyCount);
        Object dataTransfer[] = new Object[2];
        dataTransfer[0] = mMap;
        dataTransfer[1] = url;

        // The regex replaces everything after "key=" up to the next '&' with ***, so the log line
        // never shows the key.
        Log.d("onClick", url.replaceAll("key=[^&]*", "key=***"));
        GetNearbyPlacesData getNearbyPlacesData = new GetNearbyPlacesData();
        getNearbyPlacesData.execute(dataTransfer);
    }

    /**
     * Great-circle distance by the spherical law of cosines, returned in statute miles. The
     * central angle in degrees is times 60 to get nautical miles, one per arc minute, and times
     * 1.1515 to get statute miles. For example, two points one degree of latitude apart give
     * acos(cos 1°) = 1°, then 60, then about 69.09.
     */
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1))
                * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat1))
                * Math.cos(deg2rad(lat2))
                * Math.cos(deg2rad(theta));
        // Rounding can push the cosine just past 1 for identical or nearly identical points, and
        // acos would then return NaN. Clamping gives 0 for those points.
        dist = Math.min(1.0, Math.max(-1.0, dist));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        return dist;
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Adds yellow start and end markers and a blue geodesic line through the points in list order,
     * then centres on the first point and animates to zoom 12. Callers pass only non-empty lists.
     */
    private void redrawLine(final ArrayList<LatLng> busRouteListPoints) {

        PolylineOptions options = new PolylineOptions().width(10).color(Color.BLUE).geodesic(true);
        for (int z = 0; z < busRouteListPoints.size(); z++) {
            // With a single point, both this test and the next one are true, so the start and end
            // markers sit on the same spot.
            if (z == 0) {
                mMap.addMarker(new MarkerOptions().position(busRouteListPoints.get(0)).title("Start Trip").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
            }
            if (z == (busRouteListPoints.size() - 1)) {
                Log.e("@@@@", z + "Here");
                mMap.addMarker(new MarkerOptions().position(busRouteListPoints.get(busRouteListPoints.size() - 1)).title("End Trip").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
            }
            LatLng point = busRouteListPoints.get(z);
            options.add(point);
        }
        mMap.addPolyline(options);
        CameraUpdate center =
                CameraUpdateFactory.newLatLng(busRouteListPoints.get(0));
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(12);
        mMap.moveCamera(center);
        mMap.animateCamera(zoom);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Keeps the first map and ignores any later callback, so the initial trip load starts only
        // once per fragment instance.
        if (mMap != null) {
            return;
        }
        mMap = googleMap;
        getEmployeeTripHistory();
    }

    /**
     * params[0] is the map and params[1] is the request URL. The progress shown in onPreExecute is
     * hidden on an OK or ZERO_RESULTS status, or when nothing was downloaded.
     */
    public class GetNearbyPlacesData extends AsyncTask<Object, String, String> {

        String googlePlacesData;
        /**
         * Shadows the fragment's mMap. It receives the same object through params[0] in
         * doInBackground, and ShowNearbyPlaces draws on it.
         */
        GoogleMap mMap;
        String url;
        List<HashMap<String, String>> nearbyPlacesList = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before the download starts. The hide calls in onPostExecute
            // pair with it.
            methods.isProgressShow(getActivity());
        }

        @Override
        protected String doInBackground(Object... params) {
            try {
                Log.d("GetNearbyPlacesData", "doInBackground entered");
                mMap = (GoogleMap) params[0];
                url = (String) params[1];
                DownloadUrl downloadUrl = new DownloadUrl();
                // Runs off the main thread. If anything throws, googlePlacesData stays null and
                // that null reaches onPostExecute.
                googlePlacesData = downloadUrl.readUrl(url);
                Log.d("GooglePlacesReadTask", "doInBackground Exit");
            } catch (Exception e) {
                Log.d("GooglePlacesReadTask", e.toString());
            }
            return googlePlacesData;
        }

        @Override
        protected void onPostExecute(String result) {
            Log.d("GooglePlacesReadTask", "onPostExecute Entered");
            try {
                // Any status other than OK or ZERO_RESULTS retries with the next key. After index
                // 4 it wraps back to 0.
                if (result == null) {
                    methods.isProgressHide();
                    return;
                }
                // The body must be JSON with a "status" field. Otherwise a JSONException is thrown
                // and only printed.
                JSONObject jsonstatus = new JSONObject(result);
                String jsonStatus = jsonstatus.getString("status");
                if (jsonStatus.equalsIgnoreCase("OK")) {
                    DataParser parser = new DataParser();
                    // result is already known to be non-null here, so only an empty string skips
                    // parsing.
                    if (result.length() > 0) {
                        nearbyPlacesList = parser.parse(result);
                    }
                    methods.isProgressHide();
                    ShowNearbyPlaces(nearbyPlacesList);
                } else if (jsonStatus.equalsIgnoreCase("ZERO_RESULTS")) {
                    methods.isProgressHide();
                } else {
                    // Request was rejected; retry with the next API key in rotation
                    if (keyIdCount == 4) {
                        keyIdCount = 0;
                        findNearbyPlaces(keyIdCount);
                    } else {
                        keyIdCount = keyIdCount + 1;
                        findNearbyPlaces(keyIdCount);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * Each entry is expected to hold "lat", "lng", "place_name" and "vicinity". The camera
         * moves on every marker, so the view ends centred on the last place at zoom 11.
         */
        private void ShowNearbyPlaces(List<HashMap<String, String>> nearbyPlacesList) {

            for (int i = 0; i < nearbyPlacesList.size(); i++) {
                Log.d("onPostExecute", "Entered into showing locations");
                MarkerOptions markerOptions = new MarkerOptions();
                HashMap<String, String> googlePlace = nearbyPlacesList.get(i);
                double lat = Double.parseDouble(googlePlace.get("lat"));
                double lng = Double.parseDouble(googlePlace.get("lng"));
                String placeName = googlePlace.get("place_name");
                String vicinity = googlePlace.get("vicinity");
                LatLng latLng = new LatLng(lat, lng);
                markerOptions.position(latLng);
                markerOptions.title(placeName + " : " + vicinity);
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
                mMap.addMarker(markerOptions);
                mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                mMap.animateCamera(CameraUpdateFactory.zoomTo(11));
            }
        }
    }

    /**
     * Builds a nearby-search URL around the given point, using the current PROXIMITY_RADIUS and
     * the key chosen by keyCount. For example, keyCount 2 selects KEYID_THREE, and 7 falls through
     * to KEYID_FIVE.
     */
    private String getUrl(double latitude, double longitude, String nearbyPlace, int keyCount) {
        String key_id = "";
        if (keyCount == 0) {
            key_id = KEYID_ONE;
        } else if (keyCount == 1) {
            key_id = KEYID_TWO;
        } else if (keyCount == 2) {
            key_id = KEYID_THREE;
        } else if (keyCount == 3) {
            key_id = KEYID_FOUR;
        } else {
            key_id = KEYID_FIVE;
        }
        StringBuilder googlePlaceUrl = new StringBuilder("https://maps.googleapis.com/maps/api/place/nearbysearch/json?");
        googlePlaceUrl.append("location=" + latitude + "," + longitude);
        googlePlaceUrl.append("&radius=" + PROXIMITY_RADIUS);
        googlePlaceUrl.append("&type=" + nearbyPlace);
        googlePlaceUrl.append("&sensor=true");
        googlePlaceUrl.append("&key=" + key_id);
        Log.d("getUrl", googlePlaceUrl.toString().replaceAll("key=[^&]*", "key=***"));
        return googlePlaceUrl.toString();
    }

    /**
     * Requests the selected day's follow-ups by passing the same yyyy-MM-dd string as both range
     * ends. Every branch, including failure, ends by drawing the route when bussRouteList has
     * points, so the route is drawn after any follow-up markers.
     */
    void getFollowUpList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                String date = etEnterDate.getText().toString().trim();
                Date d = sdf.parse(date);
                date = sdf1.format(d);

                // The organisation id comes from the stored login user for both this request and
                // the trip request.
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getFollowUpList(EmployeeId, date, date, user.getOrgId(), "0", "0", "false", "", "", "", new Callback<MarketingFollowUpResponse>() {
                            @Override
                            public void success(MarketingFollowUpResponse marketingFollowUpResponse, Response response) {
                                methods.isProgressHide();
                                if (marketingFollowUpResponse.statusCode == 1) {
                                    if (marketingFollowUpResponse.leadFollowupList.size() > 0) {
                                        showMarkersOfLandMarks(marketingFollowUpResponse.leadFollowupList);
                                    } else {
                                        if (bussRouteList != null && bussRouteList.size() > 0)
                                            redrawLine(bussRouteList);
                                    }
                                } else {
                                    if (bussRouteList != null && bussRouteList.size() > 0)
                                        redrawLine(bussRouteList);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                if (bussRouteList != null && bussRouteList.size() > 0)
                                    redrawLine(bussRouteList);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    private void showMarkersOfLandMarks(List<MarketingFollowUpResponse.LeadFollowupList> landmarkWithLocationOutList) {

        for (int j = 0; j < landmarkWithLocationOutList.size(); j++) {
            // Entries with an empty latitude or longitude string are skipped rather than parsed.
            // Each remaining entry gets a marker with the lead title and its follow-up date as the
            // snippet.
            if (!landmarkWithLocationOutList.get(j).LatitudeAxis.equalsIgnoreCase("") && !landmarkWithLocationOutList.get(j).LongitudeAxis.equalsIgnoreCase("")) {
                LatLng latLng = new LatLng(Double.parseDouble(landmarkWithLocationOutList.get(j).LatitudeAxis), Double.parseDouble(landmarkWithLocationOutList.get(j).LongitudeAxis));
                mMap.addMarker(new MarkerOptions().position(latLng).title(landmarkWithLocationOutList.get(j).LeadTitle).snippet(landmarkWithLocationOutList.get(j).FollowupDate));
            }
        }
        // The route is drawn only after all follow-up markers are placed.
        if (bussRouteList != null && bussRouteList.size() > 0)
            redrawLine(bussRouteList);
    }
}
