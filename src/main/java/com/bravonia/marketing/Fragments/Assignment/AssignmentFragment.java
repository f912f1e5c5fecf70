/*
 * Shows the logged-in user's assignments for their batch in a list, newest assignment id first.
 * loadAssignment first shows the rows stored in the local DBFlow table through loadDataFromDb and
 * setData. When online, it then asks the web API for rows matching the current date range and
 * title, replaces the user's stored rows for that batch with the response, and shows them again.
 * The search dialog changes fromDate, toDate and title and calls loadAssignment again, while a
 * local broadcast with action "BR_Ass" only reloads from the database. Tapping a row stores its id
 * in preferences and pushes AssignmentDetailFragment.
 */
package com.bravonia.marketing.Fragments.Assignment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AssignmentList_Table;
import com.bravonia.marketing.response.AssignmentList_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created in initComponent; after that setData swaps its list through addData and does not
     * build a new one.
     */
    AssignmentAdapter assignmentAdapter;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * The rows on screen. loadDataFromDb replaces the whole list, and the adapter keeps the old
     * reference until setData passes it the new one.
     */
    List<AssignmentList_Table> cachedAssignments = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    List<AssignmentList_Table> list;
    /**
     * Date range sent with each API call after methods.convertDateFormat. onActivityCreated sets
     * the starting values from getDateBeforeMonth and getCurrentDate, and only a valid date search
     * in the dialog changes them.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * Name filter sent with each API call. A name search sets it, and a date-only search resets it
     * to empty.
     */
    String title = "";
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    private String mParam1;
    private String mParam2;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Reloads only from the database, without a network call. It is registered in
     * onActivityCreated and unregistered in onDestroy.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDataFromDb();
            setData();
        }
    };

    public AssignmentFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps both values in the arguments bundle, which the framework restores when it recreates
     * the fragment. onCreate reads them back from there.
     */
    public static AssignmentFragment newInstance(String param1, String param2) {
        AssignmentFragment fragment = new AssignmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built with the no-argument constructor and setArguments was
        // never called.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any use of rv_circular, tvNoData or fabSearch. onActivityCreated depends
        // on this, because it runs after onViewCreated.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Assignment", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so the receiver stops calling setData
        // once the fragment is destroyed.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver, new IntentFilter("BR_Ass"));

        // Must come before loadAssignment, so the recycler already has a layout manager and an
        // adapter when setData runs.
        initComponent();
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        fabSearch.setVisibility(View.VISIBLE);
        loadAssignment();
    }

    /**
     * Assigns a new list to cachedAssignments instead of filling the old one, so setData must
     * follow to hand the adapter the new reference. The UserId/BatchId filter matches the delete
     * in loadAssignment.
     */
    void loadDataFromDb() {
        // The user and batch ids from this login limit the query, so other users' stored rows
        // never appear.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

        cachedAssignments = new Select().from(AssignmentList_Table.class)
                .where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                .and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId()))
                .queryList();
        // Reverses the comparison to sort by descending assignment id. For example, ids 5, 12 and
        // 9 end up in the order 12, 9, 5.
        Collections.sort(cachedAssignments, new Comparator<AssignmentList_Table>() {
            @Override
            public int compare(AssignmentList_Table s1, AssignmentList_Table s2) {

                return Long.valueOf(s2.getAssignmentId()).compareTo(Long.valueOf(s1.getAssignmentId()));

            }
        });

    }


    /**
     * Reached through the debounced listener that AssignmentFragment_ViewBinding sets on
     * fabSearch, not through onClick below.
     */
    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        openSearchDialog();
    }

    /**
     * Builds a new dialog on every tap. Only Apply with valid input changes the filter fields and
     * reloads; Cancel leaves them as they were.
     */
    void openSearchDialog() {
        Dialog filterDialog = new Dialog(mActivity);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_circular_list, null);
        filterDialog.setContentView(view);

        // Set after setContentView, so the dialog spans the full window width and is only as tall
        // as its content.
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);

        AppCompatEditText acetName = (AppCompatEditText) view.findViewById(R.id.acetName);
        AppCompatEditText acetFromDate = (AppCompatEditText) view.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = (AppCompatEditText) view.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening. The date fields are meant to be filled
        // by the openDatePicker call on tap.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = (AppCompatButton) view.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) view.findViewById(R.id.acbApply);

        // Prefilled with the range in use, so the user sees the current filter.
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
                // A non-empty name wins and the date fields are ignored, so fromDate and toDate
                // keep their previous values. The title stays set until a date-only search clears it.
                if (acetName.getText().toString().trim().length() > 0) {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    loadAssignment();
                } else if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    // When this check fails, the dialog stays open and the stored range is not
                    // changed.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        title = "";
                        loadAssignment();
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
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

    /**
     * Shows stored rows at once and then, when a connection is available, replaces them with the
     * server's rows. If the request fails, the progress indicator is hidden, the error goes to
     * mActivity.errorType, and the stored rows stay on screen.
     */
    public void loadAssignment() {

        loadDataFromDb();
        setData();
        // Without a connection, only the stored rows are shown and a snackbar explains why.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            List list = new Select().from(AssignmentList_Table.class)
                    .where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                    .and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId()))
                    .queryList();
            Collections.sort(list, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table s1, AssignmentList_Table s2) {

                    return Long.valueOf(s2.getAssignmentId()).compareTo(Long.valueOf(s1.getAssignmentId()));

                }
            });
            String lastId = "";
            if (list != null && list.size() > 0) {
                lastId = String.valueOf(((AssignmentList_Table) list.get(0)).getAssignmentId());
            }
            // The dates go through methods.convertDateFormat, and the batch, user and source ids
            // come from the current login.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentListV3(login.getBatchId(), methods.convertDateFormat(fromDate), "0", title, methods.convertDateFormat(toDate), login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                @Override
                public void success(List<AssignmentList_Table> assignmentList, Response response) {

                    // Deletes with the same UserId and BatchId filter that loadDataFromDb uses, so
                    // the stored rows end up being exactly the server's response. Rows of other
                    // users or batches stay untouched.
                    new Delete().from(AssignmentList_Table.class)
                            .where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                            .and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId()))
                            .query();

                    // Copies only the listed fields into new rows. UserId and BatchId come from
                    // the login, not from the response.
                    for (int i = 0; i < assignmentList.size(); i++) {
                        AssignmentList_Table assignment = new AssignmentList_Table();
                        assignment.setUserId(login.getUserId());
                        assignment.setAssignmentId(assignmentList.get(i).getAssignmentId());
                        assignment.setTitle(assignmentList.get(i).getTitle());
                        assignment.setCreatedUserName(assignmentList.get(i).getCreatedUserName());
                        assignment.setEndDate(assignmentList.get(i).getEndDate());
                        assignment.setRemark(assignmentList.get(i).getRemark());
                        assignment.setStartDate(assignmentList.get(i).getStartDate());
                        assignment.setSubjectName(assignmentList.get(i).getSubjectName());
                        assignment.setAttachmentCount(assignmentList.get(i).getAttachmentCount());
                        // Every saved row gets read 0, so after a refresh onBindViewHolder draws
                        // each row with the gray background.
                        assignment.setRead(0);
                        assignment.setBatchId(login.getBatchId());
                        assignment.save();
                    }
                    // Reads back from the database rather than showing assignmentList directly, so
                    // the screen gets the same filtering and descending-id order as the stored
                    // rows.
                    loadDataFromDb();
                    setData();

                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);


                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }


    /**
     * Passes cachedAssignments to the adapter and switches between the list and the no-data text.
     * An empty list and a null list both show tvNoData.
     */
    private void setData() {
        if (cachedAssignments != null) {
            if (assignmentAdapter == null) {
                assignmentAdapter = new AssignmentAdapter(mActivity, cachedAssignments);
                rv_circular.setAdapter(assignmentAdapter);
            } else {
                // addData replaces the adapter's list reference and redraws every row.
                assignmentAdapter.addData(cachedAssignments);
            }


            if (cachedAssignments.size() > 0) {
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
        setRecyclerItemDecorater(rv_circular);
        // setHasFixedSize tells the recycler that content changes do not change its own size.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // Starts with the current, possibly empty, cachedAssignments. Because the adapter now
        // exists, later setData calls take the addData branch.
        assignmentAdapter = new AssignmentAdapter(mActivity, cachedAssignments);
        rv_circular.setAdapter(assignmentAdapter);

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
        // When the fragment is shown again after being hidden, this puts back the title and title
        // bar that other screens may have changed.
        if (!hidden) {
            mActivity.setTitle("Assignment", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Draws one row per assignment from a list it shares with the fragment and opens the detail
     * screen when a row is tapped.
     */
    class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {
        List<AssignmentList_Table> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;

        public AssignmentAdapter(MainActivity mActivity, List<AssignmentList_Table> list) {
            // Keeps the caller's list reference; a later change to that list shows only after a
            // notify call.
            this.list = list;
            this.mActivity = mActivity;

        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public void addData(List<AssignmentList_Table> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public AssignmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assignments, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {


            // Any exception, such as a non-numeric attachment count, is printed and the rest of
            // this row's binding is skipped.
            try {
                // Read value 1 gives a white background; any other value gives bg_gray.
                holder.llMain.setBackgroundColor(list.get(position).getRead() == 1 ? Color.WHITE : mActivity.getResources().getColor(R.color.bg_gray));
                holder.asgTitle.setText(trimOrEmpty(list.get(position).getTitle()));
                holder.asgSubject.setText(trimOrEmpty(list.get(position).getSubjectName()));
                holder.tvStartDate.setText(trimOrEmpty(list.get(position).getStartDate()));
                holder.tvEndDate.setText(trimOrEmpty(list.get(position).getEndDate()));

                // The listener looks up the row by the position captured when the row was bound.
                // The white background only changes the view; the stored read value is not updated
                // here.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.llMain.setBackgroundColor(Color.WHITE);
                        // The id is saved under the "AssignmentId" key before the detail fragment
                        // is pushed.
                        MyPreferences.setPref(mActivity, "AssignmentId", list.get(position).getAssignmentId());
                        mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(list.get(position).getAssignmentId()), 3);

                    }
                });
                // AttachmentCount is a string. Null or "0" (after trim) hides the pin; any other
                // value is parsed after trimming. A non-numeric value throws
                // NumberFormatException, which the catch below handles.
                int attachmentCount = 0;

                if (list.get(position).getAttachmentCount() != null) {
                    if (!list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                        attachmentCount = Integer.parseInt(list.get(position).getAttachmentCount().trim());
                    }
                }

                // For example, "12" shows the pin, while " 0 " (equal to "0" after trim) and "-1"
                // hide it. An empty string makes parseInt throw, and the catch handles it.
                if (attachmentCount > 0) {
                    holder.rlPin.setVisibility(View.VISIBLE);
                } else {
                    holder.rlPin.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Null becomes an empty string, so setText never gets null; other values lose leading and
         * trailing spaces.
         */
        private String trimOrEmpty(String value) {
            return value == null ? "" : value.trim();
        }

        @Override
        public int getItemCount() {
            // The count follows whatever list reference addData passed in last.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.asgTitle)
            TextView asgTitle;
            @BindView(R.id.asgSubject)
            TextView asgSubject;
            @BindView(R.id.tvStartDate)
            TextView tvStartDate;
            @BindView(R.id.tvEndDate)
            TextView tvEndDate;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.rlPin)
            RelativeLayout rlPin;


            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields through
                // AssignmentFragment$AssignmentAdapter$ViewHolder_ViewBinding and throws if the
                // row layout lacks one of them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
