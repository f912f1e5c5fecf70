/*
 * Shows one news item, read from the local DBFlow table by its id and by the logged-in user's org
 * group batch, org and user ids. The title goes in a text view, the remark is rendered as HTML in
 * a WebView, and the creator and creation time appear below. onActivityCreated sets a date range
 * and calls setData. If nothing is cached, setData calls loadNewsList, which downloads the list
 * for that range, replaces the user's cached rows and calls setData again. The newsListFetched
 * flag, shared by both methods, ends that cycle after one successful download. The comments button
 * opens the comment list for the same id.
 */
package com.bravonia.marketing.Fragments.News;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.NewsList;
import com.bravonia.marketing.response.NewsList_Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsDetailFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;
    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @BindView(R.id.btnComments)
    AppCompatButton btnComments;

    /**
     * Id of the news item to show; it stays empty when the fragment was created without a NewsId
     * argument.
     */
    String NewsId = "";
    /**
     * Filters passed to the list download; the dates are filled in onActivityCreated, and title is
     * never changed in this class, so the request is always sent an empty title.
     */
    String fromDate = "";
    String toDate = "";
    String title = "";
    /**
     * Becomes true only in the download's success callback; while it is false, setData answers a
     * cache miss by starting a download.
     */
    private boolean newsListFetched = false;


    public NewsDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The id is put in the fragment arguments rather than a field, so the platform hands it back
     * when it recreates the fragment; onCreate reads it from there.
     */
    public static NewsDetailFragment newInstance(String NewsId) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putString("NewsId", NewsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("NewsId"))
                NewsId = getArguments().getString("NewsId");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_blog_detail, container, false);
    }

    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first: initcomponent uses btnComments, and setData, called later from
        // onActivityCreated, writes to the bound views.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2);

    }

    public void initcomponent() {
        btnComments.setOnClickListener(this);
    }

    /**
     * Online, shows progress and downloads the list. On success it replaces the current user's
     * cached rows and re-runs setData for NewsId. Offline, it shows a dialog whose Ok button
     * leaves this screen, plus a snackbar. Exceptions thrown while building the request are caught
     * and printed.
     */
    public void loadNewsList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = common_methods.getLoginUser(mActivity);
                    List<NewsList> NewsListTable = SQLite.select(NewsList_Table.NewsId)
                            .from(NewsList.class)
                            .where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(NewsList_Table.OrgId.eq(login.getOrgId()))
                            .and(NewsList_Table.UserId.eq(login.getUserId()))
                            .queryList();
                    // Sorts the cached ids newest first by comparing rhs to lhs; for example ids
                    // 3, 7, 5 become 7, 5, 3, so NewsID below becomes "7", or stays "0" with an
                    // empty cache.
                    Collections.sort(NewsListTable, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList lhs, NewsList rhs) {
                            return Long.valueOf(rhs.getNewsId()).compareTo(Long.valueOf(lhs.getNewsId()));
                        }
                    });
                    String NewsID = "0";
                    if (NewsListTable != null && NewsListTable.size() > 0) {
                        NewsID = String.valueOf(NewsListTable.get(0).getNewsId());
                    }
                    // The request carries the converted from and to dates, the login's org group
                    // batch and org ids, a literal "0" and the title; the result arrives in the
                    // callback.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson()
                            .newsList(methods.convertDateFormat(fromDate), login.getOrgGroupBatchId(), login.getOrgId(), "0", title, methods.convertDateFormat(toDate), new Callback<List<NewsList>>() {


                                @Override
                                public void success(final List<NewsList> list, Response response) {

                                    // Every cached row of this user is deleted, whatever its org
                                    // or batch, before the fresh rows are saved, so the table then
                                    // holds only the downloaded items for this user.
                                    new Delete().from(NewsList.class)
                                            .where(NewsList_Table.UserId.eq(login.getUserId()))
                                            .query();


                                    // Each row is stamped with the login's three ids before
                                    // saving, because setData and the list screen look rows up by
                                    // all three columns.
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                        list.get(i).setOrgId(login.getOrgId());
                                        list.get(i).setUserId(login.getUserId());
                                        list.get(i).save();
                                    }
                                    // The flag is set before setData so that, if the id is still
                                    // absent from the fresh list, setData does not start another
                                    // download.
                                    newsListFetched = true;
                                    setData(NewsId);
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // The flag stays false here, so a later setData call with a
                                    // cache miss would download again.
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The dialog is not cancelable, so the user must press Ok, which also pops this
                // screen, since there is no cached item to show.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
                alertDialog.setCancelable(false);
                alertDialog.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        mActivity.onBackPressed();

                    }

                }).show();

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dates are set before setData because a cache miss there goes straight to
        // loadNewsList, which converts and sends them.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        setData(NewsId);

    }

    /**
     * Looks the item up by id and by the login's org, batch and user ids, selecting only the four
     * columns shown; querySingle gives null when nothing matches.
     */
    public void setData(final String newsId) {


        Login_Response_Table login_response_Table = common_methods.getLoginUser(mActivity);
        NewsList newsList = SQLite
                .select(NewsList_Table.Title
                        , NewsList_Table.NewsCreatedDateTime,
                        NewsList_Table.NewsCreatedUserName,
                        NewsList_Table.NewsRemark)
                .from(NewsList.class)
                .where(NewsList_Table.NewsId.eq(newsId))
                .and(NewsList_Table.OrgId.eq(login_response_Table.getOrgId()))
                .and(NewsList_Table.OrgGroupBatchId.eq(login_response_Table.getOrgGroupBatchId()))
                .and(NewsList_Table.UserId.eq(login_response_Table.getUserId()))
                .querySingle();
        if (newsList != null) {
            tvQueryTitle.setText(newsList.getTitle());
            // JavaScript and zoom are enabled for the remark HTML; setDisplayZoomControls(false)
            // keeps pinch zoom but hides the on-screen zoom buttons.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            // loadData treats the remark string as the page content itself, with the given MIME
            // type and encoding.
            webView.loadData(newsList.getNewsRemark(), "text/html", "UTF-8");
            tvStatus.setText("Created By: " + newsList.getNewsCreatedUserName());
            tvDateTime.setText(newsList.getNewsCreatedDateTime());

        } else if (!newsListFetched) {
            // Nothing cached for this id and login, so the list is fetched once, and setData runs
            // again when the fetch succeeds.
            loadNewsList();
        }


    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the header when the fragment is shown again after being hidden, since
        // otherwise it is set only in onViewCreated.
        if (!hidden) {

            setHeader();

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnComments) {
            // Opens the comment list for the news item shown here.
            mActivity.pushFragmentIgnoreCurrent(NewsCommentListFragment.newInstance(NewsId), 3);
        }

    }
}
