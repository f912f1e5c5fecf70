package com.bravonia.marketing;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;
import com.raizlabs.android.dbflow.config.FlowManager;

public class BravoniaApplication extends MultiDexApplication {
    public static String USERNAME = "";
    public static boolean isLoginFirstTime = true;
    public static String WSRFROMDATE = "";
    public static String WSRTODATE = "";
    /**
     * These two values are matched against the FROM_WHERE intent extra to choose which table the
     * gallery reads.
     */
    public static String GALLARY_DETAIL_SCREEN = "GALLARY_DETAIL_SCREEN";
    public static String GALLARY_CREATE_DETAIL_SCREEN = "GALLARY_CREATE_DETAIL_SCREEN";
    public static boolean ISWSR = false;
    public static int version_code=1;

    @Override
    public void onCreate() {
        super.onCreate();
        // FlowManager.init must run before any database access. Opening the writable database here
        // creates or upgrades it at startup.
        FlowManager.init(this);
        FlowManager.getDatabase("BRAVONIA_DB").getWritableDatabase();
        // Fresco must be initialized before any Drawee view is created.
        Fresco.initialize(this);
        // Brings up the default Firebase app from the google_app_id / google_api_key / project_id
        // resources; it needs no Google services on the device. MainActivity reads the push token
        // through it.
        FirebaseApp.initializeApp(this);
        MultiDex.install(this);
    }
}
