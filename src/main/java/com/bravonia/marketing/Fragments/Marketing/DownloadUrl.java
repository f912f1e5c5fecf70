package com.bravonia.marketing.Fragments.Marketing;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Fetches a URL over an HttpURLConnection wrapped by Firebase Performance Monitoring and returns
 * the whole response body as one string. Errors while connecting or reading are logged and give an
 * empty result. Only closing the stream can throw out of the method.
 */
public class DownloadUrl {
    public String readUrl(String strUrl) throws IOException {
        String strData = "";

        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            String line = "";
            // readLine removes line breaks and they are not put back, so a body of "a\nb" comes
            // back as "ab".
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            // Set only after the whole body has been read, so a failure partway through returns ""
            // rather than partial text.
            strData = sb.toString();
            Log.d("downloadUrl", strData.toString());
            br.close();
        } catch (Exception e) {
            Log.d("Exception", e.toString());
        } finally {
            // The finally block runs on success and on failure and releases both the stream and
            // the connection.
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return strData;
    }
}
