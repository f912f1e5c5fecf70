/*
 * Shows one class period's subject-wise attendance register, lets the teacher mark students
 * present and pick which rows to submit, then posts the picks to the server. The caller fills the
 * context fields through setArguments before the view is built. onCreateView renders the header
 * and starts the register fetch. A successful fetch creates the StudentListAdapter, which keeps
 * parallel present and selected flags per row and updates the header's all-present and
 * all-selected checkboxes. The Create card sends only the selected rows and, when the server
 * reports success, pops this fragment off the back stack.
 */
package com.bravonia.marketing.Fragments.takeAttendance;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.bravonia.marketing.response.attandence.SubjectwiseAttendanceRegisterList;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SubWiseAttenScndryFragment extends BaseFragment
{
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvAttType)
    AppCompatTextView actvAttType;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvPeriodNumber)
    AppCompatTextView actvPeriodNumber;
    @BindView(R.id.accbSelectAll)
    AppCompatCheckBox accbSelectAll;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.accbPresentAll)
    AppCompatCheckBox accbPresentAll;
    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.actvNoStudentFound)
    AppCompatTextView actvNoStudentFound;
    @BindView(R.id.llStudentList)
    LinearLayout llStudentList;
    @BindView(R.id.cvCreate)
    CardView cvCreate;

    /**
     * Copied in by setArguments. attendanceDate arrives as dd/MM/yyyy and the fetch overwrites it
     * with the yyyy-MM-dd form, which the create request later sends unchanged.
     */
    String attendanceDate,className,divisionAttGroupName,subjectName,periodName;
    long classid, divisionId, subjectId,attendanceGroupId,periodNo;
    /**
     * Chooses the header layout in onCreateView and is sent to the server as
     * IsAttendanceGroupwise.
     */
    boolean isAttendanceGroupWise = false;
    @BindView(R.id.actvCount)
    AppCompatTextView actvCount;


    public SubWiseAttenScndryFragment() {
        // Required empty public constructor
    }

    /**
     * Must run before onCreateView, which reads these fields to fill the header and build the
     * fetch. This is a separate overload and not Fragment.setArguments(Bundle), so nothing goes
     * into the fragment's argument bundle.
     */
    public void setArguments(String attendanceDate,long attendanceGroupId,  long classid, long divisionId, long periodNo, long subjectId,boolean isAttendanceGroupWise, String className,String  divisionAttGroupName, String subjectName,String periodName){
        this.attendanceDate = attendanceDate;
        this.attendanceGroupId = attendanceGroupId;
        this.classid = classid;
        this.divisionId = divisionId;
        this.periodNo = periodNo;
        this.subjectId = subjectId;
        this.isAttendanceGroupWise = isAttendanceGroupWise;
        this.className = className;
        this.divisionAttGroupName = divisionAttGroupName;
        this.subjectName = subjectName;
        this.periodName = periodName;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sub_wise_atten_scndry, container, false);
        // The @BindView fields are null until this bind, so every setText below depends on it
        // running first.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_subjectWiseAttendance), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // In group-wise mode the group name gets its own line in actvPeriodNumber. Otherwise it is
        // joined to the class name, for example "X - A", and that line is hidden.
        if(isAttendanceGroupWise) {
            actvClass.setText(className);
            actvDate.setText(attendanceDate);
            actvAttType.setText(subjectName);
            actvSubject.setText("Period No.: " + periodName);
            actvPeriodNumber.setText("Attendance Group: " + divisionAttGroupName);
            actvPeriodNumber.setVisibility(View.VISIBLE);
        }
        else {
            actvClass.setText(className + " - " + divisionAttGroupName);
            actvDate.setText(attendanceDate);
            actvAttType.setText(subjectName);
            actvSubject.setText("Period No.: " + periodName);
            actvPeriodNumber.setVisibility(View.GONE);
        }

        rvStudentList.setLayoutManager(new LinearLayoutManager(mActivity));

        // Runs on every view creation, so recreating the view reloads the register from the
        // server.
        getSubjectWiseAttendanceRegister();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and title bar when another fragment that had replaced them is hidden
        // again and this one is shown.
        if(!hidden){
            mActivity.setTitle(getString(R.string.header_subjectWiseAttendance), 2);
            mActivity.hideTitleBar(false);
        }

    }

    /**
     * Stays null until a fetch returns at least one student, so every click handler below does
     * nothing before that.
     */
    StudentListAdapter adapter;

    /**
     * The checkbox has already toggled itself by the time the click arrives, so its new state is
     * passed straight to the adapter.
     */
    @OnClick(R.id.accbPresentAll)
    public void onPresentAllCheckboxClicked(View view){
        if(adapter != null) {
            if(accbPresentAll.isChecked()){
                adapter.presentAllOrNot(true);
            }else{
                adapter.presentAllOrNot(false);
            }
        }
    }

    /**
     * Tapping the label does not toggle the checkbox, and setChecked fires no click listener, so
     * this handler flips the box and calls the adapter itself.
     */
    @OnClick(R.id.actvPresentAll)
    public void onPresentAllTextViewClicked(View view){
        if(adapter != null) {
            if(accbPresentAll.isChecked()){
                accbPresentAll.setChecked(false);
                adapter.presentAllOrNot(false);
            }else{
                accbPresentAll.setChecked(true);
                adapter.presentAllOrNot(true);
            }
        }

    }

    /**
     * Only sets the selected flags. It leaves present flags and the model objects alone.
     */
    @OnClick(R.id.accbSelectAll)
    public void onSelectAllCheckboxClicked(View view){
        if(adapter != null) {
            if (accbSelectAll.isChecked()) {
                adapter.selectAllOrNot(true);
            } else {
                adapter.selectAllOrNot(false);
            }
        }
    }

    /**
     * getSelectedStudents builds the whole JSON array only to count it; an empty selection shows a
     * snackbar and sends nothing.
     */
    @OnClick(R.id.cvCreate)
    public void onCreateClicked(View view){
        if(adapter != null) {
            if (adapter.getSelectedStudents().size() > 0) {
                createSubjectWiseAttendanceRegister();
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStudentSelection));
            }
        }
    }

    /**
     * Loads the register for the current date, class, division or group, period and subject. On
     * success it fills the adapter. On no connection, a failed call or an exception it hides the
     * list and shows the no-students text.
     */
    void getSubjectWiseAttendanceRegister(){
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)){
                methods.isProgressShow(mActivity);

                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Converts dd/MM/yyyy to yyyy-MM-dd, for example day 05, month 03 becomes
                // year-03-05. A value that does not parse throws ParseException, which ends in the
                // catch below.
                attendanceDate = dateFormat.format(formatter.parse(attendanceDate));

                // Batch, org group, org and user ids are parsed from the login record's strings. A
                // non-numeric value throws NumberFormatException and also lands in the catch.
                Login_Response_Table loginUser =  Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getSubjectWiseAttendanceRegister(
                        attendanceDate,
                        attendanceGroupId,
                        Long.parseLong(loginUser.getBatchId()),
                        classid,
                        divisionId,
                        Long.parseLong(loginUser.getOrgGroupId()),
                        Long.parseLong(loginUser.getOrgId()),
                        periodNo,
                        subjectId,
                        "YOUR_API_SECRET",
                        Long.parseLong(loginUser.getUserId()),
                        new Callback<SubjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse>() {
                            @Override
                            public void success(SubjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse attRes, Response response) {
                                methods.isProgressHide();
                                // Any status code other than 1 only hides the progress. The list
                                // and no-students views keep their previous visibility.
                                if(attRes.statusCode == 1){
                                    // An empty note hides the status line. Any other note is shown
                                    // as HTML.
                                    if(attRes.note.equals("")){
                                        actvStatus.setVisibility(View.GONE);
                                    }else{
                                        actvStatus.setVisibility(View.VISIBLE);
                                        actvStatus.setText(Html.fromHtml(attRes.note));
                                    }
                                    if(attRes.subjectwiseAttendanceRegisterList.size() > 0){
                                        llStudentList.setVisibility(View.VISIBLE);
                                        actvNoStudentFound.setVisibility(View.GONE);
                                        // A new adapter is built on each successful load, so
                                        // earlier ticks are replaced by the server's present
                                        // values with nothing selected.
                                        adapter  = new StudentListAdapter(attRes.subjectwiseAttendanceRegisterList);
                                        if(isAttendanceGroupWise)
                                            actvCount.setText("Total Student : "+attRes.subjectwiseAttendanceRegisterList.size());
                                        // Runs before the adapter is attached so the all-present
                                        // box already reflects the loaded data.
                                        setAllPresent(attRes.subjectwiseAttendanceRegisterList);
                                        rvStudentList.setAdapter(adapter);
                                    }else{
                                        llStudentList.setVisibility(View.GONE);
                                        actvNoStudentFound.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The shared activity error handler reports the failure, and the
                                // list is then swapped for the no-students text.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llStudentList.setVisibility(View.GONE);
                                actvNoStudentFound.setVisibility(View.VISIBLE);
                            }
                        });
            }else{
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llStudentList.setVisibility(View.GONE);
                actvNoStudentFound.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            // Catches parse and number errors thrown before the request is sent, so the progress
            // shown above is hidden again.
            methods.isProgressHide();
            e.printStackTrace();
            llStudentList.setVisibility(View.GONE);
            actvNoStudentFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ticks the all-present box only if every row is present. For rows true, false, true the loop
     * stops at index 1 and unticks it. An empty list leaves it ticked.
     */
    void setAllPresent(List<SubjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList){
        boolean isAllPresent = true;
        for(int i=0;i<subjectwiseAttendanceRegisterList.size();i++){
            if(!subjectwiseAttendanceRegisterList.get(i).isPresent){
                isAllPresent = false;
                break;
            }
        }
        accbPresentAll.setChecked(isAllPresent);
    }

    /**
     * Same rule for the selection flags. For example, [true, true] ticks the all-selected box,
     * while an empty array also ticks it.
     */
    void setAllSelected(boolean[] isSelectedArray){
        boolean isallselected = true;
        for(int i=0;i<isSelectedArray.length;i++){
            if(!isSelectedArray[i]){
                isallselected = false;
                break;
            }
        }
        accbSelectAll.setChecked(isallselected);
    }

    /**
     * Inner class so it can reach the fragment's header checkboxes, actvCount and mActivity
     * directly.
     */
    class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {
        List<SubjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList;
        /**
         * Indexed like the row list. isPresent starts from each row's server value and is kept
         * equal to the model's isPresent. isSelected starts all false and exists only in this
         * adapter.
         */
        boolean[] isPresent,isSelected;

        public StudentListAdapter(List<SubjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList) {
            this.subjectwiseAttendanceRegisterList = subjectwiseAttendanceRegisterList;
            isPresent = new boolean[subjectwiseAttendanceRegisterList.size()];
            isSelected = new boolean[subjectwiseAttendanceRegisterList.size()];
            for(int i=0;i<subjectwiseAttendanceRegisterList.size();i++){
                isPresent[i] = subjectwiseAttendanceRegisterList.get(i).isPresent;
                isSelected[i] = false;
            }
        }

        /**
         * Does not touch accbSelectAll. The callers have already set it, or it is left as the user
         * ticked it.
         */
        public void selectAllOrNot(boolean isSelect){
            for(int i=0;i<isSelected.length;i++){
                isSelected[i] = isSelect;
            }
            notifyDataSetChanged();
        }

        /**
         * Writes both the flag array and the model objects, since getSelectedStudents reads
         * IsPresent from the model and not from the array.
         */
        public void presentAllOrNot(boolean isPresent){
            for(int i=0;i<this.isPresent.length;i++){
                this.isPresent[i] = isPresent;
                subjectwiseAttendanceRegisterList.get(i).isPresent = isPresent;
            }
            notifyDataSetChanged();
        }

        /**
         * Emits one object per selected row with AcademicId and IsPresent. For three rows with
         * selections true, false, true the array holds two objects. Unselected rows are not sent.
         */
        public JsonArray getSelectedStudents(){
            JsonArray studentsArray = new JsonArray();
            for(int i=0;i<subjectwiseAttendanceRegisterList.size();i++){
                JsonObject jsonObject = new JsonObject();
                try{
                    // An exception for a single row, for example an index beyond the flag arrays,
                    // is printed and that row is skipped while the loop carries on.
                    if(isSelected[i]) {
                        jsonObject.addProperty("AcademicId",subjectwiseAttendanceRegisterList.get(i).academicId);
                        jsonObject.addProperty("IsPresent",subjectwiseAttendanceRegisterList.get(i).isPresent);
                        studentsArray.add(jsonObject);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            return studentsArray;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_sub_att_regi_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvName.setText(subjectwiseAttendanceRegisterList.get(position).name);
            holder.actvRollno.setText("Roll No. : "+subjectwiseAttendanceRegisterList.get(position).rollNo+", ID No. : "+subjectwiseAttendanceRegisterList.get(position).iDNo);
            holder.accbIsPresent.setChecked(isPresent[position]);
            // Runs on every bind and writes the total count into actvCount.
            actvCount.setText("Total Student : "+subjectwiseAttendanceRegisterList.size());

            holder.accbSelect.setChecked(isSelected[position]);

            // A new listener is set on each bind, replacing the one left on a recycled view from
            // its previous row.
            holder.accbIsPresent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag, copies it to the model, recomputes the all-present header
                    // box, then redraws every row.
                    isPresent[position] = !isPresent[position];
                    subjectwiseAttendanceRegisterList.get(position).isPresent = isPresent[position];
                    setAllPresent(subjectwiseAttendanceRegisterList);
                    notifyDataSetChanged();
                }
            });

            holder.accbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips only the selection flag, then updates the all-selected header box from
                    // the full array.
                    isSelected[position] = !isSelected[position];
                    setAllSelected(isSelected);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return subjectwiseAttendanceRegisterList.size();
        }

        /**
         * Fields are filled by ButterKnife.bind through the generated _ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvRollno)
            AppCompatTextView actvRollno;
            @BindView(R.id.accbIsPresent)
            AppCompatCheckBox accbIsPresent;
            @BindView(R.id.accbSelect)
            AppCompatCheckBox accbSelect;

            public ViewHolder(View v){
                super(v);
                ButterKnife.bind(this,v);
            }
        }
    }

    /**
     * Posts the selected rows together with the period context to the server. Call it only after a
     * successful fetch: that fetch creates the adapter and turns attendanceDate into yyyy-MM-dd.
     */
    void createSubjectWiseAttendanceRegister(){
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)){
                Login_Response_Table loginUser =  Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(mActivity);

                JsonObject postObject = new JsonObject();
                postObject.addProperty("AttendanceDate",attendanceDate);
                // AttendanceTypeId and SubjectBatchId are fixed values sent with every request.
                postObject.addProperty("AttendanceTypeId",5);
                postObject.addProperty("BatchId",Long.parseLong(loginUser.getBatchId()));
                postObject.addProperty("ClassId",classid);
                postObject.addProperty("DivisionId",divisionId);
                postObject.addProperty("AttendanceGroupId",attendanceGroupId);
                postObject.addProperty("IsAttendanceGroupwise",isAttendanceGroupWise);
                postObject.addProperty("OrgGroupId",Long.parseLong(loginUser.getOrgGroupId()));
                postObject.addProperty("OrgId",Long.parseLong(loginUser.getOrgId()));
                postObject.addProperty("PeriodNo", periodNo);
                // Contains only the selected rows, which onCreateClicked has already confirmed is
                // not empty.
                postObject.add("Presence", adapter.getSelectedStudents());
                postObject.addProperty("SubjectBatchId",0);
                postObject.addProperty("SubjectId", subjectId);
                postObject.addProperty("UserId",Long.parseLong(loginUser.getUserId()));

                // This request goes through getInstance(...).getWebApi(), not the getInstance2
                // header client used by the fetch.
                WebApiClient.getInstance(mActivity).getWebApi().createSubjectWiseAttendanceRegister(postObject, new Callback<CreateSubjectWiseAttendanceResponse>() {
                    @Override
                    public void success(final CreateSubjectWiseAttendanceResponse attRes, Response response) {
                        methods.isProgressHide();


                        // The server's status text is always shown. The Ok button decides what
                        // happens next.
                        new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme)
                                .setMessage(attRes.statusText)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only statusId "1" logs the save and leaves the screen.
                                        // Any other status closes the dialog and keeps the data on
                                        // screen for another try.
                                        if(attRes.statusId.equals("1")){
                                            setActivityLog("Save", "30032");
                                            mActivity.getSupportFragmentManager().popBackStack();
                                        }
                                    }
                                }).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // Unlike the fetch failure, the list stays visible so the marks entered
                        // are kept.
                        mActivity.errorType(error);
                    }
                });
            }else{
                // Nothing is sent and the marks on screen are kept.
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        }catch (Exception e){
            // Covers a login id that fails Long.parseLong, so the progress shown above is hidden
            // again.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }
}
