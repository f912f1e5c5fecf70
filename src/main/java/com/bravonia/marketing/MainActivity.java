/*
 * Hosts the app's single-activity shell: a side drawer, a title bar with optional icons, and a
 * content frame that fragments are pushed into and cleared from through inherited push and
 * clear-back-stack helpers. onCreate stores the push token, starts a one-shot location fix, checks
 * the store page for a newer build, binds views and passes the launch extras to checkMessageType.
 * That method opens a tapped notification's target screen, rebuilds the screen stack saved by
 * onSaveInstanceState, or shows the splash. The static mActivity exposes the instance so callbacks
 * can set the title bar, show errors through errorType and start syncs. updateData pulls ad,
 * dashboard, vehicle-tracking and permission data from the web API into local tables, and logout
 * unregisters the push token on the server before forceLogout wipes local data.
 */
package com.bravonia.marketing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.navigation.NavigationView;
import com.google.common.io.BaseEncoding;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.marketing.DB.BRAVONIA_DB;
import com.bravonia.marketing.Fragments.AboutUsFragment;
import com.bravonia.marketing.Fragments.Activity.ActivityDetailFragment;
import com.bravonia.marketing.Fragments.Activity.ActivityFragment;
import com.bravonia.marketing.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.marketing.Fragments.Assignment.AssignmentFragment;
import com.bravonia.marketing.Fragments.Assignment.EmpAssignmentFragment;
import com.bravonia.marketing.Fragments.Attendance.AttendanceFragment;
import com.bravonia.marketing.Fragments.Attendance.CreateAttendanceFragment_New;
import com.bravonia.marketing.Fragments.BatchFragment;
import com.bravonia.marketing.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.marketing.Fragments.Birthday.BirthdayFragment;
import com.bravonia.marketing.Fragments.Blog.BlogCommentListFragment;
import com.bravonia.marketing.Fragments.Blog.BlogDetailFragment;
import com.bravonia.marketing.Fragments.Blog.BlogListFragment;
import com.bravonia.marketing.Fragments.Calendar.Calender_fragment;
import com.bravonia.marketing.Fragments.Circular.CircularDetailFragment;
import com.bravonia.marketing.Fragments.Circular.CircularFragment;
import com.bravonia.marketing.Fragments.Circular.CircularFragment_New;
import com.bravonia.marketing.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.marketing.Fragments.Fees.FeesFragment;
import com.bravonia.marketing.Fragments.Gallery.FragmentGallery;
import com.bravonia.marketing.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.marketing.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.bravonia.marketing.Fragments.GalleryCreate.GalleryCreateSubMainFragment;
import com.bravonia.marketing.Fragments.Login.ChangePasswordFragment;
import com.bravonia.marketing.Fragments.Login.MainRegisterFragment;
import com.bravonia.marketing.Fragments.Login.MyProfileFragment_Student;
import com.bravonia.marketing.Fragments.Login.MyProfileFragment_Teacher;
import com.bravonia.marketing.Fragments.ManageAccountFragment;
import com.bravonia.marketing.Fragments.Marketing.ContactBook_Table;
import com.bravonia.marketing.Fragments.Marketing.EmpTripSummaryFragment;
import com.bravonia.marketing.Fragments.MyClass.MyClassFragment;
import com.bravonia.marketing.Fragments.MyEvents.MyEventDetailFragment;
import com.bravonia.marketing.Fragments.MyEvents.MyEventsListFragment;
import com.bravonia.marketing.Fragments.News.NewsCommentListFragment;
import com.bravonia.marketing.Fragments.News.NewsDetailFragment;
import com.bravonia.marketing.Fragments.News.NewsListFragment;
import com.bravonia.marketing.Fragments.NotificationFragment;
import com.bravonia.marketing.Fragments.Poll.PollDetailFragment;
import com.bravonia.marketing.Fragments.Poll.PollsFragment;
import com.bravonia.marketing.Fragments.Query.QueryDetailFragment;
import com.bravonia.marketing.Fragments.Query.QueryListFragment;
import com.bravonia.marketing.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.marketing.Fragments.QueryQueue.QueryQueueListFragment;
import com.bravonia.marketing.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.marketing.Fragments.Results.ResultsDetailFragment;
import com.bravonia.marketing.Fragments.Results.ResultsFragment;
import com.bravonia.marketing.Fragments.SplashFragment;
import com.bravonia.marketing.Fragments.Staff.StaffFragment;
import com.bravonia.marketing.Fragments.UsefulInfo.UsefulInfoFragment;
import com.bravonia.marketing.Fragments.UsefulLinks.UsefulLinksFragment;
import com.bravonia.marketing.Fragments.VTS.VTSFragment;
import com.bravonia.marketing.Fragments.homework.EmpHomeworkFragment;
import com.bravonia.marketing.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.marketing.Fragments.homework.StudentHomeworkFragment;
import com.bravonia.marketing.Fragments.myeTest.TestFragment;
import com.bravonia.marketing.Fragments.payment.PaymentPrimaryFragment;
import com.bravonia.marketing.Fragments.payment.PaymentReceiptFragment;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AddTripLogResponse;
import com.bravonia.marketing.response.DashBoardResponse_Table;
import com.bravonia.marketing.response.DashBoardResponse_Table_Table;
import com.bravonia.marketing.response.Get_Host_URL_Response_Table;
import com.bravonia.marketing.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.marketing.response.GetpoweredanddevelopedbyResonse;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table_Table;
import com.bravonia.marketing.response.RegisterResponse;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table_Table;
import com.bravonia.marketing.response.activityLog.GetActivityLogResponse;
import com.bravonia.marketing.response.advertisement.AdVendorList_Table;
import com.bravonia.marketing.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.marketing.response.advertisement.GetAdVenderResponse;
import com.bravonia.marketing.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.marketing.response.appPermission.AppPermission_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;
import com.bravonia.marketing.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.bravonia.marketing.response.vts.GetTrackMyBusResponse;
import com.bravonia.marketing.response.vts.GetVtsVenderResponse;
import com.bravonia.marketing.response.vts.TrackMyBus_Table;
import com.bravonia.marketing.response.vts.TrackMyBus_Table_Table;
import com.bravonia.marketing.response.vts.VtsVender_Table;
import com.bravonia.marketing.response.vts.VtsVender_Table_Table;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as three listeners at once: the drawer menu's item listener, the click listener for the
 * back and drawer buttons, and the location listener for the single fix requested in onCreate.
 * Screen state lives in the fragment back stack rather than in fields, apart from the bundle kept
 * for one restore and the banner rotation state.
 */
public class MainActivity extends CommonActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, OnLocationUpdatedListener {

    /**
     * Static handle to the live instance. It is set before super.onCreate, again after it, and in
     * onRestart. getInstance returns it, and most network callbacks below call mActivity.errorType
     * or use mActivity.rl_main, so those callbacks act on whichever instance set it last.
     */
    public static MainActivity mActivity;
    /**
     * isInForeGroundActivity is true from onResume until onPause and is false again after
     * onDestroy.
     */
    public static boolean isInForeGroundActivity, isGoogleAd, isCustomAd;
    public Common_Methods common_methods;
    public Methods methods;
    /**
     * GCM_REGISTRATION_TOKEN is a preference key, not a token: onCreate stores the push token
     * under it, and logout reads it back to tell the server which token to unregister.
     */
    public static String GCM_REGISTRATION_TOKEN = "GCM_REGISTRATION_TOKEN", deviceToken = "";
    /**
     * Coordinates of the first location fix, written by onLocationUpdated. Both fall back to 0.0
     * when the library delivers a null location, so 0.0 here means no fix rather than a real
     * position.
     */
    public static double firstimeLatitude, firsttimelongtitude;
    /**
     * Root content view. Both drawer listeners move it sideways as the drawer opens, and it
     * anchors every snackbar shown from this class, including those shown through
     * mActivity.rl_main in callbacks.
     */
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ib_drawer)
    ImageButton ib_drawer;
    /**
     * ib_back and ib_drawer take turns by drawerState in the two-argument setTitle: 1 shows the
     * drawer button and 2 shows back. onBackPressed reads ib_drawer's visibility to decide whether
     * the current screen is top-level.
     */
    @BindView(R.id.ib_back)
    public ImageButton ib_back;
    /**
     * ib_clearAll, ib_dashboard, ib_refresh, ib_trip_screen, ib_displaySummary, ib_followpPlan and
     * ib_timeLine are hidden by the two-argument setTitle, which every overload calls first. An
     * icon shows only if the overload in use turns it back on. setTitle never touches ib_detail or
     * tv_close.
     */
    @BindView(R.id.ib_clearAll)
    public ImageView ib_clearAll;
    @BindView(R.id.ib_dashboard)
    public ImageView ib_dashboard;
    @BindView(R.id.ib_refresh)
    public ImageButton ib_refresh;
    @BindView(R.id.tv_close)
    public TextView tv_close;
    @BindView(R.id.ib_detail)
    public ImageButton ib_detail;
    @BindView(R.id.ib_trip_screen)
    public ImageView ib_trip_screen;
    @BindView(R.id.ib_displaySummary)
    public ImageView ib_displaySummary;
    @BindView(R.id.ib_followpPlan)
    public ImageView ib_followpPlan;
    @BindView(R.id.ib_timeLine)
    public ImageView ib_timeLine;

    /**
     * Count badge beside the title. The base setTitle hides it, and only the overloads with an
     * isTotalCount flag can show it again.
     */
    @BindView(R.id.rvTotalCount)
    public RelativeLayout rvTotalCount;
    @BindView(R.id.txtTotalCount)
    public AppCompatTextView txtTotalCount;

    /**
     * Drawer menu. onCreate sets its width to 87% of the screen, setUserData fills its header, and
     * forceLogout checks its third menu item when it switches to another stored account.
     */
    @BindView(R.id.nav_view)
    public NavigationView navigationView;

    /**
     * Bundle passed to onCreate and kept here for one restore. initComponent skips clearBackStack
     * while it is set, checkMessageType rebuilds the screen from its "FragIdentifier" entry, and
     * the restore branch sets it back to null afterwards.
     */
    Bundle savedInstanceState;
    @BindView(R.id.view_pager_full_screen)
    public ViewPager view_pager_full_screen;
    /**
     * Batch label in the drawer header. It is looked up by setUserData, not bound, so it stays
     * null until setUserData has run once.
     */
    TextView tvBatchName;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    /**
     * Ad container. initAd shows it for the Google and Custom ad types and hides it for anything
     * else or when there are no stored custom banners. destroyAd also hides it.
     */
    @BindView(R.id.flBanner)
    FrameLayout flBanner;
    @BindView(R.id.ivBanner)
    AppCompatImageView ivBanner;

    /**
     * Header labels filled from the powered-by and developed-by response in
     * getpoweredanddevelopedby.
     */
    @BindView(R.id.txtPoweredBy)
    TextView txtPoweredBy;
    @BindView(R.id.txtDevelopedBy)
    TextView txtDevelopedBy;
    @BindView(R.id.devlopedImage)
    AppCompatImageView devlopedImage;

    @BindView(R.id.llAdMain)
    LinearLayout llAdMain;


    /**
     * Login user last read by getLatestOrgId, getVTSVender, getTrackMyBus or
     * copyAppDbToDownloadFolder. Their callbacks read this field when the reply arrives rather
     * than a local copy, so a newer call to any of them can replace it before an earlier reply is
     * handled. getAddUpdateDeletePermission shadows it with its own final local.
     */
    Login_Response_Table userBean;
    /**
     * Handler and runnable for the custom banner rotation. initAd cancels the old runnable before
     * creating new ones, onPause removes pending posts, and onResume posts the runnable again with
     * a full 30-second delay.
     */
    Handler bannerHandler;
    Runnable bannerRunnable;

    /**
     * Listens for the in-app broadcast "MainActivity_br_Noti_alert", registered in onCreate and
     * unregistered in onDestroy. When the intent has a GCM_MSG extra, its text is shown in a
     * dialog with a single OK button. Intents without that extra are ignored.
     */
    BroadcastReceiver MainActivity_br_Noti_alert = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.hasExtra("GCM_MSG")) {
                    String result = intent.getStringExtra("GCM_MSG");
                    common_methods.showAlertDialog_GCM(MainActivity.this, null, getString(R.string.ok), null, result);
                }
            }
        }
    };

    /**
     * Returns the static instance. It is null before any MainActivity has reached onCreate.
     */
    public static MainActivity getInstance() {
        return mActivity;
    }

    public String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);

        // getFileExtensionFromUrl gives an empty string when the URL has no usable extension. The
        // map lookup then finds nothing, and the suffix checks below decide.
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        if (type == null) {
            // Each suffix test lower-cases the whole URL, so "REPORT.PDF" still matches ".pdf".
            // The three image suffixes share one generic result instead of "image/jpeg" or
            // "image/png".
            if (url.toLowerCase().endsWith(".txt")) {
                type = "text/plain";
            } else if (url.toLowerCase().endsWith(".pdf")) {
                type = "application/pdf";
            } else if (url.toLowerCase().endsWith(".csv")) {
                type = "text/csv";
            } else if (url.toLowerCase().endsWith(".jpg")
                    || url.toLowerCase().endsWith(".jpeg")
                    || url.toLowerCase().endsWith(".png")) {
                type = "image/*";
            }
        }

        return type;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Points the static handle back at this instance when the activity returns from the
        // stopped state, so code that reaches the activity through mActivity targets the one being
        // shown.
        mActivity = this;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 321:
                // If request is cancelled, the result arrays are empty.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults.length > 0) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        } else {

                        }
                    }
                }
                return;
        }
    }

    /**
     * Permission prompt with two choices. Grant dismisses the dialog and opens this app's system
     * settings page through directToAppPermission. Cancel dismisses it and finishes the activity.
     */
    public void openGrantDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please allow some permissions as it is required to make app working properly.");
        builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                directToAppPermission();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.show();
    }

    /**
     * Sends one permission request, code 321, when any of the six checked permissions is not
     * granted. Whether the request is sent depends only on the fine-location rationale check
     * below, whichever permission is actually missing.
     */
    public void checkForLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // shouldShowRequestPermissionRationale returns false before the first request and
            // after a permanent denial, so the request goes out in both cases. After an ordinary
            // denial it returns true, and nothing is requested here.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

                // The request list is passed as it stands. The grant results return to
                // onRequestPermissionsResult under the same code, 321.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.VIBRATE, Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                }, 321);
            }
        }
    }

    /**
     * Opens the system app-details screen for this package, addressed with a "package:" URI built
     * from getPackageName, where the user can grant permissions by hand.
     */
    public void directToAppPermission() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Asks the media scanner to index the file at filepath so it appears in gallery apps. The MIME
     * type is passed as null so the scanner works it out, and the completion callback does
     * nothing.
     */
    public void addImageToGallery(final String filepath) {
        MediaScannerConnection.scanFile(mActivity, new String[]{filepath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {

                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    /**
     * Saves the type of the fragment in the content frame as an integer under "FragIdentifier",
     * which checkMessageType's restore branch reads back. The instanceof chain runs top to bottom
     * and the first match wins. A fragment of no listed type saves -1, and the restore then shows
     * only the dashboard. The numbers here must match the restore chain: changing one side alone
     * restores the wrong screen.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the top fragment in rl_content_frame is recorded. The screens under it are not
        // saved and are rebuilt on restore from a fixed parent list for each identifier.
        Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
        int frag_identifier = -1;
        if (mFragment instanceof DashBoardFragment) {
            frag_identifier = 0;
        } else if (mFragment instanceof Calender_fragment) {
            frag_identifier = 1;
        } else if (mFragment instanceof CircularFragment_New) {
            frag_identifier = 2;
        } else if (mFragment instanceof FragmentGallery) {
            frag_identifier = 3;
        } else if (mFragment instanceof AssignmentFragment) {
            frag_identifier = 4;
        } else if (mFragment instanceof EmpAssignmentFragment) {
            frag_identifier = 5;
        } else if (mFragment instanceof QueryListFragment) {
            frag_identifier = 6;
        } else if (mFragment instanceof ResultsheetFragment) {
            frag_identifier = 7;
        } else if (mFragment instanceof ActivityFragment) {
            frag_identifier = 8;
        } else if (mFragment instanceof AttendanceFragment) {
            frag_identifier = 9;
        } else if (mFragment instanceof StudentHomeworkFragment) {
            frag_identifier = 10;
        } else if (mFragment instanceof EmpHomeworkFragment) {
            frag_identifier = 11;
        } else if (mFragment instanceof ResultsFragment) {
            frag_identifier = 12;
        } else if (mFragment instanceof FeesFragment) {
            frag_identifier = 13;
        } else if (mFragment instanceof PollsFragment) {
            frag_identifier = 14;
        } else if (mFragment instanceof GalleryCreateMainFragment) {
            frag_identifier = 15;
        } else if (mFragment instanceof VTSFragment) {
            frag_identifier = 16;
        } else if (mFragment instanceof CreateAttendanceFragment_New) {
            frag_identifier = 17;
        } else if (mFragment instanceof QueryQueueListFragment) {
            frag_identifier = 18;
        } else if (mFragment instanceof BlogListFragment) {
            frag_identifier = 19;
        } else if (mFragment instanceof NewsListFragment) {
            frag_identifier = 20;
        } else if (mFragment instanceof MyClassFragment) {
            frag_identifier = 21;
        } else if (mFragment instanceof BirthdayFragment) {
            frag_identifier = 22;
        } else if (mFragment instanceof MyEventsListFragment) {
            frag_identifier = 23;
        } else if (mFragment instanceof StaffFragment) {
            frag_identifier = 24;
        } else if (mFragment instanceof UsefulLinksFragment) {
            frag_identifier = 25;
        } else if (mFragment instanceof UsefulInfoFragment) {
            frag_identifier = 26;
        } else if (mFragment instanceof BehaviourViewFragment) {
            frag_identifier = 27;
        } else if (mFragment instanceof CircularDetailFragment) {
            frag_identifier = 28;
        } else if (mFragment instanceof QueryQueueDetailFragment) {
            frag_identifier = 29;
        } else if (mFragment instanceof AssignmentDetailFragment) {
            frag_identifier = 30;
        } else if (mFragment instanceof BlogDetailFragment) {
            frag_identifier = 31;
        } else if (mFragment instanceof BlogCommentListFragment) {
            frag_identifier = 32;
        } else if (mFragment instanceof NewsDetailFragment) {
            frag_identifier = 33;
        } else if (mFragment instanceof NewsCommentListFragment) {
            frag_identifier = 34;
        } else if (mFragment instanceof GalleryCreateSubMainFragment) {
            frag_identifier = 35;
        } else if (mFragment instanceof FragmentGalleryDetail) {
            frag_identifier = 36;
        } else if (mFragment instanceof MyEventDetailFragment) {
            frag_identifier = 37;
        } else if (mFragment instanceof PollDetailFragment) {
            frag_identifier = 38;
        } else if (mFragment instanceof ActivityDetailFragment) {
            frag_identifier = 39;
        } else if (mFragment instanceof HomeworkDetailFragment) {
            frag_identifier = 40;
        } else if (mFragment instanceof ResultsDetailFragment) {
            frag_identifier = 41;
        } else if (mFragment instanceof ManageAccountFragment) {
            frag_identifier = 42;
        } else if (mFragment instanceof MainRegisterFragment) {
            frag_identifier = 43;
        } else if (mFragment instanceof MyProfileFragment_Student) {
            frag_identifier = 44;
        } else if (mFragment instanceof MyProfileFragment_Teacher) {
            frag_identifier = 45;
        } else if (mFragment instanceof ChangePasswordFragment) {
            frag_identifier = 46;
        } else if (mFragment instanceof NotificationFragment) {
            frag_identifier = 47;
        } else if (mFragment instanceof AboutUsFragment) {
            frag_identifier = 48;
        } else if (mFragment instanceof BehaviourViewFragment) {
            frag_identifier = 49;
        }

        outState.putInt("FragIdentifier", frag_identifier);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments restored by super.onCreate take this instance from getInstance().
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Reads the installed versionName for the store comparison, starts the one-shot location
        // request, and launches the version check on a background task. Only getPackageInfo can
        // throw here, and when it does, neither location nor the version check starts and
        // currentVersion stays null.
        try {
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            startLocation();

            new GetVersionCode().execute();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Stored before initComponent runs, because initComponent and checkMessageType both branch
        // on this field.
        this.savedInstanceState = savedInstanceState;

        System.out.println("MainActivity.onCreate===" + FirebaseInstanceId.getInstance().getToken());
        // The push token is stored where sign-in, account removal and logout read it.
        MyPreferences.setPref(this, GCM_REGISTRATION_TOKEN, FirebaseInstanceId.getInstance().getToken());
        mActivity = this;
        // Set StatusBar Color in Lollipop
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        try {
            int verCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (
                PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Registered as not exported, so only broadcasts sent from inside this app reach it.
        // onCreate always registers it, which is why onDestroy can unregister it without a check.
        ContextCompat.registerReceiver(this, MainActivity_br_Noti_alert, new IntentFilter("MainActivity_br_Noti_alert"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Binding must come before the drawer sizing and initComponent below, both of which use
        // bound views such as navigationView, ib_drawer and drawer.
        ButterKnife.bind(this);


        // Leaves 13% of the screen width uncovered by the drawer. On a 1080 px wide screen the
        // strip is 140.4 px and the drawer gets (int) 939.6 = 939 px. The same width sets how far
        // drawerlistener moves the content when the drawer is fully open.
        float uncoveredFraction = (float) 0.13;
        float uncoveredWidth = uncoveredFraction * getResources().getDisplayMetrics().widthPixels;
        float navwidth = getResources().getDisplayMetrics().widthPixels - uncoveredWidth;

        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
        params.width = (int) navwidth;
        navigationView.setLayoutParams(params);

        // Both helpers must exist before initComponent. Its notification path can call updateData,
        // which reaches methods.isProgressShow through getVTSVender, and setUserData depends on
        // common_methods.
        common_methods = new Common_Methods(MainActivity.this);
        methods = new Methods(getApplicationContext(), MainActivity.this);
        initComponent(getIntent().getExtras());

        // Registering the push receiver and checking Play services happen only when online. After
        // an offline launch isReceiverRegistered stays false, and onDestroy skips the local
        // unregister.
        if (ConnectionUtil.isInternetAvailable(this)) {
            GCMReceiver();
        }

    }

    /**
     * Location provider created by startLocation. It is kept so onActivityResult can pass it the
     * answer to the location-settings dialog it may open.
     */
    private LocationGooglePlayServicesProvider provider;
    /**
     * Installed versionName, set in onCreate and compared with the store version in
     * GetVersionCode.onPostExecute.
     */
    private String currentVersion;

    /**
     * Starts location updates through the Play services provider with the settings check on, so
     * the library may ask the user to turn location on. Logging is enabled on the library
     * instance. onLocationUpdated stops updates after the first non-null fix.
     */
    private void startLocation() {

        provider = new LocationGooglePlayServicesProvider();
        provider.setCheckLocationSettings(true);

        SmartLocation smartLocation = new SmartLocation.Builder(this).logging(true).build();

        smartLocation.location(provider).start(this);
    }

    /**
     * Compares dotted version names part by part as integers and returns -1 when the old one is
     * lower, 1 when higher, and 0 when equal. "1.2.10" vs "1.3" gives -1 at the second part (2 <
     * 3). "1.2" vs "1.2.0" ties on the shared parts, and the longer name counts as newer, giving
     * -1. A non-numeric part throws NumberFormatException, which GetVersionCode treats as equal.
     */
    public int compareVersionNames(String oldVersionName, String newVersionName) {
        int res = 0;

        String[] oldNumbers = oldVersionName.split("\\.");
        String[] newNumbers = newVersionName.split("\\.");

        // To avoid IndexOutOfBounds
        int maxIndex = Math.min(oldNumbers.length, newNumbers.length);

        // Comparing numbers instead of strings makes "1.10" newer than "1.9", and leading zeros
        // are ignored, so "01" equals "1".
        for (int i = 0; i < maxIndex; i++) {
            int oldVersionPart = Integer.valueOf(oldNumbers[i]);
            int newVersionPart = Integer.valueOf(newNumbers[i]);

            if (oldVersionPart < newVersionPart) {
                res = -1;
                break;
            } else if (oldVersionPart > newVersionPart) {
                res = 1;
                break;
            }
        }

        // If versions are the same so far, but they have different length...
        if (res == 0 && oldNumbers.length != newNumbers.length) {
            res = (oldNumbers.length > newNumbers.length) ? 1 : -1;
        }

        return res;
    }

    /**
     * Stops the updates started by startLocation. It is called after the first fix, and onDestroy
     * makes the same stop call directly.
     */
    private void stopLocation() {
        SmartLocation.with(this).location().stop();
    }

    /**
     * Passes every result to the location provider so it can handle the reply from the settings
     * prompt it started. provider stays null when the package lookup in onCreate failed before
     * startLocation ran.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (provider != null)
            provider.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns the continuous location request into a one-shot: the first non-null fix is stored in
     * the static coordinates and updates stop. A null location sets both values to 0.0 and leaves
     * updates running for a later fix.
     */
    @Override
    public void onLocationUpdated(Location location) {
        if (location != null) {
            firstimeLatitude = location.getLatitude();
            firsttimelongtitude = location.getLongitude();
            Log.e("@@@@", location.getLatitude() + "----" + location.getLongitude());
            stopLocation();
        } else {
            firstimeLatitude = 0.0;
            firsttimelongtitude = 0.0;
        }
    }

    /**
     * Fetches the powered-by and developed-by labels for the current user's organisation group,
     * sending AUTHORIZATION_KEY. Success fills the two header labels, failure goes through
     * errorType, and offline shows a snackbar. Every path, including a thrown exception, calls
     * methods.isProgressHide.
     */
    private void getpoweredanddevelopedby() {
        try {
            if (ConnectionUtil.isInternetAvailable(this)) {
                // A null login user makes the API call below throw. The outer catch then hides the
                // progress dialog and logs the error, and no request is sent.
                Login_Response_Table scoolresponsetable = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(this).getWebApi_gson_With_Header().Getpoweredanddevelopedby(
                        scoolresponsetable.getOrgGroupId(), scoolresponsetable.getUserId(), AUTHORIZATION_KEY,
                        new Callback<GetpoweredanddevelopedbyResonse>() {
                            @Override
                            public void success(GetpoweredanddevelopedbyResonse login_responseTable, Response response) {
                                methods.isProgressHide();
                                try {
                                    txtPoweredBy.setText(login_responseTable.PoweredBy);
                                    txtDevelopedBy.setText(login_responseTable.DevelopedBy);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                MainActivity.mActivity.errorType(error);
                            }
                        });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Chooses the banner from the current login row's ad type, which checkAdvertiseConfiguration
     * wrote. "Google" shows the container without the image view. "Custom" shows both and rotates
     * stored vendor banners every 30 seconds. Anything else hides the container. The ad sync calls
     * it at its end, and any exception, such as a null ad type, is logged and leaves visibility as
     * it was.
     */
    public void initAd() {
        try {
            Login_Response_Table userDetail = Common_Methods.getLoginUser(mActivity);

            if (userDetail.getAdType().equalsIgnoreCase("Google")) {
                flBanner.setVisibility(View.VISIBLE);
                ivBanner.setVisibility(View.GONE);
            } else if (userDetail.getAdType().equalsIgnoreCase("Custom")) {
                flBanner.setVisibility(View.VISIBLE);
                ivBanner.setVisibility(View.VISIBLE);
                // Reads every stored vendor row, not only the current user's, and shuffles them
                // with a Random seeded from nanoTime, so the order changes on each call.
                List<AdVendorList_Table> cusAdList = new Select().from(AdVendorList_Table.class).queryList();
                Collections.shuffle(cusAdList, new Random(System.nanoTime()));
                // bannerCounter is a field and is reset here, so each call starts from the
                // first banner of the new order.
                bannerCounter = 0;
                if (cusAdList.size() > 0) {
                    // Removes the previous rotation before creating a new handler and runnable, so
                    // calling initAd again does not leave an old runnable posting banners.
                    if (bannerHandler != null && bannerRunnable != null)
                        bannerHandler.removeCallbacks(bannerRunnable);
                    bannerHandler = new Handler();
                    bannerRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // With three banners: the first show uses index 0 and sets the counter
                            // to 1; the runs then show 1 and 2, leaving 3. The next run resets to
                            // 0 and shows index 0 without incrementing, so the following run shows
                            // index 0 again before moving on to 1.
                            if (bannerCounter < cusAdList.size()) {
                                Bitmap banner = common_methods.StringToBitMap(cusAdList.get(bannerCounter).getAdBanner());
                                setCustomBanner(banner, cusAdList.get(bannerCounter).getAdUrl());
                                bannerCounter++;
                            } else {
                                bannerCounter = 0;
                                Bitmap banner = common_methods.StringToBitMap(cusAdList.get(bannerCounter).getAdBanner());
                                setCustomBanner(banner, cusAdList.get(bannerCounter).getAdUrl());
                            }

                            // The runnable posts itself again on every run, so the rotation
                            // continues until onPause or the next initAd removes it.
                            bannerHandler.postDelayed(bannerRunnable, 30000L);
                        }
                    };
                    // The first banner appears at once; the runnable first runs after 30 seconds.
                    // The list is captured by the runnable, so later database changes do not
                    // affect this rotation until initAd runs again.
                    setCustomBanner(common_methods.StringToBitMap(cusAdList.get(bannerCounter).getAdBanner()), cusAdList.get(bannerCounter).getAdUrl());
                    bannerCounter++;
                    bannerHandler.postDelayed(bannerRunnable, 30000L);
                } else {
                    flBanner.setVisibility(View.GONE);
                }
            } else {
                flBanner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index of the next banner in the rotation. initAd sets it, and the runnable advances it and
     * wraps it around.
     */
    int bannerCounter = 0;

    /**
     * Shows the decoded banner and makes a tap open its URL in whatever app handles ACTION_VIEW,
     * but only while a connection is available. A null bitmap leaves the previous image and its
     * click target in place.
     */
    void setCustomBanner(Bitmap b, final String url) {
        if (b != null) {
            ivBanner.setImageBitmap(b);
            ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(browserIntent);
                    }
                }
            });
        }
    }

    /**
     * Only hides the container. The banner handler and runnable are left as they are.
     */
    public void destroyAd() {
        flBanner.setVisibility(View.GONE);
    }

    /**
     * Calls the superclass back handling twice, skipping this class's onBackPressed routing. It
     * lands on the dashboard only when the dashboard is exactly two back steps below the current
     * screen.
     */
    public void popBackToDashboard() {
        for (int i = 1; i <= 2; i++) {
            super.onBackPressed();
        }
    }

    /**
     * Picks the first screen. With extras from a tapped notification, it finds which stored users
     * the notification's SourceTypeId and SourceId point to, switches the current user if needed,
     * and opens the screen chosen by EventId. Without extras, it rebuilds a saved stack from
     * "FragIdentifier" when the activity was recreated, and otherwise shows the splash.
     */
    private void checkMessageType(Bundle bun) {
        if (bun != null) {
            Login_Response_Table loginuser = Common_Methods.getLoginUser(this);
            if (loginuser != null) {
                String storedUserId = loginuser.getUserId();
                // A stored user with an empty id cannot be matched, so the stack is cleared and
                // the splash shown.
                if (storedUserId.equalsIgnoreCase("")) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                    return;
                }

                String actionDate = "", controllerId, actionId, SourceTypeId, SourceId;
                List<Login_Response_Table> loginTables = null;
                List<TeacherProfile> teacherProfiles = null;
                List<UserProfileResponse_Table> userProfileResponse_tableList = null;

                // The date is used only by the homework detail screen. A missing "Date" key leaves
                // it empty, and a missing "EventId" leaves controllerId empty, which matches no
                // branch and ends at the splash.
                if (bun.containsKey("Date"))
                    actionDate = bun.getString("Date", "");

                if (bun.getString("EventId") != null) {
                    controllerId = bun.getString("EventId");
                } else {
                    controllerId = "";
                }

                actionId = bun.getString("DocumentId");
                SourceTypeId = bun.getString("SourceTypeId");
                SourceId = bun.getString("SourceId");

                // Without SourceTypeId the notification cannot be tied to a stored user, so the
                // stack is reset to the splash.
                if (SourceTypeId == null) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                    return;
                }

                List<String> userIDList = new ArrayList<>();

                // Each source type looks for candidate users in a different table and column.
                // "2017", for example, checks both teacher profiles and user profiles by
                // DepartmentId. An unknown type leaves all three lists null, so userIDList stays
                // empty and the splash is shown.
                switch (SourceTypeId) {
                    case "2005":
                        userProfileResponse_tableList = new Select().from(UserProfileResponse_Table.class)
                                .where(UserProfileResponse_Table_Table.DivisionId.eq(SourceId))
                                .queryList();
                        break;

                    case "2001":
                        loginTables = new Select().from(Login_Response_Table.class)
                                .where(Login_Response_Table_Table.AcademicId.eq(SourceId))
                                .queryList();
                        break;

                    case "2017":
                        teacherProfiles = new Select().from(TeacherProfile.class)
                                .where(TeacherProfile_Table.DepartmentId.eq(SourceId))
                                .queryList();

                        userProfileResponse_tableList = new Select().from(UserProfileResponse_Table.class)
                                .where(UserProfileResponse_Table_Table.DepartmentId.eq(SourceId))
                                .queryList();
                        break;

                    case "2016":

                        userProfileResponse_tableList = new Select().from(UserProfileResponse_Table.class)
                                .where(UserProfileResponse_Table_Table.ClassId.eq(SourceId))
                                .queryList();
                        break;

                    case "2021":
                        loginTables = new Select().from(Login_Response_Table.class)
                                .where(Login_Response_Table_Table.OrgId.eq(SourceId))
                                .queryList();
                        break;

                    case "95":
                    case "2003":
                    case "20996":
                        loginTables = new Select().from(Login_Response_Table.class)
                                .where(Login_Response_Table_Table.UserSourceId.eq(SourceId))
                                .queryList();
                        break;
                }

                // Ids are added in a fixed order, login rows then teacher profiles then user
                // profiles. When a switch is needed, index 0 therefore favours a login-table
                // match.
                if (loginTables != null && loginTables.size() > 0) {
                    for (int i = 0; i < loginTables.size(); i++) {
                        userIDList.add(loginTables.get(i).getUserId());
                    }
                }

                if (teacherProfiles != null && teacherProfiles.size() > 0) {
                    for (int i = 0; i < teacherProfiles.size(); i++) {
                        userIDList.add(teacherProfiles.get(i).getUserId());
                    }
                }

                if (userProfileResponse_tableList != null && userProfileResponse_tableList.size() > 0) {
                    for (int i = 0; i < userProfileResponse_tableList.size(); i++) {
                        userIDList.add(userProfileResponse_tableList.get(i).getUserId());
                    }
                }

                if (userIDList.size() > 0) {

                    // If the signed-in user is already a target, nothing changes. Otherwise the
                    // current-user flag moves from the signed-in row to the row whose UserId is
                    // the first candidate.
                    if (userIDList.contains(storedUserId)) {

                    } else {
                        // switch the current login user to the notification's target user
                        Login_Response_Table previousUser = Common_Methods.getLoginUser(mActivity);
                        // Both rows are saved before any screen opens, so the screen pushed below
                        // sees the target user through getLoginUser.
                        previousUser.setCurrentUser(false);
                        previousUser.save();

                        Login_Response_Table currentUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(userIDList.get(0))).querySingle();
                        currentUser.setCurrentUser(true);
                        currentUser.save();
                    }

                    System.out.println("MainActivity==data>>>>>>" + bun);

                    System.out.println("MainActivity.checkMessageType==" + controllerId + "==" + actionId);
                    // EventId chooses the screen, and most branches pass DocumentId as the record
                    // to open. Screens are pushed over the current one without clearing the stack.
                    // The exception is "66", which resets to a fresh dashboard and runs
                    // updateData(true): ad vendors plus tracking and permission data. An unmatched
                    // id shows the splash.
                    if (controllerId.equals("14")) {
                        pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(actionId), 0);
                    } else if (controllerId.equals("15")) {
                        pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(actionId), 0);
                    } else if (controllerId.equals("44")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new FragmentGallery(), 0);
                    } else if (controllerId.equals("16")) {
                        mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(actionId), 0);
                    } else if (controllerId.equals("45")) {
                        mActivity.pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(actionId), 0);
                    } else if (controllerId.equals("48")) {
                        mActivity.pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 0);
                    } else if (controllerId.equals("47")) {
                        mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance(actionId, "", "Result"), 0);
                    } else if (controllerId.equals("46")) {
                        mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(actionId, actionDate), 0);
                    } else if (controllerId.equals("13")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 0);
                    } else if (controllerId.equals("14")) {
                        mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 0);
                    } else if (controllerId.equals("49")) {
                        mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(actionId), 0);
                    } else if (controllerId.equals("20996")) { //VTS
                        mActivity.pushFragmentDontIgnoreCurrent(new VTSFragment(), 0);
                    } else if (controllerId.equals("52")) {
                        mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(actionId), 0);
                    } else if (controllerId.equals("53")) {
                        mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(actionId), 0);
                    } else if (controllerId.equals("54")) {
                        mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(actionId), 0);
                    } else if (controllerId.equals("55")) {
                        mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(actionId), 0);
                    } else if (controllerId.equals("6")) {
                        mActivity.pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 0);
                    } else if (controllerId.equals("19")) {
                        mActivity.pushFragmentDontIgnoreCurrent(BehaviourViewFragment.newInstance(), 0);
                    } else if (controllerId.equals("66")) {
                        clearBackStack();
                        pushFragmentDontIgnoreCurrent(new DashBoardFragment(), 0);
                        updateData(true);
                    } else {
                        pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                    }
                } else {
                    pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                }

            } else {
                pushFragmentIgnoreCurrent(new SplashFragment(), 0);
            }
        } else {
            // Restore path. The dashboard is pushed first so that back from the restored screen
            // comes to it. The saved identifier then chooses what is pushed on top, and detail
            // screens push their list screen in between.
            if (savedInstanceState != null) {

                int frag_identifier = savedInstanceState.getInt("FragIdentifier");
                pushFragmentDontIgnoreCurrent(new DashBoardFragment(), 0);

                if (frag_identifier == 1) {
                    pushFragmentDontIgnoreCurrent(new Calender_fragment(), 3);
                } else if (frag_identifier == 2) {
                    pushFragmentDontIgnoreCurrent(CircularFragment_New.newInstance("", ""), 3);
                } else if (frag_identifier == 3) {
                    pushFragmentDontIgnoreCurrent(new FragmentGallery(), 3);
                } else if (frag_identifier == 4) {
                    pushFragmentDontIgnoreCurrent(AssignmentFragment.newInstance("", ""), 3);
                } else if (frag_identifier == 5) {
                    pushFragmentDontIgnoreCurrent(EmpAssignmentFragment.newInstance("", ""), 3);
                } else if (frag_identifier == 6) {
                    pushFragmentDontIgnoreCurrent(new QueryListFragment(), 3);
                } else if (frag_identifier == 7) {
                    pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 3);
                } else if (frag_identifier == 8) {
                    pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                } else if (frag_identifier == 9) {
                    pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 3);
                } else if (frag_identifier == 10) {
                    pushFragmentDontIgnoreCurrent(StudentHomeworkFragment.newInstance("", ""), 3);
                } else if (frag_identifier == 11) {
                    pushFragmentDontIgnoreCurrent(EmpHomeworkFragment.newInstance("", ""), 3);
                } else if (frag_identifier == 12) {
                    pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
                } else if (frag_identifier == 13) {
                    pushFragmentDontIgnoreCurrent(FeesFragment.newInstance(), 3);
                } else if (frag_identifier == 14) {
                    pushFragmentDontIgnoreCurrent(PollsFragment.newInstance("", ""), 3);
                } else if (frag_identifier == 16) {
                    pushFragmentDontIgnoreCurrent(new VTSFragment(), 3);
                } else if (frag_identifier == 17) {
                    pushFragmentDontIgnoreCurrent(new CreateAttendanceFragment_New(), 3);
                } else if (frag_identifier == 18) {
                    pushFragmentDontIgnoreCurrent(new QueryQueueListFragment(), 3);
                } else if (frag_identifier == 19) {
                    pushFragmentDontIgnoreCurrent(new BlogListFragment(), 3);
                } else if (frag_identifier == 20) {
                    pushFragmentDontIgnoreCurrent(new NewsListFragment(), 3);
                } else if (frag_identifier == 21) {
                    pushFragmentDontIgnoreCurrent(new MyClassFragment(), 3);
                } else if (frag_identifier == 22) {
                    pushFragmentDontIgnoreCurrent(new BirthdayFragment(), 3);
                } else if (frag_identifier == 23) {
                    pushFragmentDontIgnoreCurrent(new MyEventsListFragment(), 3);
                } else if (frag_identifier == 24) {
                    pushFragmentDontIgnoreCurrent(new StaffFragment(), 3);
                } else if (frag_identifier == 25) {
                    pushFragmentDontIgnoreCurrent(new UsefulLinksFragment(), 3);
                } else if (frag_identifier == 26) {
                    pushFragmentDontIgnoreCurrent(new UsefulInfoFragment(), 3);
                } else if (frag_identifier == 27) {
                    pushFragmentDontIgnoreCurrent(new BehaviourViewFragment(), 3);
                } else if (frag_identifier == 28) {
                    // Detail identifiers read their record id from preferences, here "CircularId".
                    // The list screen goes under the detail so back from the detail returns to the
                    // list.
                    String circularId = MyPreferences.getPref(this, "CircularId");
                    pushFragmentDontIgnoreCurrent(CircularFragment.newInstance("", ""), 3);
                    pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(circularId), 3);
                } else if (frag_identifier == 29) {
                    String letterId = MyPreferences.getPref(this, "QueryId");
                    pushFragmentDontIgnoreCurrent(new QueryQueueListFragment(), 3);
                    pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(letterId), 3);
                } else if (frag_identifier == 30) {
                    String assignmentID = MyPreferences.getPref(this, "AssignmentId");
                    pushFragmentDontIgnoreCurrent(AssignmentFragment.newInstance("", ""), 3);
                    pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(assignmentID), 3);
                } else if (frag_identifier == 31) {
                    String blogId = MyPreferences.getPref(this, "BlogId");
                    pushFragmentDontIgnoreCurrent(new BlogListFragment(), 3);
                    pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(blogId), 3);
                } else if (frag_identifier == 32) {
                    String blogId = MyPreferences.getPref(this, "BlogId");
                    pushFragmentDontIgnoreCurrent(new BlogListFragment(), 3);
                    pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(blogId), 3);
                    pushFragmentIgnoreCurrent(BlogCommentListFragment.newInstance(blogId), 3);
                } else if (frag_identifier == 33) {
                    String newsId = MyPreferences.getPref(this, "NewsId");
                    pushFragmentDontIgnoreCurrent(new NewsListFragment(), 3);
                    pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(newsId), 3);
                } else if (frag_identifier == 34) {
                    String newsId = MyPreferences.getPref(this, "NewsId");
                    pushFragmentDontIgnoreCurrent(new NewsListFragment(), 3);
                    pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(newsId), 3);
                    pushFragmentIgnoreCurrent(NewsCommentListFragment.newInstance(newsId), 3);
                } else if (frag_identifier == 36) {
                    // Gallery detail needs both the album id and the album name, and reads each
                    // from its own preference.
                    String albumId = MyPreferences.getPref(this, "AlbumId");
                    String albumName = MyPreferences.getPref(this, "AlbumName");
                    pushFragmentDontIgnoreCurrent(new FragmentGallery(), 3);
                    pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(albumId, albumName, 0, ""), 3);
                } else if (frag_identifier == 37) {
                    String eventDetailId = MyPreferences.getPref(this, "EventScheduleId");
                    pushFragmentDontIgnoreCurrent(new MyEventsListFragment(), 3);
                    pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(eventDetailId), 3);
                } else if (frag_identifier == 38) {
                    String pollId = MyPreferences.getPref(this, "PollId");
                    pushFragmentDontIgnoreCurrent(PollsFragment.newInstance("", ""), 3);
                    pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(pollId), 3);
                } else if (frag_identifier == 39) {
                    String activityId = MyPreferences.getPref(this, "ActivityId");
                    pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                    pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(activityId), 3);
                } else if (frag_identifier == 40) {
                    String HomeworkId = MyPreferences.getPref(this, "ClassworkId");
                    pushFragmentDontIgnoreCurrent(StudentHomeworkFragment.newInstance("", ""), 3);
                    pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(HomeworkId), 3);
                } else if (frag_identifier == 41) {
                    // Result detail needs three stored values, the exam id, result id and exam
                    // name, passed in that order.
                    String examId = MyPreferences.getPref(this, "ExamId");
                    String resultId = MyPreferences.getPref(this, "ResultId");
                    String examName = MyPreferences.getPref(this, "ExamName");
                    pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
                    pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance(examId, resultId, examName), 3);
                } else if (frag_identifier == 42) {
                    // Account, profile, notification, about, trip-summary and behaviour
                    // identifiers clear the stack again, removing the dashboard pushed above, and
                    // start from that top-level screen.
                    clearBackStack();
                    pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
                } else if (frag_identifier == 43) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
                    pushFragmentIgnoreCurrent(new MainRegisterFragment(), 3);
                } else if (frag_identifier == 44) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new MyProfileFragment_Student(), 0);
                } else if (frag_identifier == 45) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new MyProfileFragment_Teacher(), 0);
                } else if (frag_identifier == 46) {
                    clearBackStack();
                    // As in the drawer's profile item, the profile placed under the password
                    // screen depends on the source type: "2003" the student profile, "95" the
                    // teacher profile. Any other type gets only the password screen, pushed onto a
                    // cleared stack.
                    if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("2003")) {
                        pushFragmentIgnoreCurrent(new MyProfileFragment_Student(), 0);
                    } else if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("95")) {
                        pushFragmentIgnoreCurrent(new MyProfileFragment_Teacher(), 0);
                    }
                    pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                } else if (frag_identifier == 47) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(NotificationFragment.newInstance(), 0);
                } else if (frag_identifier == 48) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new AboutUsFragment(), 0);
                } else if (frag_identifier == 51) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new EmpTripSummaryFragment(), 0);
                } else if (frag_identifier == 49) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new BehaviourViewFragment(), 0);
                }

                // Set to null so that a later call to initComponent or checkMessageType does not
                // restore the same screen again.
                this.savedInstanceState = null;
            } else {
                pushFragmentIgnoreCurrent(new SplashFragment(), 0);
            }
        }
    }

    /**
     * Sets up the drawer menu, the drawer slide listener and the title-bar click handlers, unlocks
     * the drawer, and hands bun to checkMessageType. On a fresh start the back stack is cleared
     * first. With a saved state the clear is skipped here, and the restore branch decides what to
     * push.
     */
    public void initComponent(Bundle bun) {
        if (savedInstanceState == null) {
            clearBackStack();
        }

        navigationView.setNavigationItemSelectedListener(this);
        drawerlistener();
        navigationView.setItemIconTintList(null);
        ib_drawer.setOnClickListener(this);
        ib_back.setOnClickListener(this);
        ib_clearAll.setOnClickListener(this);
        ib_refresh.setOnClickListener(this);
        ib_dashboard.setOnClickListener(this);
        ib_timeLine.setOnClickListener(this);
        ib_displaySummary.setOnClickListener(this);
        ib_trip_screen.setOnClickListener(this);
        ib_followpPlan.setOnClickListener(this);

        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        checkMessageType(bun);
    }

    /**
     * Turns a Retrofit failure into an alert chosen by its kind. NETWORK asks the user to check
     * the connection. HTTP reports a server problem and also prints the stack trace. CONVERSION
     * asks the user to contact the admin. Any other kind shows the error's own localized message.
     * Each branch builds a new Methods on the static instance, so the dialog appears on mActivity
     * whichever object called, and a failure to show it is only logged.
     */
    public void errorType(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            try {
                new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity, "Network Error", "OK", null, "Please check your internet connection");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (error.getKind() == RetrofitError.Kind.HTTP) {
            try {
                new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity, "Server Problem", "OK", null, "Server is not reponding correctly right now.");
            } catch (Exception e) {
                e.printStackTrace();
            }
            error.printStackTrace();
        } else if (error.getKind() == RetrofitError.Kind.CONVERSION) {
            try {
                new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity, "Error", "OK", null, "Something went wrong here. Please contact admin.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity, "Error", "OK", null, error.getLocalizedMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server to drop DeviceToken for UserId. Success resets the TokenToRemove preference
     * through setPrefClear. Failure appends "UserId==DeviceToken" to it, joined to earlier entries
     * with "==>": two failures for users 12 and 15 give "12==a==>15==b". Offline, nothing is sent
     * and nothing is recorded.
     */
    public void unRegister_GCM(final Context context, final String UserId, final String DeviceToken) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                WebApiClient.getInstance(context).getWebApi_gson().get_Login_User_UnRegister(UserId, DeviceToken, new Callback<RegisterResponse>() {
                    @Override
                    public void success(RegisterResponse login_responseTable, Response response) {
                        MyPreferences.setPrefClear(context, MyPreferences.TokenToRemove, "");
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        String UserIDs = MyPreferences.getPref(context, MyPreferences.TokenToRemove);
                        String delimiter = "";
                        if (!UserIDs.equalsIgnoreCase("")) {
                            delimiter = "==>";
                        } else {
                            delimiter = "";
                        }
                        String previousTokens = UserIDs + delimiter + UserId + "==" + DeviceToken;
                        MyPreferences.setPref(context, MyPreferences.TokenToRemove, previousTokens);
                        MainActivity.mActivity.errorType(error);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until setUserData has found the header label.
     */
    public void setBatchNameToDrawer(String batchName) {
        if (tvBatchName != null) {
            tvBatchName.setText(batchName);
        }
    }

    /**
     * Fills the drawer header for the current login user. Source type "2003" reads its row from
     * UserProfileResponse_Table, and any other type reads TeacherProfile. The photo is a string
     * decoded by StringToBitMap and replaces the cropped default icon only when decoding returns a
     * bitmap. If the profile row is missing, the outer catch logs the exception and the header
     * keeps what was set before the failure.
     */
    public void setUserData() {
        try {
            View hView = navigationView.getHeaderView(0);
            TextView user_name = (TextView) hView.findViewById(R.id.tv_user_name);
            TextView class_name = (TextView) hView.findViewById(R.id.tv_class_name);
            TextView id_no = (TextView) hView.findViewById(R.id.tv_id_no);
            TextView tvOrgName = (TextView) hView.findViewById(R.id.tvOrgName);
            tvBatchName = (TextView) hView.findViewById(R.id.tvBatchName);
            ImageView iv_profile = (ImageView) hView.findViewById(R.id.iv_profile);
            // Cleared first so that a previous account's photo does not stay visible if decoding
            // the default icon fails.
            iv_profile.setImageBitmap(null);

            try {
                final Bitmap defaultPicBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_default);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    iv_profile.setClipToOutline(true);
                }
                iv_profile.setImageBitmap(common_methods.getCroppedBitmap(defaultPicBitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (Common_Methods.getLoginUser(getApplicationContext()).getUserSourceTypeId().equalsIgnoreCase("2003")) {
                UserProfileResponse_Table studentDetail = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                user_name.setText(studentDetail.getFirstName());
                class_name.setVisibility(View.GONE);
                id_no.setText(mActivity.getResources().getString(R.string.id_no) + " : " + studentDetail.getCode());
                tvOrgName.setText(studentDetail.getOrgTitle());
                tvBatchName.setVisibility(View.VISIBLE);
                tvBatchName.setText(studentDetail.getBatchName());


                try {
                    String imageUrl = "";
                    if (studentDetail.getStudentPhoto() != null) {
                        imageUrl = studentDetail.getStudentPhoto();
                    }
                    // An empty photo string skips decoding. A null result from StringToBitMap
                    // leaves the default icon in place.
                    if (imageUrl.toString().length() > 0) {
                        Bitmap userPhotoBitmap = common_methods.StringToBitMap(imageUrl);
                        if (userPhotoBitmap != null) {
                            iv_profile.setImageBitmap(userPhotoBitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String user_id = Common_Methods.getLoginUser(mActivity).getUserId();
                TeacherProfile teacherDetail = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(user_id)).querySingle();
                user_name.setText(teacherDetail.getEmployeeName());
                // Also copies the employee name into the application class's static USERNAME.
                BravoniaApplication.USERNAME = teacherDetail.getEmployeeName();
                class_name.setVisibility(View.GONE);
                id_no.setText("Code" + " :  " + teacherDetail.getEmployeeCode());
                tvOrgName.setText(teacherDetail.getOrgTitle());
                tvBatchName.setVisibility(View.VISIBLE);
                // A teacher's batch name comes from "BravoniaBatchPref" keyed by user id. The
                // label is hidden when there is no entry.
                SharedPreferences batchPref = this.getSharedPreferences("BravoniaBatchPref", Context.MODE_PRIVATE);
                if (batchPref.contains(user_id)) {
                    tvBatchName.setText(batchPref.getString(user_id, ""));
                } else tvBatchName.setVisibility(View.GONE);

                try {
                    String imageUrl = "";
                    if (teacherDetail.getEmployeePhoto() != null) {
                        imageUrl = teacherDetail.getEmployeePhoto();
                    }
                    if (imageUrl.toString().length() > 0) {
                        Bitmap userPhotoBitmap = common_methods.StringToBitMap(imageUrl);
                        if (userPhotoBitmap != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                iv_profile.setClipToOutline(true);
                            }
                            iv_profile.setImageBitmap(userPhotoBitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideTitleBar(boolean value) {
        if (value) {
            rl_title.setVisibility(View.GONE);
        } else {
            rl_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the title only when it is non-null and non-empty, so passing "" keeps the current text.
     * drawerState 1 shows the drawer button and unlocks the drawer; 2 shows back and locks the
     * drawer closed; any other value changes neither. It then hides every optional icon and the
     * count badge, so each overload starts from a bare bar and shows only what its own flags ask
     * for.
     */
    public void setTitle(String title, int drawerState) {
        if (title != null && title.toString().length() > 0)
            tv_title.setText(title);

        if (drawerState == 1) {
            ib_drawer.setVisibility(View.VISIBLE);
            ib_back.setVisibility(View.GONE);
            drawerdisable(false);
        } else if (drawerState == 2) {
            ib_back.setVisibility(View.VISIBLE);
            ib_drawer.setVisibility(View.GONE);
            drawerdisable(true);
        }

        ib_clearAll.setVisibility(View.GONE);
        ib_dashboard.setVisibility(View.GONE);
        ib_timeLine.setVisibility(View.GONE);
        ib_refresh.setVisibility(View.GONE);
        ib_displaySummary.setVisibility(View.GONE);
        ib_trip_screen.setVisibility(View.GONE);
        ib_followpPlan.setVisibility(View.GONE);
        rvTotalCount.setVisibility(View.GONE);
    }

    /**
     * Base title plus the clear-all icon, shown only when isClearAll is true.
     */
    public void setTitle(String title, int drawerState, boolean isClearAll) {
        setTitle(title, drawerState);

        if (isClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }
    }

    /**
     * Base title plus the clear-all and refresh icons, each set by its own flag.
     */
    public void setTitle(String title, int drawerState, boolean isClearAll, boolean isRefresh) {
        setTitle(title, drawerState);

        if (isClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }

        if (isRefresh) {
            ib_refresh.setVisibility(View.VISIBLE);
        } else {
            ib_refresh.setVisibility(View.GONE);
        }
    }

    /**
     * The dashboard icon stays hidden whatever isDashboard is. isdrawer then sets the drawer
     * button's visibility, overriding what drawerState chose, but the drawer lock set by
     * drawerState stays as it is.
     */
    public void setTitle(String title, int drawerState, boolean isClearAll, boolean isRefresh, boolean isDashboard, boolean isdrawer) {
        setTitle(title, drawerState);

        if (isClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }

        if (isRefresh) {
            ib_refresh.setVisibility(View.VISIBLE);
        } else {
            ib_refresh.setVisibility(View.GONE);
        }
        ib_dashboard.setVisibility(View.GONE);

        if (isdrawer) {
            ib_drawer.setVisibility(View.VISIBLE);
        } else {
            ib_drawer.setVisibility(View.GONE);
        }
    }

    /**
     * Same as the six-flag overload. The timeline icon stays hidden whatever isTimeLine is.
     */
    public void setTitle(String title, int drawerState, boolean isClearAll, boolean isRefresh, boolean isDashboard, boolean isTimeLine, boolean isdrawer) {
        setTitle(title, drawerState);

        if (isClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }

        if (isRefresh) {
            ib_refresh.setVisibility(View.VISIBLE);
        } else {
            ib_refresh.setVisibility(View.GONE);
        }
        ib_dashboard.setVisibility(View.GONE);
        ib_timeLine.setVisibility(View.GONE);

        if (isdrawer) {
            ib_drawer.setVisibility(View.VISIBLE);
        } else {
            ib_drawer.setVisibility(View.GONE);
        }
    }

    /**
     * isdisplaySummary switches the summary icon and the trip-screen icon together, so neither can
     * be shown without the other through this overload.
     */
    public void setTitle(String title, int drawerState, boolean isClearAll, boolean isRefresh, boolean isDashboard, boolean isTimeLine, boolean isdisplaySummary, boolean isdrawer) {
        setTitle(title, drawerState);

        if (isClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }

        if (isRefresh) {
            ib_refresh.setVisibility(View.VISIBLE);
        } else {
            ib_refresh.setVisibility(View.GONE);
        }
        ib_dashboard.setVisibility(View.GONE);
        ib_timeLine.setVisibility(View.GONE);
        if (isdrawer) {
            ib_drawer.setVisibility(View.VISIBLE);
        } else {
            ib_drawer.setVisibility(View.GONE);
        }

        if (isdisplaySummary) {
            ib_displaySummary.setVisibility(View.VISIBLE);
        } else {
            ib_displaySummary.setVisibility(View.GONE);
        }

        ib_trip_screen.setVisibility(isdisplaySummary ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike the eight-flag overload, this one leaves the trip-screen icon hidden even when
     * isdisplaySummary is true. isTotalCount switches the count badge.
     */
    public void setTitle(String title, int drawerState, boolean isClearAll, boolean isRefresh, boolean isDashboard, boolean isTimeLine, boolean isdisplaySummary, boolean isdrawer, boolean isTotalCount) {
        setTitle(title, drawerState);

        if (isClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }

        if (isRefresh) {
            ib_refresh.setVisibility(View.VISIBLE);
        } else {
            ib_refresh.setVisibility(View.GONE);
        }
        ib_dashboard.setVisibility(View.GONE);
        ib_timeLine.setVisibility(View.GONE);
        if (isdrawer) {
            ib_drawer.setVisibility(View.VISIBLE);
        } else {
            ib_drawer.setVisibility(View.GONE);
        }

        if (isdisplaySummary) {
            ib_displaySummary.setVisibility(View.VISIBLE);
        } else {
            ib_displaySummary.setVisibility(View.GONE);
        }

        if (isTotalCount) {
            rvTotalCount.setVisibility(View.VISIBLE);
        } else {
            rvTotalCount.setVisibility(View.GONE);
        }
    }

    /**
     * Same as the nine-flag overload, with the follow-up plan icon switched by isfollowpPlan.
     */
    public void setTitle(String title, int drawerState, boolean isClearAll, boolean isRefresh, boolean isDashboard, boolean isTimeLine, boolean isdisplaySummary, boolean isdrawer, boolean isTotalCount, boolean isfollowpPlan) {
        setTitle(title, drawerState);

        if (isClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }

        if (isRefresh) {
            ib_refresh.setVisibility(View.VISIBLE);
        } else {
            ib_refresh.setVisibility(View.GONE);
        }
        ib_dashboard.setVisibility(View.GONE);
        ib_timeLine.setVisibility(View.GONE);
        if (isdrawer) {
            ib_drawer.setVisibility(View.VISIBLE);
        } else {
            ib_drawer.setVisibility(View.GONE);
        }

        if (isdisplaySummary) {
            ib_displaySummary.setVisibility(View.VISIBLE);
        } else {
            ib_displaySummary.setVisibility(View.GONE);
        }

        if (isTotalCount) {
            rvTotalCount.setVisibility(View.VISIBLE);
        } else {
            rvTotalCount.setVisibility(View.GONE);
        }

        ib_followpPlan.setVisibility(isfollowpPlan ? View.VISIBLE : View.GONE);
    }


    /**
     * Handles drawer items. Home, account, profile, notifications and about clear the stack and
     * push their screen as the only entry; batch is pushed over the current screen. Sync and
     * logout open no screen here. In every case the drawer is closed and the item is reported as
     * handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        switch (id) {
            case R.id.nav_batch:
                pushFragmentIgnoreCurrent(new BatchFragment(), 0);
                break;
            case R.id.nav_home:
                clearBackStack();
                pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                break;
            case R.id.nav_manage_account:
                clearBackStack();
                pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
                break;
            case R.id.nav_myprofile:
                clearBackStack();
                // Profile depends on source type: "2003" opens the student profile, "95" the
                // teacher profile. Any other type is left with a cleared stack and no new screen.
                if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("2003")) {
                    pushFragmentIgnoreCurrent(new MyProfileFragment_Student(), 0);
                } else if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("95")) {
                    pushFragmentIgnoreCurrent(new MyProfileFragment_Teacher(), 0);
                }
                break;
            case R.id.nav_notifications:
                clearBackStack();
                pushFragmentIgnoreCurrent(NotificationFragment.newInstance(), 0);
                break;
            case R.id.nav_update_data:
                // Sync records the action through setActivityLog, uploads the stored contact-book
                // rows, then runs a full updateData. The three run independently, and none waits
                // for another.
                setActivityLog("Sync Data", "30445");
                updateContactBookInfo();
                updateData(false);
                break;
            case R.id.nav_about_us:
                clearBackStack();
                pushFragmentIgnoreCurrent(new AboutUsFragment(), 0);
                break;
            case R.id.nav_logout:
                logout();
                break;
        }

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Sends every stored contact-book row in one request shaped as {"ContactBookMasterDetailList":
     * [ {row}, ... ]}, with the keys listed below. With no rows, nothing is sent. The local rows
     * are deleted only when the server answers statusId "1" and the user taps Ok on the success
     * dialog. An error status or a failed request keeps them for the next sync.
     */
    private void updateContactBookInfo() {
        List<ContactBook_Table> contactBook_tables;
        contactBook_tables = new Select().from(ContactBook_Table.class).queryList();
        if (contactBook_tables.size() > 0) {
            JsonObject mainObject = new JsonObject();
            JsonArray contactBookMasterDetailList = new JsonArray();
            for (int i = 0; i < contactBook_tables.size(); i++) {
                JsonObject contactDetailObj = new JsonObject();
                contactDetailObj.addProperty(("Id"), contactBook_tables.get(i).getId());
                contactDetailObj.addProperty(("OrgId"), contactBook_tables.get(i).getOrgId());
                contactDetailObj.addProperty(("ContactPerson"), contactBook_tables.get(i).getContactPerson());
                contactDetailObj.addProperty(("ContactMobileNo"), contactBook_tables.get(i).getContactMobileNo());
                contactDetailObj.addProperty(("ContactEmail"), contactBook_tables.get(i).getContactEmail());
                contactDetailObj.addProperty(("ContactCompany"), contactBook_tables.get(i).getContactCompany());
                contactDetailObj.addProperty(("ContactDesignation"), contactBook_tables.get(i).getContactDesignation());
                contactDetailObj.addProperty(("Address1"), contactBook_tables.get(i).getAddress1());
                contactDetailObj.addProperty(("Address2"), contactBook_tables.get(i).getAddress2());
                contactDetailObj.addProperty(("AreaName"), contactBook_tables.get(i).getAreaName());
                contactDetailObj.addProperty(("CityName"), contactBook_tables.get(i).getCityName());
                contactDetailObj.addProperty(("CountryName"), contactBook_tables.get(i).getCountryName());
                contactDetailObj.addProperty(("StateName"), contactBook_tables.get(i).getStateName());
                contactDetailObj.addProperty(("ZipCode"), contactBook_tables.get(i).getZipCode());
                contactDetailObj.addProperty(("Website"), contactBook_tables.get(i).getWebsite());
                contactDetailObj.addProperty(("Remark"), contactBook_tables.get(i).getRemark());
                contactDetailObj.addProperty(("LeadSourceId"), contactBook_tables.get(i).getLeadSourceId());
                contactDetailObj.addProperty(("LeadOwnerEmployeeId"), contactBook_tables.get(i).getLeadOwnerEmployeeId());
                contactDetailObj.addProperty(("CreatedUserId"), contactBook_tables.get(i).getCreatedUserId());
                contactDetailObj.addProperty(("UpdatedUserId"), contactBook_tables.get(i).getUpdatedUserId());
                contactBookMasterDetailList.add(contactDetailObj);
            }
            mainObject.add(("ContactBookMasterDetailList"), contactBookMasterDetailList);

            // Unlike most calls here, this one has no connection check and passes no authorization
            // key; a failure only shows the retry dialog.
            WebApiClient.getInstance(mActivity).getWebApi_Header().ContactBookMasterAdd(mainObject, new Callback<AddTripLogResponse>() {
                @Override
                public void success(final AddTripLogResponse tripResponse, Response response) {
                    try {
                        if (tripResponse.statusId.equalsIgnoreCase("1")) {
                            new AlertDialog.Builder(MainActivity.this).setTitle("Success !!")
                                    .setMessage(tripResponse.statusText)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The delete has no where clause, so every
                                            // contact-book row goes, including any stored after
                                            // the upload began.
                                            new Delete().from(ContactBook_Table.class).query();
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            new AlertDialog.Builder(MainActivity.this).setTitle("Error !!")
                                    .setMessage(tripResponse.statusText)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    new AlertDialog.Builder(MainActivity.this).setTitle("Error !!")
                            .setMessage("Failed to sych data. Please try again")
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });
        }
    }

    /**
     * Resets the stack to just the registration fragment.
     */
    public void openLoginScreen() {
        clearBackStack();
        pushFragmentIgnoreCurrent(new MainRegisterFragment(), 0);
    }

    /**
     * Reports an action to the activity-log endpoint with the current user's group, organisation
     * and user ids, the device's ANDROID_ID and the given event id. A status of 1 only writes a
     * log line, and a failure goes through errorType. A non-numeric id makes Long.parseLong throw,
     * the catch logs it, and nothing is sent.
     */
    public void setActivityLog(String eventTypeName, String eveATMID) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getActivityLog(eventTypeName, "1",
                        Long.parseLong(loginUser.getOrgGroupId()), Long.parseLong(loginUser.getOrgId()), "",
                        "0", eveATMID, getDeviceId_2(), AUTHORIZATION_KEY, Long.parseLong(loginUser.getUserId()),
                        new Callback<GetActivityLogResponse>() {
                            @Override
                            public void success(GetActivityLogResponse audpRes, Response response) {
                                try {
                                    if (audpRes.statusCode == 1) {
                                        Log.e("TAG----", eveATMID + " Log Added Succesfully");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                MainActivity.mActivity.errorType(error);

                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Returns Settings.Secure.ANDROID_ID, read through the static instance's content resolver, and
     * logs it.
     */
    public String getDeviceId_2() {
        String android_id = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e("TAG--", android_id);
        return android_id;
    }

    /**
     * Logout needs a connection. It shows a progress dialog, asks the server to unregister the
     * current user's stored push token, and only on success runs forceLogout. A server failure
     * shows the errorType alert and leaves the user signed in. Offline, a dialog explains that
     * logout needs internet and nothing else happens.
     */
    public void logout() {
        try {
            if (ConnectionUtil.isInternetAvailable(this)) {
                final Methods methods = new Methods(getApplicationContext(), this);
                methods.isProgressShow(this);
                WebApiClient.getInstance(MainActivity.this).getWebApi_gson().
                        get_Login_User_UnRegister(Common_Methods.getLoginUser(MainActivity.this).getUserId(),
                                MyPreferences.getPref(MainActivity.this, MainActivity.GCM_REGISTRATION_TOKEN),
                                new Callback<RegisterResponse>() {
                                    @Override
                                    public void success(RegisterResponse login_responseTable, Response response) {
                                        methods.isProgressHide();
                                        forceLogout();

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        MainActivity.mActivity.errorType(error);

                                    }
                                });
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this, R.style.AlertDialogTheme);
                alertDialogBuilder.setMessage("You are currently offline. An internet connection is required to logout.");
                alertDialogBuilder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                alertDialogBuilder.create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the notification preferences, the "BravoniaPref" preferences (including
     * IsFromPayment) and the user's tables, then logs out locally. It does not call the server.
     * logout calls it only after the unregister succeeds.
     */
    void forceLogout() {
        try {
            // The notification file name joins "NOTIFICATION_ID", the user id and the batch id, so
            // it has to be built here while the outgoing user is still the current one.
            SharedPreferences sp = getSharedPreferences("NOTIFICATION_ID".concat(Common_Methods.getLoginUser(mActivity).getUserId()).concat(Common_Methods.getLoginUser(mActivity).getBatchId()), Context.MODE_PRIVATE);
            SharedPreferences.Editor sEd = sp.edit();
            sEd.clear();


            SharedPreferences mySPrefs = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = mySPrefs.edit();
            editor.clear();
            editor.commit();

            sEd.commit();

            // Truncation uses the outgoing user's id, read before getLogOut runs below.
            BRAVONIA_DB.truncateAllTable(this, Common_Methods.getLoginUser(this).getUserId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Any exception in the clean-up above is logged and swallowed, so the local logout and the
        // account switch below still run.
        Common_Methods.getLogOut(this);
        clearBackStack();
        List<Login_Response_Table> loginResponseTableList = Common_Methods.getAllLoginUser(mActivity);
        // With no stored accounts left, the activity starts a new copy of itself and finishes.
        // Otherwise the last account in getAllLoginUser's list becomes current through a direct
        // table update, the header is refilled, and the manage-account screen opens with the
        // drawer's third item checked.
        if (loginResponseTableList == null || loginResponseTableList.size() <= 0) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.IsCurrentUser.eq(true)).where(Login_Response_Table_Table.UserId.eq(loginResponseTableList.get(loginResponseTableList.size() - 1).getUserId())).query();
            setUserData();
            navigationView.getMenu().getItem(2).setChecked(true);
            pushFragmentDontIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
        }
    }


    /**
     * Sync entry point. true refreshes only the custom ad vendor list, which is the notification
     * path. false re-reads the ad configuration, which goes on to fetch whichever ad data applies,
     * and reloads the dashboard tiles. Both modes then refresh the vehicle-tracking vendors, the
     * bus data and the permissions. The calls are asynchronous and independent, so they can finish
     * in any order.
     */
    void updateData(boolean isCallOnlyAdVender) {
        if (isCallOnlyAdVender) {
            getAdVender(Common_Methods.getLoginUser(this));
        } else {
            checkAdvertiseConfiguration(Common_Methods.getLoginUser(this));
            Context context = this;
            getDashBoardApi(context, Common_Methods.getLoginUser(this).getUserId());
        }
        getVTSVender();
        getTrackMyBus();
        getAddUpdateDeletePermission();
    }

    /**
     * Replaces the current user's rows in AppPermission_Table with the server list, storing each
     * boolean as 1 or 0. A status other than 1 shows the server's message. On an HTTP failure it
     * shows the errorType alert and a toast, then calls getLatestOrgId, which restarts the
     * activity if a new host is found. Any other failure shows the errorType alert and a second
     * alert with the error message.
     */
    public void getAddUpdateDeletePermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAddUpdateDeletePermission(Long.parseLong(userBean.getOrgGroupId()), AUTHORIZATION_KEY, Long.parseLong(userBean.getUserId()),
                        new Callback<GetAddUpdateDeletePermissionListResponse>() {
                            @Override
                            public void success(GetAddUpdateDeletePermissionListResponse audpRes, Response response) {
                                try {
                                    if (audpRes.statusCode == 1) {
                                        // Old rows are deleted before the loop, so the table holds
                                        // only the latest response. An empty list leaves this user
                                        // with no permission rows.
                                        new Delete().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).query();
                                        for (int i = 0; i < audpRes.appPermissionList.size(); i++) {
                                            AppPermission_Table appPermission = new AppPermission_Table();
                                            // Each flag is stored as an int, so create true
                                            // becomes 1 and create false becomes 0. The same rule
                                            // applies to every flag below.
                                            appPermission.setCreate(audpRes.appPermissionList.get(i).create ? 1 : 0);
                                            appPermission.setDelete(audpRes.appPermissionList.get(i).delete ? 1 : 0);
                                            appPermission.setExecute(audpRes.appPermissionList.get(i).execute ? 1 : 0);
                                            appPermission.setPrint(audpRes.appPermissionList.get(i).print ? 1 : 0);
                                            appPermission.setRead(audpRes.appPermissionList.get(i).read ? 1 : 0);
                                            appPermission.setSearch(audpRes.appPermissionList.get(i).search ? 1 : 0);
                                            appPermission.setTaskId(audpRes.appPermissionList.get(i).taskId);
                                            appPermission.setUpdate(audpRes.appPermissionList.get(i).update ? 1 : 0);
                                            appPermission.setUserId(Long.parseLong(userBean.getUserId()));
                                            appPermission.save();
                                        }
                                    } else {
                                        displayAlert(audpRes.message);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    displayAlert(e.getMessage() + " Please re install the application");
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                MainActivity.mActivity.errorType(error);
                                if (error.getKind() == RetrofitError.Kind.HTTP) {
                                    Toast.makeText(MainActivity.this, "Application is upgrading it's data. Wait for a while", Toast.LENGTH_SHORT).show();
                                    getLatestOrgId();
                                } else {
                                    displayAlert(error.getMessage());
                                }
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            displayAlert(e.getMessage());
        }
    }

    /**
     * Asks the registration service, through the getInstance1 client, for the current group's API
     * host. A 200 reply with a non-zero OrgGroupId passes the host through
     * lastCharacterRemoveMethod if it ends with '/', saves it to this group's local row, marks
     * that row current, saves it again with saveHostUrl, and restarts the activity. Other replies
     * show a snackbar, and a failure goes through errorType.
     */
    void getLatestOrgId() {
        try {
            userBean = Common_Methods.getLoginUser(this);
            if (ConnectionUtil.isInternetAvailable(this)) {
                WebApiClient.getInstance1(this).getWebApi_gson().get_Host_URL(userBean.getOrgGroupId(),
                        new Callback<Get_Host_URL_Response_Table>() {
                            @Override
                            public void success(Get_Host_URL_Response_Table get_host_url_response, Response response) {
                                if (response.getStatus() == 200) {
                                    // An empty OrgGroupId counts as 0 and ends in the "valid
                                    // registration number" snackbar.
                                    int grpId = get_host_url_response.getOrgGroupId().length() > 0 ?
                                            Integer.parseInt(get_host_url_response.getOrgGroupId()) : 0;
                                    if (grpId != 0) {
                                        String apiHostUrl = "";
                                        if (get_host_url_response.getApihosturl() != null) {
                                            if (get_host_url_response.getApihosturl().endsWith("/")) {
                                                apiHostUrl = common_methods.lastCharacterRemoveMethod(get_host_url_response.getApihosturl(), '/');
                                            } else {
                                                apiHostUrl = get_host_url_response.getApihosturl();
                                            }

                                        }
                                        Get_Host_URL_Response_Table local = new Select().from(Get_Host_URL_Response_Table.class)
                                                .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(userBean.getOrgGroupId())).querySingle();
                                        // The existing row for this group is updated in place.
                                        // Otherwise a new row is created, so each group has at
                                        // most one row written by this method.
                                        if (local != null) {
                                            local.setApihosturl(apiHostUrl);
                                            local.setCurrentUser(true);
                                            local.update();
                                        } else {
                                            Get_Host_URL_Response_Table table = new Get_Host_URL_Response_Table();
                                            table.setOrgGroupId(get_host_url_response.getOrgGroupId());
                                            table.setApihosturl(apiHostUrl);
                                            table.setCurrentUser(true);
                                            table.save();
                                        }
                                        // Runs after the save so that only this group's row keeps
                                        // IsCurrentUser true; every other current row is switched
                                        // off.
                                        new Update<>(Get_Host_URL_Response_Table.class).set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false))
                                                .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true)).and(
                                                Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(userBean.getOrgGroupId()))
                                                .query();
                                        Common_Methods.saveHostUrl(MainActivity.mActivity, apiHostUrl);
                                        // Finishing and starting with getIntent() restarts the
                                        // activity with the same extras.
                                        finish();
                                        startActivity(getIntent());
                                    } else {
                                        methods.showSnackbar(MainActivity.mActivity.rl_main, "Please enter a valid registration number");
                                    }

                                } else {
                                    methods.showSnackbar(MainActivity.mActivity.rl_main, "");
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                MainActivity.mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain message dialog with one Ok button, built on the static instance rather than this.
     */
    void displayAlert(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * Shows a progress dialog and calls the getInstance2 client. When statusCode is 1, it replaces
     * the vendor names stored for this user and group with the server list. Other statuses only
     * hide the dialog, and a failure shows the errorType alert.
     */
    void getVTSVender() {
        userBean = Common_Methods.getLoginUser(this);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(this);
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getVTSVender(Long.parseLong(userBean.getOrgGroupId()),
                    AUTHORIZATION_KEY, Long.parseLong(userBean.getUserId()),
                    new Callback<GetVtsVenderResponse>() {
                        @Override
                        public void success(GetVtsVenderResponse vtsResponse, Response response) {
                            methods.isProgressHide();
                            if (vtsResponse.statusCode == 1) {
                                // The delete is limited to this user and group, so vendor rows
                                // stored for other accounts are kept.
                                new Delete().from(VtsVender_Table.class).where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).query();
                                for (int i = 0; i < vtsResponse.vTSVendorList.size(); i++) {
                                    VtsVender_Table vtsVender_table = new VtsVender_Table();
                                    vtsVender_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    vtsVender_table.setUserId(Long.parseLong(userBean.getUserId()));
                                    vtsVender_table.setVTSVendorName(vtsResponse.vTSVendorList.get(i).vTSVendorName);
                                    vtsVender_table.save();
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            MainActivity.mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Replaces this user's bus-tracking row for the current batch, group and source. Only the
     * first entry of the server list is stored, with its URL, display mode and refresh time parsed
     * to int. An empty list leaves no row, and a status other than 1 keeps the old one.
     */
    void getTrackMyBus() {
        userBean = Common_Methods.getLoginUser(this);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(this);
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getTrackMyBus(Long.parseLong(userBean.getOrgGroupBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserSourceId()), AUTHORIZATION_KEY,
                    Long.parseLong(userBean.getUserId()), new Callback<GetTrackMyBusResponse>() {
                        @Override
                        public void success(GetTrackMyBusResponse trackRes, Response response) {
                            methods.isProgressHide();
                            if (trackRes.statusCode == 1) {
                                new Delete().from(TrackMyBus_Table.class).where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                        .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                                        .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                                        .query();
                                if (trackRes.trackMyBusList != null && trackRes.trackMyBusList.size() > 0) {
                                    TrackMyBus_Table trackMyBusTable = new TrackMyBus_Table();
                                    trackMyBusTable.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                    trackMyBusTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    trackMyBusTable.setSourceId(Long.parseLong(userBean.getUserSourceId()));
                                    trackMyBusTable.setUserId(Long.parseLong(userBean.getUserId()));
                                    trackMyBusTable.setVTSUrl(trackRes.trackMyBusList.get(0).vTSUrl);
                                    trackMyBusTable.setVTSDisplayMode(trackRes.trackMyBusList.get(0).vTSDisplayMode);
                                    trackMyBusTable.setVTSRefreshTime(Integer.parseInt(trackRes.trackMyBusList.get(0).vTSRefreshTime));
                                    trackMyBusTable.save();
                                }
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            MainActivity.mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Reads the group's ad setting and writes it to adType on the current login row. "Google" then
     * fetches the ad key, and "Custom" fetches the vendor list. Any other value stores "None" and
     * calls initAd, which hides the banner. A status other than 1 shows the server message, and a
     * failure shows the errorType alert. In both cases the stored type is left unchanged.
     */
    void checkAdvertiseConfiguration(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().checkAdvertisementConfiguration(
                    Long.parseLong(login_response_table.getOrgGroupId()),
                    AUTHORIZATION_KEY,
                    Long.parseLong(login_response_table.getUserId()),
                    new Callback<CheckAdvertisementConfigurationResponse>() {
                        @Override
                        public void success(CheckAdvertisementConfigurationResponse adRes, Response response) {
                            if (adRes.statusCode == 1) {
                                // The update selects the row by IsCurrentUser, not by the user
                                // passed in, so the value goes to whichever account is current
                                // when the reply arrives.
                                if (adRes.configurationValue.equalsIgnoreCase("Google")) {
                                    new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.adType.eq("Google")).
                                            where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    getAdvertisementKey(login_response_table);
                                } else if (adRes.configurationValue.equalsIgnoreCase("Custom")) {
                                    new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.adType.eq("Custom")).
                                            where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    getAdVender(login_response_table);
                                } else {
                                    new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.adType.eq("None")).
                                            where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    initAd();
                                }
                            } else {
                                AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alert.setMessage(adRes.message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            MainActivity.mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When statusCode is 1, stores androidAdvertisementKey in googleAdKey on the current login
     * row. initAd runs after any successful reply, including one with another status; a failure
     * only shows the errorType alert.
     */
    void getAdvertisementKey(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdvertisementKey(Long.parseLong(
                    login_response_table.getOrgGroupId()), AUTHORIZATION_KEY, Long.parseLong(
                    login_response_table.getUserId()),
                    new Callback<GetAdvertisementKeyResponse>() {
                        @Override
                        public void success(GetAdvertisementKeyResponse adRes, Response response) {
                            if (adRes.statusCode == 1) {
                                new Update<>(Login_Response_Table.class).set(Login_Response_Table_Table.googleAdKey.eq(adRes.androidAdvertisementKey)).
                                        where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                            }
                            initAd();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            MainActivity.mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When statusCode is 1, replaces all stored vendor rows, for every user, with the server list
     * and tags each new row with the passed user's id. initAd then runs even for other statuses,
     * so the old rows are shown again. It also hides the progress dialog, and a failure only goes
     * through errorType.
     */
    void getAdVender(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAdVender(
                    Long.parseLong(login_response_table.getOrgGroupId()),
                    AUTHORIZATION_KEY,
                    Long.parseLong(login_response_table.getUserId()),
                    new Callback<GetAdVenderResponse>() {
                        @Override
                        public void success(GetAdVenderResponse adRes, Response response) {
                            methods.isProgressHide();
                            if (adRes.statusCode == 1) {
                                new Delete().from(AdVendorList_Table.class).query();
                                for (int i = 0; i < adRes.adVendorList.size(); i++) {
                                    AdVendorList_Table adVendorList_table = new AdVendorList_Table();
                                    adVendorList_table.setAdBanner(adRes.adVendorList.get(i).adBanner);
                                    adVendorList_table.setAdId(adRes.adVendorList.get(i).id);
                                    adVendorList_table.setAdUrl(adRes.adVendorList.get(i).adUrl);
                                    adVendorList_table.setCode(adRes.adVendorList.get(i).code);
                                    adVendorList_table.setIsObsolete(adRes.adVendorList.get(i).isObsolete);
                                    adVendorList_table.setOrgGroupId(adRes.adVendorList.get(i).orgGroupId);
                                    adVendorList_table.setTitle(adRes.adVendorList.get(i).title);
                                    adVendorList_table.setUserId(login_response_table.getUserId());
                                    adVendorList_table.save();
                                }
                            }
                            initAd();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            MainActivity.mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the dashboard tiles for UserID and replaces the rows of the login user who is
     * current when the reply arrives. Unique_Id joins tile id and user id, so tile 7 for user 12
     * becomes "7_12", and two accounts can store the same tile. After saving, the dashboard is
     * notified so it can reload its list.
     */
    void getDashBoardApi(Context context, String UserID) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                WebApiClient.getInstance(context).getWebApi_gson().get_DashBoard_Api(UserID, "0", new Callback<List<DashBoardResponse_Table>>() {
                    @Override
                    public void success(List<DashBoardResponse_Table> dashboardResponse_tables, Response response) {
                        try {
                            String user_id = Common_Methods.getLoginUser(mActivity).getUserId();
                            new Delete().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(user_id)).query();
                            for (int i = 0; i < dashboardResponse_tables.size(); i++) {
                                DashBoardResponse_Table dbDashBoard_model = new DashBoardResponse_Table();
                                dbDashBoard_model.setId(dashboardResponse_tables.get(i).getId());
                                dbDashBoard_model.setIsCreate(dashboardResponse_tables.get(i).getIsCreate());
                                dbDashBoard_model.setIsMore(dashboardResponse_tables.get(i).getIsMore());
                                dbDashBoard_model.setTitle(dashboardResponse_tables.get(i).getTitle());
                                dbDashBoard_model.setCurrent_UserId(user_id);
                                dbDashBoard_model.setUnique_Id(dashboardResponse_tables.get(i).getId() + "_" + user_id);
                                dbDashBoard_model.save();
                            }
                            //send BroadCast to DashBoardFragment for list to be bind
                            new Methods(MainActivity.this.getApplicationContext()).send_Loc_BroadCast("DashBoardFragment_Br_Noti_Update", MainActivity.this.getApplicationContext());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        MainActivity.mActivity.errorType(error);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true locks the drawer closed, so swipes cannot open it; false unlocks it. setTitle uses this
     * to go with its back and drawer buttons.
     */
    public void drawerdisable(boolean isDisable) {
        try {
            if (isDisable) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else if (!isDisable) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a second slide listener that moves rl_main by the drawer's visible width and brings the
     * drawer view to the front. It adds to the one installed by drawerlistener rather than
     * replacing it.
     */
    public void slideMainView() {
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // slideOffset runs from 0 when closed to 1 when open. With a 939 px drawer at 0.5,
                // the content moves 469.5 px.
                rl_main.setTranslationX(slideOffset * drawerView.getWidth());
                drawer.bringChildToFront(drawerView);
                drawer.requestLayout();
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Previous offset used by the pre-API-11 animation path in drawerlistener as each animation's
     * starting point.
     */
    private float lastTranslate = 0.0f;

    /**
     * Makes the content slide aside with the drawer instead of being covered. Each slide step
     * moves rl_main right by the navigation width times slideOffset.
     */
    @SuppressLint("NewApi")
    private void drawerlistener() {
        try {

            drawer.setDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View arg0, float slideOffset) {
                    try {
                        // With a 939 px navigation view, an offset of 0.25 moves the content
                        // 234.75 px, and a fully open drawer moves it the full 939 px.
                        float moveFactor = (navigationView.getWidth() * slideOffset);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            rl_main.setTranslationX(moveFactor);
                        } else {
                            // Zero-length animations that stay at their end position stand in for
                            // setTranslationX. Each one starts from lastTranslate, so the content
                            // moves on from where the last step left it.
                            TranslateAnimation anim = new TranslateAnimation(lastTranslate, moveFactor, 0.0f, 0.0f);
                            anim.setDuration(0);
                            anim.setFillAfter(true);
                            rl_main.startAnimation(anim);
                            lastTranslate = moveFactor;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDrawerClosed(View arg0) {

                }

                @Override
                public void onDrawerOpened(View arg0) {
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String strVari = "";

    /**
     * Back runs the same routing as the system back key, and the drawer button opens or closes the
     * left drawer. Exceptions are logged so that a click cannot crash the activity.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ib_back:
                    onBackPressed();
                    break;
                case R.id.ib_drawer:
                    if (drawer.isDrawerOpen(Gravity.LEFT)) {
                        drawer.closeDrawer(Gravity.LEFT);
                    } else {
                        drawer.openDrawer(Gravity.LEFT);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back routing. An open drawer is closed first. A payment receipt goes back to the payment
     * screen over the dashboard, and the payment screen returns to a fresh dashboard. A test asks
     * for confirmation. Top-level screens, recognised by a visible drawer button, go to the
     * dashboard, and the dashboard itself leaves. An empty stack with back showing goes to the
     * dashboard; anything else gets default back.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Looks the drawer up by id into a local that shadows the bound drawer field; both name
        // the same layout.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
            if (mFragment instanceof PaymentReceiptFragment) {

                openReceiptFragment();

            } else if (mFragment instanceof PaymentPrimaryFragment) {
                clearBackStack();
                hideReceiptDialog();
                pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
            } else if (mFragment instanceof TestFragment) {
                ((TestFragment) mFragment).getCancelConfirmation();
            } else if (ib_drawer.getVisibility() == View.VISIBLE) {

                if (mFragment instanceof DashBoardFragment)
                {
                    // Leaving from the dashboard uses default back and then sets the application's
                    // isLoginFirstTime flag to true, as onDestroy also does.
                    super.onBackPressed();
                    BravoniaApplication.isLoginFirstTime = true;
                }
                else {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                }
            } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 && ib_back.getVisibility() == View.VISIBLE) {
                clearBackStack();
                pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Sets IsFromPayment in "BravoniaPref". forceLogout clears that whole file.
     */
    void hideReceiptDialog() {
        SharedPreferences mySPrefs = this.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = mySPrefs.edit();
        // commit writes synchronously, so the flag is stored before the dashboard is pushed.
        editor.putBoolean("IsFromPayment", true);
        editor.commit();
    }

    /**
     * Rebuilds the stack as dashboard and then the payment screen, so back from the payment screen
     * takes the PaymentPrimaryFragment branch of onBackPressed.
     */
    public void openReceiptFragment() {
        clearBackStack();
        hideReceiptDialog();
        pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
        mActivity.pushFragmentDontIgnoreCurrent(
                new PaymentPrimaryFragment(), 3);
    }


    /**
     * Three default back steps that skip this class's back routing. It lands on the circular list
     * only when that list is exactly three steps down.
     */
    public void popBackToCircularListFragment() {
        for (int i = 1; i <= 3; i++) {
            super.onBackPressed();
        }
    }

    private static final String TAG = "TAG";

    /**
     * Passed as the authorization argument on every API call here that takes one.
     */
    private static final String AUTHORIZATION_KEY = "YOUR_API_AUTHORIZATION_KEY";

    /**
     * Receiver for the in-app "registrationComplete" broadcast, created by GCMReceiver.
     * isReceiverRegistered stops it being registered twice and tells onDestroy whether it needs
     * unregistering.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private boolean isReceiverRegistered;

    /**
     * Creates the registration receiver, registers it once, and checks Play services. The receiver
     * reads the "sentTokenToServer" flag from the default preferences when the broadcast arrives.
     */
    public void GCMReceiver() {

        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                SharedPreferences sharedPreferences = PreferenceManager
                        .getDefaultSharedPreferences(context);
                sharedPreferences.getBoolean("sentTokenToServer", false);
            }
        };

        registerReceiver();
        checkPlayServices();
    }

    private void registerReceiver() {
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("registrationComplete"));
            isReceiverRegistered = true;
        }
    }

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Returns true when Play services are available, and also when the check itself throws. A
     * missing but user-fixable state returns false without any prompt. An unfixable one logs,
     * finishes the activity and returns false.
     */
    public boolean checkPlayServices() {

        try {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
            if (resultCode != ConnectionResult.SUCCESS) {
                if (!apiAvailability.isUserResolvableError(resultCode)) {
                    Log.i(TAG, "This device is not supported.");
                    finish();
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns the lowercase hex SHA-1 of the package's first signing certificate, or null when the
     * package is unknown or reports no signatures.
     */
    public static String getSignature(PackageManager pm, String packageName) {
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo == null
                    || packageInfo.signatures == null
                    || packageInfo.signatures.length == 0
                    || packageInfo.signatures[0] == null) {
                return null;
            }
            return signatureDigest(packageInfo.signatures[0]);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * SHA-1 gives 20 bytes, so the result is always 40 lowercase hex characters. null is returned
     * only if the platform has no SHA1 digest.
     */
    private static String signatureDigest(Signature sig) {
        byte[] signature = sig.toByteArray();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] digest = md.digest(signature);
            return BaseEncoding.base16().lowerCase().encode(digest);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }


    /**
     * Marks the activity as foreground and, when a rotation exists, posts the banner runnable
     * again with a full 30-second delay, since onPause removed any pending run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isInForeGroundActivity = true;
        if (bannerHandler != null && bannerRunnable != null)
            bannerHandler.postDelayed(bannerRunnable, 30000L);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInForeGroundActivity = false;

        if (bannerHandler != null && bannerRunnable != null)
            bannerHandler.removeCallbacks(bannerRunnable);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            SmartLocation.with(MainActivity.this).location().start(MainActivity.this);
        }
    };


    @Override
    protected void onDestroy() {
        // Clears the foreground flag, resets the application's first-login flag, removes both
        // receivers, and stops location and geocoding. The local receiver is removed only when
        // GCMReceiver registered it.
        super.onDestroy();
        isInForeGroundActivity = false;
        BravoniaApplication.isLoginFirstTime = true;
        unregisterReceiver(MainActivity_br_Noti_alert);
        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
            isReceiverRegistered = false;
        }
        SmartLocation.with(this).location().stop();
        SmartLocation.with(this).geocoding().stop();
    }


    /**
     * Copies the app database to the public Downloads folder under the user id followed directly
     * by the date in dd-MM-yyyy form and ".db". Nothing is copied when the database file is
     * absent, and IO failures are only logged.
     */
    public void copyAppDbToDownloadFolder() {
        try {
            userBean = Common_Methods.getLoginUser(this);
            String dateStamp = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
            File backupDB = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), userBean.getUserId() + dateStamp + ".db");
            // The source path is built under /data/data from the package name and the fixed
            // database file name.
            File currentDB = new File("/data/data/" + getApplicationContext().getPackageName() +
                    "/databases/BRAVONIA_DB.db");

            if (currentDB.exists()) {
                try (FileInputStream src = new FileInputStream(currentDB);
                     FileOutputStream dst = new FileOutputStream(backupDB)) {
                    // A single channel transfer copies the whole file at once, and
                    // try-with-resources closes both streams even when the copy fails.
                    dst.getChannel().transferFrom(src.getChannel(), 0, src.getChannel().size());
                }
                Log.i("Database successfully", " copied to download folder");
            }
        } catch (IOException e) {
            Log.d("Copying Database", "fail, reason:", e);
        }
    }

    /**
     * Background check for a newer store build. doInBackground loads the store page for this
     * package, takes the text of the eighth element matching a fixed CSS selector as the published
     * version, and returns null on any error. onPostExecute compares that value with
     * currentVersion on the main thread.
     */
    private class GetVersionCode extends AsyncTask<Void, String, String> {

        @Override
        protected String doInBackground(Void... voids) {

            String newVersion = null;
            try {
                Document document = Jsoup.connect(getString(R.string.store_page_url) + getPackageName() + "&hl=it")

                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                // If the page has fewer than eight matches, get(7) throws, the catch returns null,
                // and no dialog appears.
                newVersion = document.select(".hAyfc .htlgb").get(7).ownText();
                return newVersion;
            } catch (Exception e) {
                return newVersion;
            }
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            // Null or empty means the lookup failed, and nothing is shown. A version part that
            // cannot be parsed is treated as equal.
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                int versionCompare;
                try {
                    versionCompare = compareVersionNames(currentVersion, onlineVersion);
                } catch (NumberFormatException e) {
                    versionCompare = 0;
                }
                // Only -1, installed older than the store, shows the dialog. Installed "2.1"
                // against store "2.10" compares 1 < 10 and prompts. The dialog cannot be
                // cancelled, so the user must press Update to close it.
                if (versionCompare == -1) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MainActivity.this);

                    builder.setCancelable(false);
                    builder.setMessage("A new version of this Application is available. Please update to the latest version.");
                    builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String appPackageName = getPackageName();
                            try {
                                // Tries the store app's market link first and falls back to the
                                // web store page when no activity handles that link.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                        }
                    });

                    android.app.AlertDialog alert = builder.create();
                    alert.show();

                }
            }
            Log.d("update", "Current version " + currentVersion + "playstore version " + onlineVersion);
        }
    }
}
