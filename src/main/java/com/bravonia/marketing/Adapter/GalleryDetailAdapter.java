/*
 * Shows a list of photos as a grid of square cells, each a third of the device width, loads each
 * one through Fresco, opens GalleryActivity on tap and saves images to external storage. A row's
 * download button packs its URL, position and name into an array for downloadFile(String[]), which
 * runs one BackTask. downloadFile() copies the whole list into listDownloadAll; DownloadAllImages
 * fetches the head of that queue, removes it in onPostExecute and starts a fresh task for the next
 * one. Both tasks write to external root / app name / user id / Gallery / albumId / last URL path
 * segment, creating each folder level in turn. albumId and storeDir are adapter fields shared with
 * the tasks: albumId is rewritten on every bind, and storeDir on every DownloadAllImages run.
 */
package com.bravonia.marketing.Adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.bravonia.marketing.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.marketing.GalleryActivity;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.response.GalleryDetail_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class GalleryDetailAdapter extends RecyclerView.Adapter<GalleryDetailAdapter.ViewHolder>
{
    /**
     * Starts as the app folder with a trailing separator. Each DownloadAllImages run resets it and
     * extends it to the album folder, which its onPostExecute then joins with the file name.
     * downloadFile(String[]) reads it only as a fallback path.
     */
    String storeDir = "";
    MainActivity mActivity;
    List<GalleryDetail_Table> list = new ArrayList<>();
    FragmentGalleryDetail fragmentGalleryDetail;
    /**
     * Set from the id of the row bound last, so every download uses the folder named by whichever
     * row bound most recently.
     */
    String albumId = "";
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Read once in the constructor. A third of it is both the cell side and the Fresco decode
     * size, so bitmaps match the cells: a width of 1080 gives 360 by 360.
     */
    int deviceWidth = 0;
    /**
     * Queue for download-all: index 0 is the image the running DownloadAllImages fetches, and each
     * finished task removes it.
     */
    List<GalleryDetail_Table> listDownloadAll = new ArrayList<>();
    public boolean isGrid = false;
    /**
     * Set by any failed image in a download-all chain and cleared only when downloadFile() starts
     * a new chain. The final toast reads it.
     */
    boolean isDownloadAllFailed = false;






    public GalleryDetailAdapter(MainActivity activity, FragmentGalleryDetail fragment, List<GalleryDetail_Table> list, String album_name) {
        this.list = list;
        fragmentGalleryDetail = fragment;
        mActivity = activity;
        // Computed once here; rotating or resizing the window does not change the cell size of
        // this adapter.
        deviceWidth = Methods.getWidth(mActivity);
        storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;
    }

    @Override
    public int getItemViewType(int position) {
        // The super value is 0 for every position, so all rows share the one layout from
        // onCreateViewHolder.
        return super.getItemViewType(position);
    }

    public void addData(List<GalleryDetail_Table> gallery_list) 
    {
        // Stores the caller's list itself rather than a copy. notifyDataSetChanged then rebinds
        // every row against it.
        this.list = gallery_list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. Passing parent still
        // gives the root layout params from the RecyclerView.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {

        try {
            // A null photo path becomes an empty URI, so the request is still built. Resizing to
            // the cell side keeps decoded bitmaps small.
            ImageRequest request = ImageRequestBuilder.
                    newBuilderWithSource(Uri.parse(list.get(position).getPhotoPath() == null ? "" : list.get(position).getPhotoPath().trim()))
                    .setResizeOptions(new ResizeOptions(deviceWidth / 3, deviceWidth / 3))
                    .build();

            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.ivGalleryItem.getController())
                    .setImageRequest(request)
                    .build();

            holder.ivGalleryItem.setController(controller);

            albumId = list.get(position).getId();


            holder.ivGalleryItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // The tap does nothing unless the activity's view_pager_full_screen is set.
                    // The extras carry the row id and the position captured at bind time.
                    if(mActivity.view_pager_full_screen!=null)
                    {
                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                        intent.putExtra("ID", list.get(position).getId());
                        intent.putExtra("POSITION", position);
                        mActivity.startActivity(intent);
                    }
                }
            });


            // This listener and the one above are set only if nothing earlier in the try threw;
            // otherwise the row keeps whatever listeners it had before.
            holder.rlDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list != null && list.size() >= position) {
                        if (list.get(position).getPhotoPath() != null) {
                            // From Android 6 on, storage write is a runtime permission. Without it
                            // the tap only requests it, and the user has to tap again once it is
                            // granted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (checkPermission()) {
                                    // Array layout expected by downloadFile and BackTask: [0]
                                    // photo URL, [1] position as text, also used as the
                                    // notification id, [2] photo name, used only for the fallback
                                    // path.
                                    String arr[] = {list.get(position).getPhotoPath().trim(), position + "", list.get(position).getPhotoName().trim()};
                                    fragmentGalleryDetail.setActivityLog("Download", "20183");
                                    downloadFile(arr);
                                } else {
                                    requestPermission();
                                }
                            } else {
                                String arr[] = {list.get(position).getPhotoPath().trim(), position + "", list.get(position).getPhotoName().trim()};
                                fragmentGalleryDetail.setActivityLog("Download", "20183");
                                downloadFile(arr);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // A failure while binding is printed and the row stays partly bound instead of
            // crashing the list.
            e.printStackTrace();
        }
    }

    /**
     * Inner rather than static, so the constructor can read the adapter's deviceWidth.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.ivGalleryItem)
        SimpleDraweeView ivGalleryItem;

        @BindView(R.id.rlDownload)
        RelativeLayout rlDownload;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        public ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields through the generated ViewBinding; rlMain has to be
            // bound before the lines below read it.
            ButterKnife.bind(this, view);

            // The cast requires rlMain's layout params to be GridLayoutManager.LayoutParams; any
            // other type throws ClassCastException.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams)rlMain.getLayoutParams();
            params.width = deviceWidth / 3;
            params.height = deviceWidth / 3;
            rlMain.setLayoutParams(params);
        }
    }


    //*********************************Storage Read write Permission code*================****************************

    private boolean checkPermission() {
        // Checks only WRITE_EXTERNAL_STORAGE, the permission the download paths below need for
        // writing under external storage.
        int result = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks the system for the storage write permission.
     */
    private void requestPermission() {
        // The answer goes to the activity's onRequestPermissionsResult under
        // PERMISSION_REQUEST_CODE; nothing in this adapter waits for it.
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }


    /**
     * Starts a download-all chain. A null or empty list does nothing. The queue is a snapshot, so
     * later changes to list do not alter it, but the progress text still reads list.size().
     */
    public void downloadFile() {
        if (list != null && list.size() > 0) {
            listDownloadAll.clear();
            listDownloadAll.addAll(list);
            isDownloadAllFailed = false;
            Toast.makeText(mActivity, "Downloading images..", Toast.LENGTH_LONG).show();
            // Only the first task is started here; each task's onPostExecute starts the next.
            new DownloadAllImages().execute();
        }
    }


    /**
     * Builds the same target path that BackTask writes to, so the notification and media-store
     * entry point at the downloaded file. Example: a URL whose path is "/a/b/pic.jpg" ends in
     * .../Gallery/albumId/pic.jpg.
     */
    public void downloadFile(String url[]) {
        String fileName = url[2];
        String filePath = storeDir + File.separator + fileName;
        try {
            String path = new URL(url[0]).getPath();
            // If the URL cannot be parsed, the catch keeps the fallback path made from storeDir
            // and the photo name.
            filePath = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name)
                    + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Gallery"
                    + File.separator + albumId + File.separator + path.substring(path.lastIndexOf('/') + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new BackTask(filePath).execute(url);
    }

    /**
     * Each close sits in its own try, so a failure closing the input still closes the output and
     * disconnects. It runs after the success path has already closed both streams; closing an
     * already closed stream has no effect.
     */
    private void closeQuietly(InputStream inputStream, FileOutputStream fileOutputStream, HttpURLConnection connection) {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (connection != null) {
            connection.disconnect();
        }
    }


    /**
     * Downloads one image. Params are the array built on a row tap; progress values are
     * "percent==id" strings; the result is the id, so every notification update for this image
     * uses the same id.
     */
    @SuppressWarnings("deprecated")
    private class BackTask extends AsyncTask<String, String, String> {

        /**
         * Holds the full target path from downloadFile, not a bare name. It is used for the tap
         * intent and the media-store entry, while doInBackground computes its own output path.
         */
        String fileName = "";
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        Methods methods;
        /**
         * Set by any failure in doInBackground and read on the UI thread in onPostExecute.
         */
        boolean isFailed = false;

        public BackTask(String fileName) {
            this.fileName = fileName;
            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            // The builder is shared by onProgressUpdate and onPostExecute so the same notification
            // is updated in place.
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading gallery image").setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());


            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);

            File file = new File(fileName);

            // Tapping the notification opens the file through this app's FileProvider with
            // authority package name + ".provider", typed by the activity's getMimeType.
            intent.setDataAndType(FileProvider.getUriForFile(mActivity,
                    mActivity.getPackageName() + ".provider", file),
                    mActivity.getMimeType(file.getAbsolutePath()));
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, intent, 0);

            mBuilder.setContentIntent(pendingIntent);
            Toast.makeText(mActivity, "Downloading image", Toast.LENGTH_LONG).show();
        }

        @Override
        protected String doInBackground(final String... arg0)
        {

            try {
                // This local storeDir starts at the storage root each time, then is extended one
                // level per step below; the shared field is left as it is.
                String storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name);
                // A malformed URL throws here and is caught by the outer catch, which marks the
                // task failed.
                URL url = new URL(arg0[0]);
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;

                try
                {


                    // Each level is made with mkdir, which creates only the last folder, so the
                    // levels are made in order from app folder down to the album.
                    File create_dir_app = new File(storeDir);
                    if (!create_dir_app.exists()) {
                        create_dir_app.mkdir();
                    }

                    storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    File create_dir_user = new File(storeDir);
                    if (!create_dir_user.exists()) {
                        create_dir_user.mkdir();
                    }

                    storeDir = storeDir + File.separator + "Gallery";
                    File create_dir_gallery = new File(storeDir);
                    if (!create_dir_gallery.exists()) {
                        create_dir_gallery.mkdir();
                    }

                    storeDir = storeDir + File.separator + albumId;
                    File create_dir_album = new File(storeDir);
                    if (!create_dir_album.exists()) {
                        create_dir_album.mkdir();
                    }


                    // If the album folder still does not exist, for example because mkdir failed,
                    // nothing is fetched and the task is marked failed.
                    if (create_dir_album.exists())
                    {

                        connection = (HttpURLConnection) url.openConnection();
                        inputStream = connection.getInputStream();

                        String fileName = url.getPath().substring(url.getPath().lastIndexOf('/') + 1);

                        String fileOutPutPath = storeDir + File.separator + fileName;

                        fileOutputStream = new FileOutputStream(fileOutPutPath);
                        // getContentLength returns -1 when the server sends no length; no progress
                        // is then published, but the file is still written.
                        int totalSize = connection.getContentLength();
                        byte[] buffer = new byte[1024];
                        int bufferLength = 0;
                        long total = 0;

                        while ((bufferLength = inputStream.read(buffer)) != -1)
                        {
                            total += bufferLength;

                            // percent and notification id, separated by "=="
                            if (totalSize > 0) {
                                // Example: 512 of 2048 bytes read for row 3 gives "25==3". The
                                // long total keeps total * 100 from overflowing for large files.
                                publishProgress(("" + (int) ((total * 100) / totalSize) + "==" + arg0[1]));
                            }

                            fileOutputStream.write(buffer, 0, bufferLength);
                        }

                        inputStream.close();
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                    else
                    {
                        isFailed = true;
                        Log.e("Error", "Not found: " + storeDir);
                    }

                }
                catch (Exception e) {
                    isFailed = true;
                    e.printStackTrace();
                }
                finally {
                    closeQuietly(inputStream, fileOutputStream, connection);
                }
            }
            catch (Exception e) {
                isFailed = true;
                e.printStackTrace();
            }
            // The id is returned even on failure, so onPostExecute can update the same
            // notification.
            return arg0[1];
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Splits the "percent==id" string: the left part fills the bar and the right part
            // picks the notification.
            mBuilder.setProgress(100, Integer.parseInt(progress[0].split("==")[0]), false);
            mNotifyManager.notify(Integer.parseInt(progress[0].split("==")[1]), mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result)
        {
            if (isFailed) {
                // On success the same hide is done inside addImageToGallery instead.
                methods.isProgressHide();
                mBuilder.setContentText("Download failed");
            } else {
                addImageToGallery(fileName, mActivity);
                mBuilder.setContentText("Download successful");
            }
            mBuilder.setProgress(0, 0, false);
            // The final state is posted and then cancelled at once, so the outcome is reported
            // only by the toast below.
            mNotifyManager.notify(Integer.parseInt(result), mBuilder.build());
            mNotifyManager.cancel(Integer.parseInt(result));
            Toast.makeText(mActivity, isFailed ? "Image download failed." : "Image downloaded successfully.", Toast.LENGTH_LONG).show();

        }

        /**
         * Hands the saved file to the activity's addImageToGallery on every version and also
         * inserts a MediaStore row holding its path below Android 10. The read and write grants go
         * to the media provider for the external images URI.
         */
        public void addImageToGallery(final String filePath, final Context context)
        {
            methods.isProgressHide();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.DATA, filePath);

            Uri uri = Uri.parse("content://media/external/images/media");

            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            int SDK_INT = Build.VERSION.SDK_INT;

            mActivity.addImageToGallery(filePath);

            // From Android 10 on, the media store refuses a path in _data; the scan above adds
            // the file.
            if (SDK_INT < Build.VERSION_CODES.Q) {
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
    }


    /**
     * Each instance downloads only the head of listDownloadAll. Chaining a new instance per image
     * keeps downloads one at a time, and all of them share notification id 9999.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("StaticFieldLeak")
    private class DownloadAllImages extends AsyncTask<String, Integer, Void> {

        String fileName = "";
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        /**
         * A new Methods per instance, so each image shows and hides its own progress.
         */
        Methods methods = new Methods(mActivity, mActivity);
        /**
         * True only after this instance's image has been written in full; it decides whether
         * onPostExecute registers the file.
         */
        boolean isDownloaded = false;

        public DownloadAllImages() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            // The counter is the number of the image about to download: with 5 photos and 5 queued
            // it shows 1/5, and with 3 queued it shows 3/5.
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading images" + (list.size() - listDownloadAll.size() + 1) + "/" + list.size()).setAutoCancel(false)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);

            // Before the first image, storeDir is still the constructor's app folder; for later
            // images it is the album folder left by the previous instance.
            File file = new File(storeDir);

            intent.setDataAndType(FileProvider.getUriForFile(mActivity,
                    mActivity.getPackageName() + ".provider", file),
                    mActivity.getMimeType(file.getAbsolutePath()));
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, intent, 0);

            mBuilder.setContentIntent(pendingIntent);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Keeps the notification from being cleared while the chain is still running.
            mBuilder.setAutoCancel(false);
            mBuilder.setProgress(100, progress[0], false);
            mNotifyManager.notify(9999, mBuilder.build());
        }

        @Override
        protected Void doInBackground(final String... arg0)
        {
            // Resets the shared field to the app folder first, so each run extends it from the
            // root instead of appending to the last album path.
            storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name);

            try {

                // No head to download ends the run. A head with a null or empty path is skipped
                // here and nothing is fetched; onPostExecute removes it.
                if (listDownloadAll == null) {
                    return null;
                } else if (listDownloadAll.size() == 0) {
                    return null;
                } else if (listDownloadAll.get(0).getPhotoPath() == null || listDownloadAll.get(0).getPhotoPath().isEmpty()) {
                    return null;
                }
                // A malformed URL is caught by the outer catch; the chain still removes this head
                // and moves on.
                URL url = new URL(listDownloadAll.get(0).getPhotoPath());
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;


                try {
                    File create_dir_app = new File(storeDir);
                    if (!create_dir_app.exists()) {
                        create_dir_app.mkdir();
                    }

                    storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    File create_dir_user = new File(storeDir);
                    if (!create_dir_user.exists()) {
                        create_dir_user.mkdir();
                    }

                    storeDir = storeDir + File.separator + "Gallery";
                    File create_dir_gallery = new File(storeDir);
                    if (!create_dir_gallery.exists()) {
                        create_dir_gallery.mkdir();
                    }

                    storeDir = storeDir + File.separator + albumId;
                    File create_dir_album = new File(storeDir);
                    if (!create_dir_album.exists()) {
                        create_dir_album.mkdir();
                    }

                    if (create_dir_album.exists()) {

                        connection = (HttpURLConnection) url.openConnection();
                        inputStream = connection.getInputStream();

                        // Kept in the field so that onPostExecute can join it with storeDir to get
                        // the saved file's path.
                        fileName = url.getPath().substring(url.getPath().lastIndexOf('/') + 1);

                        String fileOutPutPath = storeDir + File.separator + fileName;

                        fileOutputStream = new FileOutputStream(fileOutPutPath);
                        int totalSize = connection.getContentLength();
                        byte[] buffer = new byte[1024];
                        int bufferLength = 0;
                        long total = 0;

                        while ((bufferLength = inputStream.read(buffer)) != -1)
                        {
                            total += bufferLength;

                            if (totalSize > 0) {
                                // Percent of the current image only, not of the whole chain.
                                // Example: 300 of 1200 bytes gives 25.
                                publishProgress(((int) ((total * 100) / totalSize)));
                            }

                            fileOutputStream.write(buffer, 0, bufferLength);
                        }

                        inputStream.close();
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        isDownloaded = true;
                    }

                    else
                    {
                        // The flag is shared by the whole chain, so one failed image changes the
                        // final toast even when later ones succeed.
                        isDownloadAllFailed = true;
                        Log.e("Error", "Not found: " + storeDir);
                    }
                }
                catch (Exception e) {
                    isDownloadAllFailed = true;
                    e.printStackTrace();
                }
                finally {
                    closeQuietly(inputStream, fileOutputStream, connection);
                }
            }
            catch (Exception e) {
                isDownloadAllFailed = true;
                e.printStackTrace();
            }
            // The result is not used; onPostExecute reads isDownloaded and the shared fields.
            return null;
        }

        /**
         * Unlike BackTask's version, this one either asks the activity to add the file (Android 10
         * and up) or inserts the MediaStore row, never both, and it leaves hiding progress to
         * onPostExecute.
         */
        public void addImageToGallery(final String filePath, final Context context)
        {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.DATA, filePath);

            Uri uri = Uri.parse("content://media/external/images/media");

            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uri, Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            }

            // From Android 10 on, the media store refuses a path in _data; a scan adds the file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mActivity.addImageToGallery(filePath);
            } else {
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }

        @Override
        protected void onPostExecute(Void results)
        {
            methods.isProgressHide();
            if (isDownloaded) {
                // storeDir here is the album folder this instance built, so the path matches the
                // file just written.
                addImageToGallery(storeDir + File.separator + fileName, mActivity);
            }
            mBuilder.setProgress(0, 0, false);
            mNotifyManager.notify(9999, mBuilder.build());
            // The head is removed whether its download worked or not, so a failed image is not
            // retried and the chain cannot stall on it.
            if (listDownloadAll.size() > 0) {
                listDownloadAll.remove(0);
            }

            // download the remaining images one after another
            if (listDownloadAll.size() > 0) {
                // A fresh instance is needed because an AsyncTask can be executed only once.
                new DownloadAllImages().execute();
            } else {
                // Cancelling id 9999 removes the chain's single notification; the toast reports
                // whether any image failed.
                mNotifyManager.cancel(9999);
                Toast.makeText(mActivity, isDownloadAllFailed ? "Some images could not be downloaded" : "Images downloaded successfully", Toast.LENGTH_LONG).show();
            }
        }
    }

    //********************************* Save Image TO Local Storage code end *================****************************
}
