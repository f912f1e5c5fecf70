/*
 * Builds a leave application form from three sources: the edited LeaveListResponse, server lookups
 * for leave types, balances and reasons, and the date and time pickers. onCreateView fills the
 * form and starts callLeaveType. Choosing a type triggers getAvailableLeave, which stores the
 * balance that saveLeave later sends. Attachments live in two lists, savedAttachments from the
 * server and pickedFiles for uploads made here. The adapter, showAttachments and deleteAttachment
 * all index them as one sequence with saved files first. The edited leave, uniqueText and
 * pickedFiles survive recreation through onSaveInstanceState.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.Fragments.homework.AttachmentUploadTask;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApi;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.CreateLeaveResponse;
import com.bravonia.marketing.response.DeleteLeaveAttachmentRequest;
import com.bravonia.marketing.response.LeaveAttachmentResponse;
import com.bravonia.marketing.response.LeaveListResponse;
import com.bravonia.marketing.response.LeaveReasonType;
import com.bravonia.marketing.response.LeaveType;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.myLeave.DeleteLeaveAttachmentResponse;
import com.bravonia.marketing.response.myLeave.GetEmployeeAvailableLeaveResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Applies for a leave, or edits a pending one when setArguments passed it. Opened from
 * MyLeaveListFragment's add menu and from a row's edit button. Leave types, the available balance
 * and the reasons come from the server; the leave is sent as one JSON body. Files picked here are
 * sent at once as temporary files under this form's UniqueText, which the leave carries.
 */
public class CreateMyLeaveFragment extends BaseFragment {
    /**
     * Relative path that AttachmentUploadTask joins to the org group's host.
     */
    static final String UPLOAD_PATH = "/api/employee/uploadleaveattachment";

    /**
     * These views are bound by ButterKnife.bind in onCreateView and can only be used after it.
     */
    @BindView(R.id.acetReportDate)
    AppCompatEditText acetReportDate;
    @BindView(R.id.acsLeavePeriod)
    AppCompatSpinner acsLeavePeriod;
    @BindView(R.id.acsLeaveType)
    AppCompatSpinner acsLeaveType;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.acetFromTime)
    AppCompatEditText acetFromTime;
    @BindView(R.id.acetToTime)
    AppCompatEditText acetToTime;
    @BindView(R.id.acetAvailableLeave)
    AppCompatEditText acetAvailableLeave;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.acetNoOfLeave)
    AppCompatEditText acetNoOfLeave;
    @BindView(R.id.acetLeaveReason)
    AppCompatEditText acetLeaveReason;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvTitleLeavePeriod)
    AppCompatTextView actvTitleLeavePeriod;
    @BindView(R.id.actvTitleLeaveType)
    AppCompatTextView actvTitleLeaveType;

    /**
     * Read in onCreateView. Most requests parse its ids with Long.parseLong or Integer.parseInt,
     * so a non-numeric id throws there.
     */
    Login_Response_Table userBean;
    /**
     * The leave being edited, or null when applying for a new one.
     */
    LeaveListResponse leaveBean;
    /**
     * Replaced by the server list in callLeaveType. Spinner position p maps to index p - 1.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();
    List<LeaveReasonType> leaveReasonList = new ArrayList<>();
    /**
     * Period ids and labels are paired by index, as in LeaveFragment_Old. Periods "2" and "3" are
     * the ones with a from and to time.
     */
    final String[] periodIds = {"1", "2", "3"};
    final String[] periodTitles = {"Full Day", "Half Day", "Quarter"};
    /**
     * 0 means no type is chosen, and onCreateLeaveClicked refuses to save in that state.
     */
    long leaveTypeId = 0;
    /**
     * Follows the period spinner. It starts at "1" to match the spinner's first entry.
     */
    String leavePeriodId = "1";
    /**
     * The last balance fetched for the chosen type, cleared when the placeholder is chosen. It is
     * sent with the leave exactly as received, possibly empty.
     */
    String availableLeave = "";
    /**
     * Created per instance, then overwritten from saved state. The value therefore stays the same
     * across recreation and still matches files already uploaded.
     */
    String uniqueText = UUID.randomUUID().toString();
    /**
     * Files already attached to the edited leave on the server, then the files sent from here.
     */
    List<LeaveAttachmentResponse> savedAttachments = new ArrayList<>();
    /**
     * Local paths of files uploaded from this form, added only after the server accepts each one.
     */
    List<String> pickedFiles = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;

    public CreateMyLeaveFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the leave on this instance, so call it before the view is created;
     * onSaveInstanceState puts it in the saved state.
     */
    public void setArguments(LeaveListResponse leaveDetails) {
        // Stores the reference only. This overload takes a LeaveListResponse and does not touch
        // the fragment's argument Bundle.
        this.leaveBean = leaveDetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment gets no setter call, so the leave and the files sent from here
        // come back from the saved state.
        if (savedInstanceState != null) {
            // A saved null restores null, which the form treats as a new leave.
            leaveBean = savedInstanceState.getParcelable("leaveBean");
            uniqueText = savedInstanceState.getString("uniqueText");
            pickedFiles = savedInstanceState.getStringArrayList("pickedFiles");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("leaveBean", leaveBean);
        outState.putString("uniqueText", uniqueText);
        // Copied into an ArrayList because putStringArrayList requires that type and the field is
        // declared as List.
        outState.putStringArrayList("pickedFiles", new ArrayList<>(pickedFiles));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_my_leave, container, false);
        ButterKnife.bind(this, view);
        // The title depends on leaveBean, which is why setArguments must come before this.
        setTitle(leaveBean == null ? R.string.header_applyLeave : R.string.header_editLeave);
        userBean = Common_Methods.getLoginUser(mActivity);

        // Dates and times are set only through the pickers.
        acetReportDate.setInputType(InputType.TYPE_NULL);
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        acetFromTime.setInputType(InputType.TYPE_NULL);
        acetToTime.setInputType(InputType.TYPE_NULL);

        // The adapter is attached before showAttachments and getAttachmentList, both of which
        // notify it.
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);

        // Titles and ids share indexes, so a spinner position indexes periodIds directly.
        ArrayAdapter<String> periodAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, periodTitles);
        periodAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeavePeriod.setAdapter(periodAdapter);
        acsLeavePeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                leavePeriodId = periodIds[position];
                // Position 0 (Full Day) hides the time row. saveLeave also sends empty times for
                // period "1".
                llTime.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // For an edited leave, every field is filled from the bean, and the period selection below
        // reaches onItemSelected, which sets leavePeriodId.
        if (leaveBean != null) {
            acetReportDate.setText(leaveBean.getReportDate());
            acetFromDate.setText(leaveBean.getFromDate());
            acetToDate.setText(leaveBean.getToDate());
            acetFromTime.setText(leaveBean.getFromTime());
            acetToTime.setText(leaveBean.getToTime());
            acetNoOfLeave.setText(leaveBean.getNoOfLeave());
            acetLeaveReason.setText(leaveBean.getLeaveReason());
            // An id found nowhere in periodIds leaves the first entry, Full Day, selected.
            for (int i = 0; i < periodIds.length; i++) {
                if (periodIds[i].equals(leaveBean.getLeavePeriodId())) {
                    acsLeavePeriod.setSelection(i);
                }
            }
            // Only an edited leave has an id to list attachments for.
            getAttachmentList();
        } else {
            // A new leave is reported today.
            acetReportDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(Calendar.getInstance().getTime()));
        }
        // For a new leave this hides the attachment section; an edited leave shows its files once
        // getAttachmentList answers.
        showAttachments();
        // Runs after leaveBean is applied, so the type list can select the edited leave's type.
        callLeaveType();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(leaveBean == null ? R.string.header_applyLeave : R.string.header_editLeave);
        }
    }

    @OnClick(R.id.acetReportDate)
    public void onReportDateClicked(View view) {
        openDatePicker(acetReportDate);
    }

    @OnClick(R.id.acetFromDate)
    public void onFromDateClicked(View view) {
        openDatePicker(acetFromDate);
    }

    @OnClick(R.id.acetToDate)
    public void onToDateClicked(View view) {
        openDatePicker(acetToDate);
    }

    @OnClick(R.id.acetFromTime)
    public void onFromTimeClicked(View view) {
        openTimePicker(acetFromTime);
    }

    @OnClick(R.id.acetToTime)
    public void onToTimeClicked(View view) {
        openTimePicker(acetToTime);
    }

    @OnClick(R.id.cvAttachment)
    public void selectAttachmentOption(View view) {
        // Only the gallery is offered on this form.
        selectImageFromGallery();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the base class helper; only a non-empty path starts an upload.
        String path = getImageLoadedToImageView(requestCode, resultCode, data);
        if (path != null && path.length() > 0) {
            uploadAttachment(path);
        }
    }

    void uploadAttachment(final String path) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put(WebApi.ORGGROUPID, userBean.getOrgGroupId());
        fields.put(WebApi.ORGID, userBean.getOrgId());
        // A new leave has no id yet, so "0" is sent together with this form's uniqueText.
        fields.put(WebApi.LEAVEID, leaveBean != null ? leaveBean.getLeaveId() : "0");
        fields.put(WebApi.UNIQUETEXT, uniqueText);
        fields.put(WebApi.USERID, userBean.getUserId());
        methods.isProgressShow(mActivity);
        new AttachmentUploadTask(mActivity, UPLOAD_PATH, fields, new File(path), new AttachmentUploadTask.OnUploadListener() {
            @Override
            public void onUploadDone(String status) {
                methods.isProgressHide();
                if (status.equals("1")) {
                    // The path is recorded only after the server accepts the file. The list then
                    // shows only uploaded files, and deleteAttachment can name each one by its
                    // file name.
                    pickedFiles.add(path);
                    showAttachments();
                } else {
                    methods.showSnackbar(mActivity.rl_main, status);
                }
            }
        }).execute();
    }

    /**
     * Reasons are fetched once; the chosen title is copied into the editable reason field.
     */
    @OnClick(R.id.acibSearchReason)
    public void onSearchReasonClicked(View view) {
        // An empty list means the reasons were never loaded or came back empty, so the request is
        // made again.
        if (leaveReasonList.size() > 0) {
            openReasonDialog();
        } else {
            callLeaveReason();
        }
    }

    /**
     * Fills the leave type spinner. Position 0 asks for a choice; position p is
     * leaveTypeList.get(p - 1). The edited leave's type is selected again.
     */
    void callLeaveType() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(userBean.getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> lst, Response response) {
                    methods.isProgressHide();
                    // Only a 200 reply with a body replaces the list. Otherwise the spinner keeps
                    // whatever adapter it had.
                    if (response.getStatus() == 200 && lst != null) {
                        leaveTypeList = lst;
                        List<String> titles = new ArrayList<>();
                        titles.add("- Select -");
                        // Stays at 0, the placeholder, when no type matches the edited leave. If
                        // the edited type is the third list entry (index 2), selected becomes 3.
                        int selected = 0;
                        for (int i = 0; i < leaveTypeList.size(); i++) {
                            titles.add(leaveTypeList.get(i).getLeaveTypeTitle());
                            if (leaveBean != null && leaveTypeList.get(i).getLeaveTypeId().equals(leaveBean.getLeaveTypeId())) {
                                selected = i + 1;
                            }
                        }
                        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, titles);
                        typeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                        acsLeaveType.setAdapter(typeAdapter);
                        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (position == 0) {
                                    leaveTypeId = 0;
                                    availableLeave = "";
                                    acetAvailableLeave.setText("");
                                } else {
                                    // The position is reduced by one because title 0 is the
                                    // placeholder. The type id must parse as a long.
                                    leaveTypeId = Long.parseLong(leaveTypeList.get(position - 1).getLeaveTypeId());
                                    getAvailableLeave();
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        // Setting the selection fires onItemSelected, which fetches the balance
                        // when a real type is chosen.
                        acsLeaveType.setSelection(selected);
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
     * Shows the balance left for the chosen leave type.
     */
    void getAvailableLeave() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // All four ids are parsed as longs. A non-numeric value throws before the request
                // is made and is only logged by the catch below.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getEmployeeAvailableLeave(Long.parseLong(userBean.getBatchId()), leaveTypeId,
                        Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getUserSourceId()), new Callback<GetEmployeeAvailableLeaveResponse>() {
                            @Override
                            public void success(GetEmployeeAvailableLeaveResponse availableRes, Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200 && availableRes != null) {
                                    // The balance text is kept for saveLeave exactly as the server
                                    // sent it.
                                    availableLeave = availableRes.avilableLeave;
                                    acetAvailableLeave.setText(availableRes.avilableLeave);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void callLeaveReason() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveReasonMaster(userBean.getOrgGroupId(), new Callback<List<LeaveReasonType>>() {
                @Override
                public void success(List<LeaveReasonType> lst, Response response) {
                    methods.isProgressHide();
                    // An empty or failed reply opens no dialog and is not stored, so the next tap
                    // asks again.
                    if (response.getStatus() == 200 && lst != null && lst.size() > 0) {
                        leaveReasonList = lst;
                        openReasonDialog();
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

    void openReasonDialog() {
        // Titles share indexes with leaveReasonList, so the tapped index maps back to the same
        // reason.
        String[] titles = new String[leaveReasonList.size()];
        for (int i = 0; i < leaveReasonList.size(); i++) {
            titles[i] = leaveReasonList.get(i).getLeaveReasonTitle();
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Leave Reasons")
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The title text is copied into the field, which stays editable; no reason
                        // id is kept.
                        acetLeaveReason.setText(leaveReasonList.get(which).getLeaveReasonTitle());
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Checks the form in order (type, dates, number of days, reason), stopping at the first gap.
     */
    @OnClick(R.id.acbCreateLeave)
    public void onCreateLeaveClicked(View view) {
        // The checks run in order and only the first failure is shown. The date check comes from
        // the base class, and its result alone decides the second message.
        if (leaveTypeId == 0) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_selectLeaveType));
        } else if (!isValidFromAndToDates(acetFromDate.getText().toString().trim(), acetToDate.getText().toString().trim())) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidLeaveDates));
        } else if (acetNoOfLeave.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidNoOfLeave));
        } else if (acetLeaveReason.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidLeaveReason));
        } else {
            saveLeave();
        }
    }

    /**
     * Dates go out as yyyy-MM-dd and a new leave as pending (549) with LeaveId 0. Only StatusId
     * "1" leaves the form, back to the list, which reloads when shown again.
     */
    void saveLeave() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                JsonObject leave = new JsonObject();
                // Ids are sent as JSON numbers, so each login id must parse as a long.
                leave.addProperty(WebApi.ORGID, Long.parseLong(userBean.getOrgId()));
                leave.addProperty(WebApi.BATCHID, Long.parseLong(userBean.getBatchId()));
                leave.addProperty(WebApi.USERID, Long.parseLong(userBean.getUserId()));
                leave.addProperty(WebApi.USERSRCID, Long.parseLong(userBean.getUserSourceId()));
                leave.addProperty(WebApi.LEAVEID, leaveBean != null ? Long.parseLong(leaveBean.getLeaveId()) : 0);
                leave.addProperty(WebApi.LEAVETYPEID, leaveTypeId);
                leave.addProperty(WebApi.LEAVEPERIODID, Long.parseLong(leavePeriodId));
                // Each date is parsed with SDF_DD_SLASH_MM_SLASH_YYYY, the format the report date
                // is filled with, and reformatted. Text the parser rejects throws and ends in the
                // catch below.
                leave.addProperty(WebApi.REPORTDATE, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetReportDate.getText().toString().trim())));
                leave.addProperty(WebApi.FROMDATE, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetFromDate.getText().toString().trim())));
                leave.addProperty(WebApi.TODATE, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetToDate.getText().toString().trim())));
                // A full-day leave sends empty times even if times were entered earlier for
                // another period.
                leave.addProperty(WebApi.FROMTIME, leavePeriodId.equals("1") ? "" : acetFromTime.getText().toString().trim());
                leave.addProperty(WebApi.TOTIME, leavePeriodId.equals("1") ? "" : acetToTime.getText().toString().trim());
                // Sent as a double, so fractions such as 0.5 go through as numbers.
                leave.addProperty("NoOfDays", Double.parseDouble(acetNoOfLeave.getText().toString().trim()));
                leave.addProperty(WebApi.LEAVEREASON, acetLeaveReason.getText().toString().trim());
                // Empty when no balance was fetched for the chosen type.
                leave.addProperty(WebApi.AVAILABLELEAVE, availableLeave);
                leave.addProperty(WebApi.STATUSID, Long.parseLong(WebApi.PENDING_LEAVE));
                leave.addProperty(WebApi.UNIQUETEXT, uniqueText);

                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().createOrUpdateEmpLeave_New(leave, new Callback<CreateLeaveResponse>() {
                    @Override
                    public void success(final CreateLeaveResponse createRes, Response response) {
                        methods.isProgressHide();
                        // Every success reply is shown in a dialog. Only Ok together with StatusId
                        // "1" leaves the form; a refusal keeps the entered data.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(createRes.getStatusText())
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if ("1".equals(createRes.getStatusId())) {
                                            setActivityLog(leaveBean == null ? "Save" : "Update", "20983");
                                            mActivity.getSupportFragmentManager().popBackStack();
                                        }
                                    }
                                })
                                .show();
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
        } catch (Exception e) {
            // A date or number the form can't read ends here without a request.
            e.printStackTrace();
            // Any failure in this method shows the day-count message, including an unreadable
            // date.
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidNoOfLeave));
        }
    }

    /**
     * Lists the files already attached to the edited leave.
     */
    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Called only when editing, since it needs leaveBean's id.
            WebApiClient.getInstance(mActivity).getWebApi_gson().employeeLeaveAttachmentList(userBean.getOrgGroupId(), leaveBean.getLeaveId(), "", new Callback<List<LeaveAttachmentResponse>>() {
                @Override
                public void success(List<LeaveAttachmentResponse> lst, Response response) {
                    methods.isProgressHide();
                    if (lst != null) {
                        // pickedFiles is untouched, so rows keep the order of saved files first,
                        // then picked files.
                        savedAttachments = lst;
                        showAttachments();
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
     * Removes one file from the leave on the server, a saved one or one sent from here under
     * uniqueText; the row goes only on StatusId "1".
     */
    void deleteAttachment(final int position) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                DeleteLeaveAttachmentRequest request = new DeleteLeaveAttachmentRequest();
                request.setLeaveId(leaveBean != null ? leaveBean.getLeaveId() : "0");
                // Positions below savedAttachments.size() are server files and send their path and
                // name. Higher positions map into pickedFiles and send the file name only; with 2
                // saved files, position 3 is pickedFiles.get(1).
                if (position < savedAttachments.size()) {
                    request.setFileUrl(savedAttachments.get(position).getFilePath());
                    request.setFullFileName(savedAttachments.get(position).getFullFileName());
                } else {
                    request.setFullFileName(new File(pickedFiles.get(position - savedAttachments.size())).getName());
                }
                // Parsed as an int here, unlike the longs used elsewhere. A failure reaches the
                // catch below.
                request.setOrgGroupId(Integer.parseInt(userBean.getOrgGroupId()));
                request.setUniqueText(uniqueText);
                methods.isProgressShow(mActivity);
                // The request is wrapped in a one-element JSON array, since the endpoint takes a
                // list.
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().deleteMyLeaveAttachemnt(new Gson().toJsonTree(Collections.singletonList(request)).getAsJsonArray(), new Callback<DeleteLeaveAttachmentResponse>() {
                    @Override
                    public void success(DeleteLeaveAttachmentResponse deleteRes, Response response) {
                        methods.isProgressHide();
                        if ("1".equals(deleteRes.statusId)) {
                            // Uses the same index split as the request to pick which list loses
                            // the entry.
                            if (position < savedAttachments.size()) {
                                savedAttachments.remove(position);
                            } else {
                                pickedFiles.remove(position - savedAttachments.size());
                            }
                            showAttachments();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, deleteRes.statusText);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title and list show only when there is at least one file.
     */
    void showAttachments() {
        // Counts both lists, matching the adapter's getItemCount.
        int count = savedAttachments.size() + pickedFiles.size();
        actvAttachment.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        rvAttachment.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        attachmentAdapter.notifyDataSetChanged();
    }

    /**
     * Rows are the saved files first, then the ones sent from here; each is deleted on the server.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_attachment, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Saved files come first; the rest index into pickedFiles, offset by the saved count.
            if (position < savedAttachments.size()) {
                holder.actvAttachmentName.setText(savedAttachments.get(position).getFullFileName());
            } else {
                holder.actvAttachmentName.setText(new File(pickedFiles.get(position - savedAttachments.size())).getName());
            }
            holder.acibDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reads the row's current index at click time, so rows that
                    // moved after an earlier removal still delete their own entry.
                    deleteAttachment(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return savedAttachments.size() + pickedFiles.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvAttachmentName;
            AppCompatImageButton acibDelete;

            public ViewHolder(View itemView) {
                super(itemView);
                actvAttachmentName = itemView.findViewById(R.id.actvAttachmentName);
                acibDelete = itemView.findViewById(R.id.acibDelete);
            }
        }
    }
}
