/*
 * Shows the comments on one blog post and lets the user add a new one through a dialog. The post
 * id arrives as the "BlogId" argument and is read in onCreate. That id scopes every local query,
 * every delete and both server calls. onActivityCreated first shows the cached rows through
 * loadData, then calls loadBlogComments. On success, loadBlogComments replaces the cached rows for
 * this batch, org and post, then calls loadData again. A successful addComment calls
 * loadBlogComments, so the new comment appears only after that round trip to the server.
 */
package com.bravonia.marketing.Fragments.Blog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.BlogCommentListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.BlogCommentList;
import com.bravonia.marketing.response.BlogCommentList_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogCommentListFragment extends BaseFragment {


    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rvBlogComment;
    /**
     * The list is replaced with a new list object by loadData, never changed in place. This is why
     * loadData builds a fresh adapter instead of notifying the old one.
     */
    List<BlogCommentList> blogComments = new ArrayList<>();
    BlogCommentListAdapter blogCommentListAdapter;
    @BindView(R.id.btnComments)
    Button btnComments;
    /**
     * Stays empty when no "BlogId" argument was passed.
     */
    String BlogId = "";

    public BlogCommentListFragment() {
        // Required empty public constructor
    }

    /**
     * The id is stored in the arguments bundle because Android keeps arguments when it recreates
     * the fragment. onCreate reads the id back from there.
     */
    public static BlogCommentListFragment newInstance(String BlogId) {
        BlogCommentListFragment fragment = new BlogCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BlogId", BlogId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog_comment_list, container, false);
    }

    /**
     * Runs when btnComments is clicked, through the click listener set in the binding class. The
     * dialog has no title and a transparent window background, and it closes on a touch outside
     * it.
     */
    @OnClick(R.id.btnComments)
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);

            final EditText edt_comment = add_comment_dialog.findViewById(R.id.edt_comment);
            Button btn_add_comment = add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = add_comment_dialog.findViewById(R.id.btn_cancel);

            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The text is trimmed before the check, so input of only spaces, such as "
                    // ", has length 0 and shows the snackbar instead of sending.
                    if (edt_comment.getText().toString().trim().length() > 0) {
                        //let's check if the internet connection is available or not
                        if (ConnectionUtil.isInternetAvailable(getActivity())) {
                            // The dialog closes only when a send will actually start. When offline
                            // it stays open with the typed text, so the user can retry after
                            // reconnecting.
                            add_comment_dialog.dismiss();
                            addComment(edt_comment.getText().toString().trim());
                        } else {
                            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please check your internet connection");
                        }
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }

                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_comment_dialog.dismiss();
                }
            });
            add_comment_dialog.show();
        } catch (Exception e) {
            // Any exception while building the dialog is only printed, so no dialog appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against missing arguments; BlogId then keeps its empty default.
        if (getArguments() != null && getArguments().containsKey("BlogId")) {
            BlogId = getArguments().getString("BlogId");
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        view.setBackgroundColor(getResources().getColor(R.color.lighter_gray1));

        btnComments.setVisibility(View.VISIBLE);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
        mActivity.hideTitleBar(false);

        rvBlogComment.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBlogComment.setLayoutManager(layoutManager);

        // Starts with the empty blogComments list. loadData swaps in a new adapter once rows
        // exist.
        blogCommentListAdapter = new BlogCommentListAdapter(this, mActivity, blogComments);
        rvBlogComment.setAdapter(blogCommentListAdapter);

        setRecyclerItemDecorater(rvBlogComment);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the bound views exist when loadData
        // touches them. Cached rows appear at once, then the network refresh replaces them.
        loadData();
        loadBlogComments();
    }

    /**
     * Posts the message, the post id and the user's org group id and user id. It then hides the
     * progress indicator in both callbacks. A reply without "StatusId" shows a toast. A "StatusId"
     * other than "1" shows "StatusText" if present, or else a generic message.
     */
    public void addComment(String message) {
        try {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                // This call passes getOrgGroupId, while the list calls pass getOrgGroupBatchId.
                WebApiClient.getInstance(getActivity()).getWebApi_gson().createBlogComment(user.getOrgGroupId(), BlogId, message, user.getUserId(), new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, Response response) {
                        methods.isProgressHide();
                        if (jsonObject.has("StatusId")) {
                            // getAsString turns a numeric 1 in the JSON into "1" as well, so
                            // either form counts as success.
                            if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {

                                // The list is refreshed from the server, not built locally, so the
                                // new comment shows only if the refresh succeeds.
                                loadBlogComments();

                                setActivityLog("Submit", "20099");

                            } else if (jsonObject.has("StatusText")) {
                                methods.showAlertDialogGeneral(mActivity, null, "OK", null, jsonObject.get("StatusText").getAsString());
                            } else {
                                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Sorry. Could not complete your request.");
                            }
                        } else {
                            Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                        }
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads cached comments for the user's batch id, org id and this post. They are sorted by
     * idVal with ascending set to false, so the newest comes first. Example: idVal values 5, 3, 1
     * are shown in that order, and the scroll then lands on position 2, the row with idVal 1.
     */
    private void loadData() {
       Login_Response_Table user = Common_Methods.getLoginUser(mActivity);

        blogComments = new Select()
                .from(BlogCommentList.class)
                .where(BlogCommentList_Table.OrgGrpBatchId.eq(user.getOrgGroupBatchId()))
                .and(BlogCommentList_Table.OrdId.eq(user.getOrgId()))
                .and(BlogCommentList_Table.BlogId.eq(BlogId))
                .orderBy(BlogCommentList_Table.idVal, false)
                .queryList();

        // A null result and an empty result end in the same state: the no-data label is shown and
        // the list is hidden.
        if (blogComments != null) {
            if (blogComments.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvBlogComment.setVisibility(View.VISIBLE);

                blogCommentListAdapter = new BlogCommentListAdapter(
                        BlogCommentListFragment.this, mActivity, blogComments);
                rvBlogComment.setAdapter(blogCommentListAdapter);
                rvBlogComment.scrollToPosition(blogComments.size() - 1);

            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvBlogComment.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvBlogComment.setVisibility(View.GONE);
        }


    }

    /**
     * When offline, this only shows a snackbar, and the cached rows already shown stay on screen.
     */
    public void loadBlogComments() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);

                try {

                    // Declared final so the callback can use the same ids for the delete and for
                    // stamping rows.
                    final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogCommentList(user.getOrgGroupBatchId(), user.getOrgId(), BlogId, new Callback<List<BlogCommentList>>() {
                        @Override
                        public void success(List<BlogCommentList> blogCommentLists, Response response) {


                            // Deletes only rows with the same batch, org and post that loadData
                            // filters on. Comments removed on the server disappear locally, and
                            // other posts keep their cache.
                            new Delete().from(BlogCommentList.class)
                                    .where(BlogCommentList_Table.OrgGrpBatchId.eq(user.getOrgGroupBatchId()))
                                    .and(BlogCommentList_Table.OrdId.eq(user.getOrgId()))
                                    .and(BlogCommentList_Table.BlogId.eq(BlogId))
                                    .query();

                            // Each row gets the user's batch and org ids, which loadData filters
                            // on. Without them, the saved rows would not be found. BlogId is kept
                            // as the server sent it.
                            for (int i = 0; i < blogCommentLists.size(); i++) {
                                blogCommentLists.get(i).setOrgGrpBatchId(user.getOrgGroupBatchId());
                                blogCommentLists.get(i).setOrdId(user.getOrgId());
                                blogCommentLists.get(i).save();
                            }
                            // The list is redrawn from the database just written, before the
                            // progress indicator is hidden.
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the cache is left untouched, so the earlier list stays
                            // visible.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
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
            mActivity.setTitle("Blog", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
