/*
 * Lists a homework's attachments and, on a tap, opens the saved copy or downloads it. A tap builds
 * the folder chain app name, user id, Homework, classwork id under external storage, creating
 * missing levels, and stores it in the shared storeDir field that downloadFile and BackTask read.
 * downloadFile opens a path saved in the database when that file exists; otherwise, if online, it
 * starts BackTask. BackTask streams the URL to disk in the background, records the path on
 * matching rows and returns a result code that onPostExecute turns into a toast and a final
 * notification state.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bravonia.marketing.response.HomeworkAttachments_Table;
import com.bravonia.marketing.response.HomeworkAttachments_Table_Table;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class HomeworkAttachmentAdapter extends MjolnirRecyclerAdapter<HomeworkAttachments_Table> {

    /**
     * The same list object is given to the base adapter; bind reads rows from this reference by
     * position, so addData must replace both together.
     */
    List<HomeworkAttachments_Table> list = new ArrayList<HomeworkAttachments_Table>();

    MainActivity mActivity;

    public boolean isGrid = false;
    /**
     * The constructor sets this to external storage plus app name plus a trailing separator; each
     * row tap overwrites it with the deeper per-user, per-classwork folder, so a download always
     * targets the folder of the most recently tapped row.
     */
    String storeDir = "";

    public HomeworkAttachmentAdapter(MainActivity mActivity, List<HomeworkAttachments_Table> list) {
        super(mActivity.getApplicationContext(), list);
        this.list = list;
        this.mActivity = mActivity;
        storeDir = Environment.getExternalStorageDirectory()
                + File.separator + mActivity.getString(R.string.app_name) + File.separator;
    }

    public void addData(List<HomeworkAttachments_Table> list) {
        this.list = list;
        // The base adapter's items are pointed at the same list so its item count and this class's
        // position lookups agree.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    protected MjolnirViewHolder<HomeworkAttachments_Table> onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_attachment, viewGroup, false);

        return new ThisViewHolder(view);
    }

    /**
     * Downloads one attachment: fileName is the full target path, fileUrl the source, classworkId
     * selects the database rows to update and idVal is the notification id, so separate downloads
     * keep separate notifications. execute must be given the URL as its first parameter.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        String fileName = "";
        String fileUrl = "";
        String classworkId = "";
        int idVal = 0;
        Methods methods;

        public BackTask(String fileName, String fileUrl, String classworkId, int idVal) {
            this.fileName = fileName;
            this.idVal = idVal;
            this.fileUrl = fileUrl;
            this.classworkId = classworkId;

            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);

            // The notification's content intent opens the target file through the app's
            // FileProvider authority, package name plus ".provider", with a read grant, so tapping
            // it after a finished download views the file with the MIME type derived from the URL.
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading homework attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            Intent intentH = new Intent();
            intentH.setAction(Intent.ACTION_VIEW);
            File mfile = new File(fileName);
            intentH.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", mfile), mActivity.getMimeType(fileUrl));
            intentH.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity,
                    0, intentH, 0);
            mBuilder.setContentIntent(contentIntent);

            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(final String... params) {
            // Result codes read by onPostExecute: "1" saved, "0" non-200 status, "-1" folder
            // missing, "-2" any exception.
            String response = "";

            try {
                try {
                    // Only spaces are escaped to %20 before parsing; the unmodified params[0] is
                    // still what the database query below matches on.
                    URL url = new URL(params[0].replaceAll(" ", "%20"));
                    try {
                        File filedir = new File(storeDir);

                        // mkdir creates only the last path level, so if a parent is missing it
                        // fails and the exists check below yields "-1".
                        if (!filedir.exists()) {
                            filedir.mkdir();
                        }

                        if (filedir.exists()) {
                            HttpURLConnection c;
                            c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                            c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                            c.setRequestProperty("Accept", "*/*");

                            InputStream input = null;
                            FileOutputStream fileOutput = null;
                            try {
                            // Only HTTP 200 writes a file; any other status yields "0", reported
                            // to the user as the file not being available.
                            if (c.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                input = c.getInputStream();
                                fileOutput = new FileOutputStream(fileName);

                                // getContentLength returns -1 when no length is sent, so progress
                                // is published only for a positive total. The 100L keeps the
                                // product in long; for example 512000 of 1024000 bytes gives 100 *
                                // 512000 / 1024000 = 50.
                                int totalSize = c.getContentLength();
                                long downloadedSize = 0;
                                byte[] buffer = new byte[1024];
                                int bufferLength = 0;
                                while ((bufferLength = input.read(buffer)) != -1) {
                                    downloadedSize += bufferLength;
                                    if (totalSize > 0) {
                                        publishProgress("" + (int) (100L * downloadedSize / totalSize));
                                    }
                                    fileOutput.write(buffer, 0, bufferLength);
                                }
                                // The finally block below closes both streams as well, covering a
                                // read or write that throws midway through the loop.
                                input.close();
                                fileOutput.flush();
                                fileOutput.close();

                                // Every row with this classwork id and the original URL gets the
                                // local path, so the next tap on that attachment opens the file
                                // instead of downloading again.
                                List<HomeworkAttachments_Table> mDownloadItems = new Select().from(HomeworkAttachments_Table.class)
                                        .where(HomeworkAttachments_Table_Table.ClassworkId.eq(classworkId))
                                        .and(HomeworkAttachments_Table_Table.FilePath.eq(params[0])).queryList();
                                if (mDownloadItems != null && mDownloadItems.size() > 0) {
                                    for (int i = 0; i < mDownloadItems.size(); i++) {
                                        mDownloadItems.get(i).setDownloadPath(fileName.trim());
                                        mDownloadItems.get(i).update();
                                    }
                                }

                                response = "1";
                            } else {
                                response = "0";
                            }
                            } finally {
                                closeQuietly(input);
                                closeQuietly(fileOutput);
                                // disconnect sits in finally so the connection is released on
                                // every path, including a non-200 status.
                                c.disconnect();
                            }
                        } else {
                            Log.e("Error", "Not found: " + storeDir);
                            response = "-1";
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        response = "-2";
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    response = "-2";
                }
            } catch (Exception e4) {
                e4.printStackTrace();
                response = "-2";
            }

            return response;
        }

        /**
         * Runs on the main thread with each percentage string from doInBackground and re-posts the
         * notification under idVal with a determinate bar out of 100.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            // Update Progress
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String response) {
            // The progress helper is hidden before any branch, so it closes whatever the result.
            methods.isProgressHide();

            if (response.equalsIgnoreCase("1")) {
                // Remove the progress bar
                mBuilder.setContentText("Download successful");
                // setProgress(0, 0, false) removes the bar, and reusing idVal replaces the
                // progress notification rather than adding another.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());

                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (response.equalsIgnoreCase("0")) {
                // Remove the notification
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG)
                        .show();
            } else if (response.equalsIgnoreCase("-1")) {
                // Remove the notification
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                // Remove the notification
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The target path is storeDir, a separator and fileName; for example storeDir
     * ".../Homework/12" and fileName "a.pdf" give ".../Homework/12/a.pdf". A name that resolves
     * outside storeDir is refused with a toast before any database or network work.
     */
    public void downloadFile(String fileUrl, String fileName, String classworkId, int idVal) {

        String folderPath = storeDir + File.separator + fileName;

        if (!isInsideDir(storeDir, folderPath)) {
            Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            return;
        }

        // A saved download path is reused only if it is non-null, non-empty and the file still
        // exists; a missing row or deleted file falls through to a fresh download.
        HomeworkAttachments_Table mHomeworkAttachments = new Select().from(HomeworkAttachments_Table.class)
                .where(HomeworkAttachments_Table_Table.ClassworkId.eq(classworkId))
                .and(HomeworkAttachments_Table_Table.FilePath.eq(fileUrl)).querySingle();

        String mPath = "";

        if (mHomeworkAttachments != null) {
            mPath = mHomeworkAttachments.getDownloadPath();
        }

        if (mPath == null || mPath.equalsIgnoreCase("") || !new File(mPath).exists()) {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                new BackTask(folderPath, fileUrl, classworkId, idVal).execute(fileUrl);
            } else {
                // When offline, a snackbar on the activity's rl_main is shown and no task is
                // started.
                new Methods(mActivity.getApplicationContext(), mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {
            // ActivityNotFoundException means no installed app handles the MIME type and is shown
            // as a toast; other failures, such as FileProvider rejecting a path outside its
            // configured roots, are only printed.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                File file = new File(mPath);
                intent.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file), mActivity.getMimeType(fileUrl));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes a possibly null resource and prints rather than rethrows an IOException, so the
     * finally block above can release every resource even after an earlier failure.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, and requires the target to
     * start with the base plus a separator. For example base /sd/App with /sd/App/f passes,
     * /sd/AppX/f fails, and the base itself also fails. An IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MjolnirViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull MjolnirViewHolder holder, int position, @NonNull List<Object> dataList) {
        super.onBindViewHolder(holder, position, dataList);
    }

    /**
     * Row holder whose bind reads the record from the outer list by position rather than from the
     * item argument.
     */
    public class ThisViewHolder extends MjolnirViewHolder<HomeworkAttachments_Table> {
        @BindView(R.id.tvAttachmentName)
        TextView tvAttachmentName;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;


        public ThisViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bind(HomeworkAttachments_Table item, final int position, @Nullable List<Object> dataList) {
            try {
                // A classwork id of "-1" hides the attachment view; the else branch makes it
                // visible again for recycled holders.
                if (list.get(position).getClassworkId().equalsIgnoreCase("-1")) {

                    llAttachment.setVisibility(View.GONE);
                } else {
                    llAttachment.setVisibility(View.VISIBLE);

                    tvAttachmentName.setText(list.get(position).getFileName().trim());

                    llAttachment.setOnClickListener(
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    // storeDir is rebuilt from external storage on each tap rather
                                    // than appended to, so repeated taps do not stack folders;
                                    // each level gets its own mkdir because mkdir creates only the
                                    // final component.
                                    storeDir = Environment.getExternalStorageDirectory() + File.separator
                                            + mActivity.getString(R.string.app_name);

                                    File filedir = new File(storeDir);

                                    if (!filedir.exists()) {
                                        filedir.mkdir();
                                    }
                                    storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

                                    File userFolder = new File(storeDir);

                                    if (!userFolder.exists()) {
                                        userFolder.mkdir();
                                    }

                                    storeDir = storeDir + File.separator + "Homework";

                                    File homeworkFolder = new File(storeDir);

                                    if (!homeworkFolder.exists()) {
                                        homeworkFolder.mkdir();
                                    }

                                    // The classwork id comes from the record, so the path joined
                                    // from it is checked to stay under the Homework folder; an id
                                    // such as "../x" is refused with a toast before any folder is
                                    // made.
                                    String homeworkDir = storeDir;
                                    storeDir = storeDir + File.separator + list.get(position).getClassworkId();

                                    if (!isInsideDir(homeworkDir, storeDir)) {
                                        Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
                                        return;
                                    }

                                    File classworkFolder = new File(storeDir);

                                    if (!classworkFolder.exists()) {
                                        classworkFolder.mkdir();
                                    }

                                    // Passes the row's URL, file name, classwork id and
                                    // notification id; downloadFile uses the storeDir just set as
                                    // the target folder.
                                    downloadFile(list.get(position).getFilePath(), list.get(position).getFileName(), list.get(position).getClassworkId(), list.get(position).getIdVal());
                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
