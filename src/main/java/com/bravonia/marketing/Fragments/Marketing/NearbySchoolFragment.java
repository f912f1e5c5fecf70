/*
 * onViewCreated starts in the no-data state, checks MainActivity's static fix and the connection,
 * and then builds a nearby-search URL and runs GetNearbySchools. That task downloads the reply on
 * a background thread through DownloadUrl. Back on the main thread it checks the reply's status
 * and parses it with DataParser. It then either shows the list through MoviesAdapter or leaves the
 * no-data text. currentLocation is set before the task starts and handed to the adapter for the
 * distances.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * Lists the schools within PROXIMITY_RADIUS metres of MainActivity's current fix, found with the
 * Places nearby search, nearest data first as the service sends it. Each row shows the distance
 * and opens the place or the directions in a map app (MoviesAdapter). Without a fix, a reachable
 * service or any result, the no-data text shows.
 */
public class NearbySchoolFragment extends BaseFragment {

    @BindView(R.id.rvNearbySchool)
    RecyclerView rvNearbySchool;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    private static final String PLACES_API_KEY = "YOUR_PLACES_API_KEY";
    /**
     * The radius is in metres and is appended as a double, giving "radius=5000.0".
     */
    private static final double PROXIMITY_RADIUS = 5000.0;
    /**
     * This is set only on the path that starts the search, so it is not null whenever
     * onPostExecute builds the adapter.
     */
    private Location currentLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nearby_school, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Nearby School", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvNearbySchool.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Showing no-data first means none of the failure paths below (no fix, no connection, bad
        // reply) needs its own view change.
        showNoData();

        // 0.0 in either coordinate means no fix has been recorded yet.
        if (MainActivity.firstimeLatitude == 0.0 || MainActivity.firsttimelongtitude == 0.0) {
            methods.showSnackbar(mActivity.rl_main, "We are not getting your location. Please restart your application");
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The empty provider name is enough here, because this Location only carries the two
            // coordinates.
            currentLocation = new Location("");
            currentLocation.setLatitude(MainActivity.firstimeLatitude);
            currentLocation.setLongitude(MainActivity.firsttimelongtitude);
            // One search is started each time the view is created; showing the hidden fragment
            // again does not repeat it.
            new GetNearbySchools().execute(getUrl(currentLocation.getLatitude(), currentLocation.getLongitude()));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Nearby School", 2);
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
        }
    }

    private void showNoData() {
        rvNearbySchool.setVisibility(View.GONE);
        no_data_found.setVisibility(View.VISIBLE);
    }

    private String getUrl(double latitude, double longitude) {
        StringBuilder googlePlaceUrl = new StringBuilder("https://maps.googleapis.com/maps/api/place/nearbysearch/json?");
        // The coordinates go in as Java double text, so 12.5 and 77.25 give "location=12.5,77.25";
        // numbers need no URL encoding.
        googlePlaceUrl.append("location=" + latitude + "," + longitude);
        googlePlaceUrl.append("&radius=" + PROXIMITY_RADIUS);
        googlePlaceUrl.append("&type=school");
        googlePlaceUrl.append("&key=" + PLACES_API_KEY);
        return googlePlaceUrl.toString();
    }

    /**
     * Reads the search reply off the main thread; only an "OK" status is listed.
     */
    class GetNearbySchools extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(getActivity());
        }

        @Override
        protected String doInBackground(String... urls) {
            try {
                // Only the first URL passed to execute is read.
                return new DownloadUrl().readUrl(urls[0]);
            } catch (Exception e) {
                Log.d("NearbySchool", e.toString());
                // An empty reply makes new JSONObject("") throw in onPostExecute, which ends in
                // the no-data state.
                return "";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // The progress is hidden before the isAdded check, so it cannot stay on screen after
            // the fragment has gone.
            methods.isProgressHide();
            // If the fragment was removed during the download, its views and activity are no
            // longer usable, so nothing is touched.
            if (!isAdded()) {
                return;
            }
            try {
                // Any status other than "OK", such as "ZERO_RESULTS", falls through to showNoData.
                if (new JSONObject(result).getString("status").equalsIgnoreCase("OK")) {
                    List<HashMap<String, String>> nearbyPlacesList = new DataParser().parse(result);
                    // An "OK" reply can still parse to an empty list, for example when DataParser
                    // skips every entry that lacks geometry; that case also shows no-data.
                    if (nearbyPlacesList.size() > 0) {
                        rvNearbySchool.setVisibility(View.VISIBLE);
                        no_data_found.setVisibility(View.GONE);
                        rvNearbySchool.setAdapter(new MoviesAdapter(mActivity, currentLocation, nearbyPlacesList));
                        return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This is reached for a status other than "OK", for an empty list, or for a reply that
            // is not valid JSON.
            showNoData();
        }
    }
}
