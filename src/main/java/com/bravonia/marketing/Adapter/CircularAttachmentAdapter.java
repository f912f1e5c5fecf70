/*
 * Shows a circular's attachments as a list of file names and, when a row is tapped, either opens a
 * copy already saved on the device or downloads the file and records where it was saved. The click
 * handler rebuilds the shared storeDir field into <app>/<userId>/Circular/<circularId>, and
 * downloadFile and BackTask both read that field afterwards, so the folder must be built before a
 * download starts. downloadFile looks up the attachment's saved path in the local table. Only when
 * no existing file is found does it start a BackTask, which streams the file, shows percent
 * progress in a notification and writes the saved path back to the table.
 */
package com.bravonia.marketing.Adapter;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerAdapter;
import co.infinum.mjolnirrecyclerview.MjolnirViewHolder;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.response.CircularAttachments_Table;
import com.bravonia.marketing.response.CircularAttachments_Table_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the list passed to the base adapter, and the list field holds the same reference,
 * which bind reads by position.
 */
public class CircularAttachmentAdapter extends MjolnirRecyclerAdapter<CircularAttachments_Table> {
    List<CircularAttachments_Table> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;
    /**
     * Starts as the app folder with a trailing separator. Each tap overwrites it with the tapped
     * attachment's circular folder, without a trailing separator, and downloadFile and BackTask
     * then use that folder.
     */
    String storeDir = "";
    /**
     * The circular whose attachments are shown. BackTask matches stored rows by this id when it
     * records the download path.
     */
    String circularId = "";

    public CircularAttachmentAdapter(MainActivity mActivity, List<CircularAttachments_Table> list, String circularId) {
        super(mActivity.getApplicationContext(), list);
        this.list = list;
        this.mActivity = mActivity;
        this.circularId = circularId;
        this.storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;
    }

    /**
     * Replaces the list that bind reads from and the one the base adapter counts, then redraws
     * every row.
     */
    public void addData(List<CircularAttachments_Table> list) {
        this.list = list;
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    protected MjolnirViewHolder<CircularAttachments_Table> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_attachment, parent, false);
        // Each row is the row_attachment layout, and the holder's views are bound through
        // ButterKnife in its constructor.
        return new ThisViewHolder(v);
    }

    /**
     * Only delegates to the base adapter, which passes each row's item and position to
     * ThisViewHolder.bind.
     */
    @Override
    public void onBindViewHolder(final MjolnirViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public class ThisViewHolder extends MjolnirViewHolder<CircularAttachments_Table> {
        @BindView(R.id.tvAttachmentName)
        AppCompatTextView tvAttachmentName;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;

        public ThisViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        protected void bind(CircularAttachments_Table item, final int position, List<Object> payloads) {
            try {
                // Reads the row by position from list rather than from item, so list and the base
                // adapter's items must stay the same list, which addData keeps true. A null file
                // name throws here, and the catch below then skips setting the click listener for
                // this bind.
                tvAttachmentName.setText(list.get(position).getFileName().trim());
                llAttachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.println("ThisViewHolder.onClick");

                        // Build <app>/<userId>/Circular/<circularId>, creating each level as needed
                        storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name);

                        File f = new File(storeDir);

                        // mkdir creates only the last level of a path, so each level is checked
                        // and created in turn, parent before child.
                        if (!f.exists()) {
                            f.mkdir();
                        }

                        storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

                        f = new File(storeDir);

                        if (!f.exists()) {
                            f.mkdir();
                        }


                        storeDir = storeDir + File.separator + "Circular";

                        f = new File(storeDir);

                        if (!f.exists()) {
                            f.mkdir();
                        }

                        String circularBase = storeDir;

                        storeDir = storeDir + File.separator + list.get(position).getCircularId();

                        // Refuses a circular id that resolves outside the Circular folder, such as
                        // one containing ../, before any folder is created for it.
                        if (!isWithin(new File(circularBase), new File(storeDir))) {
                            Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
                            return;
                        }

                        f = new File(storeDir);

                        if (!f.exists()) {
                            f.mkdir();
                        }


                        // Relies on storeDir now being the circular folder, because downloadFile
                        // joins the file name onto it.
                        downloadFile(list.get(position).getFilePath(), list.get(position).getFileName(), list.get(position).getCircularId(), list.get(position).getIdVal());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Compares canonical paths, so .. parts and symbolic links are resolved first. Appending the
     * separator means the target must lie strictly inside base. With base /s/Circular, the target
     * /s/Circular/12 passes, while /s/Circular itself and /s/CircularX fail. If either path can't
     * be resolved, the result is false.
     */
    private static boolean isWithin(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Expects storeDir to be the circular folder already built by the row click. The file name is
     * joined onto it and must stay inside it, so a name such as ../x.pdf is refused. A saved copy
     * is opened instead of downloading again. Otherwise a download starts when a network is
     * available, or a snackbar asks the user to check the connection.
     */
    public void downloadFile(String fileUrl, String fileName, String CircularId, int idVal) {
        fileName = storeDir + File.separator + fileName;

        if (!isWithin(new File(storeDir), new File(fileName))) {
            Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            return;
        }

        String path = "";

        // Finds the stored row for this attachment by circular id and file URL. querySingle
        // returns null when no row matches, which leaves path empty.
        CircularAttachments_Table savedAttachment = new Select().from(CircularAttachments_Table.class)
                .where(CircularAttachments_Table_Table.CircularId.eq(CircularId))
                .and(CircularAttachments_Table_Table.FilePath.eq(fileUrl))
                .querySingle();

        if (savedAttachment != null) {
            path = savedAttachment.getDownloadPath();
        }

        // A null or empty recorded path, or a recorded file that no longer exists, falls through
        // to a fresh download.
        if (path != null && !path.equalsIgnoreCase("")) {
            File file = new File(path);
            if (file.exists()) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);

                    File file2 = new File(path);

                    // Shares the file through the app's .provider FileProvider authority with a
                    // read grant, and takes the file type from the URL's name.
                    intent.setDataAndType(FileProvider.getUriForFile(mActivity,
                            mActivity.getPackageName() + ".provider", file2), mActivity.getMimeType(fileUrl));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Returns after any attempt to open the file, even a failed one, so an existing
                // file is not downloaded again from here.
                return;
            }
        }

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // fileName is now the full destination path, while fileUrl is passed both to the
            // constructor and as the task's single parameter.
            new BackTask(fileName, fileUrl, idVal).execute(fileUrl);
        } else {
            new Methods(mActivity.getApplicationContext(), mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Downloads one attachment off the main thread. doInBackground returns a status string that
     * onPostExecute maps to a message: 1 means saved, 0 means the server did not answer 200, -1
     * means the folder is missing, and -2 means any exception. Progress is a percent string shown
     * in a notification.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        String fileName = "";
        String fileUrl = "";
        Methods methods;
        /**
         * Also used as the notification id, so progress updates and the final success message or
         * cancel all apply to this attachment's notification.
         */
        int idVal = 0;
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        public BackTask(String FileName, String FileUrl, int IdVal) {
            this.fileName = FileName;
            this.fileUrl = FileUrl;
            this.idVal = IdVal;
            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog shown here is hidden in onPostExecute for every result.
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);

            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading circular attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // Tapping the notification opens the destination path. The intent points at that path
            // before the file has been written.
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);

            File file2 = new File(fileName);
            intent.setDataAndType(FileProvider.getUriForFile(mActivity,
                    mActivity.getPackageName() + ".provider", file2), mActivity.getMimeType(fileName));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


            PendingIntent pIntent = PendingIntent.getActivity(mActivity, 0, intent, 0);
            mBuilder.setContentIntent(pIntent);

            Toast.makeText(mActivity,"Downloading attachment",Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Encodes spaces in the URL, so a/b c.pdf becomes a/b%20c.pdf. strings[0] itself
                // keeps the unencoded URL, which is used later to match the stored row.
                URL url = new URL(strings[0].replaceAll(" ", "%20"));

                try {
                    File file = new File(storeDir);
                    // Recreates the folder if it was removed after the click. mkdir makes only the
                    // last level, so a missing parent ends in the -1 result.
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    if (file.exists()) {
                        URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        conn.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        conn.setRequestProperty("Accept", "*/*");

                        // The cast assumes an HTTP or HTTPS URL. Any other scheme throws, and that
                        // is reported as -2.
                        if (((HttpURLConnection) conn).getResponseCode() == HttpURLConnection.HTTP_OK) {

                            InputStream is = null;
                            FileOutputStream out = null;
                            try {
                            is = conn.getInputStream();
                            out = new FileOutputStream(fileName);

                            // getContentLength is -1 when the server sends no length, and in that
                            // case no progress is published.
                            int totalSize = conn.getContentLength();
                            long currentSize = 0;

                            int bytesRead = 0;
                            byte[] data = new byte[1024];

                            while ((bytesRead = is.read(data)) != -1) {
                                currentSize += bytesRead;
                                if (totalSize > 0) {
                                    // The percent so far is computed in long to avoid overflow.
                                    // For example, 512 of 2048 bytes gives 25.
                                    publishProgress("" + (int) ((currentSize * 100) / totalSize));
                                }
                                out.write(data, 0, bytesRead);
                            }

                            // The streams are closed here and again in finally. The finally block
                            // also covers a read or write failure, and disconnect runs in either
                            // case.
                            is.close();
                            out.flush();
                            out.close();
                            } finally {
                                try {
                                    if (out != null) {
                                        out.close();
                                    }
                                } finally {
                                    if (is != null) {
                                        is.close();
                                    }
                                    ((HttpURLConnection) conn).disconnect();
                                }
                            }

                            // Records the saved path on every stored row for this circular and
                            // URL, so the next tap opens the file instead of downloading it.
                            List<CircularAttachments_Table> circularAttachments_tables = new Select().from(CircularAttachments_Table.class)
                                    .where(CircularAttachments_Table_Table.CircularId.eq(circularId))
                                    .and(CircularAttachments_Table_Table.FilePath.eq(strings[0]))
                                    .queryList();
                            if (circularAttachments_tables != null && circularAttachments_tables.size() > 0) {
                                for (int i = 0; i < circularAttachments_tables.size(); i++) {
                                    circularAttachments_tables.get(i).setDownloadPath(fileName.trim());
                                    circularAttachments_tables.get(i).update();
                                }
                            }

                            return "1";

                        } else {
                            return "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + storeDir);
                        return "-1";
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Published values hold only a number, so splitting on == keeps the whole string. The
            // bar is determinate, out of 100.
            mBuilder.setProgress(100, Integer.parseInt(values[0].split("==")[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String s) {
            methods.isProgressHide();
            // On success the notification stays and only its bar is removed. Every other status
            // cancels the notification.
            if (s.equalsIgnoreCase("1")) {

                mBuilder.setContentText("Download successful");
                // Removes the progress bar
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());

                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();

            } else if (s.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(idVal);

                Toast.makeText(mActivity, "Requested file not available", Toast.LENGTH_LONG).show();
            } else if (s.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);

                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);

                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
