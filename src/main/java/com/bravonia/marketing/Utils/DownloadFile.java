/*
 * Fetches one file over HTTP on a background thread and hands it to a viewer app: onPreExecute
 * raises the shared progress dialog, doInBackground streams the response to directory/fileName and
 * returns a status code, and onPostExecute drops the dialog, then either shows a toast or opens
 * the saved file through a content URI.
 */
package com.bravonia.marketing.Utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bravonia.marketing.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one attachment into the folder BaseFragment.openOrDownloadFile prepared, then opens it
 * with whatever app handles its type. The progress dialog is up while the file travels. Results of
 * doInBackground: "1" saved, "0" the server answered other than 200, "-1" any exception.
 */
public class DownloadFile extends AsyncTask<String, String, String> {

    private final MainActivity mActivity;
    private final String fileName;
    private final String fileUrl;
    private final String directory;
    private final Methods methods;

    public DownloadFile(MainActivity mActivity, String fileName, String fileUrl, String directory) {
        this.mActivity = mActivity;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.directory = directory;
        this.methods = new Methods(mActivity, mActivity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        methods.isProgressShow(mActivity);
    }

    @Override
    protected String doInBackground(String... params) {
        HttpURLConnection connection = null;
        try {
            // An address passed to execute wins over the one given to the constructor.
            String address = params.length > 0 ? params[0] : fileUrl;
            // Only spaces are escaped: "my file.pdf" becomes "my%20file.pdf"; other characters go
            // through as they are.
            URL url = new URL(address.replaceAll(" ", "%20"));
            File folder = new File(directory);
            // If the folder cannot be made, opening the output stream throws and the result is
            // "-1".
            if (!folder.exists()) {
                folder.mkdirs();
            }
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Accept", "*/*");
            // Checked before the output file is opened, so a non-200 answer leaves nothing on
            // disk.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "0";
            }
            try (InputStream in = connection.getInputStream();
                 FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "-1";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Hidden first so every outcome below leaves the dialog closed.
        methods.isProgressHide();
        if (!"1".equals(result)) {
            Toast.makeText(mActivity, "Could not download the file", Toast.LENGTH_LONG).show();
            return;
        }
        File file = new File(directory, fileName);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority must match a provider declared for this package; a file outside its
            // paths makes getUriForFile throw, which only gets logged below.
            Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
            intent.setDataAndType(uri, mActivity.getMimeType(file.getAbsolutePath()));
            // Lets the chosen viewer read the content URI without a storage permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
