/*
 * Supplies shared helpers for the app's fragments: lifecycle setup of the hosting activity and
 * helper objects, date and time formatting, date and time picker dialogs that write into edit
 * texts, batch date-range checks, image path resolution, file download or viewing, permission
 * lookup and server activity logging. onCreate takes the activity from MainActivity.getInstance()
 * and builds methods and common_methods, and onViewCreated and onResume rebuild them if mActivity
 * is still null. Nearly every helper reads mActivity, methods or common_methods, so they can only
 * be called once the fragment has passed onCreate. Subclasses call these helpers and read the
 * shared public fields directly.
 */
package com.bravonia.marketing.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.DownloadFile;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.Utils.SimpleDividerItemDecoration;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Batch_List_Response;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.activityLog.GetActivityLogResponse;
import com.bravonia.marketing.response.appPermission.AppPermission_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class BaseFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The dd/MM/yyyy format is the display form used by the pickers, the range checks and the
     * relative-date helpers, so every date string they read or write must follow it.
     */
    public static final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Parses the date part of batch start and end values after the text from "T" onward has been
     * cut off.
     */
    public static final SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the 12-hour text that openTimePicker writes into a field and parses back when the
     * dialog is opened again.
     */
    public final SimpleDateFormat HH_COLON_MM_COLON_AMPM = new SimpleDateFormat("hh:mm a");
    public final SimpleDateFormat HH_COLON_MM_SS = new SimpleDateFormat("hh:mm:ss");
    public final SimpleDateFormat SDF_MMM_SPACE_DD_COMA_YYYY = new SimpleDateFormat("MMM dd, yyyy");
    /**
     * Set from MainActivity.getInstance() in onCreate, and set again in onViewCreated or onResume
     * if it is still null.
     */
    public MainActivity mActivity;
    public Methods methods;
    private static final int PERMISSION_REQUEST_CODE = 1;




    public Common_Methods common_methods = null;
    /**
     * Remains null until initializePermissionObj runs, and is null again when that query finds no
     * matching row.
     */
    public AppPermission_Table permissionBean;

    /**
     * Reports only the largest nonzero unit, using 30-day months. A gap of 45 days gives 1 Month
     * and 15 days, so the result is "1 Month". A gap of 25 hours gives "1 Day". A gap under one
     * minute, or an end before the start, leaves every unit at zero or below and gives "Just Now".
     */
    public  static String getTimelapse(Date startDate, Date endDate) {
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : "+ endDate);
        System.out.println("different : " + different);

        long monthsInMilli = 1000L * 60 * 60 * 24 * 30;
        long daysInMilli = 1000 * 60 * 60 * 24;  //86400000
        long hoursInMilli = 1000 * 60 * 60;  //3600000
        long minutesInMilli = 1000 * 60;  //60000
        long secondsInMilli = 1000;  //1000

        // Each division takes whole units and the remainder moves on to the next smaller unit, so
        // later units never count time already counted in a larger one.
        long elapsedmonths = different / monthsInMilli;
        different = different % monthsInMilli;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        if(elapsedmonths > 0)
            return elapsedmonths==1?elapsedmonths+" Month":elapsedmonths+ " Months";
        else if(elapsedDays > 0)
            return elapsedDays==1?elapsedDays+" Day":elapsedDays+ " Days";
        else if(elapsedHours > 0)
            return elapsedHours==1?elapsedHours+" Hour":elapsedHours+ " Hours";
        else if(elapsedMinutes > 0)
            return elapsedMinutes==1?elapsedMinutes+" Minute":elapsedMinutes+ " Minutes";
        else
            return "Just Now";
    }

    public BaseFragment() {
    }

    /**
     * Clears the soft keyboard from the focused view. Any exception is swallowed, including the
     * one raised when getActivity() returns null because the fragment is detached.
     */
    public void hideKeyboard() {
        try
        {
            // Check if no view has focus:
            View view = getActivity().getCurrentFocus();
            if (view != null)
            {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE, which is the permission requestPermission asks for.
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mActivity, WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }


    public String getCurrentDateForDashboard()
    {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateAsText = dateFormat.format(date);
        return dateAsText;
    }


    /**
     * Numbers from 10,000,000 up are divided by 10,000,000 and given the "Cr" suffix with two
     * decimals, so 12,345,678 becomes "1.23Cr". Numbers from 100,000 up are divided by 100,000 and
     * given "L", so 250,000 becomes "2.50L". Smaller values are returned as plain digits, for
     * example "99999".
     */
    public String numDifferentiation(long value) {
        String suffix = "";
        double number = value;
        if (value >=10000000) {
            suffix = "Cr";
            number = Double.parseDouble(String.valueOf(value / 10000000.0));
            Log.e("TAG--", value + "");
            return String.format("%.2f", number) + suffix;
        } else if(value >=100000) {
            suffix = "L";
            number = Double.parseDouble(String.valueOf(value / 100000.0));
            Log.e("TAG--", value + "");
            return String.format("%.2f", number) + suffix;
        }else {
            return String.valueOf(value);
        }
    }

    public String getCurrentDateForDashboardDisplay()
    {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String dateAsText = dateFormat.format(date);
        return dateAsText;
    }
    /**
     * Moves the date one calendar day ahead of now and formats it as dd/MM/yyyy. The Calendar add
     * handles month and year rollover.
     */
    public String getTommorrowDateForDashboardDisplay()
    {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        date.setTime(cal.getTimeInMillis());
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String dateAsText = dateFormat.format(date);
        return dateAsText;
    }
    public String getNextPreviousDateForDisplay(Calendar calendar)
    {
        Date date = calendar.getTime();
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormat.format(date);
    }

    /**
     * Uses request code 1 with ActivityCompat on the activity, so the grant result goes to the
     * activity's permission callback and not to this fragment.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(mActivity, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }


    /**
     * Request code 1 matches the gallery pick started by selectImageFromGallery and is resolved
     * through getPath. Request code 4 expects a camera thumbnail Bitmap under the "data" extra.
     * Any other code, a result that is not OK, or an exception returns an empty string.
     */
    public String getImageLoadedToImageView(int requestCode, int resultCode, Intent data) {
        String strPath = "";
        try {

            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 1) {
                    return getPath(data.getData());
                } else if (requestCode == 4) {
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    return getPathFromBitmap(photo);
                }
                Log.i("JP", "Selected Image Path :--->>> " + strPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strPath;
    }

    /**
     * Reads the media DATA column for the uri. If the resolver returns no cursor, it falls back to
     * the uri's own path, and a null uri returns null.
     */
    public String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mActivity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String result = cursor.getString(column_index);
                return result;
            } finally {
                // Closing in finally releases the cursor even if the column lookup throws.
                cursor.close();
            }

        }
        return uri.getPath();
    }

    /**
     * Resolves a camera bitmap to a file path in two steps. getImageUri first stores the bitmap in
     * MediaStore, and getRealPathFromURI then reads back the DATA column of the new entry.
     */
    public String getPathFromBitmap(Bitmap photo) {
        Uri tempUri = getImageUri(getActivity(), photo);
        // CALL THIS METHOD TO GET THE ACTUAL PATH
        String strImagePath = getRealPathFromURI(tempUri);
        String name_imagepath = new File(strImagePath).getAbsolutePath();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        return name_imagepath;
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage adds the bitmap to the device's shared image collection with the title
        // "Title" and returns the content uri as a string.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column from the first row of the query result.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Later callbacks only rebuild methods and common_methods when mActivity is null, so the
        // helpers created here are shared for the fragment's lifetime.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where the singleton was not yet available during onCreate.
        if (mActivity == null) {
            mActivity = MainActivity.getInstance();
            methods = new Methods(mActivity, mActivity);
            common_methods = new Common_Methods(mActivity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mActivity == null) {
            mActivity = MainActivity.getInstance();
            methods = new Methods(mActivity, mActivity);
            common_methods = new Common_Methods(mActivity);
        }
    }


    /**
     * Shows an informational dialog only when the stored registration token preference is empty.
     * Any other stored value shows nothing.
     */
    public void getEmptyTokenDialog()
    {
        if(MyPreferences.getPref(mActivity,MainActivity.GCM_REGISTRATION_TOKEN).equals(""))
        {
            new AlertDialog.Builder(mActivity)
                    .setMessage("It seems that you don't have Google Play Service install or updated in your device or some security protocol restrict to use it. Please update the Google Play Servie or allow it from your security protocol and reinstall the app to get proper notification.")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Opens the picker on the date already in the field, parsed as dd/MM/yyyy, or on today if the
     * field is empty. A field that does not parse throws before the dialog is built, so no dialog
     * appears.
     */
    public void openDatePicker(final AppCompatEditText acetDate)
    {
        try
        {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                    Calendar c =  Calendar.getInstance();

                    // DatePicker gives a zero-based month and Calendar.set also takes a zero-based
                    // month, so the month is passed through unchanged.
                    c.set(year, month, day);
                    String formattedDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime());
                    acetDate.setText(formattedDate);
                }

            };

            Calendar calendar = Calendar.getInstance();
            if(acetDate.getText().toString().length()>0)
                calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetDate.getText().toString()));
            else
                calendar.setTime(new Date(System.currentTimeMillis()));

            DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Starts from the field's value parsed as HH:mm:ss, or from the current time if the field is
     * empty. A choice of exactly 0:00 is rejected with a snackbar. The value written is not
     * zero-padded: 9:05 is stored as "9:5:00".
     */
    public void openTimePickerForCheckOut(final AppCompatEditText acetTime, final View view)
    {
        try
        {
            Calendar calendar = Calendar.getInstance();
            if(acetTime.getText().toString().length()>0)
                calendar.setTime(new SimpleDateFormat("HH:mm:ss").parse(acetTime.getText().toString().trim()));
            // HOUR_OF_DAY gives the 0–23 hour the dialog needs. When no field value is parsed,
            // these are the current hour and minute.
            int hr = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, R.style.AlertDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    try
                    {
                        if (selectedHour == 0 && selectedMinute == 0)
                            methods.showSnackbar(view, "Please Select valid time");
                        else
                            acetTime.setText(selectedHour + ":" + selectedMinute + ":00");
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }, hr, min, false);
            timePickerDialog.show();

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Reads the field as "hh:mm a", the same form this method writes, so reopening the picker
     * starts on the time chosen before. An unparsable field skips the dialog without any message.
     */
    public void openTimePicker(final AppCompatEditText acetTime)
    {
        try {
            Calendar calendar = Calendar.getInstance();
            if(acetTime.getText().toString().length()>0)
                calendar.setTime(HH_COLON_MM_COLON_AMPM.parse(acetTime.getText().toString().trim()));
            int hr = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);

            TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, R.style.AlertDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                    Calendar.getInstance();
                    try
                    {
                        // Builds an "H:m" string and converts it, so a choice of 14:05 becomes
                        // "14:5" and then "02:05 PM".
                        acetTime.setText(convert24HrTo12HrTime(selectedHour +":"+selectedMinute));
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }, hr, min, false);
            timePickerDialog.show();

        }
        catch(Exception e) {

        }
    }
    /**
     * Each overload disables the drawer, passes the title with mode 2 and shows the title bar. The
     * int overload first resolves a string resource.
     */
    public void setTitle(int title) {
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(title), 2);
        mActivity.hideTitleBar(false);
    }
    public void setTitle(String title) {
        mActivity.drawerdisable(true);
        mActivity.setTitle(title, 2);
        mActivity.hideTitleBar(false);
    }

    /**
     * Parses "HH:mm" and formats it as "hh:mm a". Malformed input returns an empty string.
     */
    public String convert24HrTo12HrTime(String time)
    {
        try
        {

            SimpleDateFormat input = new SimpleDateFormat("HH:mm");
            SimpleDateFormat output = new SimpleDateFormat("hh:mm a");

            Date t = input.parse(time);
            return output.format(t);

        }catch(Exception e)
        {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds the folder path external storage/app name/user id/file type. It creates each level
     * with mkdir, which makes only one directory at a time, so the levels must be created in this
     * order. The local file name is the part of the url after the last slash.
     */
    public void openOrDownloadFile(String url,String filetype) {
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString() + File.separator + getString(R.string.app_name);
        File folder = new File(extStorageDirectory);
        if (!folder.exists()) {
            folder.mkdir();
        }
        extStorageDirectory = extStorageDirectory + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + "";
        folder = new File(extStorageDirectory);
        if (!folder.exists()) {
            folder.mkdir();
        }
        extStorageDirectory = extStorageDirectory + File.separator + filetype;
        folder = new File(extStorageDirectory);
        if (!folder.exists()) {
            folder.mkdir();
        }

        String distributionFile = url.substring(url.lastIndexOf("/") + 1);
        String filePath = extStorageDirectory + "/" + distributionFile;

        File file = new File(filePath);
        // When online, the file is always downloaded through DownloadFile, even if a local copy
        // exists. The local copy is opened only when offline.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            new DownloadFile(mActivity, distributionFile, url, extStorageDirectory).execute(url);
        } else {

            if (file.exists()) {
                try {
                    // Opening goes through the FileProvider-backed intent. A device with no viewer
                    // for the type raises ActivityNotFoundException, which is reported with a
                    // toast.
                    Intent intent = getViewImageIntent(file.getAbsolutePath());
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

/**
 * Request code 1 is the code that getImageLoadedToImageView resolves as a gallery pick.
 */
public void selectImageFromGallery(){
    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(pickPhoto , 1);
}

    /**
     * Accepts the range when the start is strictly earlier, or when both strings match ignoring
     * case. Unparsable input returns false.
     */
    public boolean isValidFromAndToDates(String fromDate, String toDate) {
        try {
            Calendar from = Calendar.getInstance();
            Calendar toCal = Calendar.getInstance();
            Date startDate, endDate;
            startDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
            endDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);

            from.setTime(startDate);
            toCal.setTime(endDate);
            return from.before(toCal) || fromDate.equalsIgnoreCase(toDate);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * All these relative-date helpers move from the current moment and format as dd/MM/yyyy. A
     * Calendar add of one year, one month, seven days or one day rolls over months and years
     * correctly.
     */
    public String getDateBeforeYear(){
        Calendar cal=Calendar.getInstance();
        cal.add(Calendar.YEAR,-1);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime());
    }

    public String getCurrentDate(){
        Calendar cal=Calendar.getInstance();
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime());
    }

    public String getTommorrowDate(){
        Calendar cal=Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH,1);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime());
    }

    public String getYesterDayDate(){
        Calendar cal=Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime());
    }

    public String getDateBefore7Days(){
        Calendar cal=Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -7);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime());
    }

    public String getDateBeforeMonth(){
        Calendar cal=Calendar.getInstance();
        cal.add(Calendar.MONTH,-1);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime());
    }

    protected String getToday() {
        Calendar cal=Calendar.getInstance();
        return SDF_MMM_SPACE_DD_COMA_YYYY.format(cal.getTime());
    }

    /**
     * Writes to a private preferences file separate from MyPreferences. commit saves synchronously
     * before returning.
     */
    public void setBatchPref(String key,String value){
        SharedPreferences pref = mActivity.getSharedPreferences("BravoniaBatchPref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns the zero-based month of selectedDate when it lies strictly between the batch start
     * and end, and the start date's month otherwise. A September choice inside the range returns
     * 8. A choice on or before the start, or on or after the end, returns the start month. A
     * missing or unparsable batch date returns -1.
     */
    public int getValidMonth(Date selectedDate, Batch_List_Response session) {
        try{
            Calendar fromCal = Calendar.getInstance();
            Calendar toCal = Calendar.getInstance();

            Calendar selectedCal = Calendar.getInstance();
            selectedCal.add(Calendar.MONTH,1);
            selectedCal.get(Calendar.MONTH);

            // Only the part before "T" is parsed, so the time portion of the server value is
            // dropped and the batch bounds fall at midnight.
            String sd = session.getFromDate().split("T")[0];
            Log.e("sd",sd);
            String ed = session.getToDate().split("T")[0];
            Log.e("ed",ed);
            Date startDate, endDate;
            startDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(sd);
            endDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(ed);

            fromCal.setTime(startDate);
            toCal.setTime(endDate);
            // This setTime replaces the month added above, so only selectedDate decides the
            // compared value.
            selectedCal.setTime(selectedDate);

            if (fromCal.before(selectedCal) && (toCal.after(selectedCal)))
                return selectedCal.get(Calendar.MONTH);
            else
                return fromCal.get(Calendar.MONTH);
        }catch(Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Uses the same strictly-inside test as getValidMonth, but returns -1 for a date outside the
     * batch instead of the start month. A caller cannot tell an outside date apart from a parse
     * failure.
     */
    public int getValidMonthOfCurBatch(Date selectedDate, Batch_List_Response session) {
        try{
            Calendar fromCal = Calendar.getInstance();
            Calendar toCal = Calendar.getInstance();

            Calendar selectedCal = Calendar.getInstance();
            selectedCal.add(Calendar.MONTH,1);
            selectedCal.get(Calendar.MONTH);

            String sd = session.getFromDate().split("T")[0];
            Log.e("sd",sd);
            String ed = session.getToDate().split("T")[0];
            Log.e("ed",ed);
            Date startDate, endDate;
            startDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(sd);
            endDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(ed);

            fromCal.setTime(startDate);
            toCal.setTime(endDate);
            selectedCal.setTime(selectedDate);

            if (fromCal.before(selectedCal) && (toCal.after(selectedCal)))
                return selectedCal.get(Calendar.MONTH);
            return -1;
        }catch(Exception e){
            e.printStackTrace();
            return -1;
        }
    }
    /**
     * Returns true only for a date strictly after the batch start and strictly before the batch
     * end. A selection at midnight on either boundary day is rejected.
     */
    public boolean isValidDateAccToBatch(Date selectedDate, Batch_List_Response session) {
        try{
            Calendar fromCal = Calendar.getInstance();
            Calendar toCal = Calendar.getInstance();

            Calendar selectedCal = Calendar.getInstance();
            selectedCal.add(Calendar.MONTH,1);
            selectedCal.get(Calendar.MONTH);

            String sd = session.getFromDate().split("T")[0];
            Log.e("sd",sd);
            String ed = session.getToDate().split("T")[0];
            Log.e("ed",ed);
            Date startDate, endDate;
            startDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(sd);
            endDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(ed);

            fromCal.setTime(startDate);
            toCal.setTime(endDate);
            selectedCal.setTime(selectedDate);

            if (fromCal.before(selectedCal) && (toCal.after(selectedCal)))
                return true;
            else
                return false;
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Follows getValidMonth but returns the year. Outside the range it returns the batch start's
     * year, and on error it returns -1.
     */
    public int getValidYear(Date selectedDate, Batch_List_Response session) {
        try{
            Calendar fromCal = Calendar.getInstance();
            Calendar toCal = Calendar.getInstance();

            Calendar selectedCal = Calendar.getInstance();
            selectedCal.add(Calendar.MONTH,1);
            selectedCal.get(Calendar.MONTH);

            String sd = session.getFromDate().split("T")[0];
            Log.e("sd",sd);
            String ed = session.getToDate().split("T")[0];
            Log.e("ed",ed);
            Date startDate, endDate;
            startDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(sd);
            endDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(ed);

            fromCal.setTime(startDate);
            toCal.setTime(endDate);
            selectedCal.setTime(selectedDate);

            if (fromCal.before(selectedCal) && (toCal.after(selectedCal)))
                return selectedCal.get(Calendar.YEAR);
            else
                return fromCal.get(Calendar.YEAR);
        }catch(Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    protected void setRecyclerItemDecorater(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(mActivity));
    }

    /**
     * getUriForFile throws IllegalArgumentException unless a FileProvider with authority
     * packageName + ".provider" is declared and covers the file's folder. The read grant lets the
     * receiving app open the content uri.
     */
    public Intent getViewImageIntent(String filePath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(filePath);

        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
        intent.setDataAndType(uri, mActivity.getMimeType(filePath));

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return intent;
    }

    public void showAppPermissionDialog() {

        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.alert_appPermissionTitle)
                .setMessage(R.string.alert_appPermissionMessage)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, which is sent as the device identifier in
     * setActivityLog.
     */
    public String getDeviceId() {
        @SuppressLint("HardwareIds")
        String androidId = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e("TAG--", androidId);
        return androidId;
    }

    /**
     * DBFlow's querySingle returns the first row matching both user and task, or null when none
     * matches, so callers must null-check permissionBean.
     */
    public void initializePermissionObj(long userId, long taskId) {

        permissionBean = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(taskId)).querySingle();

    }

    /**
     * Sends one activity-log call for the logged-in user when online, and shows a snackbar when
     * offline. The ids of the login record are parsed with Long.parseLong, and a non-numeric id
     * throws inside the outer try, so nothing is sent.
     */
    public void setActivityLog(String screenName, final String screenId) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getActivityLog(screenName, "1", Long.parseLong(loginBean.getOrgGroupId()), Long.parseLong(loginBean.getOrgId()), "", "0", screenId, getDeviceId(), "YOUR_API_PASSWORD", Long.parseLong(loginBean.getUserId()), new Callback<GetActivityLogResponse>() {
                    @Override
                    public void success(GetActivityLogResponse audpRes, Response response) {
                        try {
                            // A status code of 1 is the only response the success path logs. Other
                            // codes are ignored.
                            if (audpRes.statusCode == 1) {
                                Log.e("TAG----", screenId + " Log Added Succesfully");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network and HTTP failures are passed to the activity's shared error
                        // handler.
                        mActivity.errorType(error);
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
     * Launches the app with the hard-coded package name through its launch intent. If that app is
     * not installed, the intent is null and nothing happens. The toast appears only when starting
     * the activity throws.
     */
    public void openMyPediaApp() {
        try
        {
            Intent LaunchIntent = mActivity.getPackageManager()
                    .getLaunchIntentForPackage("com.pearson.android.pulse.mypedia");
            if(LaunchIntent!=null)
                startActivity(LaunchIntent);

        }catch(Exception e)
        {
            e.printStackTrace();
            Toast.makeText(mActivity,"Please install MyPedia Integrated Learing app in your device and try again.",Toast.LENGTH_SHORT).show();
        }
    }
}
