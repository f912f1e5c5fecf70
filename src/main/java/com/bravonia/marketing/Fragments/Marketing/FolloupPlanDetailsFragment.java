/*
 * Shows a list of route stops on a Google map. The caller hands over the stops through
 * setArguments before the fragment is shown. Once the view exists, the fragment finds the child
 * map fragment and asks for the map asynchronously. When the map is ready, onMapReady turns every
 * stop that has both coordinates into a point and adds one titled marker per stop. It then draws a
 * blue line through the points in list order and centres the camera on the first point.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;

import java.util.ArrayList;

public class FolloupPlanDetailsFragment extends BaseFragment implements OnMapReadyCallback {
    GoogleMap mMap;

    ArrayList<FollowpPlanGetResponse.RouteOrderList> routeOrderListArrayList = new ArrayList<>();

    private ArrayList<LatLng> bussRouteList;

    String userId = "";
    String EmployeeId = "";

    public FolloupPlanDetailsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Overloads Fragment's Bundle-based setArguments and keeps the caller's list by reference. It
     * must run before the map is ready, because onMapReady reads the list only once.
     */
    public void setArguments(ArrayList<FollowpPlanGetResponse.RouteOrderList> routeOrderListArrayList) {
        this.routeOrderListArrayList = routeOrderListArrayList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_followup_plan_details, container, false);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The title bar and drawer state are set again whenever the fragment is shown after being
        // hidden, since another fragment may have changed them.
        mActivity.setTitle("Visit Plan", 2, false, false,
                false, false, false, false, false, false);
    }


    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ButterKnife.bind(this, v);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Visit Plan", 2, false, false,
                false, false, false, false, false, false);

        // The map lives as a child fragment inside this layout. getMapAsync calls onMapReady later
        // on the main thread, so nothing is drawn in this method.
        SupportMapFragment mapFragment = (SupportMapFragment) (getChildFragmentManager()
                .findFragmentById(R.id.map_marketing));
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A map that is already set means the callback has run before, so markers and the line are
        // drawn at most once per fragment instance.
        if (mMap != null) {
            return;
        } else {
            mMap = googleMap;
            // On a null or empty list nothing is drawn, and bussRouteList stays null.
            if (routeOrderListArrayList != null && routeOrderListArrayList.size() > 0) {
                bussRouteList = new ArrayList<>();
                for (int i = 0; i < routeOrderListArrayList.size(); i++) {
                    // A stop needs both coordinate strings to be non-empty. Points keep list
                    // order, so the line follows the order of RouteOrderList. Text that is not
                    // numeric makes parseDouble throw NumberFormatException.
                    if (!routeOrderListArrayList.get(i).LatitudeAxis.equalsIgnoreCase("") && !routeOrderListArrayList.get(i).LongitudeAxis.equalsIgnoreCase("")) {
                        LatLng thePoint = new LatLng(Double.parseDouble(routeOrderListArrayList.get(i).LatitudeAxis), Double.parseDouble(routeOrderListArrayList.get(i).LongitudeAxis));
                        bussRouteList.add(thePoint);
                    }
                }
                showMarkersOfLandMarks(routeOrderListArrayList);
            }
        }
    }

    /**
     * Uses the same empty-coordinate filter as onMapReady, so each marker matches one point of
     * bussRouteList. The marker title comes from LeadTitle.
     */
    private void showMarkersOfLandMarks(ArrayList<FollowpPlanGetResponse.RouteOrderList> landmarkWithLocationOutList) {
        for (int j = 0; j < landmarkWithLocationOutList.size(); j++) {
            if (!landmarkWithLocationOutList.get(j).LatitudeAxis.equalsIgnoreCase("") && !landmarkWithLocationOutList.get(j).LongitudeAxis.equalsIgnoreCase("")) {
                LatLng markerPoint = new LatLng(Double.parseDouble(landmarkWithLocationOutList.get(j).LatitudeAxis), Double.parseDouble(landmarkWithLocationOutList.get(j).LongitudeAxis));
                MarkerOptions options = new MarkerOptions()
                        .position(markerPoint)
                        .title(landmarkWithLocationOutList.get(j).LeadTitle);
                mMap.addMarker(options);
            }

        }
        redrawLine(bussRouteList);
    }

    /**
     * Builds a geodesic polyline 10 pixels wide. For example, three located stops give two
     * segments. The camera then jumps to the first stop, and only the zoom to level 12 is
     * animated.
     */
    private void redrawLine(final ArrayList<LatLng> busRouteListPoints) {

        PolylineOptions options = new PolylineOptions().width(10).color(Color.BLUE).geodesic(true);
        Log.e("@@@@", busRouteListPoints.size() + "");
        for (int i = 0; i < busRouteListPoints.size(); i++) {
            options.add(busRouteListPoints.get(i));
        }
        mMap.addPolyline(options);

        // No located stop to center the camera on
        if (busRouteListPoints.isEmpty()) {
            return;
        }

        CameraUpdate center =
                CameraUpdateFactory.newLatLng(busRouteListPoints.get(0));
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(12);

        mMap.moveCamera(center);
        mMap.animateCamera(zoom);
    }


}
