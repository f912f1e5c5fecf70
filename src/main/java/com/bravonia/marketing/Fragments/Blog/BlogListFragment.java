/*
 * Shows a list of blog entries in a RecyclerView, backed by a local DBFlow table filtered by the
 * logged-in user's batch, org and user ids. When the activity is created it first draws whatever
 * rows are already stored. If the device is online it then asks the web API for the list for the
 * current date range and title filter. On success it replaces that user's stored rows with the
 * response and redraws from the database. The search dialog edits the shared fromDate, toDate and
 * title fields and runs the fetch again.
 */
package com.bravonia.marketing.Fragments.Blog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.marketing.Adapter.BlogListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.BlogList;
import com.bravonia.marketing.response.BlogList_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogListFragment extends BaseFragment {

    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Starts empty so the adapter can be built in onViewCreated; loadData later replaces this
     * reference with query results.
     */
    List<BlogList> blogItems = new ArrayList<>();
    BlogListAdapter blogListAdapter;
    /**
     * Held in the same text form the dialog shows; loadBlogs converts both with
     * methods.convertDateFormat before sending.
     */
    String fromDate = "", toDate = "";
    /**
     * Starts empty and is only changed by the search dialog's Apply button.
     */
    String title = "";

    public static BlogListFragment newInstance() {
        return new BlogListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any view field is used, including the loadData call in
        // onActivityCreated.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
        mActivity.hideTitleBar(false);
        //Init
        toDate=getCurrentDate();
        fromDate=getDateBeforeMonth();
        fabSearch.setVisibility(View.VISIBLE);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The adapter is attached before any data exists, so loadData takes its else branch and
        // passes rows through addData.
        blogListAdapter = new BlogListAdapter(mActivity, blogItems);
        rv_circular.setAdapter(blogListAdapter);
        setRecyclerItemDecorater(rv_circular);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored rows are shown first so the screen has content while the network request runs;
        // loadBlogs redraws once the server answers.
        loadData();
        loadBlogs();
    }

    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View v) {
        openSearchDialog();

    }

    /**
     * Fetches the blog list from the server and stores it locally.
     */
    public void loadBlogs() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // The progress indicator is hidden in both the success and failure callbacks.
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table user_details = Common_Methods.getLoginUser(mActivity);
                    List<BlogList> validateList= SQLite.select(BlogList_Table.BlogId)
                            .from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(user_details.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(user_details.getOrgId()))
                            .and(BlogList_Table.UserId.eq(user_details.getUserId())).queryList();

                    // Compares ids as Long values with the operands reversed, giving descending
                    // order: for example 3, 10, 7 becomes 10, 7, 3.
                    Collections.sort(validateList, new Comparator<BlogList>() {
                        public int compare(final BlogList object1, final BlogList object2) {
                            return Long.valueOf(object2.getBlogId()) .compareTo(Long.valueOf(object1.getBlogId()));
                        }
                    });

                    // Arguments in order: formatted fromDate, batch id, org id, the literal "0",
                    // title, formatted toDate.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(
                            methods.convertDateFormat(fromDate),
                            user_details.getOrgGroupBatchId(),
                            user_details.getOrgId(),
                            "0",
                            title,
                            methods.convertDateFormat(toDate),
                            new Callback<List<BlogList>>() {
                                @Override
                                public void success(List<BlogList> blogList, Response response) {
                                    // Deletes by UserId only, then each returned row is stamped
                                    // with the user's batch, org and user ids so loadData's
                                    // three-column filter finds it. An empty response leaves no
                                    // stored rows, and loadData then shows tvNoData.
                                    new Delete().from(BlogList.class)
                                            .where(BlogList_Table.UserId.eq(user_details.getUserId())).query();

                                    for (int i = 0; i < blogList.size(); i++) {
                                        blogList.get(i).setOrgGroupBatchId(user_details.getOrgGroupBatchId());
                                        blogList.get(i).setOrgId(user_details.getOrgId());
                                        blogList.get(i).setUserId(user_details.getUserId());
                                        blogList.get(i).save();
                                    }

                                    // The screen is redrawn from the database, not directly from
                                    // the response.
                                    loadData();

                                    methods.isProgressHide();


                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Progress is hidden before the error is handed to the
                                    // activity for reporting.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData() {
        Login_Response_Table user_details = Common_Methods.getLoginUser(mActivity);

        // Only four columns are selected, so other fields of the returned BlogList objects keep
        // their default values.
        blogItems = SQLite.select(BlogList_Table.BlogId,
                BlogList_Table.Title,
                BlogList_Table.BlogCreatedDateTime,
                BlogList_Table.BlogCreatedUserName)
                .from(BlogList.class)
                .where(BlogList_Table.OrgGroupBatchId.eq(user_details.getOrgGroupBatchId()))
                .and(BlogList_Table.OrgId.eq(user_details.getOrgId()))
                .and(BlogList_Table.UserId.eq(user_details.getUserId())).queryList();
        // A null result and an empty result both end with tvNoData visible and the list hidden.
        if (blogItems != null) {
            if (blogItems.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                // Only reached if the adapter was never created; normally it exists from
                // onViewCreated and receives the rows through addData.
                if (blogListAdapter == null) {
                    blogListAdapter = new BlogListAdapter(mActivity, blogItems);
                    rv_circular.setAdapter(blogListAdapter);
                } else {
                    blogListAdapter.addData(blogItems);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Title and title bar are restored when the fragment becomes visible again after being
        // hidden.
        if (!hidden) {
            mActivity.setTitle("Blog", 2);
            mActivity.hideTitleBar(false);

        }
    }

    void openSearchDialog(){

        Dialog filterDialog = new Dialog(mActivity);
        View root = LayoutInflater.from(mActivity)
                .inflate(R.layout.dialog_search_circular_list, null);
        filterDialog.setContentView(root);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = filterDialog.getWindow();
        // The fresh LayoutParams is replaced by the window's own attributes, so only height and
        // width change: the dialog fills the screen width and wraps its content height.
        lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        AppCompatEditText acetName=root.findViewById(R.id.acetName);
        AppCompatEditText acetFromDate=root.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate=root.findViewById(R.id.acetToDate);
        // The date fields accept no typed input and are filled only through openDatePicker on
        // click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel=root.findViewById(R.id.acbCancel);
        AppCompatButton acbApply=root.findViewById(R.id.acbApply);
        // The dialog opens with the range used by the last fetch.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty name takes priority. The dialog's dates are then ignored and the
                // previous fromDate and toDate are sent: typing "sale" with edited dates still
                // searches the old range.
                if (acetName.getText().toString().trim().length()>0){
                    filterDialog.dismiss();
                    title=acetName.getText().toString().trim();
                    loadBlogs();
                } else if (acetFromDate.getText().toString().length()>0 &&
                        acetToDate.getText().toString().length()>0){
                    // isValidFromAndToDates decides whether the pair is accepted; when it is not,
                    // the dialog stays open and shows a toast.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(),acetToDate.getText().toString())){
                        filterDialog.dismiss();
                        fromDate=acetFromDate.getText().toString().trim();
                        toDate=acetToDate.getText().toString().trim();
                        // The name is empty in this branch, so this clears any title filter from
                        // an earlier search.
                        title=acetName.getText().toString().trim();
                        loadBlogs();
                    } else{
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();

                    }

                } else{
                    // Reached when the name is blank and at least one date field is empty.
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }

            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();

    }

}
