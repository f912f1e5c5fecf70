// Stands in for the Places SDK's place-search screen (the served places 6 no longer has it);
// written from the app's callers. Place search is Google's service, which can't be had here: the
// screen closes at once with RESULT_ERROR and a status that says so.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Place search needs Google's service"));
        setResult(RESULT_ERROR, result);
        finish();
    }
}
