/*
 * onCreate takes the assignment id ("0" when absent) and the assigned date from the arguments, and
 * makes a fresh UniqueText. onViewCreated finds the views and, for a saved assignment, fills
 * title, remark, subject id and due date from the stored EmployeeAssignmentList row. It then
 * fetches subjects, scopes and, for a saved one, attachments. Those callbacks fill the spinner,
 * scopeChecked and attachmentList, which saveAssignment, the scope dialog and the attachment rows
 * read. saveAssignment requires a subject, title, due date and at least one class, then sends one
 * JSON object; a StatusId of "1" closes the screen.
 */
package com.bravonia.marketing.Fragments.Assignment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.Fragments.homework.AttachmentUploadTask;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.AssignmentSubjectList;
import com.bravonia.marketing.response.EmpAsgAttachmentList;
import com.bravonia.marketing.response.EmpAsgScopeList;
import com.bravonia.marketing.response.EmployeeAssignmentList;
import com.bravonia.marketing.response.EmployeeAssignmentList_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Writes one assignment: subject, title, due date, remark, the classes it goes to (its scope) and
 * attachments. Opened from a row of EmpAssignmentFragment with that assignment's id, or from its
 * button with id "0" for a new one. Attachments picked here are sent at once as temporary files
 * under this form's UniqueText, which the save request carries.
 */
public class CreateAssignment extends BaseFragment {
    /**
     * Argument keys written in newInstance and read in onCreate; both sides must use the same
     * keys.
     */
    private static final String ARG_ASSIGNMENT_ID = "AssignmentId";
    private static final String ARG_ASSIGNED_DATE = "AssignedDate";
    /**
     * onActivityResult treats codes 1 and 4 as images and 5 as a picked document.
     */
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 4;
    private static final int REQUEST_DOCUMENT = 5;
    /**
     * Endpoint path given to AttachmentUploadTask for every file picked on this form.
     */
    static final String UPLOAD_PATH = "/api/communication/uploadassignmentattachment";

    TextView tvAssignedDate;
    AppCompatSpinner acsSubject;
    EditText etTitle;
    LinearLayout llDueDate;
    TextView tvDueDate;
    EditText etRemark;
    Button btnScope;
    LinearLayout llAttachment;
    RecyclerView rvAttachment;
    Button btn_submit;
    CardView cvDelete;
    Button btn_delete;

    /**
     * assignmentId stays "0" for a new assignment. That value decides whether delete shows and
     * whether the stored values and attachments are loaded.
     */
    String assignmentId = "0", assignedDate = "";
    /**
     * The due date as sent, yyyy-MM-dd once picked here.
     */
    String dueDate = "";
    /**
     * Made in onCreate. Uploads, the attachment list, attachment deletes and the save all send it,
     * which ties files picked here to this form's save.
     */
    String uniqueText = "";
    /**
     * Subject id from the stored assignment, used by getSubjects to preselect the spinner. It is
     * empty for a new assignment, which leaves the first subject selected.
     */
    String savedSubjectId = "";
    Login_Response_Table login;
    List<AssignmentSubjectList> subjectList = new ArrayList<>();
    List<EmpAsgScopeList> scopeList = new ArrayList<>();
    /**
     * One flag per scopeList entry, in the same order. getScopes replaces the array whenever it
     * succeeds, and the scope dialog toggles it in place.
     */
    boolean[] scopeChecked = new boolean[0];
    List<EmpAsgAttachmentList> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;
    /**
     * Dates are parsed and sent with sdfIso and shown with sdfDisplay. Both use the device's
     * default locale, so the month name shown follows that locale.
     */
    SimpleDateFormat sdfDisplay = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd");

    public CreateAssignment() {
        // Required empty public constructor
    }

    /**
     * Pass "0" for a new assignment; null or empty also ends up as "0" in onCreate.
     */
    public static CreateAssignment newInstance(String assignmentId, String assignedDate) {
        CreateAssignment fragment = new CreateAssignment();
        Bundle args = new Bundle();
        args.putString(ARG_ASSIGNMENT_ID, assignmentId);
        args.putString(ARG_ASSIGNED_DATE, assignedDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            assignmentId = getArguments().getString(ARG_ASSIGNMENT_ID);
            assignedDate = getArguments().getString(ARG_ASSIGNED_DATE);
        }
        // A missing or empty id is treated as a new assignment, so the later equals("0") checks
        // never see null.
        if (assignmentId == null || assignmentId.length() == 0) {
            assignmentId = "0";
        }
        // A new UUID on every onCreate, so files uploaded under an earlier instance's text are no
        // longer listed by loadAttachments.
        uniqueText = UUID.randomUUID().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_assignment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvAssignedDate = (TextView) view.findViewById(R.id.tvAssignedDate);
        acsSubject = (AppCompatSpinner) view.findViewById(R.id.acsSubject);
        etTitle = (EditText) view.findViewById(R.id.etTitle);
        llDueDate = (LinearLayout) view.findViewById(R.id.llDueDate);
        tvDueDate = (TextView) view.findViewById(R.id.tvDueDate);
        etRemark = (EditText) view.findViewById(R.id.etRemark);
        btnScope = (Button) view.findViewById(R.id.btnScope);
        llAttachment = (LinearLayout) view.findViewById(R.id.llAttachment);
        rvAttachment = (RecyclerView) view.findViewById(R.id.rvAttachment);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        cvDelete = (CardView) view.findViewById(R.id.cvDelete);
        btn_delete = (Button) view.findViewById(R.id.btn_delete);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Assignment", 2);
        mActivity.hideTitleBar(false);
        login = Common_Methods.getLoginUser(mActivity);

        // assignedDate is shown as the caller passed it; displayDate falls back to the raw text
        // when it does not parse as yyyy-MM-dd.
        tvAssignedDate.setText(displayDate(assignedDate));
        // Any id other than "0" counts as saved: the delete card shows, the stored values are
        // loaded and the existing attachments are fetched.
        boolean isSaved = !assignmentId.equals("0");
        cvDelete.setVisibility(isSaved ? View.VISIBLE : View.GONE);
        if (isSaved) {
            // The row EmpAssignmentFragment saved gives the texts of the assignment being edited.
            EmployeeAssignmentList assignment = new Select().from(EmployeeAssignmentList.class)
                    .where(EmployeeAssignmentList_Table.UserId.eq(login.getUserId()))
                    .and(EmployeeAssignmentList_Table.AssignmentId.eq(assignmentId))
                    .querySingle();
            // With no stored row the fields stay empty and savedSubjectId stays blank, so the
            // spinner lands on its first subject.
            if (assignment != null) {
                etTitle.setText(assignment.getTitle());
                etRemark.setText(assignment.getRemark());
                savedSubjectId = assignment.getSubjectId();
                // dueDate is only taken from a non-blank stored value. A blank one leaves dueDate
                // empty, which saveAssignment rejects until a date is picked.
                if (assignment.getDueDate() != null && assignment.getDueDate().trim().length() > 0) {
                    dueDate = assignment.getDueDate().trim();
                    tvDueDate.setText(displayDate(dueDate));
                }
            }
        }

        // The adapter reads attachmentList directly, so replacing that field and calling
        // notifyDataSetChanged is enough to refresh the rows.
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);

        llDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDueDatePicker();
            }
        });
        btnScope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectScope();
            }
        });
        llAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAttachmentOption();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAssignment();
            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAssignment();
            }
        });

        // The three requests have no set order between them. getSubjects reads savedSubjectId,
        // which is filled above before any of them starts.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getSubjects();
            getScopes();
            if (isSaved) {
                loadAttachments();
            }
        } else {
            // Offline, nothing is fetched, so subjectList and scopeList stay empty and
            // saveAssignment stops at the subject check.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Resets the header when the form shows again after a screen pushed above it is popped.
        if (!hidden) {
            mActivity.setTitle("Create Assignment", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Parses yyyy-MM-dd and formats the result as dd MMM, yyyy. parse reads from the start and
     * ignores trailing text, so a value with a time after the date still shows as its date. Text
     * that does not parse comes back unchanged, and null becomes empty.
     */
    String displayDate(String date) {
        try {
            return sdfDisplay.format(sdfIso.parse(date));
        } catch (Exception e) {
            return date == null ? "" : date;
        }
    }

    void getSubjects() {
        WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectList(login.getOrgId(), login.getUserSourceId(),
                new Callback<List<AssignmentSubjectList>>() {
                    @Override
                    public void success(List<AssignmentSubjectList> list, Response response) {
                        // A null body counts as no subjects.
                        subjectList = list == null ? new ArrayList<AssignmentSubjectList>() : list;
                        ArrayList<String> titles = new ArrayList<>();
                        int selected = 0;
                        for (int i = 0; i < subjectList.size(); i++) {
                            titles.add(subjectList.get(i).getSubjectTitle());
                            // The loop keeps going after a match, so the last subject whose id
                            // equals savedSubjectId wins. With no match, selected stays 0, the
                            // first subject.
                            if (subjectList.get(i).getSubjectId() != null && subjectList.get(i).getSubjectId().equals(savedSubjectId)) {
                                selected = i;
                            }
                        }
                        // Spinner item i is subjectList.get(i); saveAssignment relies on this when
                        // it maps the selected position back to a subject id.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, titles);
                        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                        acsSubject.setAdapter(adapter);
                        // setSelection is skipped for an empty list.
                        if (titles.size() > 0) {
                            acsSubject.setSelection(selected);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    void getScopes() {
        // Asks for the classes with this form's assignmentId; each returned entry's IsChecked
        // seeds the dialog.
        WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentScopeList(login.getOrgId(), assignmentId,
                new Callback<List<EmpAsgScopeList>>() {
                    @Override
                    public void success(List<EmpAsgScopeList> list, Response response) {
                        scopeList = list == null ? new ArrayList<EmpAsgScopeList>() : list;
                        // A fresh array sized to the new list keeps scopeChecked and scopeList the
                        // same length, which the index loop in saveAssignment needs.
                        scopeChecked = new boolean[scopeList.size()];
                        for (int i = 0; i < scopeList.size(); i++) {
                            String checked = scopeList.get(i).getIsChecked();
                            // IsChecked counts as set for "true" in any letter case or for "1";
                            // null or any other value leaves it unchecked.
                            scopeChecked[i] = "true".equalsIgnoreCase(checked) || "1".equals(checked);
                        }
                        showScopeCount();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    void showScopeCount() {
        int count = 0;
        for (boolean checked : scopeChecked) {
            if (checked) {
                count++;
            }
        }
        // For example, 0 shows acad_select_scope, 1 shows "1 class selected" and 3 shows "3
        // classes selected".
        btnScope.setText(count == 0 ? getString(R.string.acad_select_scope) : count + (count == 1 ? " class selected" : " classes selected"));
    }

    void selectScope() {
        // With no classes loaded, whether the fetch failed or the device was offline, the dialog
        // is not opened.
        if (scopeList.size() == 0) {
            methods.showSnackbar(mActivity.rl_main, "No classes to choose from");
            return;
        }
        String[] names = new String[scopeList.size()];
        for (int i = 0; i < scopeList.size(); i++) {
            names[i] = scopeList.get(i).getSourceTitle();
        }
        // scopeChecked is both the dialog's starting state and what each tap writes to, so choices
        // stay even if the dialog is dismissed without Done. Done only refreshes the button text.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMultiChoiceItems(names, scopeChecked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int index, boolean checked) {
                        scopeChecked[index] = checked;
                    }
                })
                .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showScopeCount();
                    }
                }).show();
    }

    void openDueDatePicker() {
        // The picker opens on today's date, not on the current dueDate.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // The month is 0-based in both DatePicker and Calendar. The time of day stays the
                // current time, which sdfIso drops.
                picked.set(year, monthOfYear, dayOfMonth);
                // dueDate gets the form that is sent, and the text view gets the display form.
                dueDate = sdfIso.format(picked.getTime());
                tvDueDate.setText(sdfDisplay.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    void selectAttachmentOption() {
        final String[] options = {"Gallery", "Camera", "Document"};
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Add Attachment")
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Index 0 is Gallery, 1 is Camera and 2 is Document, in the order of the
                        // options array.
                        if (which == 0) {
                            selectImageFromGallery();
                        } else if (which == 1) {
                            // The camera result is handled in onActivityResult through
                            // getImageLoadedToImageView, like a gallery pick.
                            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            // Any MIME type. CATEGORY_OPENABLE limits the results to content that
                            // can be opened as a stream.
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, REQUEST_DOCUMENT);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a data intent stop here, whichever request they came
        // from.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        File file = null;
        if (requestCode == REQUEST_GALLERY || requestCode == REQUEST_CAMERA) {
            // A null or empty path gives no file, so nothing is uploaded.
            String path = getImageLoadedToImageView(requestCode, resultCode, data);
            if (path != null && path.length() > 0) {
                file = new File(path);
            }
        } else if (requestCode == REQUEST_DOCUMENT && data.getData() != null) {
            // A document URI is copied into a local file first, because the upload works on a
            // File.
            file = AttachmentUploadTask.copyToCache(mActivity, data.getData());
        }
        if (file != null) {
            uploadAttachment(file);
        }
    }

    void uploadAttachment(File file) {
        // Checked before the progress indicator is shown, so an offline pick leaves no spinner up.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // For a new assignment AssignmentId is still "0" here. UniqueText is the same value that
        // loadAttachments and saveAssignment send.
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("OrgGroupId", login.getOrgGroupId());
        fields.put("OrgId", login.getOrgId());
        fields.put("AssignmentId", assignmentId);
        fields.put("UniqueText", uniqueText);
        fields.put("UserId", login.getUserId());
        methods.isProgressShow(mActivity);
        new AttachmentUploadTask(mActivity, UPLOAD_PATH, fields, file, new AttachmentUploadTask.OnUploadListener() {
            @Override
            public void onUploadDone(String status) {
                methods.isProgressHide();
                // "1" triggers a reload from the server instead of adding the file locally; any
                // other status is shown as text.
                if (status.equals("1")) {
                    loadAttachments();
                } else {
                    methods.showSnackbar(mActivity.rl_main, status);
                }
            }
        }).execute();
    }

    /**
     * The saved attachments of this assignment together with the ones sent from this form.
     */
    void loadAttachments() {
        // Sends both the saved id and uniqueText, and replaces attachmentList wholesale with the
        // answer.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpAsgAttachmentList(assignmentId, login.getOrgId(), uniqueText,
                new Callback<List<EmpAsgAttachmentList>>() {
                    @Override
                    public void success(List<EmpAsgAttachmentList> list, Response response) {
                        attachmentList = list == null ? new ArrayList<EmpAsgAttachmentList>() : list;
                        attachmentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    void deleteAttachment(final int position) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The item is captured now, so the success path removes this exact object even if the list
        // has been reloaded in the meantime.
        final EmpAsgAttachmentList item = attachmentList.get(position);
        // The delete request takes an array holding one object.
        JsonArray ja = new JsonArray();
        JsonObject jo = new JsonObject();
        jo.addProperty("AssignmentId", assignmentId);
        jo.addProperty("FullFileName", item.getFullFileName());
        jo.addProperty("OrgId", login.getOrgId());
        jo.addProperty("UniqueText", uniqueText);
        jo.addProperty("UserId", login.getUserId());
        ja.add(jo);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteAsgAttachemnt(ja, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject result, Response response) {
                methods.isProgressHide();
                if (statusOf(result).equals("1")) {
                    // remove returns false when a reload has swapped attachmentList since the tap;
                    // in that case the list is fetched again.
                    if (attachmentList.remove(item)) {
                        attachmentAdapter.notifyDataSetChanged();
                    } else {
                        loadAttachments();
                    }
                } else {
                    showStatusText(result);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    String statusOf(JsonObject result) {
        // A null result, a missing StatusId or a JSON null all give "", which never equals "1".
        return result != null && result.has("StatusId") && !result.get("StatusId").isJsonNull() ? result.get("StatusId").getAsString() : "";
    }

    void showStatusText(JsonObject result) {
        // Nothing is shown when StatusText is missing or null.
        if (result != null && result.has("StatusText") && !result.get("StatusText").isJsonNull()) {
            methods.showSnackbar(mActivity.rl_main, result.get("StatusText").getAsString());
        }
    }

    void saveAssignment() {
        String title = etTitle.getText().toString().trim();
        // getSelectedItemPosition returns -1 when nothing is selected.
        if (subjectList.size() == 0 || acsSubject.getSelectedItemPosition() < 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select a subject");
            return;
        }
        if (title.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter the title");
            return;
        }
        // The due date must have been picked here or come from the stored row.
        if (dueDate.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select the due date");
            return;
        }
        JsonArray scopes = new JsonArray();
        // Only checked classes are sent, each with IsChecked true. Index i matches between the two
        // lists because getScopes sizes them together.
        for (int i = 0; i < scopeList.size(); i++) {
            if (scopeChecked[i]) {
                JsonObject scope = new JsonObject();
                scope.addProperty("SourceId", scopeList.get(i).getSourceId());
                scope.addProperty("SourceTypeId", scopeList.get(i).getSourceTypeId());
                scope.addProperty("OrgId", scopeList.get(i).getOrgId());
                scope.addProperty("IsChecked", true);
                scopes.add(scope);
            }
        }
        if (scopes.size() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select at least one class");
            return;
        }
        // Field checks run before the connection check, so field errors still show offline.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        mActivity.hideKeyboard();
        // EmployeeId comes from this user's stored TeacherProfile; with no such row an empty
        // string is sent.
        TeacherProfile tp = new Select().from(TeacherProfile.class)
                .where(TeacherProfile_Table.UserId.eq(login.getUserId())).querySingle();

        JsonObject jo = new JsonObject();
        jo.addProperty("AssignmentId", assignmentId);
        // AssignedDate goes out exactly as it was passed in, not reformatted.
        jo.addProperty("AssignedDate", assignedDate);
        jo.addProperty("DueDate", dueDate);
        // The spinner position maps straight to subjectList because the spinner adapter was built
        // from it in the same order.
        jo.addProperty("SubjectId", subjectList.get(acsSubject.getSelectedItemPosition()).getSubjectId());
        jo.addProperty("Title", title);
        jo.addProperty("Remark", etRemark.getText().toString().trim());
        jo.addProperty("BatchId", login.getBatchId());
        jo.addProperty("OrgId", login.getOrgId());
        jo.addProperty("OrgGroupId", login.getOrgGroupId());
        jo.addProperty("EmployeeId", tp == null ? "" : tp.getEmployeeId());
        jo.addProperty("UniqueText", uniqueText);
        jo.addProperty("UserId", login.getUserId());
        jo.add("Scope", scopes);

        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().createAssignment(jo, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject result, Response response) {
                methods.isProgressHide();
                showStatusText(result);
                // StatusText is shown whatever the outcome; only "1" leaves the form.
                if (statusOf(result).equals("1")) {
                    mActivity.onBackPressed();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    void deleteAssignment() {
        // Asks for confirmation first; the request is only sent from the positive button.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage("Delete this assignment?")
                .setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            return;
                        }
                        methods.isProgressShow(mActivity);
                        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteAssignment(assignmentId, login.getOrgId(), new Callback<JsonObject>() {
                            @Override
                            public void success(JsonObject result, Response response) {
                                methods.isProgressHide();
                                showStatusText(result);
                                if (statusOf(result).equals("1")) {
                                    // On success the form closes, as it does after saving.
                                    mActivity.onBackPressed();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Attachment rows: tapping one opens or downloads it, the cross removes it on the server.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // The click handlers use the position from this bind; notifyDataSetChanged after each
            // list change rebinds them.
            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openOrDownloadFile(attachmentList.get(position).getFilePath(), "Assignment");
                }
            });
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete goes to the server first; the row disappears only after a
                    // StatusId of "1".
                    deleteAttachment(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        /**
         * Views are found by id directly here, without ButterKnife.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            CardView cvAttachment;
            AppCompatTextView actvAttachmentName;
            RelativeLayout rlRemove;

            public ViewHolder(View itemView) {
                super(itemView);
                cvAttachment = (CardView) itemView.findViewById(R.id.cvAttachment);
                actvAttachmentName = (AppCompatTextView) itemView.findViewById(R.id.actvAttachmentName);
                rlRemove = (RelativeLayout) itemView.findViewById(R.id.rlRemove);
            }
        }
    }
}
