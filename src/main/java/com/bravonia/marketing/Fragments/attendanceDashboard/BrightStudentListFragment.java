/*
 * Shows the top students of one organisation group for one term, fetched from a web API and
 * grouped in an expandable list by class and org code. setArgument has to run before the view is
 * created, because onCreateView reads the group name from studentResultList. Each spinner choice
 * calls getBrighStudentList with a student count. Its callback fills stringListMap, and
 * prepareListData turns that map into sorted headers for a new ExpandableListAdapter. Each child
 * row then renders one student through an EmployeeAdpter holding a single item. Every outcome
 * switches between llAttendancboard and no_data_found.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.BrightStudentListResponse;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.StudentResultResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BrightStudentListFragment extends BaseFragment {
    @BindView(R.id.spnTopResult)
    Spinner spnTopResult;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.lvExp)
    ExpandableListView lvExp;

    /**
     * The spinner labels. Their positions map to the counts 1, 3, 5 and 10 in onItemSelected.
     */
    ArrayList<String> listTopResult = new ArrayList<>();
    ExpandableListAdapter listAdapter;
    List<String> listDataHeader;
    HashMap<String, List<BrightStudentListResponse.BrightStudentListList>> listDataChild;
    StudentResultResponse.StudentResultList studentResultList;
    String termId = "";
    /**
     * Reused across requests and cleared at the start of each non-empty successful response.
     * prepareListData puts these same list objects into listDataChild.
     */
    private Map<String, List<BrightStudentListResponse.BrightStudentListList>> stringListMap = new HashMap<>();

    /**
     * Sets the group and term that every request uses. If it is not called, the read of
     * studentResultList at the end of onCreateView throws.
     */
    public void setArgument(StudentResultResponse.StudentResultList studentResultList, String termId) {

        this.studentResultList = studentResultList;
        this.termId = termId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bright_student_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        //set spinner
        listTopResult.clear();
        listTopResult.add("Top One");
        listTopResult.add("Top Three");
        listTopResult.add("Top Five");
        listTopResult.add("Top Ten");

        ArrayAdapter<String> topResultAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, listTopResult);
        spnTopResult.setAdapter(topResultAdapter);
        // Position 1 is the default, so the first fetch the listener makes asks for three
        // students.
        spnTopResult.setSelection(1);
        spnTopResult.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Connectivity is checked here and again inside getBrighStudentList. Positions 0,
                // 1 and 2 send "1", "3" and "5", and any other position sends "10".
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    if (i == 0) {
                        getBrighStudentList("1");
                    } else if (i == 1) {
                        getBrighStudentList("3");
                    } else if (i == 2) {
                        getBrighStudentList("5");
                    } else {
                        getBrighStudentList("10");
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        txtTitle.setText(studentResultList.OrgGroupName);
        return view;
    }

    /**
     * Runs for both hiding and showing, and reapplies the same title bar, drawer and title
     * settings each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Rebuilds the headers and the child map from scratch on every call, so no group from an
     * earlier response remains.
     */
    private void prepareListData(Map<String, List<BrightStudentListResponse.BrightStudentListList>> stringListMap) {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<BrightStudentListResponse.BrightStudentListList>>();

        // Adding child data
        for (Map.Entry<String, List<BrightStudentListResponse.BrightStudentListList>> entry : stringListMap.entrySet()) {
            List<BrightStudentListResponse.BrightStudentListList> groupStudents = entry.getValue();
            listDataHeader.add(entry.getKey());
            listDataChild.put(entry.getKey(), entry.getValue());
        }
        // Headers sort as plain strings, so "10-A" comes before "9-A".
        Collections.sort(listDataHeader);
        // A new adapter is created each time and replaces the previous one on lvExp.
        listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);

        // setting list adapter
        lvExp.setAdapter(listAdapter);
    }

    /**
     * noOfStudent is the count as text, taken from the spinner. The progress indicator is shown
     * before the call and hidden in both callbacks and in the catch. An exception thrown while
     * building the request shows the no-data view.
     */
    void getBrighStudentList(String noOfStudent) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getBrightStudentList(termId, "2", studentResultList.OrgGroupId, "YOUR_API_PASSWORD", noOfStudent, user.getUserId(), new Callback<BrightStudentListResponse>() {
                            @Override
                            public void success(BrightStudentListResponse responsedata, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 with at least one student fills the list. Any
                                // other status, an empty list or a failure shows no_data_found
                                // instead.
                                if (responsedata.statusCode == 1) {
                                    if (responsedata.brightStudentListLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Clearing stops students from an earlier count choice
                                        // from mixing into the new groups.
                                        stringListMap.clear();
                                        // group students by "Class-OrgCode"
                                        for (int i = 0; i < responsedata.brightStudentListLists.size(); i++) {

                                            // The group key is Class + "-" + OrgCode. For example,
                                            // Class "7" and OrgCode "B12" give "7-B12". Students
                                            // keep their response order inside each group.
                                            if (stringListMap.containsKey(responsedata.brightStudentListLists.get(i).Class + "-" + responsedata.brightStudentListLists.get(i).OrgCode)) {
                                                List<BrightStudentListResponse.BrightStudentListList> groupStudents = stringListMap.get(responsedata.brightStudentListLists.get(i).Class + "-" + responsedata.brightStudentListLists.get(i).OrgCode);
                                                groupStudents.add(responsedata.brightStudentListLists.get(i));
                                            } else {


                                                List<BrightStudentListResponse.BrightStudentListList> groupStudents = new ArrayList<BrightStudentListResponse.BrightStudentListList>();
                                                groupStudents.add(responsedata.brightStudentListLists.get(i));
                                                stringListMap.put(responsedata.brightStudentListLists.get(i).Class + "-" + responsedata.brightStudentListLists.get(i).OrgCode, groupStudents);
                                            }

                                        }
                                        prepareListData(stringListMap);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The error goes to the activity first, then the progress
                                // indicator is hidden and the no-data view is shown, as for an
                                // empty result.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Groups are the sorted header keys and children are the students stored under each key. Both
     * come from prepareListData and are read by position.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        private Context _context;
        private List<String> _listDataHeader; // header titles
        // child data keyed by header title
        private HashMap<String, List<BrightStudentListResponse.BrightStudentListList>> _listDataChild;

        public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                     HashMap<String, List<BrightStudentListResponse.BrightStudentListList>> listChildData) {
            this._context = context;
            this._listDataHeader = listDataHeader;
            this._listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            // Finds the header key at groupPosition, then takes the student at childPosition from
            // that key's list.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                    .get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, which is why hasStableIds returns false below.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            final BrightStudentListResponse.BrightStudentListList student = (BrightStudentListResponse.BrightStudentListList) getChild(groupPosition, childPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_child_item, null);
            }
            // A recycled convertView gets a new layout manager and a new single-student adapter
            // each time, so a reused row always shows the student for its current position.
            RecyclerView rvEmpList = (RecyclerView) convertView.findViewById(R.id.rvEmployeeList);
            rvEmpList.setLayoutManager(new LinearLayoutManager(mActivity));
            EmployeeAdpter employeeAdpter = new EmployeeAdpter(student);
            rvEmpList.setAdapter(employeeAdpter);
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // The child count is the size of the student list under that header key.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this._listDataHeader.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this._listDataHeader.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {

            String headerTitle = (String) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_group, null);
            }
            ExpandableListView mExpandableListView = (ExpandableListView) parent;
            // Every group is expanded whenever its header is drawn, so all groups appear open, and
            // a group the user collapses opens again on its next redraw.
            mExpandableListView.expandGroup(groupPosition);
            TextView lblListHeader = (TextView) convertView
                    .findViewById(R.id.lblListHeader);
            // Shows only the text before the first "-": "7-B12" shows as "Class : 7". A class
            // value that itself contains "-" shows only its first part.
            lblListHeader.setText("Class : " + headerTitle.split("-")[0]);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }


    }

    /**
     * Renders exactly one student, because getItemCount always returns 1. Each child row of the
     * expandable list creates its own instance.
     */
    class EmployeeAdpter extends RecyclerView.Adapter<EmployeeAdpter.ViewHolder> {

        BrightStudentListResponse.BrightStudentListList employeeModel;

        public EmployeeAdpter(BrightStudentListResponse.BrightStudentListList employeeModel) {
            this.employeeModel = employeeModel;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_bright_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            try {
                holder.txtOrgCode.setText(employeeModel.OrgCode);
                holder.txtClass.setText(employeeModel.Class);
                holder.txtCode.setText(employeeModel.Code);
                // rn from the response is shown as the student's rank.
                holder.txtRank.setText(employeeModel.rn);
                holder.txtName.setText(employeeModel.Name);
                holder.txtPercentage.setText(employeeModel.Percentage);

            } catch (Exception e) {

            }
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        /**
         * ButterKnife fills these fields in the constructor, before onBindViewHolder writes the
         * student's values.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgCode)
            AppCompatTextView txtOrgCode;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.txtRank)
            AppCompatTextView txtRank;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtPercentage)
            AppCompatTextView txtPercentage;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }
}
