package com.bravonia.marketing.Fragments.Marketing;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a Places nearby-search reply into one map per place with the keys the screens read:
 * "place_name", "vicinity", "lat" and "lng". A missing name or vicinity becomes "-NA-"; a reply
 * without "results" gives an empty list.
 */
public class DataParser {

    public List<HashMap<String, String>> parse(String jsonData) {
        JSONArray jsonArray = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            jsonArray = jsonObject.getJSONArray("results");
        } catch (JSONException e) {
            Log.d("Places", "parse error: " + e.getMessage());
        }
        return getPlaces(jsonArray);
    }

    private List<HashMap<String, String>> getPlaces(JSONArray jsonArray) {
        List<HashMap<String, String>> placesList = new ArrayList<>();
        if (jsonArray == null) {
            return placesList;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                placesList.add(getPlace((JSONObject) jsonArray.get(i)));
            } catch (JSONException e) {
                Log.d("Places", "skipped place " + i + ": " + e.getMessage());
            }
        }
        return placesList;
    }

    /**
     * Coordinates are kept as the decimal text found under geometry.location.
     */
    private HashMap<String, String> getPlace(JSONObject googlePlaceJson) throws JSONException {
        HashMap<String, String> googlePlaceMap = new HashMap<>();
        String placeName = googlePlaceJson.optString("name", "-NA-");
        String vicinity = googlePlaceJson.optString("vicinity", "-NA-");
        JSONObject location = googlePlaceJson.getJSONObject("geometry").getJSONObject("location");
        googlePlaceMap.put("place_name", placeName);
        googlePlaceMap.put("vicinity", vicinity);
        googlePlaceMap.put("lat", location.getString("lat"));
        googlePlaceMap.put("lng", location.getString("lng"));
        return googlePlaceMap;
    }
}
