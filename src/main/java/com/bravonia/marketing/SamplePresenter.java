/*
 * Forwards location updates to the SampleView given to the constructor, and reports a failure as a
 * null location. Calls after destroy() have no view to reach, so they must not follow it.
 */
package com.bravonia.marketing;

import android.location.Location;

public class SamplePresenter {
    private SampleView sampleView;

    public SamplePresenter(SampleView sampleView) {
        this.sampleView = sampleView;
    }

    public interface SampleView {
        void setLocation(Location location);
    }

    public void destroy() {
        sampleView = null;
    }

    public void onLocationChanged(Location location) {
        sampleView.setLocation(location);
    }

    public void onLocationFailed() {
        sampleView.setLocation(null);
    }

}
