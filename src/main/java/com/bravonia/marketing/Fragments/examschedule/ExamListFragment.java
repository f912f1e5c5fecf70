/*
 * Lists the logged-in user's exams and opens the schedule of the exam that is tapped. onCreateView
 * calls getexamNameList. When online, that method fetches the exam list from the web API and
 * replaces the user's cached exams and each exam's schedule rows in the local database. Whatever
 * happens, the screen is then filled by getDataFromDB, so it always shows database contents rather
 * than the response itself. Tapping a row pushes an ExamDetailFragment carrying the exam name and
 * id, and that fragment reads the detail rows saved here.
 */
package com.bravonia.marketing.Fragments.examschedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.exam_schedule.ExamListResponse;
import com.bravonia.marketing.response.exam_schedule.MyExamScheduleDetailTable;
import com.bravonia.marketing.response.exam_schedule.MyExamScheduleDetailTable_Table;
import com.bravonia.marketing.response.exam_schedule.MyExamScheduleListTable;
import com.bravonia.marketing.response.exam_schedule.MyExamScheduleListTable_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExamListFragment extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_examList)
    RecyclerView rv_examList;
    /**
     * Loaded in onCreateView before getexamNameList runs. Its academic, org group and user ids go
     * into the request, and its user id filters the cached exams.
     */
    Login_Response_Table userBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exam_list, container, false);
        ButterKnife.bind(this, rootView);
        rv_examList.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_examList.setHasFixedSize(true);
        setTitle(R.string.header_exam_schedule);
        userBean = Common_Methods.getLoginUser(mActivity);
        setRecyclerItemDecorater(rv_examList);
        getexamNameList();
        return rootView;
    }

    /**
     * Resets the header on every hide or show change, so this fragment shows its own title when it
     * reappears instead of one set by another screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_exam_schedule);
    }

    public void getexamNameList() {
        // Each of the three outcomes (success, failure, offline) ends in getDataFromDB, so the
        // cached exams are shown even when no fresh data arrives.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The ids are stored as strings and parsed to long, so a non-numeric value throws
            // NumberFormatException before the request is sent. The callback runs later, and both
            // of its branches begin by hiding the progress indicator.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getExamList(Long.parseLong(userBean.getAcademicId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_KEY", new Callback<ExamListResponse>() {
                @Override
                public void success(ExamListResponse exRes, Response response) {
                    methods.isProgressHide();
                    // Only a statusCode of 1 changes the database; any other code leaves the
                    // cached rows in place and simply redisplays them.
                    if (exRes.statusCode == 1) {
                        // All of this user's cached exams are removed before re-inserting, so
                        // exams missing from the response disappear. A successful response with an
                        // empty list leaves no rows, and the no-data panel is shown.
                        new Delete().from(MyExamScheduleListTable.class).where(MyExamScheduleListTable_Table.userId.eq(userBean.getUserId())).query();
                        if (exRes.studentExamScheduleList.size() > 0) {
                            for (int i = 0; i < exRes.studentExamScheduleList.size(); i++) {
                                MyExamScheduleListTable myExamScheduleListTable = new MyExamScheduleListTable();
                                myExamScheduleListTable.setExamId(exRes.studentExamScheduleList.get(i).examId);
                                myExamScheduleListTable.setExamName(exRes.studentExamScheduleList.get(i).examName);
                                myExamScheduleListTable.setUserId(userBean.getUserId());
                                myExamScheduleListTable.save();

                                // Detail rows are keyed by examId only. Deleting them before
                                // inserting replaces that exam's schedule: an exam with four
                                // entries in the response ends up with exactly four rows.
                                new Delete().from(MyExamScheduleDetailTable.class).where(MyExamScheduleDetailTable_Table.examId.eq(myExamScheduleListTable.getExamId())).query();
                                for (int j = 0; j < exRes.studentExamScheduleList.get(i).examScheduleDetailList.size(); j++) {
                                    MyExamScheduleDetailTable myExamScheduleDetailTable = new MyExamScheduleDetailTable();
                                    myExamScheduleDetailTable.setExamDate(exRes.studentExamScheduleList.get(i).examScheduleDetailList.get(j).examDate);
                                    // The examId is copied from the saved exam row so that
                                    // ExamDetailFragment's query by examId finds these entries.
                                    myExamScheduleDetailTable.setExamId(myExamScheduleListTable.getExamId());
                                    myExamScheduleDetailTable.setExamTime(exRes.studentExamScheduleList.get(i).examScheduleDetailList.get(j).examTime);
                                    myExamScheduleDetailTable.setSubject(exRes.studentExamScheduleList.get(i).examScheduleDetailList.get(j).subject);
                                    myExamScheduleDetailTable.setExamTopic(exRes.studentExamScheduleList.get(i).examScheduleDetailList.get(j).examTopic);
                                    myExamScheduleDetailTable.save();
                                }
                            }
                        }
                    }
                    getDataFromDB();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // After the error is reported through the activity, the cached exams are still
                    // displayed.
                    getDataFromDB();
                }
            });
        } else {
            // Offline, no request is made; the user sees a message and the list falls back to the
            // cache.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getDataFromDB();
        }
    }

    /**
     * Reads this user's cached exams. A non-empty result installs a new adapter each time this is
     * called, replacing the previous one, while an empty result shows the no-data panel instead of
     * the list.
     */
    void getDataFromDB() {
        List<MyExamScheduleListTable> myExamScheduleListTables = new ArrayList<>();
        myExamScheduleListTables = new Select().from(MyExamScheduleListTable.class).where(MyExamScheduleListTable_Table.userId.eq(userBean.getUserId())).queryList();
        if (myExamScheduleListTables.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rv_examList.setVisibility(View.VISIBLE);
            rv_examList.setAdapter(new MyExamSchedule(myExamScheduleListTables));
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_examList.setVisibility(View.GONE);
        }

    }

    class MyExamSchedule extends RecyclerView.Adapter<MyExamSchedule.ViewHolder> {
        public MyExamSchedule(List<MyExamScheduleListTable> list) {
            this.list = list;
        }

        List<MyExamScheduleListTable> list;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_exam_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.actvexamName.setText(list.get(position).getExamName());
            // The listener is set again on every bind, so a recycled holder opens the exam at its
            // current position rather than an earlier one.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExamDetailFragment examDetailFragment = new ExamDetailFragment();
                    // The exam name becomes the detail screen's title, and the id drives its
                    // database query. Both are set before the push because ExamDetailFragment
                    // reads them in onCreateView.
                    examDetailFragment.setArguments(list.get(position).getExamName(), list.get(position).getExamId());
                    mActivity.pushFragmentDontIgnoreCurrent(examDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds one exam row's container and name text, which ButterKnife.bind fills from
         * itemView.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.actvexamName)
            AppCompatTextView actvexamName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                actvexamName = itemView.findViewById(R.id.actvexamName);
            }
        }
    }

}
