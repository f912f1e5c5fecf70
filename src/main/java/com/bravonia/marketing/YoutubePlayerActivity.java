/*
 * Plays a YouTube video in a full-screen WebView by loading an HTML page with an embed iframe. The
 * video id comes from the VideoId extra. The iframe is sized in dp from the screen's pixel
 * dimensions. onPause and onResume pass the activity's lifecycle on to the WebView.
 */
package com.bravonia.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.reflect.InvocationTargetException;

public class YoutubePlayerActivity extends CommonActivity {

    @BindView(R.id.wvVideo)
    WebView wvVideo;

    /**
     * Stays at its default when the VideoId extra is absent; YoutubeApiKey is read only together
     * with it.
     */
    String videoId = "";
    String youtubeApiKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_youtube_player);
        ButterKnife.bind(this);

        if (getIntent().hasExtra("VideoId")) {
            videoId = getIntent().getStringExtra("VideoId");
            youtubeApiKey = getIntent().getStringExtra("YoutubeApiKey");
        }

        loadVideoInWebView();
    }

    /**
     * Divides by the density scale, densityDpi/160. For example, 1080 px at 480 dpi gives 1080 / 3
     * = 360 dp.
     */
    float convertPixelsToDp(float px) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    void loadVideoInWebView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The values are floats, so they enter the iframe attributes in a form like "360.0".
        float height = convertPixelsToDp(displayMetrics.heightPixels);
        float width = convertPixelsToDp(displayMetrics.widthPixels);

        // The id is HTML-escaped before it goes into the src attribute. If the extra was present
        // but null, String.valueOf turns it into the text "null".
        String html = "<html><body><iframe width=" + width + " height=" + height + " src=\"https://www.youtube.com/embed/" + TextUtils.htmlEncode(String.valueOf(videoId)) + "\" frameborder=\"0\" allowfullscreen alloautoplay></iframe></body></html>";

        wvVideo.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // JavaScript must be on for the embedded YouTube player to run.
        wvVideo.getSettings().setJavaScriptEnabled(true);
        wvVideo.loadData(html, "text/html", "utf-8");

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause the WebView's playback through reflection; failures are ignored
        try {
            Class.forName("android.webkit.WebView").getMethod("onPause").invoke(wvVideo, (Object[]) null);
        } catch (ClassNotFoundException cnfe) {
        } catch (NoSuchMethodException nsme) {
        } catch (InvocationTargetException ite) {
        } catch (IllegalAccessException iae) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume the WebView's playback through reflection; failures are ignored
        try {
            Class.forName("android.webkit.WebView").getMethod("onResume").invoke(wvVideo, (Object[]) null);
        } catch (ClassNotFoundException cnfe) {
        } catch (NoSuchMethodException nsme) {
        } catch (InvocationTargetException ite) {
        } catch (IllegalAccessException iae) {
        }
    }
}
