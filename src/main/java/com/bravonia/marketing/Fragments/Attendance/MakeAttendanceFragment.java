/*
 * Runs the screen where attendance is taken for one class, date and attendance type. The selection
 * arrives as fragment arguments in onCreate, and onActivityCreated adds the logged-in user's ids,
 * fills the header and starts three network loads. Two loads cache presence tags and absent
 * reasons in the local database, each behind a "----Select----" row with id "0". The third fetches
 * the student register, which fills the list the adapter shows. Tapping submit posts every
 * student's presence in one JSON body, and a success status stores the selection in preferences
 * and returns to the create screen.
 */
package com.bravonia.marketing.Fragments.Attendance;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.MakeAttendanceAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AbsentReasonList;
import com.bravonia.marketing.response.AbsentReasonList_Table;
import com.bravonia.marketing.response.AttendanceStudentRegisterList;
import com.bravonia.marketing.response.AttendanceTypeList;
import com.bravonia.marketing.response.AttendanceTypeList_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.PresentAttendanceList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Keeps the selection and user ids as strings so they pass unchanged into both the register
 * request and the submit body.
 */
public class MakeAttendanceFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvAttType)
    TextView tvAttType;
    @BindView(R.id.rv_circular)
    RecyclerView rvAttendance;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Batch id taken from the first student the register request returns. This value, not BatchId,
     * goes into the submit body, and it stays empty until a non-empty register arrives.
     */
    public String saveBatchId = "";
    /**
     * Static, so every instance of this fragment shares one value: the one written by the last
     * onCreate that had arguments. The absent-reason cache is read and replaced by this key.
     */
    public static String OrgId = "";
    /**
     * Display pattern for the header date, which onActivityCreated converts from the sdfApi
     * pattern.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Pattern AttendanceDate arrives in; the string itself goes unchanged into both requests.
     */
    SimpleDateFormat sdfApi = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The adapter is handed this same list in onViewCreated, loadData appends to it, and
     * updateRegister builds the Presence array from it.
     */
    List<AttendanceStudentRegisterList> attendanceStudentRegisterLists = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    MakeAttendanceAdapter makeAttendanceAdapter;
    String AttendanceDate = "";
    String AttendanceTypeId = "";
    /**
     * Starts as "0" and is replaced by the login user's batch id in onActivityCreated, before the
     * register request is made.
     */
    String BatchId = "0";
    String UserId = "";
    String Presence = "";
    String ClassId = "";
    String SubjectId = "";
    String DivisionId = "";
    String OrgGroupId = "";
    String classDivistionName = "";
    String RepeatCount = "";
    String SubjectBatchId = "";
    /**
     * Filled from the local cache in onActivityCreated before the refresh runs, so it holds what
     * the previous refresh stored.
     */
    private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
    private List<PresentAttendanceList> presentListData = new ArrayList<>();

    public MakeAttendanceFragment() {
    }

    public static MakeAttendanceFragment newInstance() {
        return new MakeAttendanceFragment();
    }

    /**
     * A missing argument becomes an empty string, so requests send "" rather than null. OrgId is
     * only overwritten when arguments exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            AttendanceDate = getArguments().getString("AttendanceDate", "");
            AttendanceTypeId = getArguments().getString("AttendanceTypeId", "");
            ClassId = getArguments().getString("ClassId", "");
            DivisionId = getArguments().getString("DivisionId", "");
            SubjectBatchId = getArguments().getString("SubjectBatchId", "");
            SubjectId = getArguments().getString("SubjectId", "");
            RepeatCount = getArguments().getString("RepeatCount", "");
            OrgId = getArguments().getString("OrgId", "");
            classDivistionName = getArguments().getString("classDivistionName", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_make_attendance, container, false);
    }

    /**
     * ButterKnife must bind before any view field is used. The adapter is created here over the
     * field list, which is why loadData later finds it non-null and takes the addData branch.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_takeAttendance);
        rvAttendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        makeAttendanceAdapter = new MakeAttendanceAdapter(mActivity, attendanceStudentRegisterLists);
        rvAttendance.setAdapter(makeAttendanceAdapter);
        setRecyclerItemDecorater(rvAttendance);
    }

    /**
     * Runs after the views are bound, so the header and the loads can use them. It requires a
     * stored login user, whose ids are read directly.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Login_Response_Table userModel = Common_Methods.getLoginUser(mActivity);
        BatchId = userModel.getOrgGroupBatchId();
        UserId = userModel.getUserId();
        OrgGroupId = userModel.getOrgGroupId();
        // A blank or malformed date makes parse throw. The exception is only printed and tvDate
        // keeps its layout text. Dash-separated year-month-day input is shown as day/month/year.
        try {
            tvDate.setText(sdfDate.format(sdfApi.parse(AttendanceDate)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvClass.setText(classDivistionName);

        // Reads the type name from the local table; if no row has this id, the label is left
        // unchanged.
        AttendanceTypeList attendanceTypeList = new Select().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.AttendanceTypeId.eq(AttendanceTypeId)).querySingle();
        if (attendanceTypeList != null) {
            tvAttType.setText(attendanceTypeList.getAttendanceType());
        }

        // Reads the caches before the refreshes below, which are asynchronous and only replace
        // rows when their responses arrive.
        absentReasonListData = new Select().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(OrgId)).queryList();
        presentListData = new Select().from(PresentAttendanceList.class).queryList();
        // The three requests are started back to back; each shows and hides the progress indicator
        // on its own, and their responses can arrive in any order.
        loadAbsentReasonList();
        loadPresentLisData();
        loadStudentRegisterList();
    }

    /**
     * Refreshes the presence-tag cache. On success it clears the table, saves the placeholder row
     * first, then saves each returned item. With no connection it only shows a snackbar and the
     * cache is left as it was.
     */
    private void loadPresentLisData() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().presentAttendanceList("", new Callback<List<PresentAttendanceList>>() {
                        @Override
                        public void success(List<PresentAttendanceList> attendanceStudentRegisterLists, Response response) {
                            try {
                                // Clearing the whole table keeps rows from an older response from
                                // mixing with the new ones. A failed delete is only printed, and
                                // the saves still run.
                                Delete.table(PresentAttendanceList.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The placeholder id "0" matches the "0" updateRegister sends when no
                            // tag or reason applies.
                            PresentAttendanceList placeholder = new PresentAttendanceList();
                            placeholder.setId("0");
                            placeholder.setTitle("----Select----");
                            placeholder.save();

                            // Each item is the response object itself; the set calls write back
                            // its own values before save stores it.
                            for (int i = 0; i < attendanceStudentRegisterLists.size(); i++) {
                                PresentAttendanceList presentAttendanceList = attendanceStudentRegisterLists.get(i);
                                presentAttendanceList.setId(attendanceStudentRegisterLists.get(i).getId());
                                presentAttendanceList.setTitle(attendanceStudentRegisterLists.get(i).getTitle());
                                presentAttendanceList.save();
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    // Covers exceptions thrown while building or queuing the call, so the progress
                    // indicator just shown is hidden again.
                    methods.isProgressHide();
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same refresh as loadPresentLisData, but for absent reasons. The request is made with
     * OrgGroupId, while rows are deleted, tagged and later read by OrgId, so only this
     * organisation's cached reasons are replaced.
     */
    private void loadAbsentReasonList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().absentreasonlist(OrgGroupId, new Callback<List<AbsentReasonList>>() {
                        @Override
                        public void success(List<AbsentReasonList> attendanceStudentRegisterLists, Response response) {
                            try {
                                Delete.table(AbsentReasonList.class, AbsentReasonList_Table.OrgId.eq(OrgId));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            AbsentReasonList placeholder = new AbsentReasonList();
                            placeholder.setOrgId(OrgId);
                            placeholder.setId("0");
                            placeholder.setTitle("----Select----");
                            placeholder.save();

                            for (int i = 0; i < attendanceStudentRegisterLists.size(); i++) {
                                AbsentReasonList absentReasonList = attendanceStudentRegisterLists.get(i);
                                absentReasonList.setId(attendanceStudentRegisterLists.get(i).getId());
                                absentReasonList.setTitle(attendanceStudentRegisterLists.get(i).getTitle());
                                // Tagging each row with OrgId is what lets the delete above and
                                // the query in onActivityCreated find it.
                                absentReasonList.setOrgId(OrgId);
                                absentReasonList.save();
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    methods.isProgressHide();
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends the response to the backing list, shows the student count in tvSubject, and switches
     * between the list with its submit button and the no-data text. A null or empty response shows
     * tvNoData and hides the button. For three students tvSubject reads "3"; a null response
     * leaves tvSubject unchanged.
     */
    private void loadData(List<AttendanceStudentRegisterList> attendanceStudentRegisterLists) {
        if (attendanceStudentRegisterLists != null) {
            this.attendanceStudentRegisterLists.addAll(attendanceStudentRegisterLists);
        }
        if (attendanceStudentRegisterLists != null) {
            tvSubject.setText(attendanceStudentRegisterLists.size() + "");
            if (attendanceStudentRegisterLists.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.VISIBLE);
                // Only true if onViewCreated did not run, since that is where the adapter is
                // normally created.
                if (makeAttendanceAdapter == null) {
                    makeAttendanceAdapter = new MakeAttendanceAdapter(mActivity, attendanceStudentRegisterLists);
                    rvAttendance.setAdapter(makeAttendanceAdapter);
                } else {
                    makeAttendanceAdapter.addData(attendanceStudentRegisterLists);
                }
            } else {
                btn_submit.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.GONE);
            rvAttendance.setVisibility(View.GONE);
        }

    }

    /**
     * Requests the register for the selected date, type, batch, class, division, organisation,
     * repeat count, subject and subject batch. The result goes to loadData.
     */
    public void loadStudentRegisterList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().studentRegisterList(AttendanceDate, AttendanceTypeId, BatchId, ClassId, DivisionId, OrgId, RepeatCount, SubjectId, SubjectBatchId, new Callback<List<AttendanceStudentRegisterList>>() {
                        @Override
                        public void success(List<AttendanceStudentRegisterList> attendanceStudentRegisterLists, Response response) {
                            // The first student's batch id is used as the batch for the whole
                            // submit. An IsDeleted of "true" on that student means attendance
                            // exists already; the alert is only a notice and the list still loads.
                            if (attendanceStudentRegisterLists != null && attendanceStudentRegisterLists.size() > 0) {
                                saveBatchId = attendanceStudentRegisterLists.get(0).getBatchId();
                                Log.e("TAG---", saveBatchId);
                                if (attendanceStudentRegisterLists.get(0).getIsDeleted().equalsIgnoreCase("true")) {
                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Attendance is already taken");
                                }
                            }
                            // Also called for a null or empty response, so the no-data state is
                            // shown.
                            loadData(attendanceStudentRegisterLists);
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    methods.isProgressHide();
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the whole register in one request, one Presence entry per student. A present student
     * with PresentId "2" sends AbsentReasonId "0" and AttendanceTagId "2". An absent student with
     * reason "4" sends AbsentReasonId "4" and AttendanceTagId "0".
     */
    @OnClick(R.id.btn_submit)
    void updateRegister() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("AttendanceDate", AttendanceDate);
            jsonObject.addProperty("AttendanceTypeId", AttendanceTypeId);
            // Uses the batch id from the register response rather than the user's BatchId.
            jsonObject.addProperty("BatchId", saveBatchId);
            jsonObject.addProperty("ClassId", ClassId);
            jsonObject.addProperty("DivisionId", DivisionId);
            jsonObject.addProperty("OrgId", OrgId);
            jsonObject.addProperty("RepeatCount", RepeatCount);
            jsonObject.addProperty("SubjectId", SubjectId);
            jsonObject.addProperty("UserId", UserId);
            jsonObject.addProperty("OrgGroupId", OrgGroupId);
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < attendanceStudentRegisterLists.size(); i++) {
                JsonObject presenceObject = new JsonObject();
                presenceObject.addProperty("IsPresent", attendanceStudentRegisterLists.get(i).getIsPresent());
                presenceObject.addProperty("AcademicId", attendanceStudentRegisterLists.get(i).getAcademicId());
                // Only the text "true", in any letter case, counts as present; any other value
                // takes the absent branch.
                if (attendanceStudentRegisterLists.get(i).getIsPresent().equalsIgnoreCase("true")) {
                    presenceObject.addProperty("AbsentReasonId", "0");
                    presenceObject.addProperty("AttendanceTagId", attendanceStudentRegisterLists.get(i).getPresentId());
                } else {
                    presenceObject.addProperty("AbsentReasonId", attendanceStudentRegisterLists.get(i).getAbsentReasonId());
                    presenceObject.addProperty("AttendanceTagId", "0");
                }

                jsonArray.add(presenceObject);
            }
            jsonObject.add("Presence", jsonArray);

            // Uses getWebApi here, while the three loads use getWebApi_gson.
            WebApiClient.getInstance(mActivity).getWebApi().createStudentRegister(jsonObject, new Callback<JsonObject>() {
                @Override
                public void success(final JsonObject result, Response response) {
                    methods.isProgressHide();
                    try {
                        // The dialog cannot be cancelled, so pressing OK is where the outcome is
                        // handled. If StatusText is absent, the exception is only printed and no
                        // dialog appears.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme);
                        builder.setCancelable(false);
                        builder.setMessage(result.get("StatusText").getAsString())
                                .setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            // A StatusId other than "1" or "11", or no StatusId at
                                            // all, only closes the dialog and keeps this screen.
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                // On success, remember the selection and go back to the create screen
                                                if (result.has("StatusId") && (result.get("StatusId").getAsString().equalsIgnoreCase("1") || result.get("StatusId").getAsString().equalsIgnoreCase("11"))) {
                                                    setActivityLog("Save", "20075");

                                                    // The preferences file name joins the three ids with
                                                    // no separator, giving each organisation group,
                                                    // organisation and user its own stored selection.
                                                    // commit writes synchronously before the screen
                                                    // changes.
                                                    mActivity.getSharedPreferences(OrgGroupId+OrgId+UserId, Context.MODE_PRIVATE)
                                                            .edit()
                                                            .putString("AttendanceTypeId", AttendanceTypeId)
                                                            .putString("BatchId", saveBatchId)
                                                            .putString("ClassId", ClassId)
                                                            .putString("DivisionId", DivisionId)
                                                            .putString("RepeatCount", RepeatCount)
                                                            .putString("SubjectId", SubjectId)
                                                            .putString("SubjectBatchId", SubjectBatchId)
                                                            .commit();

                                                    // The stack is cleared before the create screen is
                                                    // pushed, so the new screen is not removed by the
                                                    // clear.
                                                    mActivity.clearBackStack();
                                                    mActivity.pushFragmentDontIgnoreCurrent(new CreateAttendanceFragment_New(),0);


                                                }
                                            }
                                        }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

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
     * A hidden fragment keeps its views, so the title is set again whenever this one becomes
     * visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_takeAttendance);
        }
    }


}
