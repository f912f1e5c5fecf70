package com.bravonia.marketing.Fragments.Marketing;

import com.google.android.libraries.places.api.model.Place;

import java.util.Arrays;
import java.util.List;

/**
 * The place fields the lead screen asks the place search for: the id, the name, the address and
 * the coordinates (the plan dialog reads place.getLocation()).
 */
public class FieldSelector {

    public static List<Place.Field> getPlaceFields() {
        return Arrays.asList(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION);
    }
}
