/*
 * Helpers for the app's main activity, backed by DBFlow tables and Android graphics and dialog
 * APIs: choosing the API host URL, tracking which stored login is current, finding the highest
 * stored id of each content type for that login, decoding Base64 images, formatting dates and
 * showing alert dialogs. The login state lives in Login_Response_Table through the IsCurrentUser
 * and IsLogout flags. getLogOut rewrites those flags, and getLoginUser reads them. Most getLast*Id
 * methods call getLoginUser and turn any failure, including no current login, into the string "0".
 * The org group id from getCurrentUser_OrgGrpId_without_Login or get_Current_LoginUser_orgGrpId
 * can be passed to getHostUrl, which falls back to WebApiClient.BASE_URL whenever the stored value
 * is missing or empty.
 */
package com.bravonia.marketing.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.ActivityResponse;
import com.bravonia.marketing.response.ActivityResponse_Table;
import com.bravonia.marketing.response.AssignmentList_Table;
import com.bravonia.marketing.response.AssignmentList_Table_Table;
import com.bravonia.marketing.response.BlogList;
import com.bravonia.marketing.response.BlogList_Table;
import com.bravonia.marketing.response.CircularData_Table;
import com.bravonia.marketing.response.CircularData_Table_Table;
import com.bravonia.marketing.response.GalleryData_Table;
import com.bravonia.marketing.response.GalleryData_Table_Table;
import com.bravonia.marketing.response.Get_Host_URL_Response_Table;
import com.bravonia.marketing.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table_Table;
import com.bravonia.marketing.response.NewsList;
import com.bravonia.marketing.response.NewsList_Table;
import com.bravonia.marketing.response.PollList;
import com.bravonia.marketing.response.PollList_Table;
import com.bravonia.marketing.response.QueryCommentRemarkList_Table;
import com.bravonia.marketing.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.marketing.response.ResultSheets;
import com.bravonia.marketing.response.ResultSheets_Table;
import com.bravonia.marketing.response.Results;
import com.bravonia.marketing.response.Results_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Mixes static helpers with instance helpers; the instance methods need an object built with the
 * activity, though most of them only query the database or compute values.
 */
public class Common_Methods {
    /**
     * Activity used only by showAlertDialogWebView to create its views, so that method needs this
     * field to be non-null.
     */
    MainActivity mainActivity;

    public Common_Methods(MainActivity mainActivity) {
        this.mainActivity = mainActivity;

    }

    /*--------------------  save Host URL----------------- */
    public static void saveHostUrl(MainActivity mainActivity, String APIHostURL) {
        // Stores the given host URL under MyPreferences.HOST_URL for the activity.
        MyPreferences.setPref(mainActivity, MyPreferences.HOST_URL, APIHostURL);
    }

    /**
     * Writes the same preference key as saveHostUrl, so whichever of the two runs last decides the
     * stored URL.
     */
    public static void saveHostUrl1(MainActivity mainActivity, String APIHostURL) {
        MyPreferences.setPref(mainActivity, MyPreferences.HOST_URL, APIHostURL);
    }

    /**
     * On API level 21 (Lollipop) and above it returns vlolipop512_3; on older devices it returns
     * bravonia_icon.
     */
    public static int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.vlolipop512_3 : R.drawable.bravonia_icon;
    }

    /**
     * Looks up the host URL row for the given org group and returns its Apihosturl. It falls back
     * to WebApiClient.BASE_URL when there is no row, the stored URL is empty, or the lookup
     * throws.
     */
    public static String getHostUrl(Context context, String Current_users_OrgGroupId) {
        String APIHOSTURL = "";

        try {
            // A null or empty org group id takes the else branch, which reads a row without any
            // filter.
            if (Current_users_OrgGroupId != null && Current_users_OrgGroupId.toString().length() > 0) {
                Get_Host_URL_Response_Table get_host_url_response_table = new Select()
                        .from(Get_Host_URL_Response_Table.class)
                        .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(Current_users_OrgGroupId))
                        .querySingle();

                if (get_host_url_response_table == null) {
                    APIHOSTURL = WebApiClient.BASE_URL;
                } else {
                    // A null Apihosturl makes toString throw a NullPointerException; the catch
                    // below turns that into the base URL as well.
                    if (get_host_url_response_table.getApihosturl().toString().length() == 0) {
                        APIHOSTURL = WebApiClient.BASE_URL;
                    } else {
                        APIHOSTURL = get_host_url_response_table.getApihosturl();
                    }
                }

            } else {
                // With no org group to match, querySingle returns whichever row the database
                // yields first, so with several stored hosts the result depends on table order.
                Get_Host_URL_Response_Table get_host_url_response_table = new Select()
                        .from(Get_Host_URL_Response_Table.class)
                        .querySingle();

                if (get_host_url_response_table == null) {
                    APIHOSTURL = WebApiClient.BASE_URL;
                } else {
                    if (get_host_url_response_table.getApihosturl().toString().length() == 0) {
                        APIHOSTURL = WebApiClient.BASE_URL;
                    } else {
                        APIHOSTURL = get_host_url_response_table.getApihosturl();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any database or conversion failure still yields a usable URL instead of propagating.
            APIHOSTURL = WebApiClient.BASE_URL;
        }

        return APIHOSTURL;
    }

    /**
     * Walks every network interface and returns the first non-loopback address of the requested
     * family. It returns "" when none matches or when enumeration throws.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        // Only IPv6 text forms contain a colon, so an address without one is
                        // treated as IPv4.
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                // Strips the zone suffix and upper-cases the rest; for example
                                // "fe80::1%wlan0" becomes "FE80::1".
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        // Reached when no interface has a matching address or an exception was swallowed above.
        return "";
    }

    /**
     * Returns a newly constructed UserProfileResponse_Table without reading the database, so its
     * fields are whatever the class initialises them to.
     */
    public static UserProfileResponse_Table getLoginUserProfile(Context context) {

        UserProfileResponse_Table userProfileResponse;
        try {
            userProfileResponse = new UserProfileResponse_Table();

            if (userProfileResponse != null) {
                return userProfileResponse;
            } else {
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the OrgGroupId of the host URL row flagged IsCurrentUser. It returns "" when no row is
     * flagged or the query throws, and getHostUrl then takes its unfiltered branch.
     */
    public static String getCurrentUser_OrgGrpId_without_Login(Context context) {
        String Current_OrgGroupId = "";
        try {
            Get_Host_URL_Response_Table userProfileResponse = new Select().from(Get_Host_URL_Response_Table.class)
                    .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(true))
                    .querySingle();

            if (userProfileResponse != null) {
                Current_OrgGroupId = userProfileResponse.getOrgGroupId();
            }

            return Current_OrgGroupId;


        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same lookup against Login_Response_Table; an absent row or a null or empty OrgGroupId all
     * give "".
     */
    public static String get_Current_LoginUser_orgGrpId(Context context) {
        String Current_OrgGroupId = "";
        try {
            Login_Response_Table userProfileResponse = new Select().from(Login_Response_Table.class)
                    .where(Login_Response_Table_Table.IsCurrentUser.eq(true))
                    .querySingle();

            if (userProfileResponse != null) {
                // The null check runs before toString, so a missing org group id leaves the
                // default "" rather than throwing.
                if (userProfileResponse.getOrgGroupId() != null && userProfileResponse.getOrgGroupId().toString().length() > 0) {
                    Current_OrgGroupId = userProfileResponse.getOrgGroupId();
                }

            }

            return Current_OrgGroupId;


        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the login row that is both current and not logged out, or null. Most getLast*Id
     * methods call this and dereference the result, so a null here makes them return "0" through
     * their catch blocks.
     */
    public static Login_Response_Table getLoginUser(Context context) {

        Login_Response_Table userProfileResponse;
        try {
            userProfileResponse = new Select().from(Login_Response_Table.class)
                    .where(Login_Response_Table_Table.IsCurrentUser.eq(true))
                    .and(Login_Response_Table_Table.IsLogout.eq(false))
                    .querySingle();

            if (userProfileResponse != null) {
                return userProfileResponse;
            } else {
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lists the other accounts that are still logged in but not current. The list can be empty,
     * and it is null only when the query throws.
     */
    public static List<Login_Response_Table> getAllLoginUser(Context context) {

        try {
            List<Login_Response_Table> comment_list_top_api = new Select().from(Login_Response_Table.class)
                    .where(Login_Response_Table_Table.IsCurrentUser.eq(false))
                    .and(Login_Response_Table_Table.IsLogout.eq(false))
                    .queryList();
            if (comment_list_top_api != null) {
                return comment_list_top_api;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Switches accounts: the current login is marked logged out, then any remaining logged-in row
     * becomes current. When none remains, no row is current and getLoginUser returns null.
     */
    public static void getLogOut(Context context) {
        try {
            // The current row must be saved as logged out before the next query runs; otherwise
            // that query could pick the same row and mark it current again.
            Login_Response_Table loginUserProfile = getLoginUser(context);
            if (loginUserProfile != null) {
                loginUserProfile.setCurrentUser(false);
                loginUserProfile.setLogout(true);
                loginUserProfile.save();
                System.out.println("LOGOUT==1==" + loginUserProfile.getUserId());
            }

            // make the next still logged-in user the current one
            Login_Response_Table comment_list_top_api = new Select().from(Login_Response_Table.class)
                    .where(Login_Response_Table_Table.IsLogout.eq(false))
                    .querySingle();
            // querySingle takes the first matching row, so with several logged-in accounts the
            // next current account follows database order, not any explicit ranking.
            if (comment_list_top_api != null) {
                comment_list_top_api.setCurrentUser(true);
                comment_list_top_api.save();
                System.out.println("LOGOUT==2==" + comment_list_top_api.getUserId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Day of the month for the current time, from 1 to 31.
     */
    public static int getCurrentDay() {
        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    /**
     * Moves a calendar from today to the given zero-based month and year and compares day numbers.
     * In a lenient calendar, a day that doesn't exist in that month rolls over; for example, today
     * = 31 and month = 3 (April) gives April 31, which becomes May 1, so days = 1 < 31 and the
     * method returns 1. Otherwise it returns today's day.
     */
    public static int getCurrentDay(int month, int year) {
        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.YEAR, year);

        int days = cal.get(Calendar.DAY_OF_MONTH);
        return (days < day) ? 1 : day;
    }

    /**
     * Today's date as two-digit day, two-digit month and four-digit year, separated by slashes, in
     * the default time zone.
     */
    public String getDateString() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        java.util.Date date = new java.util.Date();
        return sdf.format(date);
    }

    /**
     * Returns the largest ActivityId stored for the current login as a string, or "0" when there
     * are none or anything throws.
     */
    public String getLastActivityId(Context context) {
        String ac_id = "0";
        try {

            // Calls getLoginUser inline, so when nobody is logged in the NullPointerException
            // lands in the catch and the result is "0".
            List<ActivityResponse> activityResponses = new Select().from(ActivityResponse.class)
                    .where(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(context).getUserId()))
                    .queryList();
            if (activityResponses != null) {
                // Sorts descending by numeric value rather than by text, so ids "9" and "10" put
                // "10" first. A non-numeric id throws NumberFormatException, which makes the
                // method return "0".
                Collections.sort(activityResponses, new Comparator<ActivityResponse>() {
                    public int compare(ActivityResponse s1, ActivityResponse s2) {
                        return Long.valueOf(s2.getActivityId()).compareTo(Long.valueOf(s1.getActivityId()));
                    }
                });
                // After the descending sort, the first element holds the highest id; an empty list
                // keeps the default "0".
                if (activityResponses.size() > 0) {
                    ac_id = activityResponses.get(0).getActivityId();
                }
            }

            return ac_id;
        } catch (Exception e) {
            e.printStackTrace();
            ac_id = "0";
            return ac_id;
        }

    }

    /**
     * Always returns "0" and reads nothing.
     */
    public String getLastAssignTaskId(Context context) {
        return "0";
    }

    /**
     * The database already orders rows by AssignmentId descending. The Java sort then reorders
     * them by numeric value, which decides the result when the column holds text, and the first
     * element's id is returned.
     */
    public String getLastAssignmentId(Context context) {
        String ac_id = "0";
        try {

            List<AssignmentList_Table> activityResponses = new Select().from(AssignmentList_Table.class)
                    .where(AssignmentList_Table_Table.UserId.eq(Common_Methods.getLoginUser(context).getUserId()))
                    .orderBy(AssignmentList_Table_Table.AssignmentId, false).queryList();
            if (activityResponses != null) {
                if (activityResponses.size() > 0) {
                    // Each id must parse as a long; one bad value makes the whole method return
                    // "0".
                    Collections.sort(activityResponses, new Comparator<AssignmentList_Table>() {
                        public int compare(AssignmentList_Table s1, AssignmentList_Table s2) {
                            return Long.valueOf(s2.getAssignmentId()).compareTo(Long.valueOf(s1.getAssignmentId()));
                        }
                    });
                    ac_id = activityResponses.get(0).getAssignmentId();
                }
            }

            return ac_id;
        } catch (Exception e) {
            e.printStackTrace();
            ac_id = "0";
            return ac_id;
        }

    }

    /**
     * Same pattern for circulars: filter by the current user id, sort by numeric CircularId
     * descending, and return the top id or "0".
     */
    public String getLastCircularId(Context context) {
        String ac_id = "0";
        try {

            List<CircularData_Table> activityResponses = new Select().from(CircularData_Table.class)
                    .where(CircularData_Table_Table.UserId.eq(Common_Methods.getLoginUser(context).getUserId()))
                    .orderBy(CircularData_Table_Table.CircularId, false).queryList();
            if (activityResponses != null) {
                if (activityResponses.size() > 0) {
                    Collections.sort(activityResponses, new Comparator<CircularData_Table>() {
                        public int compare(CircularData_Table s1, CircularData_Table s2) {
                            return Long.valueOf(s2.getCircularId()).compareTo(Long.valueOf(s1.getCircularId()));
                        }
                    });
                    // Concatenating with "" turns the id into a string whatever type getCircularId
                    // returns.
                    ac_id = "" + activityResponses.get(0).getCircularId();
                }
            }

            return ac_id;
        } catch (Exception e) {
            e.printStackTrace();
            ac_id = "0";
            return ac_id;
        }

    }

    /**
     * Unlike the other getLast*Id methods, this one relies only on the database ordering by
     * QueryCommentId descending, with no numeric re-sort in Java.
     */
    public String getLastCommentId(Context context) {
        String ac_id = "0";
        try {
            // Fetched up front, so a missing login fails here and returns "0" before any query
            // runs.
            String userId = getLoginUser(context).getUserId();

            List<QueryCommentRemarkList_Table> commentRemarkListTables = new Select().from(QueryCommentRemarkList_Table.class)
                    .where(QueryCommentRemarkList_Table_Table.Login_UserId.eq(userId))
                    .orderBy(QueryCommentRemarkList_Table_Table.QueryCommentId, false).queryList();
            if (commentRemarkListTables != null) {
                if (commentRemarkListTables.size() > 0) {

                    // Takes the first row of the descending query as the latest comment id.
                    ac_id = "" + commentRemarkListTables.get(0).getQueryCommentId();
                }
            }

            return ac_id;
        } catch (Exception e) {
            e.printStackTrace();
            ac_id = "0";
            return ac_id;
        }

    }

    /**
     * Always returns "0" and reads nothing.
     */
    public String getLastQueryId(Context context) {
        return "0";
    }

    /**
     * Always returns "0" and reads nothing.
     */
    public String getLastBehaviourId(Context context) {
        return "0";
    }

    /**
     * Filters blogs by the current login's OrgGroupBatchId and OrgId rather than by user id, and
     * returns the numerically highest BlogId or "0".
     */
    public String getLastBlogId(Context context) {
        String ac_id = "0";
        try {

            // Only the BlogId column is selected, so the returned BlogList objects carry just that
            // field, which is all the comparator reads. getLoginUser runs once per condition.
            List<BlogList> activityResponses = SQLite.select(BlogList_Table.BlogId).from(BlogList.class)
                    .where(BlogList_Table.OrgGroupBatchId.eq(Common_Methods.getLoginUser(context).getOrgGroupBatchId()))
                    .and(BlogList_Table.OrgId.eq(Common_Methods.getLoginUser(context).getOrgId()))
                    .queryList();
            if (activityResponses != null) {

                Collections.sort(activityResponses, new Comparator<BlogList>() {
                    public int compare(BlogList s1, BlogList s2) {
                        return Long.valueOf(s2.getBlogId()).compareTo(Long.valueOf(s1.getBlogId()));
                    }
                });
                if (activityResponses.size() > 0) {

                    ac_id = "" + activityResponses.get(0).getBlogId();
                }
            }

            return ac_id;
        } catch (Exception e) {
            e.printStackTrace();
            ac_id = "0";
            return ac_id;
        }

    }

    /**
     * Filters news by the current login's batch, org and user id together, selects only NewsId,
     * and returns the numerically highest value or "0".
     */
    public String getLastNewsId(Context context) {
        String ac_id = "0";
        try {

            List<NewsList> activityResponses = SQLite.select(NewsList_Table.NewsId).from(NewsList.class)
                    .where(NewsList_Table.OrgGroupBatchId.eq(Common_Methods.getLoginUser(context).getOrgGroupBatchId()))
                    .and(NewsList_Table.OrgId.eq(Common_Methods.getLoginUser(context).getOrgId()))
                    .and(NewsList_Table.UserId.eq(Common_Methods.getLoginUser(context).getUserId()))
                    .queryList();
            if (activityResponses != null) {
                Collections.sort(activityResponses, new Comparator<NewsList>() {
                    public int compare(NewsList s1, NewsList s2) {
                        return Long.valueOf(s2.getNewsId()).compareTo(Long.valueOf(s1.getNewsId()));
                    }
                });
                if (activityResponses.size() > 0) {
                    ac_id = "" + activityResponses.get(0).getNewsId();
                }
            }

            return ac_id;
        } catch (Exception e) {
            e.printStackTrace();
            ac_id = "0";
            return ac_id;
        }

    }

    /**
     * The rows arrive ordered by Id descending and are re-sorted numerically in Java; the top Id,
     * or "0", is returned.
     */
    public String getLastGalleryId(Context context) {
        String ac_id = "0";
        try {

            List<GalleryData_Table> galleryData_tables = new Select().from(GalleryData_Table.class)
                    .where(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(context).getUserId()))
                    .orderBy(GalleryData_Table_Table.Id, false).queryList();
            if (galleryData_tables != null) {
                if (galleryData_tables.size() > 0) {
                    Collections.sort(galleryData_tables, new Comparator<GalleryData_Table>() {
                        public int compare(GalleryData_Table s1, GalleryData_Table s2) {
                            return Long.valueOf(s2.getId()).compareTo(Long.valueOf(s1.getId()));
                        }
                    });
                    // The list is already known to be non-empty here, so this check always passes.
                    if (galleryData_tables.size() > 0) {
                        ac_id = "" + galleryData_tables.get(0).getId();
                    }
                }
            }

            return ac_id;
        } catch (Exception e) {
            e.printStackTrace();
            ac_id = "0";
            return ac_id;
        }

    }

    /**
     * Fetches every poll for the current user without database ordering and relies only on the
     * numeric sort by PollId.
     */
    public String getLastPollId(Context context) {
        String ac_id = "0";
        try {

            List<PollList> galleryData_tables = new Select().from(PollList.class)
                    .where(PollList_Table.UserId.eq(Common_Methods.getLoginUser(context).getUserId()))
                    .queryList();
            if (galleryData_tables != null) {

                Collections.sort(galleryData_tables, new Comparator<PollList>() {
                    public int compare(PollList s1, PollList s2) {
                        return Long.valueOf(s2.getPollId()).compareTo(Long.valueOf(s1.getPollId()));
                    }
                });
                if (galleryData_tables.size() > 0) {
                    ac_id = "" + galleryData_tables.get(0).getPollId();
                }
            }

            return ac_id;
        } catch (Exception e) {
            e.printStackTrace();
            ac_id = "0";
            return ac_id;
        }

    }

    /**
     * The query orders by idVal, but the Java sort then reorders by ResultId, so the returned
     * value is the highest ResultId whatever idVal holds.
     */
    public String getLastResultId(Context context) {
        String ac_id = "0";
        try {

            List<Results> results = new Select().from(Results.class)
                    .where(Results_Table.UserId.eq(Common_Methods.getLoginUser(context).getUserId()))
                    .orderBy(Results_Table.idVal, false).queryList();
            if (results != null) {
                Collections.sort(results, new Comparator<Results>() {
                    public int compare(Results s1, Results s2) {
                        return Long.valueOf(s2.getResultId()).compareTo(Long.valueOf(s1.getResultId()));
                    }
                });
                if (results.size() > 0) {
                    ac_id = "" + results.get(0).getResultId();
                }
            }

            return ac_id;
        } catch (Exception e) {
            e.printStackTrace();
            ac_id = "0";
            return ac_id;
        }

    }

    /**
     * Same approach for result sheets: ordered by idVal in the query, then re-sorted by numeric
     * getId descending, and the top id or "0" is returned.
     */
    public String getLastResultSheetId(Context context) {
        String ac_id = "0";
        try {

            List<ResultSheets> results = new Select().from(ResultSheets.class)
                    .where(ResultSheets_Table.UserId.eq(Common_Methods.getLoginUser(context).getUserId()))
                    .orderBy(ResultSheets_Table.idVal, false).queryList();
            if (results != null) {
                Collections.sort(results, new Comparator<ResultSheets>() {
                    public int compare(ResultSheets s1, ResultSheets s2) {
                        return Long.valueOf(s2.getId()).compareTo(Long.valueOf(s1.getId()));
                    }
                });
                if (results.size() > 0) {
                    ac_id = "" + results.get(0).getId();
                }
            }

            return ac_id;
        } catch (Exception e) {
            e.printStackTrace();
            ac_id = "0";
            return ac_id;
        }

    }

    /**
     * Decodes Base64 text into a Bitmap. It returns null when the text isn't valid Base64 (the
     * IllegalArgumentException is caught) or when the bytes aren't an image format BitmapFactory
     * can read.
     */
    public Bitmap StringToBitMap(String encodedString) {
        Bitmap b = null;
        try {
            // Base64.DEFAULT accepts line breaks and padding in the input.
            byte[] imageAsBytes = Base64.decode(encodedString, Base64.DEFAULT);
            b = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            if (b != null) {

                return b;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Same decoding as StringToBitMap, then passes the bitmap through getCroppedBitmap to clip it
     * to a circle.
     */
    public Bitmap StringToBitMapRound(String encodedString) {
        try {
            byte[] imageAsBytes = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap b = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            if (b != null) {
                return getCroppedBitmap(b);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Returns a new ARGB_8888 copy of the bitmap in which only pixels inside a centred circle stay
     * visible; the input bitmap isn't changed.
     */
    public Bitmap getCroppedBitmap(Bitmap bmp) {
        try {
            Bitmap output = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            // Only this colour's full alpha matters: it marks the circle as the mask, and its RGB
            // values don't appear in the output.
            final int color = 0xff424242;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            // The radius is half the width, so only square inputs give an exact circle; for a
            // 200x100 bitmap the circle has centre (100,50) and radius 100, and the image height
            // cuts off its top and bottom.
            canvas.drawCircle(bmp.getWidth() / 2, bmp.getHeight() / 2, bmp.getWidth() / 2, paint);
            // SRC_IN keeps source pixels only where the circle already painted opaque pixels, so
            // the bitmap drawn next shows through the circle and stays transparent elsewhere.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bmp, rect, rect, paint);
            return output;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps a month name to its 1-based number by a case-insensitive three-letter prefix.
     * "September" and "sept" both give "9", anything unrecognised gives "0", and a null argument
     * throws NullPointerException.
     */
    public String getMonth(String month) {
        if (month.toLowerCase().startsWith("jan"))
            return "1";
        else if (month.toLowerCase().startsWith("feb"))
            return "2";
        else if (month.toLowerCase().startsWith("mar"))
            return "3";
        else if (month.toLowerCase().startsWith("apr"))
            return "4";
        else if (month.toLowerCase().startsWith("may"))
            return "5";
        else if (month.toLowerCase().startsWith("jun"))
            return "6";
        else if (month.toLowerCase().startsWith("jul"))
            return "7";
        else if (month.toLowerCase().startsWith("aug"))
            return "8";
        else if (month.toLowerCase().startsWith("sep"))
            return "9";
        else if (month.toLowerCase().startsWith("oct"))
            return "10";
        else if (month.toLowerCase().startsWith("nov"))
            return "11";
        else if (month.toLowerCase().startsWith("dec"))
            return "12";
        else
            return "0";
    }

    /**
     * Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
     */
    public int getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.MONTH) + 1;
    }

    public int getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    /**
     * Same dd/MM/yyyy text as getDateString, also printed to standard output.
     */
    public String getCurrentDate() {



        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        String FormattedDate = sdf.format(calendar.getTime());
        System.out.println("FormattedDate" + FormattedDate);
        return FormattedDate;
    }

    /**
     * Shows a non-cancelable message dialog on the UI thread with a single OK button that only
     * dismisses it. The title is set only when it passes Methods.isValidString.
     */
    public void showAlertDialog_GCM(final MainActivity activity, final String title,
                                    final String text_positive, final String text_negative, final String alert_message) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    // Setting Dialog Title
                    if (title != null && Methods.isValidString(title)) {
                        alertDialog.setTitle(title);
                    }

                    alertDialog.setCancelable(false);
                    // Setting Dialog Message
                    alertDialog.setMessage(alert_message)
                            .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();
                                }
                            }).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Today's date in dd/MM/yyyy, the format getDatefromString parses back.
     */
    public String getCurrentDate_for_behaviour() {

        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = df.format(c.getTime());

        return formattedDate;
    }

    /**
     * Parses dd/MM/yyyy text into a Date at midnight local time. It returns null on a
     * ParseException, which printDifference then turns into 999999.
     */
    public Date getDatefromString(String date_value) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            date = sdf.parse(date_value);
            System.out.println(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns the whole days from startDate to endDate, or 999999 when either is null.
     */
    public long printDifference(Date startDate, Date endDate) {
        if (startDate != null && endDate != null) {
            //milliseconds
            long different = endDate.getTime() - startDate.getTime();

            System.out.println("startDate : " + startDate);
            System.out.println("endDate : " + endDate);
            System.out.println("different : " + different);

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // Integer division drops partial days: 36 hours gives 1, and an end before the start
            // gives zero or a negative count.
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            return elapsedDays;

        } else {
            // Sentinel that callers can recognise as "no comparable dates", for example after
            // getDatefromString failed.
            return 999999;
        }

    }

    /**
     * Two-button confirmation dialog built and shown on the UI thread; the caller's listeners
     * handle both buttons, and the dialog can't be dismissed by back or outside taps.
     */
    public void showAlertDialog(final MainActivity activity, final String title,
                                final String text_positive, final String text_negative, final String alert_message,
                                final DialogInterface.OnClickListener dialog_on_positive, final DialogInterface.OnClickListener dialog_on_negative) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    // Setting Dialog Title
                    if (title != null && Methods.isValidString(title)) {
                        alertDialog.setTitle(title);
                    }

                    // With cancel disabled, the dialog closes only through the buttons, so the
                    // caller's listeners always run or are skipped by the dialog's default
                    // dismissal.
                    alertDialog.setCancelable(false);
                    // Setting Dialog Message
                    alertDialog.setMessage(alert_message)
                            .setPositiveButton(text_positive, dialog_on_positive)
                            .setNegativeButton(text_negative, dialog_on_negative).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like showAlertDialog, but it puts the message in a scrollable TextView with clickable links
     * instead of the dialog's plain message area.
     */
    public void showAlertDialogWebView(final MainActivity activity, final String title,
                                       final String text_positive, final String text_negative, final String alert_message,
                                       final DialogInterface.OnClickListener dialog_on_positive, final DialogInterface.OnClickListener dialog_on_negative) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    // Setting Dialog Title
                    if (title != null && Methods.isValidString(title)) {
                        alertDialog.setTitle(title);
                    }


                    // The views are created with the mainActivity field, not the activity
                    // argument, so the instance must have been built with a non-null activity.
                    ScrollView scrollView = new ScrollView(mainActivity);
                    scrollView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

                    LinearLayout layout = new LinearLayout(mainActivity);
                    layout.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    layout.setPadding(20, 20, 20, 20);

                    final TextView webView = new TextView(mainActivity);

                    webView.setText(alert_message);
                    webView.setTextSize(16);
                    // Linkify turns web URLs, email addresses, phone numbers and map addresses in
                    // the message into clickable spans.
                    Linkify.addLinks(webView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);

                    layout.addView(webView);
                    scrollView.addView(layout);

                    // The scroll view is passed to setView, so long messages scroll inside the
                    // dialog instead of growing it beyond the screen.
                    alertDialog.setCancelable(false);
                    // Setting Dialog Message
                    alertDialog.setView(scrollView)
                            .setPositiveButton(text_positive, dialog_on_positive)
                            .setNegativeButton(text_negative, dialog_on_negative).show();


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes at most one trailing occurrence of rmChar; for example "a,b,," becomes "a,b,". Null
     * or empty input is returned unchanged.
     */
    public String lastCharacterRemoveMethod(String str, Character rmChar) {
        // Comparing char with Character unboxes rmChar, so a null rmChar throws
        // NullPointerException, but only when str is non-empty.
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == rmChar) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }


}
