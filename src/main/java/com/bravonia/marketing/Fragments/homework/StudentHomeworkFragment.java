/*
 * Shows the logged-in student's homework for one day, with previous and next buttons and a date
 * picker to change the day. The day exists only as tvDate's display text ("dd MMM, yyyy"). Each
 * load parses that text back and converts it to "yyyy-MM-dd", which is both the server request
 * parameter and the WorkStartDate key in the local Homework_Table. When online, loadHomework
 * fetches the day's items and replaces the stored rows for that user and date, and then loadData
 * reads them back into HomeworkAdapter; offline it reads only what is stored. Tapping a row marks
 * it read in the database and opens HomeworkDetailFragment.
 */
package com.bravonia.marketing.Fragments.homework;

import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Homework_Table;
import com.bravonia.marketing.response.Homework_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentHomeworkFragment extends BaseFragment implements View.OnClickListener {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    private String mParam1;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Rows from the most recent loadData; loadData replaces this reference, and the adapter then
     * shares the same list object.
     */
    List<Homework_Table> hwDataTable = new ArrayList<>();
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * The format of tvDate's text. Every date step parses tvDate with this pattern, so text in any
     * other form makes the parse throw and that step is abandoned in its catch.
     */
    SimpleDateFormat sdfDisplay = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Server and database date key: the display text's day, month name and year are reordered into
     * year, two-digit month, day.
     */
    SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd");
    HomeworkAdapter homeworkAdapter;

    public StudentHomeworkFragment() {
        // Required empty public constructor
    }

    public static StudentHomeworkFragment newInstance(String param1, String param2) {
        StudentHomeworkFragment fragment = new StudentHomeworkFragment();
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
        return inflater.inflate(R.layout.fragment_homework, container, false);
    }

    /**
     * Opens a date picker preset to the day shown in tvDate; picking a day rewrites tvDate and
     * reloads. If tvDate cannot be parsed, the exception is caught and no dialog appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // The calendar starts at the current time and only its date part is replaced;
                    // the time of day disappears when formatted with the date-only display
                    // pattern.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(sdfDisplay.format(myCalendar.getTime()));
                    loadHomework();
                }
            };
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdfDisplay.parse(tvDate.getText().toString()));
            // Calendar.MONTH is zero-based, like the picker's month argument, so the values pass
            // through without adjustment.
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateSetListener, calendar
                    .get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binding must come first because every later line uses the injected views. tvDate is seeded
     * with today before any load so that loadHomework can parse it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle("Homework");


        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        tvDate.setText(sdfDisplay.format(new Date()));

        setRecyclerItemDecorater(rvHomeWork);

        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);

        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        // The adapter starts with the empty hwDataTable, so no rows show until loadData hands it a
        // query result.
        homeworkAdapter = new HomeworkAdapter(mActivity,hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);

    }

    /**
     * The first load runs here, after onViewCreated has set tvDate and the adapter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadHomework();
    }

    /**
     * Reads stored homework matching the login's user id, batch id and the given yyyy-MM-dd date,
     * then switches between the list and the no-data text. A non-empty result goes to the adapter,
     * which takes the list reference as its own. An empty result only hides the list, without
     * changing the adapter's rows.
     */
    private void loadData(String date) {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(Homework_Table.class)
                .where(Homework_Table_Table.UserId.eq(loginUser.getUserId()))
                .and(Homework_Table_Table.BatchId.eq(loginUser.getBatchId()))
                .and(Homework_Table_Table.WorkStartDate.eq(date))
                .queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);
                if (homeworkAdapter == null) {
                    homeworkAdapter = new HomeworkAdapter(mActivity,hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                } else {
                    homeworkAdapter.addData(hwDataTable);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }


    /**
     * Loads the day shown in tvDate. When online, it shows progress and requests the batch, date
     * and user source id, and the callback stores the response and then displays it through
     * loadData. When offline, it displays the stored rows and shows a snackbar.
     */
    public void loadHomework() {
        try {
            // The date is converted once before the request, so the callback's delete, saves and
            // re-read all use the same key even if tvDate changes while the request is pending.
            String workStartDate = sdfIso.format(sdfDisplay.parse(tvDate.getText().toString()));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().
                            getHomeworkList(login.getBatchId(), workStartDate, login.getUserSourceId(), new Callback<List<Homework_Table>>() {
                                @Override
                                public void success(List<Homework_Table> homework, Response response) {

                                    // Rows for this user and day are removed first, so afterwards
                                    // the stored rows for that key are exactly the response items
                                    // that saved. The delete filters on user and date but not on
                                    // batch.
                                    new Delete().from(Homework_Table.class)
                                            .where(Homework_Table_Table.UserId.eq(login.getUserId()))
                                            .and(Homework_Table_Table.WorkStartDate.eq(workStartDate))
                                            .query();
                                    for (int i = 0; i < homework.size(); i++) {
                                        try {
                                            Homework_Table hwTable = new Homework_Table();
                                            // Every fetched item is stored as unread, so a row
                                            // reloaded from the server shows in bold again even if
                                            // it was opened before.
                                            hwTable.setRead(0);
                                            hwTable.setAttachmentCount(homework.get(i).getAttachmentCount());
                                            hwTable.setClassWork(homework.get(i).getClassWork());
                                            hwTable.setClassworkId(homework.get(i).getClassworkId());
                                            hwTable.setHomeWork(homework.get(i).getHomeWork());
                                            hwTable.setSubjectName(homework.get(i).getSubjectName());
                                            hwTable.setTeacherName(homework.get(i).getTeacherName());
                                            // User and batch come from the login rather than from
                                            // the response, so they match loadData's filter.
                                            hwTable.setUserId(login.getUserId());
                                            hwTable.setBatchId(login.getBatchId());
                                            // A null or blank end date is stored as an empty
                                            // string, which onBindViewHolder shows as " - ".
                                            if (homework.get(i).getWorkEndDate() != null) {
                                                if (!homework.get(i).getWorkEndDate().trim().equalsIgnoreCase("")) {
                                                    hwTable.setWorkEndDate(homework.get(i).getWorkEndDate().trim());
                                                } else {
                                                    hwTable.setWorkEndDate("");
                                                }
                                            } else {
                                                hwTable.setWorkEndDate("");
                                            }
                                            // The requested date is stored instead of any date
                                            // from the response, so the row is found under the
                                            // same key that loadData queries.
                                            hwTable.setWorkStartDate(workStartDate);
                                            hwTable.save();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Progress is hidden only after the re-read.
                                    loadData(workStartDate);
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure nothing is re-read, so the list keeps what it
                                    // showed before, and the error goes to the activity.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                loadData(workStartDate);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Next and previous shift tvDate by one day and reload immediately. Tapping the date opens the
     * picker, which reloads only after a day is chosen.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ibNext:
                    setNextDate(1);
                    loadHomework();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadHomework();
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the shown date one day forward when i is 1 and one day back for any other value.
     * Calendar.add carries into month and year, so a step past the last day of a month lands on
     * the first day of the next.
     */
    void setNextDate(int i) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdfDisplay.parse(tvDate.getText().toString()));
            cal.add(Calendar.DATE, i == 1 ? 1 : -1);

            tvDate.setText(sdfDisplay.format(new Date(cal.getTimeInMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when a hidden fragment is shown again. onViewCreated does not run on show, so the title
     * and title bar are restored here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Homework", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Binds Homework_Table items to row_stud_homework_new rows. It keeps the list reference it is
     * given without copying it.
     */
    class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {
        MainActivity mActivity;
        List<Homework_Table> list = new ArrayList<>();
        public boolean isGrid = false;

        public HomeworkAdapter(MainActivity mActivity, List<Homework_Table> list) {
            this.list = list;
            this.mActivity = mActivity;

        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Replaces the whole list rather than appending to it, and redraws every row.
         */
        public void addData(List<Homework_Table> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stud_homework_new, parent, false);
            return new ViewHolder(v);
        }

        /**
         * Fills in subject, teacher and end date, shows the subject in bold until the item is
         * read, and shows the attachment icon when the count is positive. An exception is caught
         * and leaves the row partly filled.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                holder.actvSubject.setText(list.get(position).getSubjectName().trim());
                holder.tvTeacherName.setText(list.get(position).getTeacherName().trim());
if(!list.get(position).getWorkEndDate().trim().equalsIgnoreCase("")) {
    holder.tvDateTime.setText(list.get(position).getWorkEndDate().trim());
}else{
    holder.tvDateTime.setText(" - ");
}
                if (list.get(position).getRead() == 1) {
                    holder.actvSubject.setTypeface(null, Typeface.NORMAL);
                } else {
                    holder.actvSubject.setTypeface(null, Typeface.BOLD);
                }
                // On tap, the row is re-read by ClassworkId and user so that the read flag comes
                // from storage. Only the first tap saves read as 1 and redraws the list, so the
                // subject then appears in normal weight.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Homework_Table homework =  new Select().from(Homework_Table.class)
                                .where(Homework_Table_Table.ClassworkId.eq(list.get(position).getClassworkId()))
                                .and(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                .querySingle();
                        if (homework.getRead() == 0) {
                            homework.setRead(1);
                            homework.save();
                            list.set(position, homework);
                            notifyDataSetChanged();
                        }
                        // The id is saved to preferences and also passed to
                        // HomeworkDetailFragment.newInstance.
                        MyPreferences.setPref(mActivity, "ClassworkId", list.get(position).getClassworkId());
                        mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(list.get(position).getClassworkId()), 3);

                    }
                });

                int attCount = 0;
                // The count string is parsed only when it is non-blank and not "0". For example, "
                // 3 " trims to 3 and shows the icon, while null, blank or "0" hide it. A
                // non-numeric value throws, and the catch leaves the icon as it was.
                if (list.get(position).getAttachmentCount() != null && list.get(position).getAttachmentCount().trim().length() > 0 && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                    attCount = Integer.parseInt(list.get(position).getAttachmentCount().trim());
                } else {
                    attCount = 0;
                }

                if (attCount > 0) {
                    holder.acivAttachment.setVisibility(View.VISIBLE);
                } else {
                    holder.acivAttachment.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * Its views are looked up once when the row is created and reused by onBindViewHolder for
         * each position.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.acivAttachment)
            AppCompatImageView acivAttachment;
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;
            @BindView(R.id.tvTeacherName)
            TextView tvTeacherName;
            @BindView(R.id.tvDateTime)
            TextView tvDateTime;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }


        }


    }


}
