/*
 * Collects the inputs for subject-wise attendance (date, class, division or attendance group,
 * subject and period) from spinners filled by a server dropdown call, then passes them to
 * SubWiseAttenScndryFragment. onCreateView binds the views, loads the permission object, sets the
 * date to today and fetches the lists once with class 0. Picking a class fetches again with that
 * class id, and picking an attendance group asks the server which subject to preselect. Each
 * spinner listener writes the chosen id into a field, and onNextClicked validates those fields
 * before pushing the next screen. The division and attendance-group radio buttons share one
 * spinner, acsAttendanceGroup, whose adapter and listener are replaced when the mode changes.
 */
package com.bravonia.marketing.Fragments.takeAttendance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.attandence.AttendenceGroupOnChangeResponse;
import com.bravonia.marketing.response.attandence.SubjectWiseAttendanceDropdownListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity, methods, common_methods and permissionBean, which are inherited rather than
 * declared here.
 */
public class SubjectWiseAttendanceFragment extends BaseFragment {

    @BindView(R.id.cvNext)
    CardView cvNext;
    @BindView(R.id.attNote)
    AppCompatTextView attNote;
    @BindView(R.id.rbAttendanceGroup)
    AppCompatRadioButton rbAttendanceGroup;
    @BindView(R.id.rbDivision)
    AppCompatRadioButton rbDivision;
    @BindView(R.id.acsAttendanceGroup)
    AppCompatSpinner acsAttendanceGroup;
    @BindView(R.id.actvAttDiv)
    AppCompatTextView actvAttDiv;
    @BindView(R.id.rbApplyGroup)
    RadioGroup rbApplyGroup;
    @BindView(R.id.acetAttendanceDate)
    AppCompatEditText acetAttendanceDate;
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.acsPeriodNo)
    AppCompatSpinner acsPeriodNo;
    @BindView(R.id.actvSubjectTitle)
    AppCompatTextView actvSubjectTitle;
    @BindView(R.id.actvNoSubjectFound)
    AppCompatTextView actvNoSubjectFound;
    @BindView(R.id.actvPeriodNumberTitle)
    AppCompatTextView actvPeriodNumberTitle;
    @BindView(R.id.actvNoPeriodNumberFound)
    AppCompatTextView actvNoPeriodNumberFound;
    @BindView(R.id.actvClassLabel)
    AppCompatTextView actvClassLabel;
    @BindView(R.id.actvNoClassFound)
    AppCompatTextView actvNoClassFound;
    @BindView(R.id.actvNoAttDivFound)
    AppCompatTextView actvNoAttDivFound;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNoAuthorize;

    /**
     * Built once in the constructor with the dd/MM/yyyy pattern, which is also used to parse in
     * openDateDialog and isDateNotAfterToday. onNextClicked compares date strings formatted in
     * this pattern, so changing it here alone would break that equality check.
     */
    SimpleDateFormat sdf;
    /**
     * Stays null until the first successful dropdown response, so setClassList and the class
     * spinner listener must only run after it has been assigned.
     */
    List<SubjectWiseAttendanceDropdownListResponse.ClassList> classList;
    List<SubjectWiseAttendanceDropdownListResponse.DivisionList> divisionList=new ArrayList<>();
    List<SubjectWiseAttendanceDropdownListResponse.AttendanceGroupList> attendanceGroupList=new ArrayList<>();
    List<SubjectWiseAttendanceDropdownListResponse.SubjectList> subjectList=new ArrayList<>();
    /**
     * Holds the last attendance-group response; only the subjectId of its first entry is read.
     */
    List<AttendenceGroupOnChangeResponse.AttendanceGroupOnChangeList> attendanceGroupOnChangeList=new ArrayList<>();

    Animation fab_open,fab_close;
    boolean isFabOpen=false;
    /**
     * classId -1 means no class chosen in division mode. In attendance-group mode, 0 stands for no
     * specific class. The other ids use 0 for nothing selected, which matches the "- Select -"
     * placeholder at spinner position 0.
     */
    long classId=-1, divisionId=0, attendanceGroupId=0, periodId=0, subjectId=0;
    /**
     * Each name is set together with its id in a spinner listener. divisionName,
     * attendanceGroupName and periodName stay null until a row is picked.
     */
    String className="", divisionName, attendanceGroupName, subjectName="", periodName;

    public SubjectWiseAttendanceFragment() {
        sdf=new SimpleDateFormat("dd/MM/yyyy");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_wise_attendance, container, false);
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.header_subjectWiseAttendance));
        // Builds the permission object for the logged-in user and a fixed numeric id;
        // onNextClicked reads the resulting permissionBean. A non-numeric user id throws
        // NumberFormatException here.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),
                Long.parseLong("30032"));
        // TYPE_NULL keeps the soft keyboard closed, so the date can only change through the picker
        // opened by the click handler.
        acetAttendanceDate.setInputType(InputType.TYPE_NULL);
        acetAttendanceDate.setText(sdf.format(System.currentTimeMillis()));
        // Passing false sends class 0 and also fills the class and period spinners. Later calls
        // pass true and refresh only divisions, attendance groups and subjects.
        getSubjectWiseAttendanceDropdownList(false);
        // Switching mode rebuilds the shared spinner for the new mode, swaps the label and note,
        // and clears every id so that no selection from the other mode is carried over.
        rbApplyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb=group.findViewById(checkedId);
                // The view found for the checked id is compared by reference with the bound
                // buttons. If the group is cleared, checkedId is -1 and no button matches, but the
                // ids below are still reset.
                if(rb==rbDivision){
                    setDivisionList(divisionList, false);
                    actvAttDiv.setText(R.string.actv_divisionAtt);
                    attNote.setVisibility(View.GONE);
                }else if(rb==rbAttendanceGroup){
                    setAttendenceGroupList(attendanceGroupList);
                    actvAttDiv.setText(R.string.actv_attendanceGroup);
                    attNote.setVisibility(View.VISIBLE);
                }
                attendanceGroupId=0;
                divisionId=0;
                // Group mode gets 0, which isClassIdValid does not check. Division mode gets -1,
                // so validation fails until a real class row is picked.
                classId=rbAttendanceGroup.isChecked()?0:-1;
                // Returning the spinners to their placeholder rows keeps what is shown consistent
                // with the ids just cleared.
                acsClass.setSelection(0);
                acsSubject.setSelection(0);
                acsPeriodNo.setSelection(0);
            }
        });
        return view;
    }
    /**
     * Seeds the picker with the date currently in the field, or with now when the field is empty.
     * Any exception, including a parse failure, is caught and printed, and then the dialog is not
     * shown.
     */
    void openDateDialog() {
        try {
            // This local formatter hides the field of the same name. The listener below captures
            // it.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // DatePicker and Calendar both number months from 0, so monthOfYear passes
                    // through unchanged. For example, 5 is June in both.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    acetAttendanceDate.setText(sdf.format(myCalendar.getTime()));
                }
            };
            Calendar myCalendar = Calendar.getInstance();

            if (acetAttendanceDate.getText().toString().length() > 0) {
                // The parse, format and parse round trip turns the text into midnight of that day.
                // A malformed string throws here, and the dialog is skipped.
                myCalendar.setTime(sdf.parse(sdf.format(sdf.parse(acetAttendanceDate.getText().toString()))));
            } else {
                myCalendar.setTime(new Date(System.currentTimeMillis()));
            }

            DatePickerDialog dialog = new DatePickerDialog(mActivity
                    , R.style.AlertDialogTheme, date
                    , myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.acetAttendanceDate)
    public void onAttendanceDateClicked(View view){
        openDateDialog();
    }

    @OnClick(R.id.cvNext)
    public void onNextClicked(View view){
        // Needs a permission bean whose create value is exactly 1; anything else, including a
        // missing bean, opens the permission dialog. All four labels are reset to the normal
        // colour first, so only the field that fails ends up highlighted.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            actvClassLabel.setTextColor(getResources().getColor(R.color.color_lightBlack));
            actvAttDiv.setTextColor(getResources().getColor(R.color.color_lightBlack));
            actvSubjectTitle.setTextColor(getResources().getColor(R.color.color_lightBlack));
            actvPeriodNumberTitle.setTextColor(getResources().getColor(R.color.color_lightBlack));
            // The && short-circuit stops at the first failing check, so the user sees a single
            // snackbar and a single red label. Checks run in order: class, division or group,
            // subject, period.
            if(isClassIdValid() && isDivisionOrAttGroupValid() && isSubjectValid() && isPeriodNumberValid()){
                // A date passes if it is strictly before today or equals today's formatted string.
                // For example, if today is 10/06 then 09/06 passes the first test, 10/06 passes
                // the second, and 11/06 gets the invalid-date snackbar.
                if(isDateNotAfterToday(acetAttendanceDate.getText().toString())
                        || acetAttendanceDate.getText().toString().equals(sdf.format(System.currentTimeMillis()))) {
                    SubWiseAttenScndryFragment s = new SubWiseAttenScndryFragment();
                    // The fifth name argument depends on the mode: the division name in division
                    // mode, the attendance-group name otherwise. In group mode classId may still
                    // be 0.
                    s.setArguments(acetAttendanceDate.getText().toString(), attendanceGroupId, classId, divisionId,
                            periodId, subjectId, rbAttendanceGroup.isChecked(),className,
                            rbDivision.isChecked()?divisionName:attendanceGroupName, subjectName, periodName);
                    mActivity.pushFragmentDontIgnoreCurrent(s, 3);
                } else {
                    methods.showSnackbar(mActivity.rl_main,
                            getString(R.string.alert_invalidAttendanceDate));
                }
            }
        }else {
            showAppPermissionDialog();
        }
    }
    /**
     * In attendance-group mode a class is optional, so only division mode requires classId to
     * differ from -1.
     */
    boolean isClassIdValid(){
        if(rbAttendanceGroup.isChecked()){
            return true;
        }else if(classId!=-1){
            return true;
        }else {
            actvClassLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main,
                    getString(R.string.alert_invalidClassSelection));
            return false;
        }
    }
    /**
     * When the active mode's list is empty there is nothing to choose, so the check passes and the
     * id stays 0 for the next screen. When the list has entries, a placeholder selection (id 0)
     * fails and highlights the shared label.
     */
    boolean isDivisionOrAttGroupValid(){
        if(rbAttendanceGroup.isChecked()){
            if(attendanceGroupList.size()>0){
                if(attendanceGroupId!=0){
                    return true;
                }else {
                    actvAttDiv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    methods.showSnackbar(mActivity.rl_main,
                            getString(R.string.alert_invalidAttendanceGroupSelection));
                    return false;
                }
            }else {
                return true;
            }
        }else {
            if(divisionList.size()>0){
                if (divisionId != 0) {
                    return true;
                } else {
                    actvAttDiv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    methods.showSnackbar(mActivity.rl_main,
                            getString(R.string.alert_invalidDivisionSelection));
                    return false;
                }
            }else {
                return true;
            }
        }
    }
    /**
     * subjectId is 0 while the placeholder row is selected, and also when no subject spinner was
     * built, so in both cases this check fails.
     */
    boolean isSubjectValid(){
        if(subjectId!=0){
            return true;
        }else {
            actvSubjectTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main,
                    getString(R.string.alert_invalidSubjectSelection));
            return false;
        }
    }
    /**
     * Same rule as for subjects: periodId 0 means the placeholder row is selected or the period
     * list was empty.
     */
    boolean isPeriodNumberValid(){
        if (periodId != 0) {
            return true;
        } else {
            actvPeriodNumberTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main,
                    getString(R.string.alert_invalidPeriodNumberSelection));
            return false;
        }
    }
    /**
     * Returns true only when the parsed date is strictly earlier than today's midnight. Today
     * itself returns false, which is why onNextClicked also compares the text with today's
     * formatted string.
     */
    boolean isDateNotAfterToday(String fromDate){
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date dateSelectedObj = null;
        Date today;

        boolean isBeforeToday =false;
        try {
            dateSelectedObj = formatter.parse(fromDate);
            // Formatting the current time and parsing it back gives today's midnight, so before()
            // compares whole days and not times. A parse failure leaves isBeforeToday false, and the date
            // is then rejected.
            today = formatter.parse(formatter.format(System.currentTimeMillis()));
            isBeforeToday = dateSelectedObj.before(today);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(isBeforeToday){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            setTitle(getString(R.string.header_subjectWiseAttendance));
        }
    }

    /**
     * With isClassChanged false, the call sends class 0 and on success replaces the class and
     * period spinners. With true, it sends the current classId and leaves those two untouched, so
     * the class spinner keeps its selection. Both paths replace the division, attendance-group and
     * subject lists. Without a connection, only a snackbar is shown and no call is made.
     */
    void getSubjectWiseAttendanceDropdownList(final boolean isClassChanged){
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)){
                methods.isProgressShow(mActivity);
                Login_Response_Table login_response_table=common_methods.getLoginUser(mActivity);
                // The login record's ids go through Long.parseLong. A non-numeric value throws,
                // and the catch below then hides the progress indicator.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                        .getSubjectWiseAttendanceDropdownList(Long.parseLong(login_response_table.getBatchId()),
                                isClassChanged?classId:0,
                                Long.parseLong(login_response_table.getOrgGroupId()),
                                Long.parseLong(login_response_table.getOrgId()),
                                "YOUR_APP_KEY",
                                Long.parseLong(login_response_table.getUserId()),
                                Long.parseLong(login_response_table.getUserSourceId()),
                                new Callback<SubjectWiseAttendanceDropdownListResponse>() {
                                    @Override
                                    public void success(SubjectWiseAttendanceDropdownListResponse attRes,
                                                        Response response) {
                                        methods.isProgressHide();
                                        // Any statusCode other than 1 only hides the progress
                                        // indicator and leaves every list and spinner as it was.
                                        if(attRes.statusCode==1){
                                            if(!isClassChanged) {
                                                classList = attRes.classList;
                                                setClassList(true);
                                                setPeriodNumberList(attRes.periodNoList);
                                            }
                                            divisionList=attRes.divisionList;
                                            attendanceGroupList=attRes.attendanceGroupList;
                                            // Only the spinner for the active mode is rebuilt. The
                                            // other list is kept in its field so the radio
                                            // listener can show it when the mode is toggled.
                                            if(rbDivision.isChecked()){
                                                setDivisionList(divisionList, isClassChanged);
                                            }else {
                                                setAttendenceGroupList(attendanceGroupList);
                                            }
                                            // On the first load neither button is checked, so
                                            // division mode is chosen. setChecked fires the radio
                                            // listener, which rebuilds the shared spinner for
                                            // divisions and resets the ids.
                                            if(!rbDivision.isChecked() && !rbAttendanceGroup.isChecked()) {
                                                rbDivision.setChecked(true);
                                            }
                                            // The field copy is kept so that
                                            // getAttendanceGroupOnChange can map a returned
                                            // subject id back to a spinner row.
                                            subjectList=attRes.subjectList;
                                            setSubjectList(attRes.subjectList);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // errorType handles the Retrofit error before the progress
                                        // indicator is hidden; the lists stay unchanged.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
            methods.isProgressHide();
        }

    }
    /**
     * Sends the selected attendance group and the current classId, then preselects the subject
     * named by the first returned entry. The attendance-group spinner listener calls it right
     * after setting attendanceGroupId.
     */
    void getAttendanceGroupOnChange(){
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)){
                methods.isProgressShow(mActivity);
                Login_Response_Table login_response_table=common_methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                        .getAttendanceGroupOnChange(attendanceGroupId,
                                classId,
                                Long.parseLong(login_response_table.getOrgGroupId()),
                                Long.parseLong(login_response_table.getOrgId()),
                                "YOUR_APP_KEY",
                                Long.parseLong(login_response_table.getUserId()),
                                new Callback<AttendenceGroupOnChangeResponse>() {
                                    @Override
                                    public void success(AttendenceGroupOnChangeResponse attRes,
                                                        Response response) {
                                        methods.isProgressHide();
                                        if(attRes.statusCode==1){
                                            attendanceGroupOnChangeList=attRes.attendanceGroupOnChangeList;
                                            if(attendanceGroupOnChangeList.size()>0) {
                                                long id=attendanceGroupOnChangeList.get(0).subjectId;
                                                // Rows are offset by one because of the "- Select -"
                                                // placeholder; a match at list index 2 selects row
                                                // 3. The loop does not break, so if two subjects
                                                // share the id, the later one wins. The selection
                                                // then reaches subjectId through the subject
                                                // spinner's listener.
                                                for (int a=0;a<subjectList.size();a++){
                                                    if(subjectList.get(a).subjectId==id){
                                                        acsSubject.setSelection(a+1);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
            methods.isProgressHide();
        }

    }
    /**
     * isSelectText picks the placeholder text, and the only call here passes true. An empty list
     * hides the spinner and shows the no-class label, so classId keeps its current value.
     */
    void setClassList(final boolean isSelectText){
        if(classList.size()>0){
            this.actvClassLabel.setVisibility(View.VISIBLE);
            this.acsClass.setVisibility(View.VISIBLE);
            this.actvNoClassFound.setVisibility(View.GONE);
            List<String> classesStrArr=new ArrayList<>();
            if(isSelectText){
                classesStrArr.add("- Select -");
            }else {
                classesStrArr.add("- All -");
            }
            for (int a=0;a<classList.size();a++){
                classesStrArr.add(classList.get(a).classTitle);
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mActivity,
                    R.layout.row_paytype_spinner,
                    classesStrArr);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsClass.setAdapter(spinnerArrayAdapter);
            // Row 0 resets classId to the mode's sentinel, rebuilds the shared spinner and clears
            // the other selections without a server call. Any other row stores the class and
            // fetches the dependent lists for it.
            acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    if(pos==0){
                        if(rbAttendanceGroup.isChecked()){
                            classId = 0;
                            setAttendenceGroupList(attendanceGroupList);
                        }else{
                            classId = -1;
                            setDivisionList(divisionList, false);
                        }
                        acsSubject.setSelection(0);
                        acsPeriodNo.setSelection(0);
                        acsAttendanceGroup.setSelection(0);
                    }else {
                        // pos - 1 maps a spinner row to the list index past the placeholder; row 1
                        // is classList element 0.
                        classId = classList.get(pos - 1).classId;
                        className = classList.get(pos - 1).classTitle;
                        if (rbDivision.isChecked()) {
                            // Rebuilding with false shows only the placeholder for divisions. The
                            // real titles appear when the refetch below returns and calls
                            // setDivisionList with true.
                            setDivisionList(divisionList, false);
                        }else {
                            setAttendenceGroupList(attendanceGroupList);
                        }
                        acsSubject.setSelection(0);
                        acsAttendanceGroup.setSelection(0);
                        // The refetch is asynchronous. Until its success callback replaces the
                        // lists, the spinners show the state built just above.
                        getSubjectWiseAttendanceDropdownList(true);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            this.actvClassLabel.setVisibility(View.GONE);
            this.acsClass.setVisibility(View.GONE);
            this.actvNoClassFound.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The parameter hides the field of the same name, and the listener closes over the list passed
     * in. Titles are added only when isClassChanged is true and a class other than row 0 is
     * selected; otherwise the spinner holds just "- Select -". For example, three divisions after
     * a refetch for class row 2 give four rows.
     */
    void setDivisionList(final List<SubjectWiseAttendanceDropdownListResponse.DivisionList> divisionList
            , boolean isClassChanged){
        if(divisionList.size()>0){
            this.actvAttDiv.setVisibility(View.VISIBLE);
            this.acsAttendanceGroup.setVisibility(View.VISIBLE);
            this.actvNoAttDivFound.setVisibility(View.GONE);
            List<String> divisionStrArr=new ArrayList<>();
            divisionStrArr.add("- Select -");
            if(isClassChanged && acsClass.getSelectedItemPosition()!=0){
                for (int a=0;a<divisionList.size();a++){
                    divisionStrArr.add(divisionList.get(a).divisionTitle);
                }
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mActivity,
                    R.layout.row_paytype_spinner,
                    divisionStrArr);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsAttendanceGroup.setAdapter(spinnerArrayAdapter);
            acsAttendanceGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    if(pos==0){
                        divisionId=0;
                    }else {
                        // The same pos - 1 offset as the other spinners maps the row to the
                        // division list.
                        divisionId=divisionList.get(pos-1).divisionId;
                        divisionName=divisionList.get(pos-1).divisionTitle;
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            // An empty list only changes the views in division mode, so it never hides the spinner
            // while attendance groups are shown.
            if(rbDivision.isChecked()){
                this.actvAttDiv.setVisibility(View.GONE);
                this.actvNoAttDivFound.setVisibility(View.VISIBLE);
                this.acsAttendanceGroup.setVisibility(View.GONE);
                actvNoAttDivFound.setText(R.string.actv_noDivisionFound);
            }
        }
    }
    /**
     * Unlike setDivisionList, this always lists every title regardless of the class selection. The
     * listener closes over the list passed in.
     */
    void setAttendenceGroupList(final List<SubjectWiseAttendanceDropdownListResponse.AttendanceGroupList> attendanceGroupList){
        if(attendanceGroupList.size()>0){
            List<String> attendanceGroupStrArr=new ArrayList<>();
            attendanceGroupStrArr.add("- Select -");
            for (int a=0;a<attendanceGroupList.size();a++){
                attendanceGroupStrArr.add(attendanceGroupList.get(a).title);
            }
            this.actvAttDiv.setVisibility(View.VISIBLE);
            this.actvNoAttDivFound.setVisibility(View.GONE);
            this.acsAttendanceGroup.setVisibility(View.VISIBLE);
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mActivity,
                    R.layout.row_paytype_spinner,
                    attendanceGroupStrArr);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsAttendanceGroup.setAdapter(spinnerArrayAdapter);
            acsAttendanceGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    // Going back to the placeholder clears the preselected subject only in
                    // attendance-group mode, since the division list shares this spinner.
                    if(pos==0){
                        attendanceGroupId=0;
                        if (rbAttendanceGroup.isChecked()) {
                            acsSubject.setSelection(0);
                        }
                    }else {
                        attendanceGroupId=attendanceGroupList.get(pos-1).id;
                        attendanceGroupName=attendanceGroupList.get(pos-1).title;
                        // attendanceGroupId must be assigned before this call because the request
                        // reads the field.
                        getAttendanceGroupOnChange();
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }else {
            // Mirrors the division case: with an empty list the views change only in
            // attendance-group mode.
            if(rbAttendanceGroup.isChecked()){
                this.actvAttDiv.setVisibility(View.GONE);
                this.actvNoAttDivFound.setVisibility(View.VISIBLE);
                this.acsAttendanceGroup.setVisibility(View.GONE);
                actvNoAttDivFound.setText(R.string.actv_noAttendanceGroupRecordFound);
            }
        }
    }
    /**
     * Runs only on the initial load, because the class-change refetch skips it. An empty list
     * hides the spinner, so periodId stays 0 and validation fails.
     */
    void setPeriodNumberList(final List<SubjectWiseAttendanceDropdownListResponse.PeriodNoList> periodNoList){
        if(periodNoList.size()>0){
            List<String> periodNoStrArr=new ArrayList<>();
            periodNoStrArr.add("- Select -");
            for (int a=0;a<periodNoList.size();a++){
                periodNoStrArr.add(periodNoList.get(a).title);
            }
            this.actvPeriodNumberTitle.setVisibility(View.VISIBLE);
            this.actvNoPeriodNumberFound.setVisibility(View.GONE);
            this.acsPeriodNo.setVisibility(View.VISIBLE);
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mActivity,
                    R.layout.row_paytype_spinner,
                    periodNoStrArr);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsPeriodNo.setAdapter(spinnerArrayAdapter);
            acsPeriodNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    if(pos==0){
                        periodId=0;
                    }else {
                        // The pos - 1 offset maps the row past the placeholder; periodName is set
                        // only here.
                        periodId=periodNoList.get(pos-1).id;
                        periodName=periodNoList.get(pos-1).title;
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            this.actvPeriodNumberTitle.setVisibility(View.GONE);
            this.actvNoPeriodNumberFound.setVisibility(View.VISIBLE);
            this.acsPeriodNo.setVisibility(View.GONE);
        }
    }
    /**
     * The subjectList field is assigned by the caller; this method only builds the spinner from
     * the list passed in, and its listener closes over that list. An empty list hides the spinner
     * and leaves subjectId unchanged.
     */
    void setSubjectList(final List<SubjectWiseAttendanceDropdownListResponse.SubjectList> subjectList){
        if(subjectList.size()>0){
            List<String> subjectStrArr=new ArrayList<>();
            subjectStrArr.add("- Select -");
            for (int a=0;a<subjectList.size();a++){
                subjectStrArr.add(subjectList.get(a).subjectName);
            }
            ArrayAdapter<String> spinnerArrayAdapterSub = new ArrayAdapter<String>(mActivity,
                    R.layout.row_paytype_spinner,
                    subjectStrArr);
            this.actvSubjectTitle.setVisibility(View.VISIBLE);
            this.actvNoSubjectFound.setVisibility(View.GONE);
            this.acsSubject.setVisibility(View.VISIBLE);
            spinnerArrayAdapterSub.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsSubject.setAdapter(spinnerArrayAdapterSub);
            acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    if(pos==0){
                        subjectId=0;
                    }else {
                        // Besides direct user picks, this branch also runs when
                        // getAttendanceGroupOnChange selects a row, so subjectId and subjectName
                        // follow the server's preselection.
                        subjectId=subjectList.get(pos-1).subjectId;
                        subjectName=subjectList.get(pos-1).subjectName;
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            this.actvSubjectTitle.setVisibility(View.GONE);
            this.actvNoSubjectFound.setVisibility(View.VISIBLE);
            this.acsSubject.setVisibility(View.GONE);
        }
    }
}
