/*
 * Second step of creating a circular, where the user chooses who receives it. When shown, it asks
 * the server for the user's circular permissions, then takes one of two paths. One loads
 * organisations, with department, class and division spinners that each load the next level and
 * finally students. The other loads a single class-division spinner that leads straight to
 * students. The level loaded last fills a checkbox list; Next turns the ticked rows into JSON
 * scope records, validates them, creates them and pushes the third step with the same circular
 * data. Spinner listeners and fetch callbacks share the id fields and the isAutomatic flag, and a
 * child spinner only gets items once its parent's fetch has succeeded.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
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
import com.bravonia.marketing.Utils.DividerItemDecoration;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.circular_new.CircularPermissionResponse;
import com.bravonia.marketing.response.circular_new.CreateCircularsScopeResponse;
import com.bravonia.marketing.response.circular_new.DepartmentListResponse;
import com.bravonia.marketing.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.marketing.response.circular_new.GetClassListResponse;
import com.bravonia.marketing.response.circular_new.GetDivisionListResponse;
import com.bravonia.marketing.response.circular_new.OrganisationListResponse;
import com.bravonia.marketing.response.circular_new.StudentListResponse;
import com.bravonia.marketing.response.circular_new.ValidateCircularsScopeResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddCircularSecondaryFragment extends BaseFragment {
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.acbNext)
    AppCompatButton acbNext;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    @BindView(R.id.cvDepartment)
    CardView cvDepartment;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.cvClass)
    CardView cvClass;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.cvDivision)
    CardView cvDivision;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;

    /**
     * Ids fed to the next fetch: orgSourceId to the department request, departmentId to the class
     * request, classId to the division request and divId to the student request; 0 is the value
     * the "All" rows write.
     */
    long orgSourceId = 0, departmentId = 0, classId = 0, divId = 0;
    /**
     * isAutomatic is set true just before a fetch and makes that fetch's success callback rebuild
     * the checkbox list; getRecyclerViewFilled and the student callback set it false again. Each
     * isAll* flag is true only after a specific row of its spinner was picked, and it decides
     * whether picking "All" afterwards rebuilds the list.
     */
    boolean isAutomatic = true, isAllOrganisation = false, isAllDepartment = false, isAllClass = false, isAllDivision = false;

    /**
     * Circular data and attachments from the first step, handed unchanged to the third step and
     * kept across recreation through onSaveInstanceState, so their contents must be serializable.
     */
    ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList;
    HashMap<String, Object> circularObj;

    /**
     * Latest server reply for each level; getSelectedList reads the one named by the adapter's
     * from tag, so it must still hold the items the adapter's rows were built from.
     */
    List<DepartmentListResponse> departmentList;
    List<GetClassListResponse> classList;
    List<GetDivisionListResponse> divisionList;
    List<OrganisationListResponse> organisationList;
    List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList;
    List<StudentListResponse.StudentList> studentsList;
    /**
     * Current checkbox list adapter; it is replaced on every rebuild, which drops all ticks, and
     * Next reads its selection.
     */
    SelectedOrgAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment gets no setter call, so the details come back from the saved state.
        if (savedInstanceState != null) {
            // Unchecked casts: these keys must hold the same map and list types that
            // onSaveInstanceState stores.
            circularObj = (HashMap<String, Object>) savedInstanceState.getSerializable("circularObj");
            attachmentList = (ArrayList<AddCircularPrimaryFragment.AttachmentBean>) savedInstanceState.getSerializable("attachmentList");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys that onCreate reads back.
        outState.putSerializable("circularObj", circularObj);
        outState.putSerializable("attachmentList", attachmentList);
    }

    /**
     * Overloads Fragment.setArguments(Bundle) rather than replacing it, so the values live only in
     * fields. It has to be called before the view is created, because onCreateView reads the
     * Assignee value from circularObj.
     */
    public void setArguments(HashMap<String, Object> circularObj, ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList) {
        this.circularObj = circularObj;
        this.attachmentList = attachmentList;
    }

    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_circular_secondary, container, false);
        // Views must be bound before any of the fields below are touched.
        ButterKnife.bind(this, rootView);
        mActivity.setTitle(getString(R.string.header_addCircular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The layout manager and divider are set once per view; only the adapter is swapped later,
        // by getRecyclerViewFilled and getStudentsList.
        rvOrganisation.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOrganisation.setNestedScrollingEnabled(false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity);
        rvOrganisation.addItemDecoration(dividerItemDecoration);

        // Starts the load chain; every list on this screen comes from the permission result.
        getCircularPermission();

        // An Assignee of "employee", in any case, disables the department, class and division
        // spinners and leaves only the top spinner usable; any other value, or no circular data,
        // enables them. When circularObj is set it must hold an "Assignee" key, because toString
        // is called on that value.
        if (circularObj != null) {
            if (circularObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
                acsDepartment.setEnabled(false);
                acsClass.setEnabled(false);
                acsDivision.setEnabled(false);
            } else {
                acsDepartment.setEnabled(true);
                acsClass.setEnabled(true);
                acsDivision.setEnabled(true);
            }
        } else {
            acsDepartment.setEnabled(true);
            acsClass.setEnabled(true);
            acsDivision.setEnabled(true);
        }

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_addCircular), 2);
            mActivity.hideTitleBar(false);
            isAutomatic = true;
            getCircularPermission();
        }
    }

    /**
     * Chooses the screen mode from two flags when statusCode is 1. Only allowCreate gives the
     * organisation path, only circularAdminExecute gives the class-division path, and neither
     * shows the not-authorised text. When both flags are true, the check reaches the fourth
     * branch, which loads organisations without changing llMain or the not-authorised text. Any
     * status code other than 1 shows the not-authorised text.
     */
    void getCircularPermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // Long.parseLong throws on a non-numeric stored id; the catch below only prints
                // it, so no request is sent.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getCircularPermission(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId())
                        , "YOUR_TOKEN_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<CircularPermissionResponse>() {
                            @Override
                            public void success(CircularPermissionResponse perRes, Response response) {

                                if (perRes.statusCode == 1) {
                                    if (perRes.allowCreate && !perRes.circularAdminExecute) {
                                        llMain.setVisibility(View.VISIBLE);
                                        actvNotAuthorise.setVisibility(View.GONE);
                                        cvDepartment.setVisibility(View.VISIBLE);
                                        cvClass.setVisibility(View.VISIBLE);
                                        cvDivision.setVisibility(View.VISIBLE);
                                        // Organisation path: the three lower spinners are shown
                                        // and the top spinner is labelled for organisations.
                                        actvOrganisationLabel.setText(R.string.actv_organisation);
                                        getOrganisationList();

                                    } else if (perRes.circularAdminExecute && !perRes.allowCreate) {
                                        llMain.setVisibility(View.VISIBLE);
                                        actvNotAuthorise.setVisibility(View.GONE);
                                        // Class-division path: the lower spinners are hidden, so
                                        // the top spinner alone lists class-divisions.
                                        cvDepartment.setVisibility(View.GONE);
                                        cvClass.setVisibility(View.GONE);
                                        cvDivision.setVisibility(View.GONE);
                                        actvOrganisationLabel.setText(R.string.actv_classDivision);
                                        getClassDivisionList();

                                    } else if (!perRes.allowCreate && !perRes.circularAdminExecute) {
                                        llMain.setVisibility(View.GONE);
                                        actvNotAuthorise.setVisibility(View.VISIBLE);

                                    } else if (perRes.allowCreate) {
                                        cvDepartment.setVisibility(View.VISIBLE);
                                        cvClass.setVisibility(View.VISIBLE);
                                        cvDivision.setVisibility(View.VISIBLE);
                                        actvOrganisationLabel.setText(R.string.actv_organisation);
                                        getOrganisationList();

                                    } else if (perRes.circularAdminExecute) {
                                        llMain.setVisibility(View.VISIBLE);
                                        actvNotAuthorise.setVisibility(View.GONE);
                                        cvDepartment.setVisibility(View.GONE);
                                        cvClass.setVisibility(View.GONE);
                                        cvDivision.setVisibility(View.GONE);
                                        actvOrganisationLabel.setText(R.string.actv_classDivision);
                                        getClassDivisionList();

                                    } else {
                                        llMain.setVisibility(View.GONE);
                                        actvNotAuthorise.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A status code other than 1 is treated the same as having no
                                    // rights.
                                    llMain.setVisibility(View.GONE);
                                    actvNotAuthorise.setVisibility(View.VISIBLE);
                                }

                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                // Without a connection only a snackbar appears and the screen keeps what it shows.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the class-divisions for the user's org, org group and source id. On statusCode 1 it
     * stores them in classDivisionList, builds labels with "All" first, fills the checkbox list
     * without checking isAutomatic, and binds the top spinner.
     */
    void getClassDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getDivisionList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId())
                        , Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "YOUR_TOKEN_KEY",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), new Callback<GetClassDivisionListResponse>() {
                            @Override
                            public void success(GetClassDivisionListResponse perRes, Response response) {

                                if (perRes.statusCode == 1) {
                                    // Label k of tempList is reply item k-1, because "All" takes
                                    // index 0; for example, 3 class-divisions give 4 labels.
                                    ArrayList<String> tempList = new ArrayList<>();
                                    tempList.add("All");
                                    classDivisionList = perRes.classDivisionList;
                                    for (int i = 0; i < perRes.classDivisionList.size(); i++) {
                                        tempList.add(perRes.classDivisionList.get(i).sourceTitle);
                                    }
                                    getRecyclerViewFilled(tempList, "All Class - Division");
                                    getClassDivisionSelected(perRes.classDivisionList, tempList);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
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
     * Binds the top spinner to class-divisions. Row 0 shows every class-division in the checkbox
     * list again. Row k picks item k-1 as divId and loads that division's students, which replace
     * the list because isAutomatic is set true first.
     */
    void getClassDivisionSelected(final List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList, final ArrayList<String> tempList) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        spinnerAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(spinnerAdapter);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    getRecyclerViewFilled(tempList, "All Class - Division");
                } else {
                    // Example: the third spinner row, position 2, selects classDivisionList index
                    // 1.
                    divId = classDivisionList.get(position - 1).sourceId;
                    isAutomatic = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Sends the ticked rows of whichever list is showing for validation, so it relies on a list
     * having been loaded first.
     */
    @OnClick(R.id.acbNext)
    public void onNextClicked(View view) {

        validateCircularScope(adapter.getSelectedList());

    }

    /**
     * Fetches the organisations of the user's org group. On HTTP 200 with a non-null body it
     * stores them, builds labels with "All" first, fills the checkbox list only while isAutomatic
     * is true, and always rebinds the top spinner. A null body changes nothing on screen.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId())
                        , Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponses, Response response) {

                                if (response.getStatus() == 200) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    if (organisationListResponses != null) {
                                        organisationList = organisationListResponses;
                                        tempList.add("All");
                                        for (int i = 0; i < organisationListResponses.size(); i++) {
                                            tempList.add(organisationListResponses.get(i).sourceTitle);
                                        }
                                        // isAutomatic is true after the permission check, so the
                                        // first organisation load fills the checkbox list.
                                        if (isAutomatic) {
                                            getRecyclerViewFilled(tempList, "All Organisation");
                                        }
                                        getOrganisationSelected(organisationListResponses, tempList);
                                    }
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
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
     * Binds the top spinner to organisations. Row 0 resets orgSourceId and the isAll* flags, shows
     * all organisations in the checkbox list, and narrows the department, class and division
     * spinners to a lone "All" with no items behind it. Row k sets orgSourceId from item k-1 and
     * loads its departments, which then fill the checkbox list.
     */
    void getOrganisationSelected(final List<OrganisationListResponse> organisationListResponses, final ArrayList<String> tempList) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        spinnerAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(spinnerAdapter);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    orgSourceId = 0;
                    isAutomatic = false;
                    isAllDivision = false;
                    isAllClass = false;
                    isAllDepartment = false;
                    getRecyclerViewFilled(tempList, "All Organisation");
                    // With null item lists, the lower spinners can only report position 0, so
                    // their listeners never index into a list.
                    ArrayList<String> allOnlyList = new ArrayList<>();
                    allOnlyList.add("All");
                    getDeparmentSelected(null, allOnlyList);
                    getClassSelected(null, allOnlyList);
                    getDivisionSelected(null, allOnlyList);
                } else {
                    // Example: position 1 selects organisationListResponses index 0.
                    orgSourceId = organisationListResponses.get(position - 1).sourceId;
                    isAutomatic = true;
                    getDepartmentList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches the departments of orgSourceId. It handles the reply like getOrganisationList, but
     * stores into departmentList and rebinds the department spinner.
     */
    void getDepartmentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getDepartmentList(orgSourceId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId())
                        , new Callback<List<DepartmentListResponse>>() {
                            @Override
                            public void success(List<DepartmentListResponse> departmentListResponses, Response response) {
                                if (response.getStatus() == 200) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    if (departmentListResponses != null) {
                                        tempList.add("All");
                                        departmentList = departmentListResponses;
                                        for (int i = 0; i < departmentListResponses.size(); i++) {
                                            tempList.add(departmentListResponses.get(i).sourceTitle);
                                        }
                                        if (isAutomatic) {
                                            getRecyclerViewFilled(tempList, "All Department");
                                        }
                                        getDeparmentSelected(departmentListResponses, tempList);
                                    }
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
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
     * Binds the department spinner. Position 0 rebuilds the checkbox list with all departments and
     * resets the class and division spinners only when isAllDepartment shows that a specific
     * department was chosen before; otherwise it only clears isAutomatic. This way, a position-0
     * report right after a new adapter leaves in place the list the department fetch just built.
     */
    void getDeparmentSelected(final List<DepartmentListResponse> departmentListResponses, final ArrayList<String> tempList) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        spinnerAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDepartment.setAdapter(spinnerAdapter);
        acsDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    if (isAllDepartment) {
                        isAllDepartment = false;
                        isAllClass = false;
                        isAllDivision = false;
                        departmentId = 0;
                        getRecyclerViewFilled(tempList, "All Department");
                        ArrayList<String> allOnlyList = new ArrayList<>();
                        allOnlyList.add("All");
                        getClassSelected(null, allOnlyList);
                        getDivisionSelected(null, allOnlyList);
                    }
                    isAutomatic = false;
                } else {
                    // Row k maps to item k-1 of the list captured when this adapter was set;
                    // isAutomatic makes the class reply fill the checkbox list.
                    departmentId = departmentListResponses.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDepartment = true;
                    getClassList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches the classes of departmentId. On HTTP 200 with a non-null body it stores classList,
     * fills the checkbox list if isAutomatic, and rebinds the class spinner.
     */
    void getClassList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getClassList(departmentId, new Callback<List<GetClassListResponse>>() {
                    @Override
                    public void success(List<GetClassListResponse> getClassListResponses, Response response) {
                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (getClassListResponses != null) {
                                tempList.add("All");
                                classList = getClassListResponses;
                                for (int i = 0; i < getClassListResponses.size(); i++) {
                                    tempList.add(getClassListResponses.get(i).sourceTitle);
                                }
                                if (isAutomatic) {
                                    getRecyclerViewFilled(tempList, "All Class");
                                }
                                getClassSelected(getClassListResponses, tempList);
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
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
     * Binds the class spinner. Position 0 always sets classId to 0, but rebuilds the class list
     * and resets the division spinner only when isAllClass shows that a specific class was chosen
     * before. Row k sets classId from item k-1 and loads its divisions.
     */
    void getClassSelected(final List<GetClassListResponse> getClassListResponses, final ArrayList<String> tempList) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        spinnerAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(spinnerAdapter);
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Unlike the department listener, this clears classId even when nothing was chosen
                // before.
                if (position == 0) {
                    classId = 0;
                    if (isAllClass) {
                        isAllClass = false;
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Class");
                        ArrayList<String> allOnlyList = new ArrayList<>();
                        allOnlyList.add("All");
                        getDivisionSelected(null, allOnlyList);
                    }
                    isAutomatic = false;
                } else {
                    classId = getClassListResponses.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllClass = true;
                    getDivisionList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches the divisions of classId. On HTTP 200 with a non-null body it stores divisionList,
     * fills the checkbox list if isAutomatic, and rebinds the division spinner.
     */
    void getDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getDivisionList(classId,
                        new Callback<List<GetDivisionListResponse>>() {
                            @Override
                            public void success(List<GetDivisionListResponse> getDivisionListResponses, Response response) {
                                if (response.getStatus() == 200) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    if (getDivisionListResponses != null) {
                                        tempList.add("All");
                                        divisionList = getDivisionListResponses;
                                        for (int i = 0; i < getDivisionListResponses.size(); i++) {
                                            tempList.add(getDivisionListResponses.get(i).sourceTitle);
                                        }
                                        if (isAutomatic) {
                                            getRecyclerViewFilled(tempList, "All Division");
                                        }
                                        getDivisionSelected(getDivisionListResponses, tempList);
                                    }
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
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
     * Binds the division spinner. Position 0 clears divId and shows all divisions again only after
     * a specific division had been chosen. Row k loads the students of item k-1.
     */
    void getDivisionSelected(final List<GetDivisionListResponse> getDivisionListResponses, final ArrayList<String> tempList) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        spinnerAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(spinnerAdapter);
        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    divId = 0;
                    if (isAllDivision) {
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Division");
                    }
                    isAutomatic = false;
                } else {
                    divId = getDivisionListResponses.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDivision = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches the students of divId for the user's org group. On statusCode 1 with a non-null
     * list, it stores studentsList and, only if isAutomatic, builds an adapter tagged
     * "StudentList" directly, then clears the flag itself.
     */
    void getStudentsList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getStudentList(divId,
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        "YOUR_TOKEN_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<StudentListResponse>() {
                            @Override
                            public void success(StudentListResponse studentListResponse, Response response) {
                                if (studentListResponse.statusCode == 1) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    if (studentListResponse.studentList != null) {
                                        tempList.add("All");
                                        studentsList = studentListResponse.studentList;
                                        for (int i = 0; i < studentsList.size(); i++) {
                                            tempList.add(studentsList.get(i).sourceTitle);
                                        }
                                        if (isAutomatic) {
                                            // The "StudentList" tag is the string that
                                            // getSelectedList and onBindViewHolder match for
                                            // students.
                                            adapter = new SelectedOrgAdapter(tempList, "StudentList");
                                            rvOrganisation.setAdapter(adapter);
                                            isAutomatic = false;
                                            // Same test as checkVisibilityForNoDataFound, counted
                                            // without the "All" label: 0 students shows the
                                            // no-data view.
                                            if (studentsList.size() > 0) {
                                                llNoDataFound.setVisibility(View.GONE);
                                                rvOrganisation.setVisibility(View.VISIBLE);
                                            } else {
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rvOrganisation.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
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
     * Tapping the not-authorised text goes straight to the third step with the same circular data,
     * and no scope records are sent.
     */
    @OnClick(R.id.actvNoAuthorize)
    public void onViewClicked(View view) {
        openAddCircularTertiaryFragment();
    }

    /**
     * Both the not-authorised text and a successfully created scope lead here; the new fragment
     * receives the same circular map and attachment list.
     */
    void openAddCircularTertiaryFragment() {
        AddCircularTertiaryFragment addCircularTertiaryFragment = new AddCircularTertiaryFragment();
        addCircularTertiaryFragment.setArguments(circularObj, attachmentList);
        mActivity.pushFragmentDontIgnoreCurrent(addCircularTertiaryFragment, 3);
    }

    /**
     * Replaces the checkbox list with a fresh adapter, so all ticks are lost; the from tag picks
     * the stored list that getSelectedList reads and the label shown in row 0. Clearing
     * isAutomatic means later fetches leave this list alone until a new selection sets the flag
     * again.
     */
    void getRecyclerViewFilled(ArrayList<String> tempList, String from) {
        adapter = new SelectedOrgAdapter(tempList, from);
        rvOrganisation.setAdapter(adapter);
        isAutomatic = false;
        checkVisibilityForNoDataFound(tempList);
    }

    /**
     * tempList always starts with "All", so a size of 1 means the server returned no items. For
     * example, ["All"] shows the no-data view, while ["All","A"] shows the list.
     */
    void checkVisibilityForNoDataFound(ArrayList<String> tempList) {
        if (tempList.size() > 1) {
            llNoDataFound.setVisibility(View.GONE);
            rvOrganisation.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvOrganisation.setVisibility(View.GONE);
        }
    }

    /**
     * Checkbox list whose row 0 is the "All" row. isSelected runs parallel to list and holds the
     * only selection state, so every rebind redraws the ticks from it.
     */
    class SelectedOrgAdapter extends RecyclerView.Adapter<SelectedOrgAdapter.ViewHolder> {

        List<String> list;
        boolean[] isSelected;
        /**
         * Tag naming the level shown. It has to equal, ignoring case, one of the strings tested in
         * getSelectedList and onBindViewHolder; otherwise records go out without SourceId, and row
         * 0 keeps the label "All".
         */
        String from = "";

        /**
         * The array is sized to the list, "All" row included, and starts with nothing ticked.
         */
        public SelectedOrgAdapter(List<String> list, String from) {
            this.list = list;
            this.from = from;
            isSelected = new boolean[list.size()];
            for (int i = 0; i < isSelected.length; ++i)
                isSelected[i] = false;
        }

        /**
         * Turns ticked rows into scope records. Each holds the user's org group id, the SourceId
         * and SourceTypeId of the item from the list named by from, the first step's circular id,
         * the token and the user id. Example with ["All","A","B","C"]: ticking only B gives
         * [f,f,t,f], so the second loop hits i=2 and reads item 1, B. Ticking All gives [t,t,t,t],
         * and the first loop reads items 0 to 2. With nothing ticked, the result is an empty
         * array.
         */
        public JsonArray getSelectedList() {
            JsonArray requestArray = new JsonArray();
            if (isSelected[0]) {
                // Everything is selected: row i maps directly to list index i
                for (int i = 0; i < isSelected.length - 1; i++) {
                    if (isSelected[i]) {
                        // A failure while building one record, such as a non-numeric stored id,
                        // drops only that record; the others are still added.
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                jsonObject.addProperty("SourceId", organisationList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", organisationList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Department")) {
                                jsonObject.addProperty("SourceId", departmentList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", departmentList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Division")) {
                                jsonObject.addProperty("SourceId", divisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", divisionList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class")) {
                                jsonObject.addProperty("SourceId", classList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", classList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                jsonObject.addProperty("SourceId", studentsList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", studentsList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i).sourceTypeId);
                            }
                            // The circular id is read from a static field of the first step at the
                            // moment Next is pressed.
                            jsonObject.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            requestArray.add(jsonObject);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Row 0 is the "All" entry, so row i maps to list index i - 1
                for (int i = 0; i < isSelected.length; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                jsonObject.addProperty("SourceId", organisationList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", organisationList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Department")) {
                                jsonObject.addProperty("SourceId", departmentList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", departmentList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Division")) {
                                jsonObject.addProperty("SourceId", divisionList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", divisionList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class")) {
                                jsonObject.addProperty("SourceId", classList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", classList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                jsonObject.addProperty("SourceId", studentsList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", studentsList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i - 1).sourceTypeId);
                            }
                            jsonObject.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            requestArray.add(jsonObject);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return requestArray;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_selected_org, parent, false);
            return new ViewHolder(v);
        }

        /**
         * Row 0's text is replaced by a label for the level, for example "All Student" for the
         * student tag. The separator is hidden only on the last row, and the tick always comes
         * from isSelected, so recycled rows show the right state.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.accbOrg.setText(list.get(position));
            if (position == 0) {
                if (from.equalsIgnoreCase("All Organisation")) {
                    holder.accbOrg.setText("All Organisation");
                } else if (from.equalsIgnoreCase("All Department")) {
                    holder.accbOrg.setText("All Department");
                } else if (from.equalsIgnoreCase("All Class")) {
                    holder.accbOrg.setText("All Class");
                } else if (from.equalsIgnoreCase("All Division")) {
                    holder.accbOrg.setText("All Division");
                } else if (from.equalsIgnoreCase("All Class - Division")) {
                    holder.accbOrg.setText("All Class - Division");
                } else if (from.equalsIgnoreCase("StudentList")) {
                    holder.accbOrg.setText("All Student");
                }

            }
            if (position == getItemCount() - 1) {
                holder.viewSeprator.setVisibility(View.GONE);
            } else {
                holder.viewSeprator.setVisibility(View.VISIBLE);
            }
            if (isSelected[position]) {
                holder.accbOrg.setChecked(true);
            } else {
                holder.accbOrg.setChecked(false);
            }

            // position is the one bound here; the full rebind after each click keeps every row's
            // listener current.
            holder.accbOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking row 0 sets every row to row 0's new state. Clicking any other row
                    // clears row 0, then checkIfAllSelected ticks it again if all other rows are
                    // ticked. Example with A, B, C: ticking A, B and then C leaves row 0 checked,
                    // and unticking B clears it again. All rows are redrawn because row 0 and the
                    // others can change together.
                    isSelected[position] = !isSelected[position];
                    if (position == 0) {
                        for (int i = 0; i < isSelected.length; i++) {
                            if (isSelected[0]) {
                                isSelected[i] = true;
                            } else {
                                isSelected[i] = false;
                            }
                        }
                    } else {
                        isSelected[0] = false;
                    }
                    checkIfAllSelected();
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Row 0 ends up true exactly when rows 1 onward are all true. With no rows beyond "All",
         * the loop never runs, so row 0 is ticked after every click.
         */
        void checkIfAllSelected() {
            boolean allSelected = true;
            for (int i = 1; i < isSelected.length; i++) {
                if (!isSelected[i]) {
                    allSelected = false;
                    break;
                }
            }
            isSelected[0] = allSelected;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.accbOrg)
            AppCompatCheckBox accbOrg;
            @BindView(R.id.viewSeprator)
            View viewSeprator;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Sends the records for a server check. statusCode 1 passes the same array on to
     * createCircularScope; any other code shows the server's message and keeps the screen as it
     * is.
     */
    void validateCircularScope(final JsonArray requestObjects) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_Header().validateCircularScope(requestObjects, new Callback<ValidateCircularsScopeResponse>() {
                    @Override
                    public void success(ValidateCircularsScopeResponse validateCircularsScopeResponse, Response response) {
                        // The indicator is hidden before branching, so that createCircularScope
                        // can show its own.
                        methods.isProgressHide();
                        if (validateCircularsScopeResponse.statusCode == 1) {
                            createCircularScope(requestObjects);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, validateCircularsScopeResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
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
     * Adds IsObsolete false to every record of the array passed in, changing it in place, then
     * creates the scope. statusCode 1 opens the third step; otherwise the server's message is
     * shown.
     */
    void createCircularScope(JsonArray requestObjects) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                for (int i = 0; i < requestObjects.size(); i++) {
                    JsonObject object = requestObjects.get(i).getAsJsonObject();
                    object.addProperty("IsObsolete", false);
                }
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_Header().createCircularScope(requestObjects, new Callback<CreateCircularsScopeResponse>() {
                    @Override
                    public void success(CreateCircularsScopeResponse createCircularsScopeResponse, Response response) {
                        methods.isProgressHide();
                        if (createCircularsScopeResponse.statusCode == 1) {
                            openAddCircularTertiaryFragment();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, createCircularsScopeResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
