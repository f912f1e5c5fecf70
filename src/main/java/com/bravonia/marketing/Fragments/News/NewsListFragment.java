/*
 * Lists the logged-in user's cached news items in a RecyclerView, highest id first, and refreshes
 * that cache from the server. onActivityCreated first shows the cache through loadData, then calls
 * loadNewsList, whose success callback replaces the user's cached rows and calls loadData again.
 * The search button opens a dialog that sets either a title filter or a new from and to date
 * range, then downloads again. Those three filter fields are shared by every later download. An
 * empty cache shows the no-data text instead of the list.
 */
package com.bravonia.marketing.Fragments.News;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bravonia.marketing.Adapter.NewsListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.NewsList;
import com.bravonia.marketing.response.NewsList_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsListFragment extends BaseFragment {

    NewsListAdapter newsListAdapter;
    /**
     * Starts as an empty list so the adapter set in onViewCreated has one; loadData later points
     * it at the query results.
     */
    List<NewsList> newsItems = new ArrayList<>();
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    /**
     * Filters sent with every download; the dates are first set in onViewCreated from
     * getDateBeforeMonth and getCurrentDate, and after that only the search dialog changes the
     * dates and title.
     */
    String fromDate = "";
    String toDate = "";
    String title = "";

    public NewsListFragment() {
        // Required empty public constructor
    }

    public static NewsListFragment newInstance() {
        return new NewsListFragment();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2);
        mActivity.hideTitleBar(false);
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        fabSearch.setVisibility(View.VISIBLE);
        // setHasFixedSize tells RecyclerView that item changes do not alter its own size, so it
        // need not relayout itself on each change.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // An empty adapter is attached right away, so the list has one before any data is loaded.
        newsListAdapter = new NewsListAdapter(mActivity, newsItems);
        rv_circular.setAdapter(newsListAdapter);
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown first, without waiting for the network, and loadNewsList then
        // refreshes them; both run here, after onViewCreated, because both use the bound views.
        loadData();
        loadNewsList();

    }

    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View v) {
        openSearchDialog();
    }

    /**
     * Builds a new filter dialog on each tap of the search button; its date fields start from the
     * current fromDate and toDate, and only Apply changes the filters.
     */
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);

        LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
        View filterView = layoutInflater.inflate(R.layout.dialog_search_circular_list, null);
        filterDialog.setContentView(filterView);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window's own attributes are read, changed and set back, so the dialog spans the
        // screen width and wraps its content height.
        lp = filterDialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        filterDialog.getWindow().setAttributes(lp);

        final AppCompatEditText acetName = (AppCompatEditText) filterView.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = (AppCompatEditText) filterView.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) filterView.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening for the date fields, so dates are entered
        // only through openDatePicker on tap.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        final AppCompatButton acbCancel = (AppCompatButton) filterView.findViewById(R.id.acbCancel);
        final AppCompatButton acbApply = (AppCompatButton) filterView.findViewById(R.id.acbApply);

        //--------------------------Dialog Layout config---------------------//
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
        //----------Button Listeners---------//
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with name "sale", the title becomes "sale" and the dates stay as
                // before, whatever the date fields hold. With an empty name, both dates must be
                // filled and pass isValidFromAndToDates; then both are taken and the title is set
                // to empty.
                if (acetName.getText().toString().trim().length() > 0) {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    loadNewsList();
                } else {
                    // Reached only with an empty name; an empty date field gives the second toast,
                    // and a failed date check gives the first.
                    if (acetFromDate.getText().toString().length() > 0 &&
                            acetToDate.getText().toString().length() > 0) {
                        if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                            filterDialog.dismiss();
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            title = acetName.getText().toString().trim();
                            loadNewsList();
                        } else {
                            Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Cancel leaves title, fromDate and toDate unchanged.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    /**
     * Reads the user's cached rows, selecting only the four columns the list needs, and sorts them
     * by descending NewsId; for example 3, 7, 5 become 7, 5, 3.
     */
    private void loadData() {
        Login_Response_Table login_response_Table = common_methods.getLoginUser(mActivity);
        newsItems = SQLite.select(NewsList_Table.NewsId, NewsList_Table.Title,
                NewsList_Table.NewsCreatedDateTime,
                NewsList_Table.NewsCreatedUserName)
                .from(NewsList.class)
                .where(NewsList_Table.OrgGroupBatchId.eq(login_response_Table.getOrgGroupBatchId()))
                .and(NewsList_Table.OrgId.eq(login_response_Table.getOrgId()))
                .and(NewsList_Table.UserId.eq(login_response_Table.getUserId()))
                .queryList();
        if (newsItems != null) {
            if (newsItems.size() > 0) {
                Collections.sort(newsItems, new Comparator<NewsList>() {
                    @Override
                    public int compare(NewsList lhs, NewsList rhs) {
                        return Long.valueOf(rhs.getNewsId()).compareTo(Long.valueOf(lhs.getNewsId()));
                    }
                });
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                // A new adapter is made because newsItems now refers to a new list, which the
                // adapter built earlier was not given.
                newsListAdapter = new NewsListAdapter(mActivity, newsItems);
                rv_circular.setAdapter(newsListAdapter);
            } else {
                // With no rows, the earlier adapter stays attached, but the list is hidden behind
                // the no-data text.
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    /**
     * Online, shows progress and downloads with the current filters; on success it rewrites the
     * cache and redisplays it through loadData. Offline it shows only a snackbar, and the list on
     * screen stays as it is.
     */
    public void loadNewsList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = common_methods.getLoginUser(mActivity);
                    List<NewsList> newslist = SQLite.select(NewsList_Table.NewsId)
                            .from(NewsList.class)
                            .where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(NewsList_Table.OrgId.eq(login.getOrgId()))
                            .and(NewsList_Table.UserId.eq(login.getUserId()))
                            .queryList();
                    // NewsID ends up as the highest cached id, or "0" with an empty cache.
                    Collections.sort(newslist, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList lhs, NewsList rhs) {
                            return Long.valueOf(rhs.getNewsId()).compareTo(Long.valueOf(lhs.getNewsId()));
                        }
                    });

                    String NewsID = "0";
                    if (newslist != null && newslist.size() > 0) {
                        NewsID = String.valueOf(newslist.get(0).getNewsId());
                    }
                    WebApiClient.getInstance(getActivity()).getWebApi_gson()
                            .newsList(methods.convertDateFormat(fromDate), login.getOrgGroupBatchId(), login.getOrgId(), "0",title, methods.convertDateFormat(toDate), new Callback<List<NewsList>>() {


                                @Override
                                public void success(final List<NewsList> list, Response response) {

                                    // All of this user's rows are removed before saving, so items
                                    // missing from the new result, including ones outside the new
                                    // filter, drop off the list; an empty result leads to the
                                    // no-data text.
                                    new Delete().from(NewsList.class)
                                            .where(NewsList_Table.UserId.eq(login.getUserId()))
                                            .query();


                                    // The login's ids are set on each row because loadData and the
                                    // detail screen match rows by all three.
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                        list.get(i).setOrgId(login.getOrgId());
                                        list.get(i).setUserId(login.getUserId());
                                        list.get(i).save();
                                    }
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // On failure, the cached rows already on screen stay as they
                                    // were.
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
        // The title bar and title are reapplied when the fragment is shown again, since otherwise
        // they are set only in onViewCreated.
        if (!hidden) {
            mActivity.setTitle("News", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
