/*
 * Shows a list of places, each as a row with its name, its vicinity and its straight-line distance
 * from one fixed location. Each place comes as a map of strings, and its coordinates are parsed
 * again every time a row is bound. Tapping a row opens a map centred on that place, and tapping
 * the row's direction icon opens directions from the fixed location to the place. The location
 * passed to the constructor is the shared origin for both the distance text and the directions
 * link.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.R;

import java.util.HashMap;
import java.util.List;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {
    /**
     * Each map is one place, and binding reads its "lat", "lng", "place_name" and "vicinity" keys.
     * The row count is the size of this list.
     */
    List<HashMap<String, String>> nearbyPlacesList = null;
    Context mContext;
    /**
     * Set once in the constructor. A newer position fix changes neither the distances nor the
     * directions origin unless a new adapter is built.
     */
    Location mCuurentLocation;

    public MoviesAdapter(Context mapsActivity, Location mLastLocation,List<HashMap<String, String>> nearbyPlacesList) {
        this.nearbyPlacesList = nearbyPlacesList;
        mContext = mapsActivity;
        this.mCuurentLocation = mLastLocation;
    }

    /**
     * Looks up each row's views once per inflated row, so binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtName,txtAddress,txtDistance;
        public AppCompatImageView ivDirection;
        public MyViewHolder(View view) {
            super(view);
            txtName = (AppCompatTextView) view.findViewById(R.id.txtSchoolName);
            txtAddress = (AppCompatTextView) view.findViewById(R.id.txtAddress);
            txtDistance = (AppCompatTextView) view.findViewById(R.id.txtDistance);
            ivDirection = (AppCompatImageView) view.findViewById(R.id.ivDirection);
        }
    }
    @Override
    public MoviesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_places, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        HashMap<String, String> googlePlace = nearbyPlacesList.get(position);
        // Both coordinates must be present as decimal text, because Double.parseDouble throws on
        // null or non-numeric input.
        final double lat= Double.parseDouble(googlePlace.get("lat"));
        final double lng= Double.parseDouble(googlePlace.get("lng"));
        final String placeName = googlePlace.get("place_name");
        String vicinity = googlePlace.get("vicinity");
        holder.txtName.setText(placeName);
        holder.txtAddress.setText(vicinity);
        // The provider string is left empty because this Location only carries coordinates for
        // distanceTo.
        Location placeLocation =new Location("");
        placeLocation.setLatitude(lat);
        placeLocation.setLongitude(lng);
        // distanceTo returns metres, and the float is not rounded: 2500 m becomes 2.5 and shows as
        // "Distance : 2.5 km", while 1234.5 m shows as 1.2345 km.
        float distanceInMeters =mCuurentLocation.distanceTo(placeLocation);
        float getKilometer = distanceInMeters/1000;
        holder.txtDistance.setText("Distance : "+getKilometer+" km");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The place name is URI-encoded so that spaces and symbols in it survive
                // Uri.parse. It sits in parentheses after the coordinates as the pin label.
                String strUri = "http://maps.google.com/maps?q=loc:" + lat + "," + lng + " (" + Uri.encode(placeName) + ")";
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(strUri));
                mContext.startActivity(intent);
            }
        });
        holder.ivDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saddr is the stored current location and daddr is this row's place, so the route
                // always starts from the constructor's location.
                String strUri = "http://maps.google.com/maps?f=d&hl=en&saddr="+ mCuurentLocation.getLatitude() + ","
                        + mCuurentLocation.getLongitude() + "&daddr=" + lat + "," + lng;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(strUri));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return nearbyPlacesList.size();
    }
}
