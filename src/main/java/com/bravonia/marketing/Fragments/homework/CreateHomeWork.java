/*
 * Loads one day's classwork row from the local database into a form, keeps its attachments on the
 * server, and saves or deletes the classwork through the web API. onCreate reads the five
 * arguments and creates a random uniqueText. The upload, attachment list, attachment delete and
 * save requests all carry it, which ties the files sent here to the later save. Attachment changes
 * go through loadAttachments, which replaces attachmentList with the server's list and redraws the
 * adapter. Save and delete each leave the screen only when the server answers StatusId "1".
 */
package com.bravonia.marketing.Fragments.homework;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.EmpClassAttachmentList;
import com.bravonia.marketing.response.EmpClassworkList;
import com.bravonia.marketing.response.EmpClassworkList_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.homework.CreateClassworkResponse;
import com.bravonia.marketing.response.homework.DeleteClassworkAttachmentResponse;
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
 * Writes the classwork and homework of one subject, class and division for one day, opened from a
 * row of EmpHomeworkFragment. A classwork id of "0" means none exists yet; otherwise the saved
 * texts, end date and attachments are shown and the record can be deleted. Attachments picked
 * here are sent at once as temporary files under this form's UniqueText, which the save request
 * carries.
 */
public class CreateHomeWork extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate. Both sides must use these same
     * constants.
     */
    private static final String ARG_CLASS_ID = "ClassId";
    private static final String ARG_WORK_START_DATE = "WorkStartDate";
    private static final String ARG_CLASSWORK_ID = "ClassworkId";
    private static final String ARG_DIVISION_ID = "DivisionId";
    private static final String ARG_SUBJECT_ID = "SubjectId";
    /**
     * Request codes checked in onActivityResult. Gallery and camera results are resolved to a path
     * by the base class helper; document results are copied from their Uri.
     */
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 4;
    private static final int REQUEST_DOCUMENT = 5;
    /**
     * Relative path that AttachmentUploadTask joins to the org group's host.
     */
    static final String UPLOAD_PATH = "/api/academicdetail/uploadclassworkattachmentv2";

    TextView tvDate;
    TextView tvEndDate;
    EditText etClassWork;
    EditText etHomeWork;
    LinearLayout llEndDate;
    LinearLayout llAttachment;
    Button btn_submit;
    Button btn_delete;
    CardView cvDelete;
    TextView tvSubject;
    TextView tvClass;
    RecyclerView rvAttachment;

    /**
     * classworkId starts as "0" and is replaced by the argument. A value of "0", an empty value or
     * null means the record is not saved yet.
     */
    String classId = "", workStartDate = "", classworkId = "0", divisionId = "", subjectId = "";
    /**
     * The end date as sent, yyyy-MM-dd once picked here.
     */
    String homeWorkEndDate = "";
    /**
     * Set once per onCreate. A recreated or new instance gets a fresh value, so each form instance
     * has its own.
     */
    String uniqueText = "";
    Login_Response_Table login;
    /**
     * Replaced wholesale by loadAttachments and shortened by deleteAttachment. The adapter reads
     * this field directly, so it must be notified after each change.
     */
    List<EmpClassAttachmentList> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;
    /**
     * sdfDisplay is the display form used by EmpHomeworkFragment; sdfIso the form of the dates
     * sent.
     */
    SimpleDateFormat sdfDisplay = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd");

    public CreateHomeWork() {
        // Required empty public constructor
    }

    /**
     * The arguments travel in a Bundle so they are restored when the system recreates the
     * fragment.
     */
    public static CreateHomeWork newInstance(String classId, String workStartDate, String classworkId, String divisionId, String subjectId) {
        CreateHomeWork fragment = new CreateHomeWork();
        Bundle args = new Bundle();
        args.putString(ARG_CLASS_ID, classId);
        args.putString(ARG_WORK_START_DATE, workStartDate);
        args.putString(ARG_CLASSWORK_ID, classworkId);
        args.putString(ARG_DIVISION_ID, divisionId);
        args.putString(ARG_SUBJECT_ID, subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString returns null for an absent key and overwrites the default. The isSaved check
        // later treats a null classworkId as unsaved.
        if (getArguments() != null) {
            classId = getArguments().getString(ARG_CLASS_ID);
            workStartDate = getArguments().getString(ARG_WORK_START_DATE);
            classworkId = getArguments().getString(ARG_CLASSWORK_ID);
            divisionId = getArguments().getString(ARG_DIVISION_ID);
            subjectId = getArguments().getString(ARG_SUBJECT_ID);
        }
        // Not written to saved state, so a recreated fragment starts with a new value.
        uniqueText = UUID.randomUUID().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_homework, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Homework", 2);
        mActivity.hideTitleBar(false);
        login = Common_Methods.getLoginUser(mActivity);

        // When workStartDate parses as yyyy-MM-dd it is reformatted for display. Otherwise the raw
        // text is shown, and a null value reaches the catch the same way.
        try {
            tvDate.setText(sdfDisplay.format(sdfIso.parse(workStartDate)));
        } catch (Exception e) {
            tvDate.setText(workStartDate);
        }

        // The row EmpHomeworkFragment saved for this day gives the names and any saved texts.
        EmpClassworkList classwork = new Select().from(EmpClassworkList.class)
                .where(EmpClassworkList_Table.UserId.eq(login.getUserId()))
                .and(EmpClassworkList_Table.WorkStartDate.eq(workStartDate))
                .and(EmpClassworkList_Table.ClassId.eq(classId))
                .and(EmpClassworkList_Table.DivisionId.eq(divisionId))
                .and(EmpClassworkList_Table.SubjectId.eq(subjectId))
                .querySingle();
        // With no matching row, the labels and texts stay empty and the form still works for a new
        // entry.
        if (classwork != null) {
            tvSubject.setText(classwork.getSubjectName());
            tvClass.setText(classwork.getClassDivisionName());
            etClassWork.setText(classwork.getClassWork());
            etHomeWork.setText(classwork.getHomeWork());
            // A stored end date is kept exactly as stored. A save without picking a new date sends
            // it back unchanged.
            if (classwork.getHomeWorkEndDate() != null && classwork.getHomeWorkEndDate().trim().length() > 0) {
                homeWorkEndDate = classwork.getHomeWorkEndDate().trim();
                tvEndDate.setText(homeWorkEndDate);
            }
        }

        // Only a saved record shows the delete card and loads attachments. A new form starts with
        // an empty list until the first upload succeeds.
        boolean isSaved = classworkId != null && !classworkId.equals("0") && classworkId.length() > 0;
        cvDelete.setVisibility(isSaved ? View.VISIBLE : View.GONE);

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter must exist before loadAttachments, whose callback notifies it.
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);
        if (isSaved) {
            loadAttachments();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Restores the title and title bar when this fragment is shown again after another one
        // covered it.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Create Homework", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Picks the last day for the homework, shown as dd MMM, yyyy and sent as yyyy-MM-dd.
     */
    public void DateDialog() {
        // The picker opens on today's date, not on the stored end date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // monthOfYear is zero-based like Calendar.MONTH, so it passes straight through.
                // The time of day stays at now, which neither format shows.
                picked.set(year, monthOfYear, dayOfMonth);
                homeWorkEndDate = sdfIso.format(picked.getTime());
                tvEndDate.setText(sdfDisplay.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void selectAttachmentOption() {
        // The tapped index picks the branch: 0 is gallery, 1 is camera, and any other index is
        // document.
        final String[] options = {"Gallery", "Camera", "Document"};
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Add Attachment")
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == 0) {
                            selectImageFromGallery();
                        } else if (which == 1) {
                            // No output location is given to the camera. The result comes back in
                            // onActivityResult under REQUEST_CAMERA and is read by the same helper
                            // as gallery picks.
                            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                        } else {
                            // CATEGORY_OPENABLE asks only for items that can be opened as a
                            // stream, which copyToCache relies on.
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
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
        // A cancelled pick, or a result without an Intent, does nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        File file = null;
        // Image results go through the base class helper. Only a non-empty path it returns becomes
        // a file.
        if (requestCode == REQUEST_GALLERY || requestCode == REQUEST_CAMERA) {
            String path = getImageLoadedToImageView(requestCode, resultCode, data);
            if (path != null && path.length() > 0) {
                file = new File(path);
            }
        } else if (requestCode == REQUEST_DOCUMENT && data.getData() != null) {
            file = AttachmentUploadTask.copyToCache(mActivity, data.getData());
        }
        // The upload starts right after the pick. A failed copy or an empty path sends nothing and
        // shows no message.
        if (file != null) {
            uploadAttachment(file);
        }
    }

    /**
     * Sends the file under this form's ClassworkId ("0" for a new record) and uniqueText. On
     * success the list is fetched again from the server rather than adding the file locally, so
     * the rows show the server's names.
     */
    void uploadAttachment(File file) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("OrgGroupId", login.getOrgGroupId());
        fields.put("OrgId", login.getOrgId());
        fields.put("ClassworkId", classworkId);
        fields.put("UniqueText", uniqueText);
        fields.put("UserId", login.getUserId());
        // The listener receives every outcome, so this progress dialog is always hidden in
        // onUploadDone.
        methods.isProgressShow(mActivity);
        new AttachmentUploadTask(mActivity, UPLOAD_PATH, fields, file, new AttachmentUploadTask.OnUploadListener() {
            @Override
            public void onUploadDone(String status) {
                methods.isProgressHide();
                if (status.equals("1")) {
                    loadAttachments();
                } else {
                    methods.showSnackbar(mActivity.rl_main, status);
                }
            }
        }).execute();
    }

    /**
     * The saved attachments of this classwork together with the ones sent from this form.
     */
    void loadAttachments() {
        // Without a connection, the list on screen stays as it is.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // No progress dialog is shown for this call. On failure the previous list stays on screen.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpClassWorkAttachmentList(classworkId, login.getOrgId(), uniqueText, login.getOrgGroupId(),
                new Callback<List<EmpClassAttachmentList>>() {
                    @Override
                    public void success(List<EmpClassAttachmentList> list, Response response) {
                        // A null body becomes an empty list, so getItemCount never reads null.
                        attachmentList = list == null ? new ArrayList<EmpClassAttachmentList>() : list;
                        attachmentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * position is the index captured when the row was bound.
     */
    void deleteAttachment(final int position) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The item object is captured before the request, so the success handler removes this same
        // entry even if the list is replaced in the meantime.
        final EmpClassAttachmentList item = attachmentList.get(position);
        // The endpoint takes an array; each call sends a single object.
        JsonArray ja = new JsonArray();
        JsonObject jo = new JsonObject();
        jo.addProperty("ClassworkId", classworkId);
        jo.addProperty("FullFileName", item.getFullFileName());
        jo.addProperty("OrgGroupId", login.getOrgGroupId());
        jo.addProperty("UniqueText", uniqueText);
        jo.addProperty("UserId", login.getUserId());
        ja.add(jo);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteAttachemnt(ja, new Callback<DeleteClassworkAttachmentResponse>() {
            @Override
            public void success(DeleteClassworkAttachmentResponse deleteResponse, Response response) {
                methods.isProgressHide();
                if ("1".equals(deleteResponse.statusId)) {
                    // remove returns false when loadAttachments replaced the list while the
                    // request was running. The list is then fetched again instead.
                    if (attachmentList.remove(item)) {
                        attachmentAdapter.notifyDataSetChanged();
                    } else {
                        loadAttachments();
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "" + deleteResponse.statusText);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Either text is enough, but homework needs an end date; classwork alone can be saved without
     * one. For example, empty classwork with homework "Read chapter" and no date stops at the
     * second check.
     */
    public void createHomeWork() {
        String classWork = etClassWork.getText().toString().trim();
        String homeWork = etHomeWork.getText().toString().trim();
        if (classWork.length() == 0 && homeWork.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter classwork or homework");
            return;
        }
        if (homeWork.length() > 0 && homeWorkEndDate.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select the homework end date");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        mActivity.hideKeyboard();
        // The employee id comes from the locally stored teacher profile. With no profile, an empty
        // id is sent.
        TeacherProfile tp = new Select().from(TeacherProfile.class)
                .where(TeacherProfile_Table.UserId.eq(login.getUserId())).querySingle();
        String employeeId = tp == null ? "" : tp.getEmployeeId();
        methods.isProgressShow(mActivity);
        // The same call serves new and saved records, told apart by classworkId. uniqueText links
        // the attachments sent from this form to the save.
        WebApiClient.getInstance(mActivity).getWebApi_gson().createClasswork(login.getBatchId(), login.getOrgGroupId(), classId, workStartDate,
                classWork, classworkId, divisionId, employeeId, homeWorkEndDate, homeWork, login.getOrgId(), subjectId, uniqueText, login.getUserId(),
                new Callback<CreateClassworkResponse>() {
                    @Override
                    public void success(CreateClassworkResponse createResponse, Response response) {
                        methods.isProgressHide();
                        // The server's text is shown on every success reply, including refusals.
                        methods.showSnackbar(mActivity.rl_main, "" + createResponse.statusText);
                        if ("1".equals(createResponse.statusId)) {
                            // Back on EmpHomeworkFragment, which reloads the day when shown again.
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

    /**
     * Asks for confirmation first; only the positive button reaches callDeleteClassWork.
     */
    public void deleteClassWork() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage("Delete this classwork and homework?")
                .setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callDeleteClassWork();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    void callDeleteClassWork() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // Only the classwork id and the org ids are sent; uniqueText is not part of this request.
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteClasswork(classworkId, login.getOrgId(), login.getOrgGroupId(), new Callback<JsonObject>() {
            @Override
            public void success(JsonObject result, Response response) {
                methods.isProgressHide();
                // A reply without StatusId counts as failure, and one without StatusText shows no
                // message.
                String statusId = result.has("StatusId") ? result.get("StatusId").getAsString() : "";
                if (result.has("StatusText")) {
                    methods.showSnackbar(mActivity.rl_main, result.get("StatusText").getAsString());
                }
                if (statusId.equals("1")) {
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
            // The click listeners below read attachmentList at click time, using the position
            // captured at bind time.
            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openOrDownloadFile(attachmentList.get(position).getFilePath(), "Homework");
                }
            });
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAttachment(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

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
