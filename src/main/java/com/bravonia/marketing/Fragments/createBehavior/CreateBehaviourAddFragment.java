/*
 * Runs the behaviour entry form. When the view is created, it fills in defaults or the row being
 * edited, loads the behaviour types into the spinner and, for an edit, loads the saved
 * attachments. A search by ID number fills in the student's name and class. Each file picked from
 * the gallery, camera or documents is uploaded right away, and then the attachment list is fetched
 * again from the server for this BehaviourId and UniqueText. Saving checks the fields, converts
 * the date and sends the record with the same UniqueText, so the uploaded files are tied to it.
 * The network callbacks and the adapter share typeList, attachmentList and uniqueText.
 */
package com.bravonia.marketing.Fragments.createBehavior;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.Fragments.homework.AttachmentUploadTask;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.BehaviourAddResponse;
import com.bravonia.marketing.response.BehaviourSearchList_Table;
import com.bravonia.marketing.response.BehaviourType_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Student_Response;
import com.bravonia.marketing.response.createBehaviour.BehaviourAttachmentResponse;
import com.bravonia.marketing.response.createBehaviour.DeleteBehaviourAttachmentResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The behaviour form of CreateBehaviorListFragment: new from its menu, or filled from a row by
 * setArguments for editing. A record goes to one student found by ID number, or to several ID
 * numbers at once when "multiple" is ticked. Attachments picked from the gallery, camera or a
 * document are sent at once as temporary files under this form's UniqueText, which the save
 * request carries.
 */
public class CreateBehaviourAddFragment extends BaseFragment {
    /**
     * These request codes are passed to startActivityForResult. onActivityResult treats the
     * gallery and camera codes as images and the document code as any openable file.
     */
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 4;
    private static final int REQUEST_DOCUMENT = 5;
    /**
     * Server path given to AttachmentUploadTask for every attachment upload.
     */
    static final String UPLOAD_PATH = "/api/communication/uploadbehaviourattachment";

    AppCompatCheckBox cbIdMultiple;
    LinearLayout llMultipleId;
    AppCompatEditText acetIdNoMultiple;
    LinearLayout llSingleId;
    AppCompatEditText acetIdNo;
    AppCompatEditText acetName;
    AppCompatEditText acetClass;
    AppCompatTextView actvTypeTitle;
    AppCompatSpinner acsType;
    AppCompatEditText acetDate;
    AppCompatEditText acetTitle;
    AppCompatEditText acetRemark;
    CardView cvAttachment;
    AppCompatTextView actvAttachment;
    RecyclerView rvAttachment;
    NestedScrollView nsvAttachment;
    CardView cvGallery;
    CardView cvCamera;
    CardView cvDocument;

    /**
     * The row being edited; null for a new record.
     */
    BehaviourSearchList_Table behaviourBean;
    /**
     * The signed-in user, read in onCreateView. Its group, org, batch and user ids go into every
     * request.
     */
    Login_Response_Table userBean;
    /**
     * Ties uploads, the attachment list, deletions and the save request together. It must stay the
     * same between uploading a file and saving, or the server will not link the file to the
     * record.
     */
    String uniqueText = "";
    /**
     * Filled by getTypeList. Spinner positions index into this list, so saving reads the type id
     * at the selected position.
     */
    List<BehaviourType_Table> typeList = new ArrayList<>();
    /**
     * loadAttachments replaces this list as a whole. The adapter reads it directly, so each
     * replacement needs notifyDataSetChanged.
     */
    List<BehaviourAttachmentResponse.BehaviourAttachmentList> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;

    public void setArguments(BehaviourSearchList_Table behaviourBean) {
        this.behaviourBean = behaviourBean;
    }

    /**
     * "0" marks a record not saved yet. loadAttachments parses this value with Long.parseLong, so
     * an edited row's id must be numeric.
     */
    String behaviourId() {
        return behaviourBean == null ? "0" : behaviourBean.getBehaviourId();
    }

    String screenTitle() {
        return behaviourBean == null ? "Add Behaviour" : "Edit Behaviour";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
        ButterKnife.bind(this, view);
        setTitle(screenTitle());
        userBean = Common_Methods.getLoginUser(mActivity);
        // A new random token is made each time the view is created, so files uploaded in an
        // earlier view of this form are not listed.
        uniqueText = UUID.randomUUID().toString();

        // The date comes only from the picker, in the dd/MM/yyyy form that saving converts.
        acetDate.setInputType(InputType.TYPE_NULL);
        acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(new Date()));
        nsvAttachment.setVisibility(View.GONE);
        // The form starts in single-ID mode; the checkbox listener swaps the single and multiple
        // ID blocks.
        llMultipleId.setVisibility(View.GONE);
        cbIdMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                llMultipleId.setVisibility(checked ? View.VISIBLE : View.GONE);
                llSingleId.setVisibility(checked ? View.GONE : View.VISIBLE);
            }
        });

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);

        if (behaviourBean != null) {
            // Editing keeps the record on its one student.
            cbIdMultiple.setVisibility(View.GONE);
            acetIdNo.setText(behaviourBean.getIdNo());
            acetName.setText(behaviourBean.getStudentName());
            acetClass.setText(behaviourBean.getClassDiv());
            acetTitle.setText(behaviourBean.getBehaviourTitle());
            acetRemark.setText(behaviourBean.getBehaviourRemark());
            // A null or empty date on the row leaves today's date in the field.
            if (behaviourBean.getBehaviourDate() != null && behaviourBean.getBehaviourDate().length() > 0) {
                acetDate.setText(behaviourBean.getBehaviourDate());
            }
        }
        // Shows the label without a count until an attachment list arrives.
        showAttachmentCount();

        // When offline, nothing is loaded. The spinner stays empty, so saving later stops at the
        // behaviour type check.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getTypeList();
            if (behaviourBean != null) {
                // Only an edit can have attachments already on the server; a new form gets entries
                // only after uploading.
                loadAttachments();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is set again when the fragment is shown after being hidden, because another
        // screen may have replaced it.
        if (!hidden) {
            setTitle(screenTitle());
        }
    }

    void getTypeList() {
        WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourTypeList(userBean.getOrgGroupId(), new Callback<List<BehaviourType_Table>>() {
            @Override
            public void success(List<BehaviourType_Table> behaviourTypes, Response response) {
                // A null response becomes an empty list, so typeList is never null.
                typeList = behaviourTypes == null ? new ArrayList<BehaviourType_Table>() : behaviourTypes;
                ArrayList<String> titles = new ArrayList<>();
                // The preselected row is the first one by default. For an edit it is the index
                // whose type id matches the row's: with type ids 3, 7, 9 and a row of type 7,
                // selected becomes 1. With no match it stays 0.
                int selected = 0;
                for (int i = 0; i < typeList.size(); i++) {
                    titles.add(typeList.get(i).getBehaviourTypeTitle());
                    if (behaviourBean != null && typeList.get(i).getBehaviourTypeId() != null
                            && typeList.get(i).getBehaviourTypeId().equals(behaviourBean.getBehaviourTypeId())) {
                        selected = i;
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, titles);
                adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                acsType.setAdapter(adapter);
                // setSelection is called only when the spinner has entries.
                if (titles.size() > 0) {
                    acsType.setSelection(selected);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure typeList keeps its earlier contents, which is an empty list on first
                // load.
                mActivity.errorType(error);
            }
        });
    }

    public void onDateClicked(View view) {
        openDatePicker(acetDate);
    }

    public void onSearchIdNoClicked(View view) {
        // The search uses the single-ID field only, whatever the checkbox state.
        final String idNo = acetIdNo.getText().toString().trim();
        if (idNo.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter the ID number");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        mActivity.hideKeyboard();
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentInfoSearch(userBean.getBatchId(), idNo, userBean.getOrgId(), new Callback<Student_Response>() {
            @Override
            public void success(Student_Response student, Response response) {
                methods.isProgressHide();
                // A response without a student name counts as not found. Name and class are then
                // cleared, which also blocks saving in single mode because of the name check.
                if (student != null && student.getStudentName() != null) {
                    acetName.setText(student.getStudentName());
                    acetClass.setText(student.getClassDiv());
                } else {
                    acetName.setText("");
                    acetClass.setText("");
                    methods.showSnackbar(mActivity.rl_main, "No detail available with this id : " + idNo);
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
     * Shows the gallery, camera and document choices over the form.
     */
    public void selectAttachmentOption(View view) {
        nsvAttachment.setVisibility(View.VISIBLE);
    }

    /**
     * A tap on the shade around the choices closes them.
     */
    public void OnAttachmentClicked(View view) {
        nsvAttachment.setVisibility(View.GONE);
    }

    public void OnGalleryClicked(View view) {
        // Each choice hides the picker before leaving the screen for another activity.
        nsvAttachment.setVisibility(View.GONE);
        selectImageFromGallery();
    }

    public void OnCameraClicked(View view) {
        nsvAttachment.setVisibility(View.GONE);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void OnDocumentClicked(View view) {
        nsvAttachment.setVisibility(View.GONE);
        // Any MIME type is accepted; the openable category limits results to content that can be
        // read as a stream, which copyToCache needs.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_DOCUMENT);
    }

    public void OnCancelClicked(View view) {
        nsvAttachment.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data sends nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        File file = null;
        if (requestCode == REQUEST_GALLERY || requestCode == REQUEST_CAMERA) {
            // Both image sources are turned into a file path; an empty or null path means there is
            // nothing to upload.
            String path = getImageLoadedToImageView(requestCode, resultCode, data);
            if (path != null && path.length() > 0) {
                file = new File(path);
            }
        } else if (requestCode == REQUEST_DOCUMENT && data.getData() != null) {
            // The document content is copied into a local file first, because the upload task
            // takes a File.
            file = AttachmentUploadTask.copyToCache(mActivity, data.getData());
        }
        // A null file, from an empty image path or a failed copy, uploads nothing.
        if (file != null) {
            uploadAttachment(file);
        }
    }

    void uploadAttachment(File file) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The form fields keep insertion order. For a new record BehaviourId is "0", so the server
        // can link the file only through UniqueText until the record is saved.
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("OrgGroupId", userBean.getOrgGroupId());
        fields.put("OrgId", userBean.getOrgId());
        fields.put("BehaviourId", behaviourId());
        fields.put("UniqueText", uniqueText);
        fields.put("UserId", userBean.getUserId());
        methods.isProgressShow(mActivity);
        new AttachmentUploadTask(mActivity, UPLOAD_PATH, fields, file, new AttachmentUploadTask.OnUploadListener() {
            @Override
            public void onUploadDone(String status) {
                // The progress indicator is hidden on every outcome, before the status is checked.
                methods.isProgressHide();
                // "1" means success and reloads the list; any other status text is shown to the
                // user as is.
                if (status.equals("1")) {
                    loadAttachments();
                } else {
                    methods.showSnackbar(mActivity.rl_main, status);
                }
            }
        }).execute();
    }

    /**
     * The saved attachments of the record together with the ones sent from this form.
     */
    void loadAttachments() {
        // The query includes uniqueText, so files uploaded from this form but not yet saved appear
        // next to the record's saved ones. Each id is parsed as a long and must be numeric.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourAttachmentList(Long.parseLong(behaviourId()),
                Long.parseLong(userBean.getOrgGroupId()), "API_KEY_PLACEHOLDER", uniqueText, Long.parseLong(userBean.getUserId()),
                new Callback<BehaviourAttachmentResponse>() {
                    @Override
                    public void success(BehaviourAttachmentResponse behaviourResponse, Response response) {
                        // Any other status code leaves both the list and the label as they were.
                        if (behaviourResponse.statusCode == 1) {
                            attachmentList = behaviourResponse.behaviourAttachmentList == null
                                    ? new ArrayList<BehaviourAttachmentResponse.BehaviourAttachmentList>() : behaviourResponse.behaviourAttachmentList;
                            attachmentAdapter.notifyDataSetChanged();
                            showAttachmentCount();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    void showAttachmentCount() {
        // With three attachments the label reads the add-attachment text followed by " (3)"; with
        // none it shows the text alone.
        actvAttachment.setText(attachmentList.size() == 0 ? getString(R.string.acad_add_attachment)
                : getString(R.string.acad_add_attachment) + " (" + attachmentList.size() + ")");
    }

    /**
     * The file is identified by its FullFileName together with BehaviourId and UniqueText, sent as
     * a one-element JSON array.
     */
    void deleteAttachment(final int position) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The item is taken before the request so that success removes this exact object, even if
        // the list changes meanwhile.
        final BehaviourAttachmentResponse.BehaviourAttachmentList item = attachmentList.get(position);
        JsonArray ja = new JsonArray();
        JsonObject jo = new JsonObject();
        jo.addProperty("BehaviourId", behaviourId());
        jo.addProperty("FullFileName", item.fullFileName);
        jo.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jo.addProperty("UniqueText", uniqueText);
        jo.addProperty("UserId", userBean.getUserId());
        ja.add(jo);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteBehaviourAttachemnt(ja, new Callback<DeleteBehaviourAttachmentResponse>() {
            @Override
            public void success(DeleteBehaviourAttachmentResponse deleteResponse, Response response) {
                methods.isProgressHide();
                if (deleteResponse.statusCode == 1) {
                    // Removal is by object. If a reload has replaced the list since the tap, the
                    // item is no longer in it, so the list is fetched again instead.
                    if (attachmentList.remove(item)) {
                        attachmentAdapter.notifyDataSetChanged();
                        showAttachmentCount();
                    } else {
                        loadAttachments();
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "" + deleteResponse.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    public void onAddBehariourClicked(View view) {
        // Checks run in this order: ID, then name in single mode only, then type, then title. The
        // first one that fails shows its message and stops the save.
        boolean isMultiple = cbIdMultiple.isChecked();
        // In multiple mode the text of the multiple-ID field is sent as typed, without a student
        // lookup.
        String idNo = isMultiple ? acetIdNoMultiple.getText().toString().trim() : acetIdNo.getText().toString().trim();
        String title = acetTitle.getText().toString().trim();
        if (idNo.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter the ID number");
            return;
        }
        // The name is filled only by a successful search or by the edited row, so this forces a
        // lookup before a single-student save.
        if (!isMultiple && acetName.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please search the student by ID number");
            return;
        }
        // A position of -1 means the spinner has no selection.
        if (typeList.size() == 0 || acsType.getSelectedItemPosition() < 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select the behaviour type");
            return;
        }
        if (title.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter the title");
            return;
        }
        String date = acetDate.getText().toString().trim();
        try {
            // Text in dd/MM/yyyy form is parsed and rewritten as yyyy-MM-dd for the server.
            date = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(date));
        } catch (Exception e) {
            // A date kept from the edited row goes back in the form it came in.
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        mActivity.hideKeyboard();
        methods.isProgressShow(mActivity);
        // isMultiple is sent as the text "true" or "false". A behaviourId of "0" creates a new
        // record, and uniqueText links the files uploaded from this form.
        WebApiClient.getInstance(mActivity).getWebApi_gson().addBehaviour(idNo, String.valueOf(isMultiple), behaviourId(),
                typeList.get(acsType.getSelectedItemPosition()).getBehaviourTypeId(), title, acetRemark.getText().toString().trim(), date,
                userBean.getUserId(), userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getBatchId(), uniqueText,
                new Callback<BehaviourAddResponse>() {
                    @Override
                    public void success(BehaviourAddResponse addResponse, Response response) {
                        methods.isProgressHide();
                        methods.showSnackbar(mActivity.rl_main, "" + addResponse.getStatusText());
                        // Only status "1" leaves the form; otherwise the form stays open with the
                        // server's message shown.
                        if ("1".equals(addResponse.getStatusId())) {
                            // Back on the list, which reloads when shown again.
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
            // Each row shows the file's full name from the shared list.
            holder.actvAttachmentName.setText(attachmentList.get(position).fullFileName);
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openOrDownloadFile(attachmentList.get(position).filePath, "Behaviour");
                }
            });
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The remove button passes the row's bound position to deleteAttachment, which
                    // reads the list entry at that index.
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
                // Row views are looked up by id inside each inflated row, without a binding class.
                cvAttachment = (CardView) itemView.findViewById(R.id.cvAttachment);
                actvAttachmentName = (AppCompatTextView) itemView.findViewById(R.id.actvAttachmentName);
                rlRemove = (RelativeLayout) itemView.findViewById(R.id.rlRemove);
            }
        }
    }
}
