// Stands in for the Places SDK's place-search widget (the served places 6 no longer has it);
// written from the app's callers. The search itself is Google's service, which can't be had here:
// the screen answers with an error status.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.LocationRestriction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Packs search options into an intent for AutocompleteActivity and reads a place or status back
 * from its result, a missing status reading as cancelled.
 */
public final class Autocomplete {

    static final String EXTRA_PLACE = "places.place";
    static final String EXTRA_STATUS = "places.status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent == null ? null : intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : Status.RESULT_CANCELED;
    }

    public static class IntentBuilder {
        private final Intent intent = new Intent();

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            intent.putExtra("mode", mode.name());
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            intent.putStringArrayListExtra("fields", names);
        }

        public IntentBuilder setInitialQuery(String query) {
            intent.putExtra("query", query);
            return this;
        }

        public IntentBuilder setCountry(String country) {
            intent.putExtra("country", country);
            return this;
        }

        /**
         * The bias is ignored here, unlike the Places SDK, which uses it to favour results near
         * that area.
         */
        public IntentBuilder setLocationBias(LocationBias bias) {
            return this;
        }

        /**
         * Ignored here too, whereas the Places SDK keeps results inside it.
         */
        public IntentBuilder setLocationRestriction(LocationRestriction restriction) {
            return this;
        }

        public IntentBuilder setTypeFilter(String typeFilter) {
            intent.putExtra("type", typeFilter);
            return this;
        }

        public Intent build(Context context) {
            return new Intent(intent).setClass(context, AutocompleteActivity.class);
        }
    }
}
