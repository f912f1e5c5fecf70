/*
 * Shows one MIS report in a WebView. The list screen passes a task id through setArguments(long),
 * and onCreateView reads it back, sets up the WebView and calls getFeeReceiptAmount. That method
 * sends the login user's ids, the task id and today's date to the web API. A response with
 * statusCode 1 carries an HTML fragment, which is wrapped in a page that links a local stylesheet
 * and is loaded into the WebView. The progress indicator is shown before the request and at each
 * page start, and hidden when the request fails or a page finishes.
 */
package com.bravonia.marketing.Fragments.mis;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.mis.GetFeeReceiptAmountResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISDetailFragment extends BaseFragment {
    /**
     * Task id sent with the fee-receipt request. It is also kept in the arguments bundle, so a
     * recreated fragment, whose fields start at zero, still gets it.
     */
    long taskId;

    @BindView(R.id.wvMIS)
    WebView wvMIS;

    /**
     * Stores the id both in the field and in the arguments under "taskId", creating the bundle
     * first if there is none.
     */
    public void setArguments(long id) {
        taskId = id;
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putLong("taskId", id);
    }

    public void setArguments() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_misdetail, container, false);
        ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            // The field's current value is the fallback, so a missing key leaves taskId unchanged.
            taskId = getArguments().getLong("taskId", taskId);
        }
        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        wvMIS.setWebViewClient(new MyBrowser());
        wvMIS.setHorizontalScrollBarEnabled(true);
        wvMIS.setVerticalScrollBarEnabled(true);
        wvMIS.getSettings().setLoadsImagesAutomatically(true);
        wvMIS.getSettings().setJavaScriptEnabled(true);
        wvMIS.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        getFeeReceiptAmount();

        return rootView;

    }

    /**
     * Keeps navigation inside this WebView and ties the progress indicator to page loading; the
     * HTML load in getFeeReceiptAmount also passes through these callbacks.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            methods.isProgressShow(mActivity);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            methods.isProgressHide();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps each clicked link inside this WebView
            // rather than handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    void getFeeReceiptAmount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Today's date in the device's time zone, formatted as four-digit year, month and
                // day joined by hyphens, goes with the request.
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String currentDate = sdf.format(cal.getTime());
                methods.isProgressShow(getActivity());
                // Each id is read from the login user as text and parsed to a long; a non-numeric
                // value throws NumberFormatException, which the outer catch only prints. The call
                // is asynchronous, so this method returns before success or failure runs.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getFeeReceiptAmount(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId()), taskId, currentDate, "API_PASSWORD_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetFeeReceiptAmountResponse>() {
                    @Override
                    public void success(GetFeeReceiptAmountResponse receiptRes, Response response) {
                        methods.isProgressHide();
                        // Any other status leaves the WebView unchanged, and no message is shown.
                        if (receiptRes.statusCode == 1) {
                            StringBuilder html = new StringBuilder();
                            html.append("<HTML><HEAD><LINK href=\"bootstrap.min.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>");
                            html.append(receiptRes.hTMLString);
                            html.append("</body></HTML>");

                            // The asset base URL lets the relative bootstrap.min.css link resolve
                            // to the app's assets folder.
                            wvMIS.loadDataWithBaseURL("file:///android_asset/", String.valueOf(html), "text/html", "UTF-8", "");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // Offline, no request is sent and the WebView stays empty.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again after being hidden; only the title and title bar
        // are restored, and the drawer setting from onCreateView is left alone.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_mis), 2);
            mActivity.hideTitleBar(false);
        }
    }
}
