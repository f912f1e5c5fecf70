/*
 * Builds a multipart/form-data POST by hand on a background thread and hands back one status
 * string on the main thread. Callers pass a File directly, or first turn a picked content Uri into
 * a cache file with copyToCache. doInBackground writes each form field as its own part, then the
 * file part, then the closing boundary, and reads the JSON reply. onPostExecute passes the result
 * to the listener. Every outcome, failures included, arrives as plain text, so callers compare it
 * with "1".
 */
package com.bravonia.marketing.Fragments.homework;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.OpenableColumns;

import com.bravonia.marketing.Utils.Common_Methods;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends one picked file as a temporary attachment of a classwork, assignment, behaviour or leave
 * that is being written: a multipart POST of the form fields and the file (part "UploadedFile") to
 * a path on the current org group's API host, the same way the album photos are sent. The server
 * keeps the file under the form's UniqueText until the record is saved. The listener gets "1" when
 * the server answered StatusId 1, else the status or error text.
 */
public class AttachmentUploadTask extends AsyncTask<Void, Void, String> {

    /**
     * Called on the main thread from onPostExecute. Every return path of doInBackground yields a
     * non-null string, so implementations can call equals on it directly.
     */
    public interface OnUploadListener {
        void onUploadDone(String status);
    }

    final Context context;
    final String apiPath;
    /**
     * The iteration order of this map is the order in which the parts are written. A null value is
     * sent as an empty part.
     */
    final LinkedHashMap<String, String> fields;
    final File file;
    final OnUploadListener listener;

    public AttachmentUploadTask(Context context, String apiPath, LinkedHashMap<String, String> fields, File file, OnUploadListener listener) {
        this.context = context;
        this.apiPath = apiPath;
        this.fields = fields;
        this.file = file;
        this.listener = listener;
    }

    /**
     * Copies a picked document (a content Uri) into the app's cache under its display name, so it
     * can be sent as a file. Returns null when the Uri cannot be read.
     */
    public static File copyToCache(Context context, Uri uri) {
        // Fallback name used when the provider gives no display name. The name also decides the
        // cache file, so a later pick with the same name replaces the earlier copy.
        String name = "attachment";
        Cursor cursor = null;
        try {
            // The name lookup is best effort. Any failure is logged, and the copy still goes ahead
            // under the fallback name.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    // getName drops any directory part of the display name, so the copy lands
                    // directly in the cache directory; for example, a/b/report.pdf becomes
                    // report.pdf.
                    name = new File(cursor.getString(index)).getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether the query succeeded or threw, so the cursor is closed on every path.
            if (cursor != null) {
                cursor.close();
            }
        }
        // try-with-resources accepts a null resource, so the early return below needs no extra
        // close handling.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            File out = new File(context.getCacheDir(), name);
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until read reports end of stream (-1) or returns zero
                // bytes.
                while ((read = in.read(buffer)) > 0) {
                    os.write(buffer, 0, read);
                }
            }
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Checked before any network work, so a missing file yields a message without opening a
        // connection.
        if (file == null || !file.exists()) {
            return "File not found";
        }
        String crlf = "\r\n";
        String twoHyphens = "--";
        // Each part opens with "--" plus this boundary on its own line, and the body ends with the
        // boundary followed by "--". The same value must appear in the Content-Type header below.
        String boundary = "*****";
        HttpURLConnection conn = null;
        try {
            // The host is resolved on each upload from the current user's org group. apiPath is
            // appended as it stands, so it must begin with a slash, as both UPLOAD_PATH values do.
            String host = Common_Methods.getHostUrl(context, Common_Methods.getCurrentUser_OrgGrpId_without_Login(context));
            conn = (HttpURLConnection) new URL(host + apiPath).openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("ENCTYPE", "multipart/form-data");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

            // Opening the output stream commits the request, so every header must already be set.
            DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
            for (Map.Entry<String, String> field : fields.entrySet()) {
                outputStream.writeBytes(twoHyphens + boundary + crlf);
                outputStream.writeBytes("Content-Disposition: form-data; name=\"" + field.getKey() + "\"" + crlf);
                outputStream.writeBytes(crlf);
                // Values go out as UTF-8 bytes, while the header lines use writeBytes, which keeps
                // only the low byte of each char. Field names must therefore be ASCII.
                outputStream.write((field.getValue() == null ? "" : field.getValue()).getBytes("UTF-8"));
                outputStream.writeBytes(crlf);
            }
            outputStream.writeBytes(twoHyphens + boundary + crlf);
            // The filename line is written as UTF-8 so non-ASCII names keep their characters. The
            // file part carries no Content-Type of its own.
            outputStream.write(("Content-Disposition: form-data; name=\"UploadedFile\";filename=\"" + file.getName() + "\"" + crlf).getBytes("UTF-8"));
            outputStream.writeBytes(crlf);
            byte[] buffer = new byte[8192];
            int bytesRead;
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                while ((bytesRead = fileInputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
            // This CRLF ends the file bytes before the closing delimiter; it is not part of the
            // file content.
            outputStream.writeBytes(crlf);
            outputStream.writeBytes(twoHyphens + boundary + twoHyphens + crlf);
            outputStream.flush();
            outputStream.close();

            // getResponseCode waits for the reply. Any status other than 200 is returned as text
            // without reading the body.
            int serverResponseCode = conn.getResponseCode();
            if (serverResponseCode != HttpURLConnection.HTTP_OK) {
                return "Upload failed (" + serverResponseCode + ")";
            }
            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            // Lines are joined without separators, which JSON tolerates. A body that is not JSON
            // throws, and the exception message is reported through the catch.
            JSONObject jobj = new JSONObject(sb.toString());
            String statusId = jobj.optString("StatusId");
            // optString turns a numeric 1 into "1" as well, so either JSON form counts as success.
            // Any other value returns StatusText, or "Upload failed" when that key is absent.
            return statusId.equals("1") ? "1" : jobj.optString("StatusText", "Upload failed");
        } catch (Exception e) {
            e.printStackTrace();
            // Concatenating with "" turns a null message into the text "null" rather than passing
            // null to the listener.
            return "" + e.getLocalizedMessage();
        } finally {
            // Runs on success, on an early return and after an exception alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String status) {
        // The listener is optional; without one, the result is dropped.
        if (listener != null) {
            listener.onUploadDone(status);
        }
    }
}
