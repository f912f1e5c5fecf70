/*
 * Shows one blog post's title, HTML body, author and date, read from the local BlogList table for
 * the logged-in user. If the post is not cached, loadBlogs downloads the blog list for the
 * fromDate–toDate range set in onActivityCreated. It replaces this user's cached blogs and calls
 * setData again. The blogsLoaded flag limits that download to one per fragment. The comments
 * button opens BlogCommentListFragment for the same post id.
 */
package com.bravonia.marketing.Fragments.Blog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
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
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.BlogList;
import com.bravonia.marketing.response.BlogList_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogDetailFragment extends BaseFragment implements View.OnClickListener {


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
    String BlogId = "";
    /**
     * title is sent empty as the title filter of the list request.
     */
    String fromDate = "", toDate = "", title = "";
    /**
     * Breaks the setData → loadBlogs → setData cycle. If the post is still missing after one
     * download, the screen stays empty instead of fetching again.
     */
    private boolean blogsLoaded = false;

    public BlogDetailFragment() {
        // Required empty public constructor
    }

    public static BlogDetailFragment newInstance(String BlogId) {
        BlogDetailFragment fragment = new BlogDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BlogId", BlogId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("BlogId")) {
            BlogId = getArguments().getString("BlogId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }


    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);

    }

    public void initcomponent() {

        btnComments.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dates are set before setData because loadBlogs, which setData may call, sends them.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        setData(BlogId);
    }

    /**
     * The lookup needs blog id, org id, batch id and user id all to match. querySingle gives null
     * when no row matches.
     */
    public void setData(String blogId) {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        BlogList blog = new Select().from(BlogList.class)
                .where(BlogList_Table.BlogId.eq(blogId))
                .and(BlogList_Table.OrgId.eq(loginUser.getOrgId()))
                .and(BlogList_Table.OrgGroupBatchId.eq(loginUser.getOrgGroupBatchId()))
                .and(BlogList_Table.UserId.eq(loginUser.getUserId()))
                .querySingle();
        if (blog != null) {

            tvQueryTitle.setText(blog.getTitle());
            // JavaScript is enabled for the HTML body. Pinch zoom works, but the on-screen zoom
            // buttons are hidden.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.loadData(blog.getBlogRemark(), "text/html", "UTF-8");


            // Html.fromHtml colours only the label; the author name follows in the default colour.
            tvStatus.setText(Html.fromHtml("<font color=#0090ff>Created By: </font>" + blog.getBlogCreatedUserName()));
            tvDateTime.setText(Html.fromHtml("<font color=#0090ff> Date: </font>" + blog.getBlogCreatedDateTime()));

        }else if (!blogsLoaded) {
            loadBlogs();
        }


    }

    public void loadBlogs() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {


                methods.isProgressShow(mActivity);


                try {
                    final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);


                    // Selects only the BlogId column of this user's cached rows.
                    List<BlogList> myList = SQLite.select(BlogList_Table.BlogId).from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(user.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(user.getOrgId()))
                            .and(BlogList_Table.UserId.eq(user.getUserId()))
                            .queryList();

                    Collections.sort(myList, new Comparator<BlogList>() {
                        public int compare(BlogList m1, BlogList m2) {

                            // Sorts by numeric value, largest first, with m2 compared before m1.
                            // Example: ids "12" and "9" order as 12, 9, unlike string order.
                            return Long.valueOf(m2.getBlogId()).compareTo(Long.valueOf(m1.getBlogId()));
                        }
                    });
                    // Both dates pass through convertDateFormat before they are sent.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(methods.convertDateFormat(fromDate), user.getOrgGroupBatchId(), user.getOrgId(), "0", title, methods.convertDateFormat(toDate), new Callback<List<BlogList>>() {
                        @Override
                        public void success(List<BlogList> blogLists_calback, Response response) {

                            // Removes every cached blog for this user, across all orgs and
                            // batches, before saving the new list.
                            new Delete().from(BlogList.class).where(BlogList_Table.UserId.eq(user.getUserId())).query();

                            for (int i = 0; i < blogLists_calback.size(); i++) {
                                // Each row gets the three ids that setData filters on; without
                                // them the saved post would not be found.
                                blogLists_calback.get(i).setOrgGroupBatchId(user.getOrgGroupBatchId());
                                blogLists_calback.get(i).setOrgId(user.getOrgId());
                                blogLists_calback.get(i).setUserId(user.getUserId());

                                blogLists_calback.get(i).save();
                            }

                            // Set before setData, so a post still missing after the download does
                            // not start another loadBlogs.
                            blogsLoaded = true;
                            setData(BlogId);

                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();

                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline with no cached post, there is nothing to show. The dialog cannot be
                // dismissed without pressing Ok, and Ok goes back to the previous screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setCancelable(false);
                builder.setMessage("No data available.")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnComments:

                // Opens the comment list for the post id this fragment was created with.
                mActivity.pushFragmentIgnoreCurrent(BlogCommentListFragment.newInstance(BlogId), 3);
                break;
        }
    }
}
