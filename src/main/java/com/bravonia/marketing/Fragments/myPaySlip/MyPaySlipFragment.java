/*
 * Shows the logged-in user's pay slips: it loads payroll years into a spinner, loads the slips of
 * the chosen year into a three-column grid, and downloads a tapped slip to storage while a
 * notification reports progress. Control runs from getYears to getYearSelected; the spinner's
 * selection stores payrollYearId and calls getPayrollPaySlip, whose success builds a SlipAdapter;
 * a card tap either offers the existing file or starts a BackTask. The fields payrollYearId and
 * colorList are shared across these steps. Each network step shows the progress indicator first
 * and hides it on success, failure or a thrown exception.
 */
package com.bravonia.marketing.Fragments.myPaySlip;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.SpinnerCustomized;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.bravonia.marketing.response.myPaySlip.GetPayrollSlipResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyPaySlipFragment extends BaseFragment {

    @BindView(R.id.spYear)
    SpinnerCustomized spYear;
    @BindView(R.id.rvPaySlip)
    RecyclerView rvPaySlip;
    @BindView(R.id.wvViewSlip)
    WebView wvViewSlip;
    @BindView(R.id.actvNoYearFound)
    AppCompatTextView actvNoYearFound;
    @BindView(R.id.llMainData)
    LinearLayout llMainData;
    @BindView(R.id.acibClosePdf)
    AppCompatImageButton acibClosePdf;
    @BindView(R.id.actvNoDataFound)
    AppCompatTextView actvNoDataFound;

    /**
     * Replaced by a new adapter on each successful slip load for a year.
     */
    SlipAdapter adapter;

    /**
     * Color resource ids for the month badges. onBindViewHolder indexes this list by row position,
     * and each new SlipAdapter reshuffles it in place.
     */
    ArrayList<Integer> colorList = new ArrayList<>();
    /**
     * Stays 0 until a year is picked. The spinner listener writes it, and getPayrollPaySlip reads
     * it, so it must be set before that request is made.
     */
    long payrollYearId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_my_pay_slip, container, false);
        // Binding has to come before any use of the @BindView fields below. It also attaches
        // onClosePdfClicked to the close button.
        ButterKnife.bind(this, v);

        mActivity.setTitle(getString(R.string.header_myPaySlip), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Three slip cards per grid row.
        rvPaySlip.setLayoutManager(new GridLayoutManager(mActivity, 3));

        // Twelve colors, one per possible month card; SlipAdapter decides their order.
        colorList.add(R.color.color_payRandom1);
        colorList.add(R.color.color_payRandom2);
        colorList.add(R.color.color_payRandom3);
        colorList.add(R.color.color_payRandom4);
        colorList.add(R.color.color_payRandom5);
        colorList.add(R.color.color_payRandom6);
        colorList.add(R.color.color_payRandom7);
        colorList.add(R.color.color_payRandom8);
        colorList.add(R.color.color_payRandom9);
        colorList.add(R.color.color_payRandom10);
        colorList.add(R.color.color_payRandom11);
        colorList.add(R.color.color_payRandom12);

        // Without a connection only the snackbar appears, and the year spinner and slip grid stay
        // empty.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getYears();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return v;
    }

    void getYears() {
        try {

            // Shown before the request. The success callback, the failure callback and the catch
            // below each hide it again.
            methods.isProgressShow(mActivity);

            // The user source id, org group id and user id are stored as strings and parsed to
            // long here. A non-numeric value throws NumberFormatException before any request is
            // sent, and the catch below handles it.
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getEmployeeRollYear(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            "YOUR_API_KEY",
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            new Callback<GetEmployeeRollYearListResponse>() {
                                @Override
                                public void success(GetEmployeeRollYearListResponse pay_year_response, Response response) {

                                    // Only statusCode 1 counts as success. Any other code shows
                                    // the no-year message and hides the data area.
                                    if (pay_year_response.statusCode == 1) {

                                        ArrayList<String> list = new ArrayList<>();

                                        // Titles are kept in the server's order, so spinner
                                        // position i matches employeePayrollYearOutList element i.
                                        // The selection listener relies on this.
                                        for (int i = 0; i < pay_year_response.employeePayrollYearOutList.size(); i++) {
                                            list.add(pay_year_response.employeePayrollYearOutList.get(i).payrollYear);
                                        }

                                        // The spinner adapter is set even for an empty list, so
                                        // any earlier entries are replaced.
                                        getYearSelected(list, pay_year_response.employeePayrollYearOutList);

                                        if (list.size() > 0) {
                                            llMainData.setVisibility(View.VISIBLE);
                                            actvNoYearFound.setVisibility(View.GONE);
                                        } else {
                                            llMainData.setVisibility(View.GONE);
                                            actvNoYearFound.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        llMainData.setVisibility(View.GONE);
                                        actvNoYearFound.setVisibility(View.VISIBLE);
                                    }

                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // After the indicator is hidden, the Retrofit error is handed
                                    // to the activity.
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    /**
     * Fills the year spinner from yearTitles. Selecting an entry looks up the same position in
     * yearList, which is a parallel list, to get the id to query.
     */
    void getYearSelected(final ArrayList<String> yearTitles, final List<GetEmployeeRollYearListResponse.EmployeePayrollYearOutList> yearList) {
        try {
            mActivity.hideKeyboard();

            ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, yearTitles);
            yearAdapter.setDropDownViewResource(R.layout.spinner_rows);
            spYear.setAdapter(yearAdapter);
            spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // An empty title starts no request.
                    if (yearTitles.get(position).length() > 0) {

                        if (yearList != null)
                            if (yearList.size() >= position) {

                                // For example, picking position 1 stores
                                // yearList.get(1).payrollYearId, and the next call fetches that
                                // year's slips.
                                payrollYearId = yearList.get(position).payrollYearId;

                                getPayrollPaySlip();
                            }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });


            // Pre-selects the first year unless that entry is the select_batch prompt text, in
            // which case nothing is chosen.
            if (yearTitles.size() > 0) {
                if (!yearTitles.get(0).equalsIgnoreCase(getString(R.string.select_batch)))
                    spYear.setSelection(0);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the slips for the year currently held in payrollYearId and shows them in the grid.
     */
    void getPayrollPaySlip() {
        try {

            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getPayRollSlip(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            payrollYearId,
                            "YOUR_API_KEY",
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            new Callback<GetPayrollSlipResponse>() {
                                @Override
                                public void success(GetPayrollSlipResponse paySlipResponse, Response response) {


                                    // The grid gets an adapter only for status 1 with a non-empty
                                    // list. Otherwise the adapter is removed, so the previous
                                    // year's cards do not linger next to the no-data message.
                                    if (paySlipResponse.statusCode == 1 && paySlipResponse.payrollPaySlipOutList != null
                                            && !paySlipResponse.payrollPaySlipOutList.isEmpty()) {
                                        adapter = new SlipAdapter(paySlipResponse.payrollPaySlipOutList);
                                        rvPaySlip.setAdapter(adapter);
                                        actvNoDataFound.setVisibility(View.GONE);
                                    } else {
                                        rvPaySlip.setAdapter(null);
                                        actvNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Shows one card per slip, labelled with the month's first three letters and the salary year.
     * A tap saves the slip under external storage as app name / user id / PaySlip / year / month
     * number, or offers to view a copy already saved there.
     */
    class SlipAdapter extends RecyclerView.Adapter<SlipAdapter.ViewHolder> {
        List<GetPayrollSlipResponse.PayrollPaySlipOutList> payrollPaySlipOutList;

        /**
         * Working path that each click rebuilds and extends.
         */
        String storeDir = "";

        public SlipAdapter(List<GetPayrollSlipResponse.PayrollPaySlipOutList> payrollPaySlipOutList) {
            this.payrollPaySlipOutList = payrollPaySlipOutList;

            // A fresh time-based seed gives each load a new color order. The shuffle also reorders
            // the fragment's shared colorList.
            Collections.shuffle(colorList, new Random(System.nanoTime()));

            // Only a starting value; each click overwrites it before use.
            storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_pay_slip, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

            // Row i takes color i of the shuffled list.
            viewHolder.actvMonthAlias.setBackgroundColor(getResources().getColor(colorList.get(i)));
            // Keeps the first three characters of the month title, for example "September" becomes
            // "Sep".
            viewHolder.actvMonthAlias.setText(payrollPaySlipOutList.get(i).monthTitle.substring(0, 3));

            // Appending "" passes a CharSequence. An int passed directly would select setText's
            // resource-id overload.
            viewHolder.actvMonth.setText(payrollPaySlipOutList.get(i).salaryYear + "");

            viewHolder.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Rebuilt from the base on every click, so segments from earlier clicks do not
                    // pile up. Each level is created separately because mkdir only makes the last
                    // path component.
                    storeDir = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name);
                    File actualPictDirectory = new File(storeDir);
                    if (!actualPictDirectory.exists())
                        actualPictDirectory.mkdir();

                    storeDir += File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    File actualProfileDirectory = new File(storeDir);
                    if (!actualProfileDirectory.exists())
                        actualProfileDirectory.mkdir();

                    storeDir += File.separator + "PaySlip";
                    File actualPaySlipDirectory = new File(storeDir);
                    if (!actualPaySlipDirectory.exists())
                        actualPaySlipDirectory.mkdir();

                    storeDir += File.separator + payrollPaySlipOutList.get(i).salaryYear;
                    File actualPayYearDirectory = new File(storeDir);
                    if (!actualPayYearDirectory.exists())
                        actualPayYearDirectory.mkdir();

                    // Month folders are numbered, for example "March" appends "/3" and "december"
                    // appends "/12", ignoring case. A title matching none of the twelve adds no
                    // month folder, so the file lands in the year folder.
                    if (payrollPaySlipOutList.get(i).monthTitle.equalsIgnoreCase("january")) {
                        storeDir += File.separator + "1";
                    } else if (payrollPaySlipOutList.get(i).monthTitle.equalsIgnoreCase("february")) {
                        storeDir += File.separator + "2";
                    } else if (payrollPaySlipOutList.get(i).monthTitle.equalsIgnoreCase("march")) {
                        storeDir += File.separator + "3";
                    } else if (payrollPaySlipOutList.get(i).monthTitle.equalsIgnoreCase("april")) {
                        storeDir += File.separator + "4";
                    } else if (payrollPaySlipOutList.get(i).monthTitle.equalsIgnoreCase("may")) {
                        storeDir += File.separator + "5";
                    } else if (payrollPaySlipOutList.get(i).monthTitle.equalsIgnoreCase("june")) {
                        storeDir += File.separator + "6";
                    } else if (payrollPaySlipOutList.get(i).monthTitle.equalsIgnoreCase("july")) {
                        storeDir += File.separator + "7";
                    } else if (payrollPaySlipOutList.get(i).monthTitle.equalsIgnoreCase("august")) {
                        storeDir += File.separator + "8";
                    } else if (payrollPaySlipOutList.get(i).monthTitle.equalsIgnoreCase("september")) {
                        storeDir += File.separator + "9";
                    } else if (payrollPaySlipOutList.get(i).monthTitle.equalsIgnoreCase("october")) {
                        storeDir += File.separator + "10";
                    } else if (payrollPaySlipOutList.get(i).monthTitle.equalsIgnoreCase("november")) {
                        storeDir += File.separator + "11";
                    } else if (payrollPaySlipOutList.get(i).monthTitle.equalsIgnoreCase("december")) {
                        storeDir += File.separator + "12";
                    }

                    File monthDirectory = new File(storeDir);
                    if (!monthDirectory.exists())
                        monthDirectory.mkdir();

                    // Takes the text after the last slash of downloadURL, for example
                    // ".../files/slip.pdf" gives "slip.pdf". A URL with no slash yields the whole
                    // string.
                    final String fileName = payrollPaySlipOutList.get(i).downloadURL.substring(payrollPaySlipOutList.get(i).downloadURL.lastIndexOf("/") + 1);
                    String filePath = storeDir + "/" + fileName;

                    final File file = new File(filePath);

                    // If a copy already exists, the user can choose between downloading again and
                    // opening that copy.
                    if (file.exists()) {

                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(R.string.alert_paySlipDownload)
                                .setPositiveButton("Download Again", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                        // Downloading again writes to the same path.
                                        // FileOutputStream without append truncates the old copy
                                        // first.
                                        new BackTask(fileName, payrollPaySlipOutList.get(i).downloadURL, storeDir).execute(payrollPaySlipOutList.get(i).downloadURL);
                                    }
                                })
                                .setNegativeButton("View", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                        try {
                                            // The viewing intent comes from getViewImageIntent. If
                                            // no app can handle it, a toast says so.
                                            mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                            Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                })
                                .show();
                    } else {

                        // There is no local copy, so the download starts at once.
                        new BackTask(fileName, payrollPaySlipOutList.get(i).downloadURL, storeDir).execute(payrollPaySlipOutList.get(i).downloadURL);

                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // One card per slip returned for the year.
            return payrollPaySlipOutList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvMonthAlias)
            AppCompatTextView actvMonthAlias;
            @BindView(R.id.cvMain)
            CardView cvMain;
            @BindView(R.id.actvMonth)
            AppCompatTextView actvMonth;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the three fields through the holder's view binding.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Hides the slip web view and its close button together.
     */
    @OnClick(R.id.acibClosePdf)
    public void onClosePdfClicked(View v) {
        wvViewSlip.setVisibility(View.GONE);
        acibClosePdf.setVisibility(View.GONE);
    }

    /**
     * Downloads one slip off the main thread and reports the outcome as a string code: "1" saved,
     * "0" server answered with something other than HTTP 200, "-1" target folder missing, "-2" an
     * exception. onPostExecute turns each code into a toast and a notification update.
     */
    class BackTask extends AsyncTask<String, String, String> {
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        String fileName = "";
        String fileUrl = "";
        String filePath = "";

        /**
         * filePath is the target folder, not the file; the file is filePath + "/" + fileName.
         */
        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hidden again in onPostExecute whatever the result.
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Pay Slip")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            // setColor is only called on Lollipop and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // The tap intent points at where the file will be saved, so it is built before the
            // file exists.
            File file = new File(filePath + "/" + fileName);
            // Tapping the notification after the download opens the saved slip. Request code 0 and
            // flags 0 are used for every download.
            PendingIntent pIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(file.getAbsolutePath()), 0);
            mBuilder.setContentIntent(pIntent);

            Toast.makeText(mActivity, "Downloading Pay Slip", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(final String... f_url) {

            try {
                // Only spaces are encoded, for example "pay slip.pdf" becomes "pay%20slip.pdf".
                // Other characters are left unchanged.
                URL url = new URL(f_url[0].replaceAll(" ", "%20"));
                HttpURLConnection httpConnection = null;
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {

                    // The folder is made again in case it is gone. If it still does not exist, the
                    // task returns "-1" without connecting.
                    File storeDirectory = new File(filePath);
                    if (!storeDirectory.exists())
                        storeDirectory.mkdir();

                    if (storeDirectory.exists()) {

                        // The connection is wrapped for Firebase Performance monitoring. The cast
                        // to HttpURLConnection needs an http or https URL; any other scheme throws
                        // here and ends as "-2".
                        URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        connection.setRequestProperty("User-Agent",
                                "Mozilla/5.0 ( compatible ) ");
                        connection.setRequestProperty("Accept", "*/*");
                        httpConnection = (HttpURLConnection) connection;
                        // Reading the response code sends the request and waits for the status
                        // line.
                        int responseCode = httpConnection.getResponseCode();

                        // always check HTTP response code first
                        if (responseCode == HttpURLConnection.HTTP_OK) {


                            // opens input stream from the HTTP connection
                            inputStream = httpConnection.getInputStream();

                            // opens an output stream to save into file
                            outputStream = new FileOutputStream(filePath + "/" + fileName);

                            // The file is copied in 1024-byte chunks.
                            int bytesRead = -1;
                            byte[] buffer = new byte[1024];

                            long total = 0;
                            // getContentLength returns -1 when the length is unknown. In that case
                            // no progress is published, but the copy still runs.
                            int fileLength = httpConnection.getContentLength();

                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                total += bytesRead;
                                if (fileLength > 0) {
                                    // Percent done, computed with long arithmetic so large files
                                    // do not overflow. For example, 512 of 2048 bytes gives "25".
                                    publishProgress(((int) (total * 100 / fileLength) + ""));
                                }
                                outputStream.write(buffer, 0, bytesRead);
                            }

                            inputStream.close();
                            outputStream.flush();
                            outputStream.close();
                            // The streams are already closed here. The finally block still runs
                            // and also disconnects.
                            return "1";
                        } else {
                            // No file is created for a non-200 answer.
                            return "0";
                        }

                    } else {
                        Log.e("Error", "Not found: " + filePath);
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A copy cut short would later be offered as already downloaded.
                    if (outputStream != null)
                        new File(filePath + "/" + fileName).delete();
                    // Any failure during connecting, reading or writing ends up here.
                    return "-2";
                } finally {
                    // Runs on every return path above. A close that throws reaches the outer
                    // catch, and the task falls through to "-2".
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (httpConnection != null) {
                        httpConnection.disconnect();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached only when the outer try fails, for example on a malformed URL.
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // update the notification progress bar
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            // Every notify and cancel uses id 0, so a later download updates or removes the same
            // notification.
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String response) {
            methods.isProgressHide();

            // On success, the progress bar is replaced by the done text. The notification stays,
            // and tapping it opens the file.
            if (response.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // Removes the progress bar
                mBuilder.setProgress(0, 0, false);

                // Reposts under the same id, replacing the progress version.
                mNotifyManager.notify(0, mBuilder.build());

                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (response.equalsIgnoreCase("0")) {
                // On failure the progress notification is removed, so its tap intent cannot point
                // at a missing file.
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (response.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                // Code "-1": the folder for the slip could not be made.
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                // Any other code, in practice "-2" from an exception, asks the user to try again.
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
