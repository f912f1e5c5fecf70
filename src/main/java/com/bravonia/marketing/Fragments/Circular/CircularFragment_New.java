/*
 * Shows the logged-in user's circulars with a search, backed by a local DBFlow table filtered by
 * user id and batch id. The floating search button opens a dialog whose accepted input is kept in
 * fromDate, toDate and title, and loadCirculars sends those filters to getCircularListV3. Each
 * successful response deletes the stored rows for the user and batch and saves the result, so the
 * table then holds only that result. loadDataFromDb rereads it newest first, and setData shows it
 * or the empty-state text. Offline or after a failure, the last stored result is shown, and a
 * BR_Cir local broadcast rereads and redisplays it.
 */
package com.bravonia.marketing.Fragments.Circular;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.CircularAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.CircularData_Table;
import com.bravonia.marketing.response.CircularData_Table_Table;
import com.bravonia.marketing.response.DashBoard_Data;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularFragment_New extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    List<DashBoard_Data> list;
    private RecyclerView.LayoutManager layoutManager;
    CircularAdapter circularAdapter;
    /**
     * Replaced, not appended to, by loadDataFromDb and by the request callback. It starts empty so
     * initComponent can create the adapter before the first load.
     */
    List<CircularData_Table> circularDataTable = new ArrayList<>();
    /*Variables*/
    private String mParam1;
    private String mParam2;

    /**
     * Rereads the stored rows and shows them without a network call; after any successful search,
     * those rows are that search's result.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDataFromDb();
            setData();
        }
    };

    public CircularFragment_New() {

    }

    /**
     * Arguments go in the bundle, which survives recreation through the empty constructor.
     * onCreate copies them to mParam1 and mParam2, which stay null when there are no arguments.
     */
    public static CircularFragment_New newInstance(String param1, String param2) {
        CircularFragment_New fragment = new CircularFragment_New();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here also wires fabSearch to onSearchClicked. It must precede onActivityCreated,
        // which uses rv_circular and fabSearch.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular", 2);
        mActivity.hideTitleBar(false);


    }

    @Override
    public void onDestroyView() {
        // onActivityCreated registers the receiver again each time the view is recreated, so
        // unregistering with the view keeps one registration per view.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: receiver first, then RecyclerView and adapter setup, then the seeded date
        // range, and only then the first load, whose every outcome ends in setData.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver, new IntentFilter("BR_Cir"));
        initComponent();
        // Seeding the dates before the first load means that request already carries them, with an
        // empty title.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        fabSearch.setVisibility(View.VISIBLE);
        loadCirculars();
    }


    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        openSearchDialog();
    }

    /**
     * Filter state shared between the dialog and loadCirculars. A date search clears title, so
     * it is sent only until the next date search.
     */
    String fromDate = "", toDate = "", title = "";

    /**
     * Builds a new dialog on each call. The date fields are prefilled from the stored fromDate and
     * toDate, while the name field starts empty. The stored filters change only when Apply accepts
     * the input, so Cancel leaves both the filters and the list as they were.
     */
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_circular_list, null);
        filterDialog.setContentView(view);
        new WindowManager.LayoutParams();
        // Full width and wrapped height; the edited attributes take effect only once passed back
        // through setAttributes.
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);

        final AppCompatEditText acetName = (AppCompatEditText) view.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = (AppCompatEditText) view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) view.findViewById(R.id.acetToDate);
        // Dates are chosen with the picker only, not typed
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton cancelButton = (AppCompatButton) view.findViewById(R.id.acbCancel);
        AppCompatButton applyButton = (AppCompatButton) view.findViewById(R.id.acbApply);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        // Each date field passes itself to openDatePicker, so one picker routine serves both
        // fields.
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
        // A non-blank name wins: it sets title and reloads while keeping the previously stored
        // dates, even if the date fields were edited. Example: the name "fee" with new dates
        // entered sends title "fee" and the old range. Both date fields are required only when the
        // name is blank.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (acetName.getText().toString().trim().length() > 0) {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    loadCirculars();
                } else if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    // isValidFromAndToDates decides the pair. On success the trimmed dates are
                    // stored and title is cleared, so a later reload filters by dates alone.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        title = "";
                        loadCirculars();
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * With a logged-in user, replaces circularDataTable with all rows for that user's id and batch
     * id, sorted by descending circular id; otherwise the list is left as it was. A batch id that
     * is not a whole number makes Long.parseLong throw.
     */
    void loadDataFromDb() {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        if (login_response_table != null) {
            circularDataTable = new Select()
                    .from(CircularData_Table.class)
                    .where(CircularData_Table_Table.UserId.eq(login_response_table.getUserId()))
                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login_response_table.getBatchId())))
                    .queryList();
            if (circularDataTable != null && circularDataTable.size() > 0) {
                // Newest circular first
                Collections.sort(circularDataTable, new Comparator<CircularData_Table>() {
                    @Override
                    public int compare(CircularData_Table lhs, CircularData_Table rhs) {
                        // Reversed operands sort in descending order: for ids 4 and 11, compare(4,
                        // 11) is Long(11).compareTo(4) > 0, so 11 comes first.
                        return Long.valueOf(rhs.getCircularId()).compareTo(Long.valueOf(lhs.getCircularId()));
                    }
                });
            }

        }
    }

    /**
     * Sends the current filters whenever online. Each of the three outcomes (success, failure,
     * offline) ends in loadDataFromDb and setData, which redisplay from the table.
     */
    public void loadCirculars() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

            // Always a full reload: the cached circulars are replaced by the filtered result
            String circularID = "0";
            // Both stored dates pass through methods.convertDateFormat before sending. title is
            // sent as stored, which is empty on the first load and after any date search.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularListV3(methods.convertDateFormat(fromDate),
                    login_response_table.getOrgGroupBatchId(), circularID, title,
                    methods.convertDateFormat(toDate), login_response_table.getUserId(), login_response_table.getUserSourceId(),
                    login_response_table.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                        @Override
                        public void success(List<CircularData_Table> circularDataList, Response response) {
                            if (circularDataList != null)
                                circularDataTable = circularDataList;

                            // The delete runs on every success, even when the response is null.
                            // Example: 10 stored circulars and a filtered response of 3 leave
                            // exactly those 3 rows afterwards.
                            new Delete().from(CircularData_Table.class)
                                    .where(CircularData_Table_Table.UserId.eq(login_response_table.getUserId()))
                                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login_response_table.getBatchId())))
                                    .query();

                            if (circularDataList != null) {
                                for (int i = 0; i < circularDataList.size(); i++) {
                                    // Each returned circular is copied into a new row marked
                                    // unread with 0. The row is stamped with the user id and
                                    // parsed batch id that loadDataFromDb filters on.
                                    CircularData_Table circularDataItem = new CircularData_Table();
                                    circularDataItem.setUserId(login_response_table.getUserId());
                                    circularDataItem.setCircularId(circularDataList.get(i).getCircularId());
                                    circularDataItem.setCreatedUserName(circularDataList.get(i).getCreatedUserName());
                                    circularDataItem.setHighlightColor(circularDataList.get(i).getHighlightColor());
                                    circularDataItem.setRemark(circularDataList.get(i).getRemark());
                                    circularDataItem.setStartDate(circularDataList.get(i).getStartDate());
                                    circularDataItem.setTitle(circularDataList.get(i).getTitle());
                                    circularDataItem.setAttachmentCount(circularDataList.get(i).getAttachmentCount());
                                    circularDataItem.setCircularType(circularDataList.get(i).getCircularType());
                                    circularDataItem.setBatchId(Long.parseLong(login_response_table.getBatchId()));
                                    circularDataItem.setRead(0);
                                    circularDataItem.save();
                                }
                            }
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failure leaves the table as it was, so after errorType handles the
                            // error, the last successful result is still shown.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            loadDataFromDb();
                            setData();
                        }
                    });
        } else {
            // Offline, there is no request and no progress indicator; the last stored result is
            // shown instead.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadDataFromDb();
            setData();
        }
    }

    /**
     * Null and empty lists both hide the RecyclerView and show tvNoData; a non-empty list shows
     * it. Since initComponent already created the adapter, the list normally reaches it through
     * addData rather than a new adapter.
     */
    private void setData() {
        if (circularDataTable != null) {
            if (circularAdapter == null) {
                circularAdapter = new CircularAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            } else
                circularAdapter.addData(circularDataTable);
            if (circularDataTable.size() > 0) {
                rv_circular.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            } else {
                rv_circular.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            rv_circular.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    public void initComponent() {
        // setHasFixedSize tells RecyclerView that its own size does not change with adapter
        // content.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        circularAdapter = new CircularAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide does not rerun onViewCreated, so the title and title bar are reapplied when
        // the fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle("Circular", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
