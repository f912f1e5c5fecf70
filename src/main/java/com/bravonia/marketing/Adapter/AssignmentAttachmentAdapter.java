/*
 * Lists assignment attachments and, on a tap, either opens a copy already saved on the device or
 * downloads the file. A visible row's click builds the nested folder path into storeDir and then
 * calls downloadFile. downloadFile checks that the target path stays inside that folder and looks
 * up the attachment's saved path in the local database. A missing or vanished copy starts BackTask
 * when the network is up; BackTask streams the file to disk, shows progress in a notification and
 * writes the saved path back to the matching rows, so the next tap opens the local file. storeDir
 * is shared state, so the click must set it before downloadFile and BackTask read it.
 */
package com.bravonia.marketing.Adapter;

import android.annotation.SuppressLint;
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
import com.bravonia.marketing.response.AssignmentAttachments_Table;
import com.bravonia.marketing.response.AssignmentAttachments_Table_Table;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AssignmentAttachmentAdapter extends MjolnirRecyclerAdapter<AssignmentAttachments_Table> {
    MainActivity mActivity;
    /**
     * The rows that bind reads by position; addData replaces this list as a whole.
     */
    List<AssignmentAttachments_Table> list = new ArrayList<>();
    public boolean isGrid = false;
    /**
     * The constructor sets this to the app-name folder with a trailing separator. Each row click
     * then overwrites it with the full assignment folder. downloadFile uses the value left by the
     * last click, and BackTask keeps the copy it was given when created.
     */
    String storeDir = "";

    public AssignmentAttachmentAdapter(MainActivity mActivity, List<AssignmentAttachments_Table> list) {
        super(mActivity.getApplicationContext(), list);
        this.list = list;
        this.mActivity = mActivity;
        storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;


    }

    /**
     * Points both this list and the base adapter's items at the new list, because bind indexes
     * list with the positions the base adapter supplies; it then redraws every row.
     */
    public void addData(List<AssignmentAttachments_Table> list) {
        this.list = list;
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Every row uses the same row_attachment layout, whatever the viewType.
     */
    @Override
    protected MjolnirViewHolder<AssignmentAttachments_Table> onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_attachment, viewGroup, false);
        return new ThisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder myViewHolder, int i) {
        super.onBindViewHolder(myViewHolder, i);

    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder myViewHolder, int i, List<Object> payloads) {
        super.onBindViewHolder(myViewHolder, i, payloads);
    }

    /**
     * Holds one attachment row; ButterKnife fills the two view fields in the constructor.
     */
    class ThisViewHolder extends MjolnirViewHolder<AssignmentAttachments_Table> {
        @BindView(R.id.tvAttachmentName)
        TextView tvAttachmentName;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;

        public ThisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        protected void bind(AssignmentAttachments_Table data, final int position, List<Object> payloads) {
            try {
                // Rows whose assignment id is "-1" are hidden entirely. Any exception here, such
                // as a null id or name, is printed and leaves the row as it was.
                if (list.get(position).getAssignmentId().equalsIgnoreCase("-1")) {
                    llAttachment.setVisibility(View.GONE);
                } else {
                    llAttachment.setVisibility(View.VISIBLE);
                    tvAttachmentName.setText(list.get(position).getFileName().trim());
                    // The listener captures position as final, so it reads whichever entry sits at
                    // that index in list at the moment of the click.
                    llAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Builds the folder one level at a time (app name, user id,
                            // Assignment, assignment id), because mkdir creates only the last
                            // level and fails when its parent is missing. For user 7 and
                            // assignment 12, storeDir ends as the external storage root followed
                            // by app name/7/Assignment/12.
                            storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name);
                            File folder = new File(storeDir);
                            if (!folder.exists()) {
                                folder.mkdir();
                            }
                            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                            folder = new File(storeDir);
                            if (!folder.exists()) {
                                folder.mkdir();
                            }
                            storeDir = storeDir + File.separator + "Assignment";
                            folder = new File(storeDir);
                            if (!folder.exists()) {
                                folder.mkdir();
                            }

                            storeDir = storeDir + File.separator + list.get(position).getAssignmentId();
                            folder = new File(storeDir);
                            if (!folder.exists()) {
                                folder.mkdir();
                            }

                            // downloadFile reads the storeDir just set above, so the folder steps
                            // must run before this call.
                            downloadFile(list.get(position).getFilePath(), list.get(position).getFileName(), list.get(position).getAssignmentId(), list.get(position).getIdVal());
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Receives the attachment's remote URL, its bare file name, the assignment id and the id used
     * for the download notification.
     */
    public void downloadFile(String fileUrl, String fileName, String AssignmentId, int idVal) {
        // The file goes directly into storeDir. A name such as ../x.pdf resolves outside that
        // folder, fails the check and only shows a toast.
        fileName = storeDir + File.separator + fileName;
        if (!isInsideStoreDir(fileName)) {
            Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            return;
        }
        // Matches on both the assignment id and the raw URL, the same pair BackTask uses when it
        // stores the download path; querySingle gives null when no row matches.
        AssignmentAttachments_Table attachmentTable = new Select().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.AssignmentId.eq(AssignmentId)).and(AssignmentAttachments_Table_Table.FilePath.eq(fileUrl)).querySingle();
        String downloadPath = "";
        if (attachmentTable != null) {
            downloadPath = attachmentTable.getDownloadPath();
        }
        // Opens the saved copy only if a path was stored and the file is still on disk; otherwise
        // it falls back to downloading again.
        if (downloadPath != null && !downloadPath.equalsIgnoreCase("") && new File(downloadPath).exists()) {
            try {
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                File file = new File(downloadPath);

                // The content URI comes from the FileProvider registered under the package name
                // plus .provider, and the MIME type is derived from the URL; the read-permission
                // flag lets the viewing app open that URI.
                intent.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file), mActivity.getMimeType(fileUrl));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // execute passes the URL again as params[0], which doInBackground uses both for
                // the request and for the database match.
                new AssignmentAttachmentAdapter.BackTask(fileName, fileUrl, AssignmentId, idVal).execute(fileUrl);
            } else {
                new Methods(mActivity.getApplicationContext(), mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }


    /**
     * Compares canonical paths, so .. segments are resolved before the check. The separator
     * appended to the base stops a sibling folder with a longer name from passing: with storeDir
     * ending in Assignment/12, a path under Assignment/123 does not start with Assignment/12/. An
     * IOException counts as outside.
     */
    private boolean isInsideStoreDir(String path) {
        try {
            String base = new File(storeDir).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Closes c when it is present and swallows any IOException, so cleanup in a finally block
     * cannot replace the task's returned status.
     */
    private void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }


    /**
     * Downloads one attachment off the main thread and returns a status string to onPostExecute:
     * "1" saved, "0" server answered with something other than 200, "-1" folder could not be
     * created, "-2" any exception.
     */
    @SuppressLint("StaticFieldLeak")
    private class BackTask extends AsyncTask<String, String, String> {
        Methods methods;
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        /**
         * fileName here is the full target path built by downloadFile, not the bare name.
         */
        String fileName = "", fileUrl = "", AssignmentId = "";
        String folderPath = "";
        int idVal = 0;

        public BackTask(String filename, String file_url, String AssignmentId, int id) {

            this.fileName = filename;
            this.idVal = id;
            this.fileUrl = file_url;
            this.AssignmentId = AssignmentId;
            this.folderPath = storeDir;
            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading assignment attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            // The tap intent points at the target path before any byte is written, so the finished
            // notification can open the saved file.
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            File file = new File(fileName);
            intent.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file), mActivity.getMimeType(fileName));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PendingIntent resultIntent = PendingIntent.getActivity(mActivity, 0, intent, 0);
            mBuilder.setContentIntent(resultIntent);
            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(final String... params) {
            HttpURLConnection connection = null;
            InputStream in = null;
            FileOutputStream fos = null;
            try {
                //create url and connect
                URL url = new URL(params[0].replaceAll(" ", "%20"));

                try {
                    // create a new directory in SD Card
                    File folder = new File(folderPath);
                    // Creates the folder if it is missing; if it still does not exist afterwards,
                    // the task returns "-1" without connecting.
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    if (folder.exists()) {
                        connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        connection.setRequestProperty("Accept", "*/*");
                        int responseCode = connection.getResponseCode();
                        // Any status other than 200 ends the task with "0" and writes no file.
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            in = connection.getInputStream();
                            fos = new FileOutputStream(fileName);

                            // getContentLength gives -1 when the server sends no length; in that
                            // case no progress is published.
                            int totalLength = connection.getContentLength();

                            byte[] buffer = new byte[1024];

                            long total = 0;

                            int byteRead = 0;

                            while ((byteRead = in.read(buffer)) != -1) {
                                total += byteRead;
                                if (totalLength > 0) {
                                    // The product is computed as a long, so large files do not
                                    // overflow int. For example, 512000 of 2048000 bytes gives
                                    // 51200000 / 2048000 = 25.
                                    publishProgress("" + (int) ((total * 100) / totalLength));
                                }
                                // writing buffer data to fileOutPut Stream
                                fos.write(buffer, 0, byteRead);
                            }
                            in.close();
                            fos.flush();
                            fos.close();
                            // Stores the saved path on every row with this assignment id and raw
                            // URL; this is what lets downloadFile open the local copy next time.
                            List<AssignmentAttachments_Table> list = new Select().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.AssignmentId.eq(AssignmentId)).and(AssignmentAttachments_Table_Table.FilePath.eq(params[0])).queryList();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setDownloadPath(fileName.trim());
                                    list.get(i).update();
                                }
                            }
                            return "1";
                        } else {
                            return "0";
                        }

                    } else {
                        Log.e("Error", "Not found: " + folderPath);
                        return "-1";
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "-2";
            } finally {
                closeQuietly(in);
                closeQuietly(fos);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // values[0] is the percent string from doInBackground. Notifying with idVal replaces
            // this attachment's earlier notification instead of adding a new one.
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String response) {
            methods.isProgressHide();
            if (response.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // setProgress(0, 0, false) removes the bar from the finished notification.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (response.equalsIgnoreCase("0")) {
                // Each failure code cancels the notification, so no stalled progress bar stays
                // behind.
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (response.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
