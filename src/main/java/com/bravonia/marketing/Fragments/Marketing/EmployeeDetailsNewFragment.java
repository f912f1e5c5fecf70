/*
 * Shows one employee's name and code under an "Employee History" title and makes each icon in the
 * layout a link that pushes a different detail screen for that employee onto the activity. The
 * caller fills the employee fields through setArgument. onCreate and onSaveInstanceState carry the
 * strings and position across recreation. onViewCreated binds the views, writes the header and
 * wires the click handlers. The handlers read the fields when clicked rather than when wired, so
 * each next screen receives whatever the fields hold at that moment, and onHiddenChanged puts the
 * title back whenever the fragment is shown again.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.MarketingMasterListResponse;

import java.util.List;

public class EmployeeDetailsNewFragment extends BaseFragment {

    /**
     * The defaults are empty strings and 0. A fragment shown without setArgument therefore renders
     * labels with no values and forwards empty ids to every screen it opens.
     */
    String userId = "";
    String EmployeeId = "";
    String EmployeeName = "";
    String EmployeeCode = "";
    int position = 0;

    /**
     * Set only through setArgument and never written to the saved state, so it is null after the
     * fragment is recreated. The click handlers pass it on unchanged, null included.
     */
    List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList;

    /**
     * Each image view below is a tap target that opens one detail screen. These fields are
     * assigned during ButterKnife.bind in onViewCreated and are null before that call and after
     * unbinding.
     */
    @BindView(R.id.leadReview)
    AppCompatImageView leadReview;
    @BindView(R.id.planstatusReview)
    AppCompatImageView planstatusReview;
    @BindView(R.id.callHistory)
    AppCompatImageView callHistory;
    @BindView(R.id.tripReview)
    AppCompatImageView tripReview;
    @BindView(R.id.empFollowp)
    AppCompatImageView empFollowp;

    @BindView(R.id.ivSummary)
    AppCompatImageView ivSummary;

    @BindView(R.id.ivFollowupPlan)
    AppCompatImageView ivFollowupPlan;

    @BindView(R.id.ivEmpFollowpSummary)
    AppCompatImageView ivEmpFollowpSummary;
    @BindView(R.id.ivWorkStatus)
    AppCompatImageView ivWorkStatus;
    @BindView(R.id.ivEmpTripList)
    AppCompatImageView ivEmpTripList;
    @BindView(R.id.ivTripSummaryDetails)
    AppCompatImageView ivTripSummaryDetails;

    @BindView(R.id.tv_emp_name_emp_list)
    AppCompatTextView tv_emp_name_emp_list;
    @BindView(R.id.tv_emp_code_emp_list)
    AppCompatTextView tv_emp_code_emp_list;


    /**
     * Must be called before the fragment is shown. The values live in fields, not in the
     * fragment's arguments. The strings and position are kept in the saved state, but a recreated
     * instance starts with a null list.
     */
    public void setArgument(String UserId, String empId, String empName, String empCode, List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList, int position) {
        this.userId = UserId;
        this.EmployeeId = empId;
        this.EmployeeName = empName;
        this.EmployeeCode = empCode;
        this.masterEmployeeListArrayList = masterEmployeeListArrayList;
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first creation, which keeps the values from setArgument.
        // Each get falls back to the current field value, so a missing key leaves that field as it
        // was.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("userId", userId);
            EmployeeId = savedInstanceState.getString("EmployeeId", EmployeeId);
            EmployeeName = savedInstanceState.getString("EmployeeName", EmployeeName);
            EmployeeCode = savedInstanceState.getString("EmployeeCode", EmployeeCode);
            position = savedInstanceState.getInt("position", position);
        }
    }

    /**
     * The keys must match the ones read in onCreate. The employee list is not written, which is
     * why it comes back null after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("userId", userId);
        outState.putString("EmployeeId", EmployeeId);
        outState.putString("EmployeeName", EmployeeName);
        outState.putString("EmployeeCode", EmployeeCode);
        outState.putInt("position", position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_employee_details_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first because it assigns every view field used below. Touching one
        // of them before this call would throw a NullPointerException.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Employee History", 2);
        // Only the label is coloured. The code or name is appended after it inside the HTML string
        // given to Html.fromHtml, so an empty value leaves just the label visible.
        tv_emp_code_emp_list.setText(Html.fromHtml("<font color=#0090ff>Employee Code : </font>" + EmployeeCode));
        tv_emp_name_emp_list.setText(Html.fromHtml("<font color=#0090ff>Employee Name : </font>" + EmployeeName));
        // Every handler below builds a new fragment, hands it this employee's values read at click
        // time and pushes it with the same argument 3.
        callHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmployeeCallHistoryFragment fragment = EmployeeCallHistoryFragment.newInstance(userId, EmployeeId, "fromManager");
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        empFollowp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmpFollowupListFragment fragment = new EmpFollowupListFragment();
                // Six handlers use this argument shape: id, name, code, a null fourth value, the
                // list position and the employee list. The list is null if this fragment was
                // recreated.
                fragment.setArguments(EmployeeId, EmployeeName, EmployeeCode, null, position, masterEmployeeListArrayList);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        ivSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmpSummaryFragment fragment = new EmpSummaryFragment();
                // Unlike the six-argument handlers, this screen takes four strings, with the fixed
                // string "0" in the second slot.
                fragment.setArguments(EmployeeId, "0", EmployeeName, EmployeeCode);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        leadReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarketingSchoolListFragment fragment = new MarketingSchoolListFragment();
                // Passes the tag "fromMyTeam" and an empty third string ahead of name and code.
                fragment.setArguments(EmployeeId, "fromMyTeam", "", EmployeeName, EmployeeCode);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        tripReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmployeeTripHistoryFragment fragment = EmployeeTripHistoryFragment.newInstance(userId, EmployeeId, EmployeeName, EmployeeCode);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        planstatusReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReviewPlanFragmentForManager fragment = new ReviewPlanFragmentForManager();
                fragment.setArguments(EmployeeId, EmployeeName, EmployeeCode, null, position, masterEmployeeListArrayList);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        ivFollowupPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowpPlanFragment fragment = new FollowpPlanFragment();
                fragment.setArguments(EmployeeId, EmployeeName, EmployeeCode, null, position, masterEmployeeListArrayList);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        ivTripSummaryDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TripSummaryDetailsFragment fragment = new TripSummaryDetailsFragment();
                fragment.setArguments(EmployeeId, EmployeeName, EmployeeCode, null, position, masterEmployeeListArrayList);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        ivEmpFollowpSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmployeeFollowupSummaryFragment fragment = new EmployeeFollowupSummaryFragment();
                fragment.setArguments(EmployeeId, EmployeeName, EmployeeCode, null, position, masterEmployeeListArrayList);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        ivEmpTripList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MonthlyTripListFragment fragment = new MonthlyTripListFragment();
                // Only id, name and code are passed here; position and list are left out.
                fragment.setArguments(EmployeeId, EmployeeName, EmployeeCode);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        ivWorkStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorkStatusFragment fragment = new WorkStatusFragment();
                fragment.setArguments(EmployeeId, EmployeeName, EmployeeCode, null, position, masterEmployeeListArrayList);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
    }

    /**
     * Only delegates to the superclass; all setup happens in onViewCreated.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onViewCreated sets the title only once per view, so it is applied again and the title
        // bar shown each time this fragment becomes visible. Nothing runs when it is hidden.
        if (!hidden) {
            mActivity.setTitle("Employee History", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
