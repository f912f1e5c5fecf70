/*
 * Shows a web page inside the dashboard screen. The caller supplies an address through
 * setArgument, and view creation sets up the header, turns on JavaScript and zoom, and loads that
 * address. Both the header's back button and the hardware back key first walk back through the
 * WebView's page history. They leave the screen only once no earlier page remains.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;

public class WebViewTotalCountFragment extends BaseFragment {
	@BindView(R.id.webView)
	WebView webView;
	String redirectedUrl= "";

	/**
	 * Must be called before the view is created, since onCreateView loads whatever redirectedUrl
	 * holds at that point.
	 */
	public void  setArgument(String url){
		redirectedUrl=url;
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_webview_total_amount, container, false);
		ButterKnife.bind(this, view);
		mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
		mActivity.hideTitleBar(false);
		mActivity.drawerdisable(true);
		// Replaces the listener on the activity's shared back button, so a tap goes back one page
		// before it closes the screen.
		mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
						mActivity.onBackPressed();
				}
			}
		});
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(true);
		webView.setWebChromeClient(new MyWebChromeClient(mActivity));

		webView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Every event other than a key press is consumed here, each key release included.
				// Only the press of back acts, so one tap steps back once.
				if (event.getAction() != KeyEvent.ACTION_DOWN) {
					return true;
				} else {
					if (keyCode == KeyEvent.KEYCODE_BACK) {

						if (webView.canGoBack()) {
							webView.goBack();
						} else {
							mActivity.onBackPressed();
						}

						return true;
					}
				}
				return false;
			}
		});
		setWebDashboardUrl(webView);

		return view;
	}

	private void setWebDashboardUrl(WebView webView) {
		webView.loadUrl(redirectedUrl);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		mActivity.hideTitleBar(false);
		mActivity.drawerdisable(true);
		mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
	}

	/**
	 * Adds no overrides, so page chrome events get WebChromeClient's default handling.
	 */
	private class MyWebChromeClient extends WebChromeClient {
		Context context;

		public MyWebChromeClient(Context context) {
			this.context = context;
		}
	}
}
