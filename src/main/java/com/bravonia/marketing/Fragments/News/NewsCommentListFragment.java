/*
 * Lists the comments on one news item, chosen by the NewsId argument, and lets the user post a new
 * comment through a dialog. loadData reads the cached rows for the user's org group batch, org and
 * this NewsId, sorts them by comment id and scrolls to the last one. loadNewsComments fetches the
 * server list, replaces those cached rows and calls loadData. addComment posts the text, and when
 * the server reports success it calls loadNewsComments, so the new comment appears only after the
 * refresh. NewsId is read in onCreate, before onActivityCreated starts any load.
 */
package com.bravonia.marketing.Fragments.News;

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
import com.bravonia.marketing.Adapter.NewsCommentListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.NewsCommentList;
import com.bravonia.marketing.response.NewsCommentList_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsCommentListFragment extends BaseFragment {


    @BindView(R.id.btnComments)
    Button btnComments;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    private RecyclerView.LayoutManager layoutManager;

    List<NewsCommentList> newsComments = new ArrayList<>();
    NewsCommentListAdapter newsCommentListAdapter;
    /**
     * Stays empty when the fragment was created without a NewsId argument; the queries and
     * requests then use the empty id.
     */
    String NewsId = "";

    /**
     * The id is put in the arguments Bundle, which Android keeps when it re-creates the fragment,
     * and onCreate reads it back from there.
     */
    public static NewsCommentListFragment newInstance(String NewsId) {
        NewsCommentListFragment fragment = new NewsCommentListFragment();
        Bundle args = new Bundle();
        args.putString("NewsId", NewsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    /**
     * Runs through the click listener that NewsCommentListFragment_ViewBinding attaches to
     * btnComments.
     */
    @OnClick(R.id.btnComments)
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The window background is made transparent so only the dialog_add_comment layout
            // itself is drawn, without the default dialog frame.
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);

            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);

            Button btn_add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);

            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The text is trimmed before the check, so input such as "   " counts as empty
                    // and only shows the snackbar.
                    if (edt_comment.getText().toString().trim().length() > 0) {
                        // Offline, the dialog stays open and keeps the typed text; it is dismissed
                        // only when the comment is actually sent.
                        if (ConnectionUtil.isInternetAvailable(getActivity())) {
                            add_comment_dialog.dismiss();
                            addComment(edt_comment.getText().toString().trim());
                        } else {
                            methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                    "Please check your internet connection");
                        }
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    add_comment_dialog.dismiss();
                }
            });

            add_comment_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("NewsId"))
            NewsId = getArguments().getString("NewsId");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        view.setBackgroundColor(getResources().getColor(R.color.lighter_gray1));

        // fragment_circular is shared with the events list; this screen makes the comment button
        // visible on top of it.
        btnComments.setVisibility(View.VISIBLE);
        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2);
        mActivity.hideTitleBar(false);

        rv_circular.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);

        newsCommentListAdapter = new NewsCommentListAdapter(mActivity, newsComments);
        rv_circular.setAdapter(newsCommentListAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadData();
        // Cached comments are shown first, and the server list then replaces them.
        loadNewsComments();
    }


    public void addComment(String comment) {
        try {
            methods.isProgressShow(mActivity);
            try {
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                // Posting sends OrgGroupId, while the list calls use OrgGroupBatchId; the two are
                // separate login fields.
                WebApiClient.getInstance(getActivity()).getWebApi_gson().createNewsComment(login.getOrgGroupId(),
                        NewsId, comment, login.getUserId(), new Callback<JsonObject>() {
                            @Override
                            public void success(JsonObject jsonObject, Response response) {
                                // The progress indicator is hidden before the response is checked,
                                // so every outcome below leaves it hidden.
                                methods.isProgressHide();

                                if (jsonObject.has("StatusId")) {
                                    // StatusId is read as a string and compared with "1" ignoring
                                    // case. Any other value shows the server's StatusText, or a
                                    // generic message when that is absent.
                                    if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                        loadNewsComments();
                                    } else {
                                        if (jsonObject.has("StatusText")) {
                                            methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                                    jsonObject.get("StatusText").getAsString());
                                        } else {
                                            methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                                    "Sorry. Could not complete your request.");
                                        }
                                    }
                                } else {
                                    // A response without StatusId is treated as malformed and
                                    // shown only as a short toast.
                                    Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadData() {

        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        // The rows come back ordered by idVal and are then sorted again below by comment id.
        newsComments = new Select().from(NewsCommentList.class)
                .where(NewsCommentList_Table.OrgGrpBatchId.eq(loginUser.getOrgGroupBatchId()))
                .and(NewsCommentList_Table.OrdId.eq(loginUser.getOrgId()))
                .and(NewsCommentList_Table.NewsId.eq(NewsId))
                .orderBy(NewsCommentList_Table.idVal, true).queryList();
        // Long.valueOf gives a numeric order. For example, ids 9 and 10 sort as 9 then 10, whereas
        // a plain text order would put "10" first.
        Collections.sort(newsComments, new Comparator<NewsCommentList>() {
            @Override
            public int compare(NewsCommentList lhs, NewsCommentList rhs) {
                return Long.valueOf(lhs.getNewsCommentId()).compareTo(Long.valueOf(rhs.getNewsCommentId()));
            }
        });
        if (newsComments != null) {
            if (newsComments.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                newsCommentListAdapter = new NewsCommentListAdapter(mActivity, newsComments);
                rv_circular.setAdapter(newsCommentListAdapter);
                // Scrolls to the last row, which holds the highest comment id; with three comments
                // it scrolls to position 2.
                rv_circular.scrollToPosition(newsComments.size() - 1);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at once; the refreshed list is built in the callback. Without a connection, only a
     * snackbar appears and the cached comments stay.
     */
    public void loadNewsComments() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().newsCommentList(login.getOrgGroupBatchId(), login.getOrgId(), NewsId, new Callback<List<NewsCommentList>>() {
                        @Override
                        public void success(List<NewsCommentList> newsCommentLists, Response response) {

                            // Same three conditions as loadData's select, so only this news item's
                            // cached comments for this user's batch and org are replaced.
                            new Delete().from(NewsCommentList.class).where(NewsCommentList_Table.OrgGrpBatchId.eq(login.getOrgGroupBatchId()))
                                    .and(NewsCommentList_Table.OrdId.eq(login.getOrgId()))
                                    .and(NewsCommentList_Table.NewsId.eq(NewsId)).query();

                            // Each comment is stamped with the batch and org keys that loadData
                            // filters on. NewsId is not set here, so the saved rows keep the
                            // NewsId that came from the server.
                            for (int i = 0; i < newsCommentLists.size(); i++) {
                                newsCommentLists.get(i).setOrgGrpBatchId(login.getOrgGroupBatchId());
                                newsCommentLists.get(i).setOrdId(login.getOrgId());
                                newsCommentLists.get(i).save();
                            }
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {

                            methods.isProgressHide();
                            // On failure the cached rows are left untouched and the activity
                            // reports the error.
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The title is set again each time the fragment becomes visible, because other screens change
     * the activity's shared title bar.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("News", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
