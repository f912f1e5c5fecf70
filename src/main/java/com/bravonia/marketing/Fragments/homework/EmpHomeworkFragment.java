/*
 * Shows an employee's classwork for a single day and lets the user change that day with the arrows
 * or a date picker. Each change goes through loadHomework, which turns the shown date into
 * yyyy-MM-dd and fetches that day's list from the server for the user's employee and organisation
 * group. It then replaces the day's stored EmpClassworkList rows in the background and calls
 * loadData to show them from the database. When offline, or when the request cannot be built, the
 * stored rows are shown directly. tvDate holds the current day and no other field stores it, so
 * the navigation code writes it and loadHomework parses it.
 */
package com.bravonia.marketing.Fragments.homework;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.EmpHomeworkAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.EmpClassworkList;
import com.bravonia.marketing.response.EmpClassworkList_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmpHomeworkFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    EmpHomeworkAdapter homeworkAdapter;
    /**
     * Starts empty for the adapter made in onViewCreated; loadData swaps in each query result.
     */
    List<EmpClassworkList> hwDataTable = new ArrayList<>();
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * sdfDisplay is the format shown in tvDate and parsed back from it, so all text written to
     * tvDate must use it. MMM uses the default locale for both formatting and parsing.
     */
    SimpleDateFormat sdfDisplay = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * sdfIso gives the yyyy-MM-dd form used for the request, the stored WorkStartDate and the local
     * query.
     */
    SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd");
    private String mParam1;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;

    public EmpHomeworkFragment() {
        // Required empty public constructor
    }

    public static EmpHomeworkFragment newInstance(String param1, String param2) {
        EmpHomeworkFragment fragment = new EmpHomeworkFragment();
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
     * Opens a picker starting at the day in tvDate; choosing a day writes it back in sdfDisplay
     * form and reloads. If tvDate cannot be parsed, the exception is printed and no picker opens.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    Calendar myCalendar = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, the same as the picker's monthOfYear, so the
                    // value passes straight through. The other fields keep the current time of
                    // day, which the later formatting drops.
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    // The text must be set before loadHomework, which reads its date back from
                    // tvDate.
                    tvDate.setText(sdfDisplay.format(myCalendar.getTime()));
                    loadHomework();
                }

            };

            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTime(sdfDisplay.parse(tvDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);

        mActivity.setTitle("Create Homework", 2);
        mActivity.hideTitleBar(false);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // tvDate must hold an sdfDisplay date before onActivityCreated calls loadHomework, which
        // parses it.
        tvDate.setText(sdfDisplay.format(new Date()));
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);

        // The list's own size does not change with its contents, which lets RecyclerView skip some
        // layout passes when the data changes.
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new EmpHomeworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
        setRecyclerItemDecorater(rvHomeWork);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadHomework();
    }


    /**
     * Reads the rows that loadHomework saved for the current user and date. An empty result shows
     * tvNoData and hides the list.
     */
    private void loadData(String date) {
        // It changes views, so it is called on the main thread: from onPostExecute after a fetch,
        // or directly otherwise.
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(EmpClassworkList.class)
                .where(EmpClassworkList_Table.UserId.eq(loginUser.getUserId()))
                .and(EmpClassworkList_Table.WorkStartDate.eq(date))
                .queryList();
        // A null result is handled like an empty one: the list is hidden and tvNoData is shown.
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);
                // The adapter is normally already made in onViewCreated, so most loads pass the
                // rows through addData.
                if (homeworkAdapter == null) {
                    homeworkAdapter = new EmpHomeworkAdapter(mActivity, hwDataTable);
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

    public void loadHomework() {
        try {
            // For example, an sdfDisplay text becomes its sdfIso form. The one value is used for
            // the request, the saved rows and the later query, so all three match.
            final String date = sdfIso.format(sdfDisplay.parse(tvDate.getText().toString()));

            boolean isInternet = ConnectionUtil.isInternetAvailable(getActivity());
            // When offline, the stored rows for the day are shown and a snackbar asks the user to
            // check the connection.
            if (isInternet) {
                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // The employee id comes from the logged-in user's stored TeacherProfile. If no
                    // such row exists, querySingle gives null and the call below throws into the
                    // catch at the end of this block.
                    TeacherProfile tp = new Select().from(TeacherProfile.class)
                            .where(TeacherProfile_Table.UserId.eq(login.getUserId())).querySingle();

                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getEmpClassWorkList(date, tp.getEmployeeId(), login.getOrgGroupId(), new Callback<List<EmpClassworkList>>() {
                        @Override
                        public void success(final List<EmpClassworkList> homework, Response response) {
                            // The request's progress is hidden here and shown again in
                            // onPreExecute to cover the database rewrite, then hidden once more
                            // after loadData.
                            methods.isProgressHide();

                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    methods.isProgressShow(mActivity);
                                }

                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // Deleting this user's rows for the day before saving makes
                                    // the stored day match the server's list, so rows the server
                                    // dropped disappear too.
                                    new Delete().from(EmpClassworkList.class).where(EmpClassworkList_Table.UserId.eq(login.getUserId())).and(EmpClassworkList_Table.WorkStartDate.eq(date)).query();
                                    for (int i = 0; i < homework.size(); i++) {
                                        // A row that fails to save is printed and skipped; the
                                        // others are still saved.
                                        try {
                                            EmpClassworkList hw = homework.get(i);
                                            // Stamping each row with the requested date and the
                                            // user's id lets loadData's query find it, whatever
                                            // those fields held in the response.
                                            hw.setWorkStartDate(date);
                                            hw.setUserId(login.getUserId());
                                            hw.save();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    // onPostExecute runs on the main thread, so the list and
                                    // tvNoData can be updated here.
                                    loadData(date);
                                    methods.isProgressHide();
                                }
                            }.execute();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On a failed request the stored rows are not reloaded; the list keeps
                            // whatever it showed before, and the activity reports the error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception ex) {
                    // Any exception before the request is sent, for example a missing
                    // TeacherProfile, falls back to the rows already stored for the day.
                    ex.printStackTrace();
                    methods.isProgressHide();
                    loadData(date);
                }
            } else {
                loadData(date);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // If tvDate cannot be parsed, nothing is loaded and nothing is shown to the user.
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The arrows move the shown day before reloading. Tapping the date opens the picker,
            // which reloads once a day is chosen.
            switch (view.getId()) {
                case R.id.tvDate:
                    DateDialog();
                    break;
                case R.id.ibNext:
                    setNextDate(1);
                    loadHomework();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadHomework();
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Moves the shown day forward one when i is 1 and back one for any other value. Calendar.add
     * carries across month and year ends, so the last day of a month plus one becomes the first of
     * the next. A parse failure leaves tvDate unchanged, and the caller's reload then uses the old
     * day.
     */
    void setNextDate(int i) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdfDisplay.parse(tvDate.getText().toString()));
            cal.add(Calendar.DAY_OF_MONTH, (i == 1) ? 1 : -1);

            tvDate.setText(sdfDisplay.format(new Date(cal.getTimeInMillis())));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Coming back into view resets the title bar and reloads the day still shown in tvDate, so the
     * list is fetched again each time the fragment is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Create Homework", 2);
            mActivity.hideTitleBar(false);

            loadHomework();
        }
    }
}
