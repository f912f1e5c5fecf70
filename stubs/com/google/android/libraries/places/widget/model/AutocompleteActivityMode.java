// Stands in for the Places SDK's place-search screen mode (the served places 6 no longer has the
// search widget); written from the app's callers.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
