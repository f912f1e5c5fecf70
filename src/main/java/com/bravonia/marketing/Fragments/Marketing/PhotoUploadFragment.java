/*
 * Shows a list of students or employees and lets the user replace each person's photo with a
 * camera picture. On view creation the department list is fetched for the Employee side; the radio
 * group switches between that spinner and a class-division spinner, whose list is fetched whenever
 * Student is checked. Picking a spinner entry calls uploadPhoto, which fetches the people of that
 * department or class and gives them to UploadPhotoAdapter. Tapping a row's image starts the
 * camera, and onActivityResult hands the thumbnail to onCaptureImageResult, which stores it
 * Base64-encoded in that row and posts it through sendPhototoServer.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.circular_new.DepartmentListResponse;
import com.bravonia.marketing.response.circular_new.GetClassDivisionListResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PhotoUploadFragment extends BaseFragment {
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.radioStudent)
    RadioButton radioStudent;
    @BindView(R.id.no_data_found)
    AppCompatTextView noDataFound;
    @BindView(R.id.radioEmployee)
    RadioButton radioEmployee;
    @BindView(R.id.spnnerClassDivision)
    Spinner spnnerClassDivision;
    @BindView(R.id.spnnerDeptList)
    Spinner spnnerDeptList;
    @BindView(R.id.acetCode)
    AppCompatTextView acetCode;
    @BindView(R.id.rView_student_photo_upload)
    RecyclerView rView_student_photo_upload;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Set in onViewCreated and used for progress, snackbars, error handling and the title; it
     * stays null until then.
     */
    MainActivity mActivity;
    UploadPhotoAdapter rAdptr;
    /**
     * Logged-in user, read once in onViewCreated; its string IDs are passed through Long.parseLong
     * for each request, so a non-numeric ID throws before any call is sent.
     */
    Login_Response_Table userBean;
    /**
     * Index of the row whose image was tapped last; the adapter's click listener sets it before
     * starting the camera, and onCaptureImageResult reads it to pick the row that receives the
     * photo.
     */
    public int mIntentSelectedPositon = 0;
    /**
     * Request code for the camera intent; onActivityResult acts only on this code.
     */
    static final int REQUEST_TAKE_PHOTO = 1001;
    static final int REQUEST_GALLERY_PHOTO = 1002;

    /**
     * Rows shown by rAdptr; the adapter holds this same list instance, so onCaptureImageResult can
     * write into an entry and call notifyDataSetChanged without rebuilding the adapter.
     */
    List<UploadPhotoListResponse.UploadBulkPhotoList> uploadBulkPhotoList = new ArrayList<>();
    /**
     * Kept parallel to deptList: position i in spnnerDeptList maps to
     * departmentListResponseArrayList.get(i), and uploadPhoto reads sourceId from that entry for
     * Employee.
     */
    ArrayList<DepartmentListResponse> departmentListResponseArrayList = new ArrayList<>();
    /**
     * Kept parallel to classList, as departmentListResponseArrayList is to deptList; uploadPhoto
     * reads sourceId from the selected entry for Student.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> classDivisionArrayList = new ArrayList<>();
    /**
     * Titles shown in spnnerClassDivision, in the same order as classDivisionArrayList.
     */
    ArrayList<String> classList = new ArrayList<>();
    /**
     * Titles shown in spnnerDeptList, in the same order as departmentListResponseArrayList.
     */
    ArrayList<String> deptList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching; the fields are bound afterwards in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_student_photo_upload, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound field is touched, since the text and listener set below use
        // those fields.
        ButterKnife.bind(this, view);
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);
        // Employee is the starting side: only the department list is loaded here, and the class
        // list waits until Student is checked.
        getDivListForEmployee();
        // Column header for the employee side; onBindViewHolder shows each row's Code for
        // employees and RollNo for students, matching "Roll No" set when Student is checked.
        acetCode.setText("Code");
        // Checking Student shows the class spinner and fetches the division list again each time.
        // Checking Employee reuses the department list already loaded and reloads the selected
        // department's people.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radioStudent){
                    spnnerDeptList.setVisibility(View.GONE);
                    spnnerClassDivision.setVisibility(View.VISIBLE);
                    spnnerClassDivision.setFocusableInTouchMode(true);
                    acetCode.setText("Roll No");
                    getDivList();
                }else if(checkedId == R.id.radioEmployee){
                    spnnerDeptList.setVisibility(View.VISIBLE);
                    spnnerClassDivision.setVisibility(View.GONE);
                    spnnerClassDivision.setFocusableInTouchMode(false);
                    acetCode.setText("Code");
                    // uploadPhoto indexes the department list by the spinner's selected position,
                    // so it is only called once that list has been loaded.
                    if(!departmentListResponseArrayList.isEmpty()){
                        uploadPhoto("Employee");
                    }
                }
            }
        });
    }

    /**
     * Fetches departments for the user's org and user ID, fills both department lists, rebuilds
     * the spinner and makes each selection reload that department's employees. If the HTTP status
     * is not 200 or the list is empty, the old lists and spinner are kept. Progress is hidden in
     * both callbacks; when offline only a snackbar is shown and no progress is started.
     */
    public void getDivListForEmployee(){
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentList(Long.parseLong(userBean.getOrgId()),
                    Long.parseLong(userBean.getUserId()), new Callback<List<DepartmentListResponse>>() {
                        @Override
                        public void success(List<DepartmentListResponse> listResponseList, Response response) {
                            if(response.getStatus() == 200) {
                                if(listResponseList.size() > 0) {
                                    // Both lists are cleared and refilled from the same response
                                    // in the same order, so they stay the same length; with three
                                    // departments, spinner positions 0 to 2 match entries 0 to 2.
                                    deptList.clear();
                                    departmentListResponseArrayList.clear();
                                    departmentListResponseArrayList.addAll(listResponseList);
                                    for(int i = 0 ; i < listResponseList.size() ; i++){

                                        deptList.add(listResponseList.get(i).sourceTitle);
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, deptList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnnerDeptList.setAdapter(adapter);

                                    // Each selection, including a reselection after the list is
                                    // rebuilt, refetches the employees of the chosen department.
                                    spnnerDeptList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            uploadPhoto("Employee");
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                }
                            }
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



    // Get Division LIst
    public void getDivList(){
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getDivisionList(Long.parseLong(userBean.getOrgGroupId())/*OrgGroupId*/,
                            Long.parseLong(userBean.getOrgId())/*OrgId*/,
                            "API_SECRET_PLACEHOLDER",
                            Long.parseLong(userBean.getUserId())/*UserId*/,
                            Long.parseLong(userBean.getUserSourceId())/*UserSourceId*/,
                            new Callback<GetClassDivisionListResponse>() {
                        @Override
                        public void success(GetClassDivisionListResponse listResponseList, Response response) {
                            if(listResponseList.statusCode == 1) {
                                if(listResponseList.classDivisionList.size() > 0) {
                                    classList.clear();
                                    classDivisionArrayList.clear();
                                    classDivisionArrayList.addAll(listResponseList.classDivisionList);
                                    for(int i = 0 ; i < listResponseList.classDivisionList.size() ; i++){

                                        classList.add(listResponseList.classDivisionList.get(i).sourceTitle);
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, classList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnnerClassDivision.setAdapter(adapter);

                                    // Each selected class triggers a fetch of its students.
                                    spnnerClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            uploadPhoto("Student");
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                }
                            }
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
     * Fetches the people for the currently selected department or class, not a photo upload. The
     * request combines userBean IDs with the selected entry's sourceId and a user type ID. A
     * non-empty result shows the header and a new adapter; an empty list, a StatusCode other than
     * 1, a failure or no connection all show noDataFound and hide the header.
     */
    public void uploadPhoto(final String userType){
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Stays 95 for any userType other than "student" (ignoring case), and such calls read
            // the department spinner; "Student" switches it to 2003 and reads the class spinner.
            long usertypeId = 95; //employee
            long sourceId;
            if(userType.equalsIgnoreCase("student")){
                usertypeId = 2003;
                sourceId = classDivisionArrayList.get(spnnerClassDivision.getSelectedItemPosition()).sourceId;
            } else {
                sourceId = departmentListResponseArrayList.get(spnnerDeptList.getSelectedItemPosition()).sourceId;
            }
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().uploadPhoto(
                    Long.parseLong(userBean.getOrgGroupBatchId())       /*OrgGroupBatchId*/,
                    Long.parseLong(userBean.getOrgGroupId())            /*OrgGroupId*/,
                    Long.parseLong(userBean.getOrgId())                  /*OrgId*/,
                    sourceId                                             /*SourceId*/,
                    usertypeId/*UserTypeId*/,
                    "API_SECRET_PLACEHOLDER",
                    Long.parseLong(userBean.getUserId())/*UserId*/,
                    new Callback<UploadPhotoListResponse>() {
                        @Override
                        public void success(UploadPhotoListResponse listResponseList, Response response) {
                            if(listResponseList.StatusCode == 1) {
                                if(listResponseList.uploadBulkPhotoList.size() > 0) {
                                    llHeader.setVisibility(View.VISIBLE);
                                    noDataFound.setVisibility(View.GONE);
                                    // A fresh layout manager and adapter are set on every
                                    // successful fetch, so rAdptr always refers to the adapter for
                                    // the current list.
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                                    rView_student_photo_upload.setLayoutManager(mLayoutManager);
                                    // The shared list is cleared and refilled rather than
                                    // replaced, because onCaptureImageResult writes into this same
                                    // field.
                                    uploadBulkPhotoList.clear();
                                    uploadBulkPhotoList.addAll(listResponseList.uploadBulkPhotoList);
                                    // userType is fixed into the adapter here, which decides
                                    // whether rows show RollNo or Code.
                                    rAdptr = new UploadPhotoAdapter(uploadBulkPhotoList, userType);
                                    rView_student_photo_upload.setAdapter(rAdptr);
                                } else {
                                    noDataFound.setVisibility(View.VISIBLE);
                                    llHeader.setVisibility(View.GONE);
                                }
                            }else {
                                noDataFound.setVisibility(View.VISIBLE);
                                llHeader.setVisibility(View.GONE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            noDataFound.setVisibility(View.VISIBLE);
                            llHeader.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            noDataFound.setVisibility(View.VISIBLE);
            llHeader.setVisibility(View.GONE);
        }
    }

    /**
     * The camera intent carries no output location, so the result holds only a thumbnail Bitmap
     * under the "data" extra. It is JPEG-encoded at quality 100, Base64-encoded into the tapped
     * row, sent to the server and redrawn, and the same JPEG bytes are then written to a
     * timestamped file in the external storage root; file errors are only printed.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] b = bytes.toByteArray();
        // onBindViewHolder decodes with the same Base64.DEFAULT flag, so the stored string turns
        // back into the same JPEG bytes for display.
        String encodeimage = Base64.encodeToString(b,Base64.DEFAULT);
        uploadBulkPhotoList.get(mIntentSelectedPositon).Photo = encodeimage;
        // Only the changed row is sent, not the whole list.
        sendPhototoServer(uploadBulkPhotoList.get(mIntentSelectedPositon));
        rAdptr.notifyDataSetChanged();
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            // The stream still holds the JPEG bytes; toByteArray returns a copy and leaves the
            // stream's contents in place.
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends one row's photo as JSON: org group, org, source type, a UserId field filled from the
     * user's source ID, and a BulkPhoto array holding a single object with the row's Id and Photo.
     * The parameter has the same name as the list field, so inside this method it means the single
     * row. A dialog appears only when the reply's StatusId equals "1"; other statuses just close
     * the progress.
     */
    private void sendPhototoServer(UploadPhotoListResponse.UploadBulkPhotoList uploadBulkPhotoList) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
            jsonObject.addProperty("OrgId", userBean.getOrgId());
            jsonObject.addProperty("SourceTypeId", userBean.getUserSourceTypeId());
            jsonObject.addProperty("UserId", userBean.getUserSourceId());

            JsonArray emptyArray = new JsonArray();
            JsonObject object = new JsonObject();
            object.addProperty("Id", uploadBulkPhotoList.Id);
            object.addProperty("Photo", uploadBulkPhotoList.Photo);
            emptyArray.add(object);

            jsonObject.add("BulkPhoto", emptyArray);

            // The body is built before the connectivity check, so offline the work is dropped
            // after the snackbar.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(getActivity()).getWebApi().addbulkphotolist(
                            jsonObject,
                            new Callback<JsonObject>() {
                                @Override
                                public void success(final JsonObject result, Response response) {
                                    // StatusId is read as a string and compared to "1" ignoring
                                    // case; a missing StatusId or a parse error leaves nothing
                                    // shown beyond the closed progress.
                                    String status = "";
                                    methods.isProgressHide();
                                    try {
                                        if (result.has("StatusId")) {
                                            status = result.get("StatusId").getAsString();
                                            if (status.equalsIgnoreCase("1")) {
                                                methods.showAlertDialogGeneral(getActivity(), "", "Ok", "", "Saved Successfully");
                                            }
                                        }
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
                } catch (Exception e) {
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
     * When the fragment is shown again after being hidden, the title and title bar are restored as
     * in onActivityCreated, which covers only the first creation.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Photo Upload", 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Photo Upload", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera returns a different result code, so the row keeps its old photo and
        // nothing is sent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO)
                onCaptureImageResult(data);
        }
    }

    /**
     * Renders the shared row list; userType is fixed at construction, so switching between Student
     * and Employee relies on uploadPhoto building a new adapter.
     */
    class UploadPhotoAdapter extends RecyclerView.Adapter<UploadPhotoAdapter.ViewHolder>{
        List<UploadPhotoListResponse.UploadBulkPhotoList> list = new ArrayList<>();
        String userType = "";

        public UploadPhotoAdapter(List<UploadPhotoListResponse.UploadBulkPhotoList> list, String usertType){
            this.list = list;
            this.userType = usertType;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_photo,
                    viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UploadPhotoAdapter.ViewHolder viewHolder, final int i) {
            // "student" in any case shows RollNo; any other value shows Code.
            if(userType.equalsIgnoreCase("student")){
                viewHolder.acetCode.setText(list.get(i).RollNo);
            } else {
                viewHolder.acetCode.setText(list.get(i).Code);
            }
            viewHolder.acetName.setText(list.get(i).Name);
            // The Base64 photo is decoded into a Bitmap on every bind; a null or empty Photo shows
            // the placeholder drawable.
            if(list.get(i).Photo != null && list.get(i).Photo.length() > 0) {
                byte[] decode = Base64.decode(list.get(i).Photo, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode
                        .length);
                viewHolder.imgPhoto.setImageBitmap(bitmap);
            } else {
                viewHolder.imgPhoto.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.placeholder));
            }
            // The listener is set again on each bind and captures that bind's position, which is
            // recorded before the camera starts so the result lands in this row. Calling the
            // fragment's startActivityForResult sends the result to this fragment's
            // onActivityResult.
            viewHolder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIntentSelectedPositon = i;
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, REQUEST_TAKE_PHOTO);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder  {
            @BindView(R.id.acetCode)
            AppCompatTextView acetCode;
            @BindView(R.id.acetName)
            AppCompatTextView acetName;
            @BindView(R.id.imgPhoto)
            AppCompatImageView imgPhoto;
            /**
             * ButterKnife.bind fills the three fields through the generated binding class before
             * the adapter uses them.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
