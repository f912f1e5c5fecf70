/*
 * Shows, for each employee, the number of leads in each status, fetched from the server. The data
 * appears as two lists that share the same rows: one holds the employee name and overall total,
 * the other holds one column per status. onCreateView binds the views, sets up both lists, starts
 * the summary and configuration requests, and uses a stored permission row to decide which buttons
 * are visible. getEmployeeSummary sums every status column over the returned rows and gives both
 * adapters the list and those totals. The three mode buttons and a long press on a name re-run
 * getEmployeeSummary with another mode or parent employee.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table;
import com.bravonia.marketing.response.appPermission.AppPermission_Table_Table;
import com.bravonia.marketing.response.myLeave.ConfigrationList;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OverAllEmpSummaryFragment extends BaseFragment{
    /**
     * Receives StaffAttendanceGroupWiseAdapter1, the status-column list.
     */
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    /**
     * Receives StaffAttendanceGroupWiseAdapter, the name and total list. It is filled from the
     * same response as rvScrollableStaff, so the rows of the two lists line up by position.
     */
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    private RecyclerView.LayoutManager layoutManagerforStaff;
    private RecyclerView.LayoutManager layoutManagerforStaff1;
    /**
     * Holds both lists. It is shown only when the latest summary request returned rows; otherwise
     * no_data_found_staff is shown in its place.
     */
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    /**
     * The logged-in user, read in onCreateView. Its user source id is the parent employee for the
     * default load and for every button load. Its org group and org ids are sent with the
     * configuration request.
     */
    private Login_Response_Table userBean;
    /**
     * Replaced by a new adapter on every successful non-empty summary response, not updated in
     * place.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;
    @BindView(R.id.btnSearchhierarchyWise)
    AppCompatButton btnSearchhierarchyWise;
    @BindView(R.id.btnSearchAll)
    AppCompatButton btnSearchAll;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    /**
     * Mode flags set by the three buttons; after any button click exactly one of them is true. The
     * request takes its mode from the string passed to getEmployeeSummary, not from these flags.
     */
    boolean isSearch = true;
    boolean isSearchAll = false;
    boolean isHerarchy =false;
    /**
     * The permission row for the logged-in user and task id 30560. It is null when no such row is
     * stored.
     */
    public AppPermission_Table permissionBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_employee_overall_summary, container, false);
        // Binding must happen before any of the @BindView fields below are used.
        ButterKnife.bind(this, view);


        // The same title bar, drawer and title setup that onHiddenChanged repeats whenever the
        // hidden state changes.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Overall Employee Summary", 2);
        userBean = Common_Methods.getLoginUser(getActivity());

        // Each list gets its own LinearLayoutManager, because RecyclerView does not allow one
        // layout manager to be attached to two views at once.
        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);

        // The default load uses mode "0" with the user as parent, which matches isSearch being
        // true at the start. The configuration request runs alongside it and only changes the
        // hierarchy button, so the two callbacks may finish in either order.
        getEmployeeSummary(userBean.getUserSourceId(),"0");
        getConfigrationList();

        // DBFlow query on the local database. The user id string is parsed as a long, so an id
        // that is not a number throws here. querySingle returns one matching row or null.
        permissionBean = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30560"))).querySingle();
        // btnSearchAll is shown only when the row exists and its execute value is exactly 1. A
        // missing row or any other value hides the button, so mode "2" can only be reached with
        // this permission.
        if(permissionBean!=null)
        {
            if(permissionBean.getExecute()==1)
            {
                btnSearchAll.setVisibility(View.VISIBLE);

            }
            else
            {
                btnSearchAll.setVisibility(View.GONE);
            }
        }
        else
        {
            btnSearchAll.setVisibility(View.GONE);
        }
        // Each button styles itself as selected (filled background, white text) and the other two
        // as outlined (black text). It then reloads with its own mode string: "0" here, "1" for
        // hierarchy and "2" for all.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearch.setTextColor(getResources().getColor(R.color.white));
                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.black));
                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchAll.setTextColor(getResources().getColor(R.color.black));
                isSearch = true;
                isSearchAll = false;
                isHerarchy = false;
                getEmployeeSummary(userBean.getUserSourceId(),"0");
            }
        });

        btnSearchhierarchyWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSearch = false;
                isSearchAll= false;
                isHerarchy = true;
                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.white));
                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearch.setTextColor(getResources().getColor(R.color.black));
                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchAll.setTextColor(getResources().getColor(R.color.black));
                // Mode "1" with the logged-in user as parent. A long press in the name list sends
                // the same mode with a different employee as parent.
                getEmployeeSummary(userBean.getUserSourceId(),"1");
            }
        });
        btnSearchAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSearch = false;
                isSearchAll= true;
                isHerarchy = false;
                btnSearchAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_rect_primary_color));
                btnSearchAll.setTextColor(getResources().getColor(R.color.white));
                btnSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearch.setTextColor(getResources().getColor(R.color.black));
                btnSearchhierarchyWise.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_outline));
                btnSearchhierarchyWise.setTextColor(getResources().getColor(R.color.black));
                getEmployeeSummary(userBean.getUserSourceId(),"2");
            }
        });

        return view;
    }

    /**
     * Reads the server configuration to decide whether the hierarchy button is offered. Only a
     * response with statusCode 1 and at least one item is examined; in every other case the button
     * keeps the visibility it already had.
     */
    void getConfigrationList()
    {
        try {
            // Without a connection no request is sent, and only a snackbar is shown.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(userBean.getOrgGroupId()),Long.parseLong(userBean.getOrgId()),"YOUR_API_SECRET",userBean.getUserSourceId(), new Callback<ConfigrationList>() {
                    @Override
                    public void success(ConfigrationList ConfigrationList, Response response) {
                        if (ConfigrationList.statusCode == 1 && ConfigrationList.myTimeTableList.size() > 0) {
                            for (int i = 0; i < ConfigrationList.myTimeTableList.size(); i++) {
                                // Keys are compared ignoring case, and the loop breaks at the
                                // first match, so a later duplicate of the key is never read.
                                if(ConfigrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("sErp.IsShowLeadByHierarchy")){
                                    // Boolean.parseBoolean returns true only for the text "true"
                                    // in any case. Any other value, including null, hides the
                                    // button.
                                    if(Boolean.parseBoolean(ConfigrationList.myTimeTableList.get(i).ItemValue)){
                                        btnSearchhierarchyWise.setVisibility(View.VISIBLE);
                                    }
                                    else{
                                        btnSearchhierarchyWise.setVisibility(View.GONE);
                                    }
                                    break;
                                }
                            }

                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        // The activity handles the error; the button's visibility is left as it
                        // was.
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches only exceptions thrown while the request is being started. The callback runs
            // later, outside this try.
            e.printStackTrace();
        }
    }

    /**
     * Loads the status summary for the employees under parentEmpId in the given mode and rebuilds
     * both lists. The mode is "0", "1" or "2" from the buttons, or "1" from a long press. The org
     * id comes from a fresh read of the login user, and "WithoutEmployee" is passed through as it
     * is. Once the progress indicator is shown, every success, failure and exception path hides it
     * again.
     */
    void getEmployeeSummary(String parentEmpId,final String  isHerarchywise)
    {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table responseBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeStatusSummary(responseBean.getOrgId(),isHerarchywise,"WithoutEmployee",parentEmpId, new Callback<EmployeeStatusSummaryResponse>() {
                    @Override
                    public void success(EmployeeStatusSummaryResponse employeeStatusSummaryResponse, Response response) {
                        // A status code other than 1 and an empty list both end in the no-data
                        // view.
                        if (employeeStatusSummaryResponse.StatusCode == 1) {
                            if (employeeStatusSummaryResponse.employeeStatusSummaryLists.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);

                                // Each count arrives as a string and is read with
                                // Integer.parseInt, so every field must be a decimal integer.
                                // Example: two rows with TotalCount "3" and "5" give totalCount 8,
                                // which is passed on as "8" for the footer of the name list. Each
                                // status column is summed the same way.
                                int totalCount = 0;
                                int marketData= 0;
                                int factFinding= 0;
                                int visit= 0;
                                int presentation= 0;
                                int demo= 0;
                                int proposal= 0;
                                int negotiation= 0;
                                int po= 0;
                                int client= 0;
                                int contactInFuture= 0;
                                int notInterested= 0;
                                int lostLead= 0;
                                int junkLead= 0;
                                int oldClient= 0;
                                int nonEffective= 0;
                                for(int i =0;i<employeeStatusSummaryResponse.employeeStatusSummaryLists.size();i++){
                                    totalCount = totalCount + Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).TotalCount);
                                    marketData = marketData+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).MarketData);
                                    factFinding = factFinding+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).FactFinding);
                                    visit = visit+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).Visit);
                                    presentation = presentation+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).Presentation);
                                    demo = demo+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).Demo);
                                    proposal = proposal+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).Proposal);
                                    negotiation = negotiation+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).Negotiation);
                                    po = po+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).PO);
                                    client = client+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).Client);
                                    contactInFuture = contactInFuture+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).ContactInFuture);
                                    notInterested = notInterested+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).NotInterested);
                                    lostLead = lostLead+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).LostLead);
                                    junkLead = junkLead+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).JunkLead);
                                    oldClient = oldClient+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).OldClient);
                                    nonEffective = nonEffective+Integer.parseInt(employeeStatusSummaryResponse.employeeStatusSummaryLists.get(i).NonEffective);

                                }
                                // Both adapters receive the same list object, so their rows stay
                                // in step. The name adapter also keeps the mode string for the
                                // detail screen it opens.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(employeeStatusSummaryResponse.employeeStatusSummaryLists, String.valueOf(totalCount),isHerarchywise);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(employeeStatusSummaryResponse.employeeStatusSummaryLists,String.valueOf(marketData),String.valueOf(factFinding),String.valueOf(visit),String.valueOf(presentation),String.valueOf(demo),String.valueOf(proposal),String.valueOf(negotiation),String.valueOf(po),String.valueOf(client),String.valueOf(contactInFuture),String.valueOf(notInterested),String.valueOf(lostLead),String.valueOf(junkLead),String.valueOf(oldClient),String.valueOf(nonEffective));
                                // Setting new adapters replaces the earlier results completely,
                                // which is what a mode switch or a long press relies on.
                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                methods.isProgressHide();

                            } else {
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                                methods.isProgressHide();

                            }
                        } else {
                            // A status code other than 1 hides the board, including any rows from
                            // an earlier load.
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                            methods.isProgressHide();

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request also hides the lists, so rows from an earlier mode do
                        // not stay on screen.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llStaffAttendancboard.setVisibility(View.GONE);
                        no_data_found_staff.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        }catch (Exception ex){
            // Reached only if starting the request throws. Errors raised inside the callback do
            // not arrive here.
            ex.printStackTrace();
            methods.isProgressHide();
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The list of employee names with overall totals. Row 0 also shows the column header, and the
     * last row also shows a footer with the grand total. Tapping a name opens that employee's
     * details; a long press drills down into that employee's team.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<EmployeeStatusSummaryResponse.EmployeeStatusSummaryList> employeeStatusSummaryLists;
        /**
         * The grand total as text, already summed by getEmployeeSummary. It is shown only in the
         * footer of the last row.
         */
        String grandTotal = "";
        /**
         * The mode string this list was loaded with, passed on to EmpSummaryFragment when a name
         * is tapped.
         */
        String herarchyWise = "";

        @Override
        public StaffAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new StaffAttendanceGroupWiseAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_overall_employee_summary_name_total, viewGroup, false));
        }

        /**
         * Header and footer visibility is set both ways on every bind, because a recycled holder
         * keeps whatever state it had for its previous row. With a single row, position 0 is also
         * the last position, so that row shows both header and footer.
         */
        @Override
        public void onBindViewHolder(final StaffAttendanceGroupWiseAdapter.ViewHolder viewHolder, final int i) {

            if(i==0){
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            }
            else{
                viewHolder.llHeader.setVisibility(View.GONE);
            }
            if(i==employeeStatusSummaryLists.size()-1){
                viewHolder.txtGrandTotalCount.setText(grandTotal);
                viewHolder.llFooter.setVisibility(View.VISIBLE);
            }
            else{
                viewHolder.llFooter.setVisibility(View.GONE);
            }
            final EmployeeStatusSummaryResponse.EmployeeStatusSummaryList data = employeeStatusSummaryLists.get(i);
            viewHolder.txtTotalCount.setText(data.TotalCount);
            viewHolder.txtEmployeeName.setText(data.EmployeeName);
            // Each bind installs a new listener that captures this position i, so i always matches
            // the row shown. A tap opens EmpSummaryFragment for that employee with this list's
            // mode and pushes it through the activity.
            viewHolder.txtEmployeeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EmpSummaryFragment displayselectedscreen = new EmpSummaryFragment();
                    displayselectedscreen.setArguments(employeeStatusSummaryLists.get(i).EmployeeId,herarchyWise,employeeStatusSummaryLists.get(i).EmployeeName,employeeStatusSummaryLists.get(i).EmployeeCode);
                    mActivity.pushFragmentDontIgnoreCurrent(displayselectedscreen, 3);
                }
            });

            // A long press reloads both lists with this employee as parent in mode "1", using the
            // same request as the buttons; the button styles and mode flags stay as they were.
            // Returning true consumes the event, so no tap follows it.
            viewHolder.txtEmployeeName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    getEmployeeSummary(employeeStatusSummaryLists.get(i).EmployeeId,"1");
                    return true;
                }
            });

        }

        /**
         * The row count equals the size of the response list. It is never zero here, because an
         * empty list never reaches an adapter.
         */
        @Override
        public int getItemCount() {
            return employeeStatusSummaryLists.size();
        }

        /**
         * Row views are filled by ButterKnife.bind through the matching _ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;
            @BindView(R.id.txtTotalCount)
            AppCompatTextView txtTotalCount;
            @BindView(R.id.txtGrandTotalCount)
            AppCompatTextView txtGrandTotalCount;
            @BindView(R.id.llFooter)
            LinearLayout llFooter;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Keeps a reference to the caller's list rather than a copy, so this list is the same
         * object used by StaffAttendanceGroupWiseAdapter1 built from the same response.
         */
        public StaffAttendanceGroupWiseAdapter(List<EmployeeStatusSummaryResponse.EmployeeStatusSummaryList> employeeStatusSummaryLists, String total,String isHerachy) {
            // ----- Constructor
            this.employeeStatusSummaryLists = employeeStatusSummaryLists;
            grandTotal = total;
            herarchyWise = isHerachy;
        }
    }

    /**
     * The per-status count list, with one column for each lead status. Its rows follow the order
     * of the name list, with the header on row 0 and the column totals in the footer of the last
     * row.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<EmployeeStatusSummaryResponse.EmployeeStatusSummaryList> employeeStatusSummaryLists;
        /**
         * Column totals as text, summed in getEmployeeSummary. Each stays an empty string until
         * the constructor fills it; nonefective holds the total for the non-effective column.
         */
        String marketTotal = "";
        String factFindingTotal = "";
        String visitTotal= "";
        String presentationTotal= "";
        String demoTotal= "";
        String proposalTotal= "";
        String negotiationTotal= "";
        String poTotal= "";
        String clientTotal= "";
        String contactInFutureTotal= "";
        String notInterestedTotal= "";
        String lostLeadTotal= "";
        String junkLeadTotal= "";
        String oldClientTotal= "";
        String nonefective= "";

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_overall_emp_summary_others, viewGroup, false));
        }

        /**
         * Footer totals are written only when the last position is bound, and the footer is hidden
         * on every other row, so a recycled holder never shows stale totals.
         */
        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

            final EmployeeStatusSummaryResponse.EmployeeStatusSummaryList data = employeeStatusSummaryLists.get(i);
            if(i==0){
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            }
            else{
                viewHolder.llHeader.setVisibility(View.GONE);
            }
            if(i==employeeStatusSummaryLists.size()-1){
                viewHolder.txtConnectInFutureCount.setText(contactInFutureTotal);
                viewHolder.txtLostLeadCount.setText(lostLeadTotal);
                viewHolder.txtJunkLeadCount.setText(junkLeadTotal);
                viewHolder.txtDemoCount.setText(demoTotal);
                viewHolder.txtProposalCount.setText(proposalTotal);
                viewHolder.txtNegotiationCount.setText(negotiationTotal);
                viewHolder.txtPOCount.setText(poTotal);
                viewHolder.txtTotalMarketData.setText(marketTotal);
                viewHolder.txtFactFindingCount.setText(factFindingTotal);
                viewHolder.txtVisitCount.setText(visitTotal);
                viewHolder.txtPresentationCount.setText(presentationTotal);
                viewHolder.txtClientCount.setText(clientTotal);
                viewHolder.txtNotInterestedCount.setText(notInterestedTotal);
                viewHolder.txtOldClientCount.setText(oldClientTotal);
                viewHolder.txtNonEffectiveCount.setText(nonefective);
                viewHolder.llFooter.setVisibility(View.VISIBLE);
            }
            else{
                viewHolder.llFooter.setVisibility(View.GONE);
            }


            // The per-row cells show the server strings unchanged; only the totals are built from
            // parsed numbers.
            viewHolder.txtConnectInFuture.setText(data.ContactInFuture);
            viewHolder.txtLostLead.setText(data.LostLead);
            viewHolder.txtJunkLead.setText(data.JunkLead);
            viewHolder.txtDemo.setText(data.Demo);
            viewHolder.txtProposal.setText(data.Proposal);
            viewHolder.txtNegotiation.setText(data.Negotiation);
            viewHolder.txtPO.setText(data.PO);
            viewHolder.txtMarketData.setText(data.MarketData);
            viewHolder.txtFactFinding.setText(data.FactFinding);
            viewHolder.txtVisit.setText(data.Visit);
            viewHolder.txtPresentation.setText(data.Presentation);
            viewHolder.txtClient.setText(data.Client);
            viewHolder.txtNotInterested.setText(data.NotInterested);
            viewHolder.txtOldClient.setText(data.OldClient);
            viewHolder.txtNonEffective.setText(data.NonEffective);

        }

        @Override
        public int getItemCount() {
            return employeeStatusSummaryLists.size();
        }

        /**
         * Each status has one cell for the row and one footer cell. The txtConnectInFuture pair
         * binds to the ids named txtContactInFuture.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtMarketData)
            AppCompatTextView txtMarketData;
            @BindView(R.id.txtFactFinding)
            AppCompatTextView txtFactFinding;
            @BindView(R.id.txtVisit)
            AppCompatTextView txtVisit;
            @BindView(R.id.txtPresentation)
            AppCompatTextView txtPresentation;
            @BindView(R.id.txtDemo)
            AppCompatTextView txtDemo;
            @BindView(R.id.txtProposal)
            AppCompatTextView txtProposal;
            @BindView(R.id.txtNegotiation)
            AppCompatTextView txtNegotiation;
            @BindView(R.id.txtPO)
            AppCompatTextView txtPO;
            @BindView(R.id.txtClient)
            AppCompatTextView txtClient;
            @BindView(R.id.txtContactInFuture)
            AppCompatTextView txtConnectInFuture;
            @BindView(R.id.txtNotInterested)
            AppCompatTextView txtNotInterested;
            @BindView(R.id.txtLostLead)
            AppCompatTextView txtLostLead;
            @BindView(R.id.txtJunkLead)
            AppCompatTextView txtJunkLead;
            @BindView(R.id.txtOldClient)
            AppCompatTextView txtOldClient;
            @BindView(R.id.txtNonEffective)
            AppCompatTextView txtNonEffective;
            @BindView(R.id.txtNonEffectiveCount)
            AppCompatTextView txtNonEffectiveCount;


            @BindView(R.id.llFooter)
            LinearLayout llFooter;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtTotalMarketData)
            AppCompatTextView txtTotalMarketData;
            @BindView(R.id.txtFactFindingCount)
            AppCompatTextView txtFactFindingCount;
            @BindView(R.id.txtVisitCount)
            AppCompatTextView txtVisitCount;
            @BindView(R.id.txtPresentationCount)
            AppCompatTextView txtPresentationCount;
            @BindView(R.id.txtDemoCount)
            AppCompatTextView txtDemoCount;
            @BindView(R.id.txtProposalCount)
            AppCompatTextView txtProposalCount;
            @BindView(R.id.txtNegotiationCount)
            AppCompatTextView txtNegotiationCount;
            @BindView(R.id.txtPOCount)
            AppCompatTextView txtPOCount;
            @BindView(R.id.txtClientCount)
            AppCompatTextView txtClientCount;
            @BindView(R.id.txtContactInFutureCount)
            AppCompatTextView txtConnectInFutureCount;
            @BindView(R.id.txtNotInterestedCount)
            AppCompatTextView txtNotInterestedCount;
            @BindView(R.id.txtLostLeadCount)
            AppCompatTextView txtLostLeadCount;
            @BindView(R.id.txtJunkLeadCount)
            AppCompatTextView txtJunkLeadCount;
            @BindView(R.id.txtOldClientCount)
            AppCompatTextView txtOldClientCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * The arguments follow the column order of the summing loop, and the last one, none, is
         * stored as nonefective. All of them are Strings, so passing two in swapped order still
         * compiles and puts totals under the wrong columns.
         */
        public StaffAttendanceGroupWiseAdapter1(List<EmployeeStatusSummaryResponse.EmployeeStatusSummaryList>employeeStatusSummaryLists,String marketTotal,String factFindingTotal,String visitTotal,String presentationTotal,String demoTotal,String proposalTotal,String negotiationTotal,String poTotal,String clientTotal,String contactInFutureTotal,String notInterestedTotal,String lostLeadTotal,String junkLeadTotal,String oldClientTotal,String none) {
            // ----- Constructor
            this.employeeStatusSummaryLists = employeeStatusSummaryLists;
            this.marketTotal = marketTotal;
            this.factFindingTotal = factFindingTotal;
            this.visitTotal = visitTotal;
            this.presentationTotal = presentationTotal;
            this.demoTotal = demoTotal;
            this.proposalTotal = proposalTotal;
            this.negotiationTotal = negotiationTotal;
            this.poTotal = poTotal;
            this.clientTotal = clientTotal;
            this.contactInFutureTotal = contactInFutureTotal;
            this.notInterestedTotal = notInterestedTotal;
            this.lostLeadTotal = lostLeadTotal;
            this.junkLeadTotal = junkLeadTotal;
            this.oldClientTotal = oldClientTotal;
            this.nonefective = none;

        }
    }

    /**
     * Runs whenever this fragment's hidden state changes, in either direction. Each time it resets
     * the title bar, the drawer and the title, using the longer setTitle overload with every extra
     * flag set to false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Overall Employee Summary", 2, false, false, false, false, false,false);
    }
}
