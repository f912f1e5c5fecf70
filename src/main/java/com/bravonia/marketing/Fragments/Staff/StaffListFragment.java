/*
 * Shows the staff of one department as a vertical list read from the local MyStaff table, limited
 * to either the teaching or the non-teaching group. The user type and department id come from the
 * arguments that newInstance sets. onAttach reads them again and uses the user type as the action
 * of a local broadcast filter; a matching broadcast replaces both values and reloads the list.
 * loadData queries with the logged-in user's organisation, batch and user ids, then installs a
 * fresh adapter or shows the no-data text. On every bind, the adapter reads the fragment's current
 * typeOfUser to decide whether the subjects row is shown.
 */
package com.bravonia.marketing.Fragments.Staff;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MyStaff;
import com.bravonia.marketing.response.MyStaff_Table;

import java.util.ArrayList;
import java.util.List;

public class StaffListFragment extends BaseFragment {

    @BindView(R.id.rvHomeWork)
    RecyclerView rvStaffList;

    StaffListAdapter staffAdapter;
    /**
     * Starts empty so the adapter built in initComponent has a list to count. loadData replaces
     * this reference with each query result instead of filling it.
     */
    List<MyStaff> staffList = new ArrayList<>();
    @BindView(R.id.tvNoData)
    TextView tvNoData;


    /**
     * Bundle keys under which newInstance stores the user type and the department id.
     */
    private static final String ARG_TYPE_OF_USER = "typeOfUser";
    private static final String ARG_DEPT_ID = "DeptId";
    /**
     * Both fields are set from the arguments and overwritten by each matching broadcast.
     * typeOfUser must be non-null before loadData or any row bind runs, because both call
     * equalsIgnoreCase on it.
     */
    private String DeptId;
    private String typeOfUser;
    private RecyclerView.LayoutManager layoutManager;
    // Reloads the list when a new department / user type is broadcast
    BroadcastReceiver br=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getExtras is dereferenced directly, so the broadcast must carry extras. A missing
            // key makes the matching field null.
            DeptId = intent.getExtras().getString("DeptId");
            typeOfUser = intent.getExtras().getString("typeOfUser");
            loadData();
        }
    };
    /**
     * typeOfUser is the user type, where "TEACHING" in any case selects the teaching group and any
     * other value the non-teaching one. deptId is the department id.
     */
    public static StaffListFragment newInstance(String typeOfUser,String deptId) {
        StaffListFragment fragment = new StaffListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE_OF_USER, typeOfUser);
        args.putString(ARG_DEPT_ID, deptId);
        fragment.setArguments(args);
        return fragment;
    }

    public StaffListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was made with the bare constructor instead of
        // newInstance; the fields then keep their earlier values.
        if (getArguments() != null) {
            typeOfUser = getArguments().getString(ARG_TYPE_OF_USER);
            DeptId = getArguments().getString(ARG_DEPT_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_list, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        // Views must be bound before initComponent, which dereferences rvStaffList.
        initComponent();
    }


    public void initComponent()
    {
        rvStaffList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvStaffList.setLayoutManager(layoutManager);
        // This first adapter wraps the empty staffList. loadData later installs a new adapter
        // rather than updating this one.
        staffAdapter = new StaffListAdapter(mActivity, staffList);
        rvStaffList.setAdapter(staffAdapter);
        setRecyclerItemDecorater(rvStaffList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // These values are read again here because onAttach runs before onCreate and the filter
        // below needs typeOfUser. Unlike onCreate, this step assumes the arguments exist.
        typeOfUser = getArguments().getString(ARG_TYPE_OF_USER);
        DeptId = getArguments().getString(ARG_DEPT_ID);
        // The receiver hears only intents whose action equals the user type. For example, a
        // fragment created with "TEACHING" reacts only to broadcasts with action "TEACHING".
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br, new IntentFilter(typeOfUser));

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onAttach, so each attach and detach cycle registers the
        // receiver exactly once.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading waits until the views are bound and the first adapter is installed in
        // onViewCreated.
        loadData();
    }

    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Keeps only rows that match all five filters, sorted by IdVal ascending. The group value
        // ignores case: "teaching" queries "TEACHING", while "Office" or any other value queries
        // "NON TEACHING".
        staffList=new Select().from(MyStaff.class)
                .where(MyStaff_Table.OrgId.eq(login.getOrgId()))
                .and(MyStaff_Table.BatchId.eq(login.getBatchId()))
                .and(MyStaff_Table.DepartmentId.eq(DeptId))
                .and(MyStaff_Table.UserId.eq(login.getUserId()))
                .and(MyStaff_Table.GroupName.eq(typeOfUser.equalsIgnoreCase("TEACHING")?"TEACHING":"NON TEACHING"))
                .orderBy(MyStaff_Table.IdVal,true)
                .queryList();

        // A non-empty result gets a new adapter over that list. An empty result leaves the old
        // adapter in place, but the recycler is hidden, so its old rows are not visible.
        if(staffList!=null && staffList.size()>0) {
            staffAdapter = new StaffListAdapter(mActivity, staffList);
            rvStaffList.setAdapter(staffAdapter);
            rvStaffList.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }
        else
        {
            rvStaffList.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds MyStaff entries to staff_list_item rows. It keeps the caller's list reference itself,
     * not a copy.
     */
    class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {
        List<MyStaff> list = new ArrayList<>();
        MainActivity mActivity;

        public StaffListAdapter(MainActivity mActivity, List<MyStaff> staffList) {
            list = staffList;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Swaps the held list reference and makes the recycler rebind every row.
         */
        public void addData(List<MyStaff> staffList) {
            list = staffList;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.staff_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {


            try {
                    Uri resUri;
                    // Gender id 1 picks the boy drawable; any other id picks the girl drawable.
                    // The resulting resource URI is the fallback image for every photo case below.
                    if (list.get(position).getGenderId() == 1) {
                        resUri = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.drawable.ic_student_boy)).build();
                    } else {
                        resUri = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.drawable.ic_student_girl)).build();
                    }

                    holder.tvName.setText(list.get(position).getName());
                    // A null or empty email, date of joining or subjects value each displays as
                    // "-".
                    holder.tvEmail.setText(list.get(position).getEmailId() == null || list.get(position).getEmailId().isEmpty()?"-":list.get(position).getEmailId());
                    holder.tvDOJ.setText(list.get(position).getDateOfJoining() == null || list.get(position).getDateOfJoining().equalsIgnoreCase("")?"-":list.get(position).getDateOfJoining());
                    String subs = (list.get(position).getSubjects() == null || list.get(position).getSubjects().equalsIgnoreCase("")? "-" : list.get(position).getSubjects());
                    // Subjects are shown, parsed as HTML, only while typeOfUser is teaching.
                    // Otherwise the whole assign-subject row is hidden. Both branches set
                    // visibility because holders are recycled between rows.
                    if(typeOfUser.equalsIgnoreCase("TEACHING")) {
                        holder.ll_assignsubject.setVisibility(View.VISIBLE);
                        holder.tvAssignedSubs.setText(Html.fromHtml(subs));
                    } else {
                        holder.ll_assignsubject.setVisibility(View.GONE);
                    }

                // The inner try means a photo that fails to decode still gets the gender drawable
                // and does not abort the rest of the bind.
                try {

                    // The photo is stored as a string that StringToBitMap turns into a bitmap. A
                    // null string, an empty string or a null bitmap each fall back to resUri.
                    String byteString = list.get(position).getEmployeePhoto();
                    if (byteString != null) {
                        if (byteString.toString().length() > 0) {
                            Bitmap bitmap = mActivity.common_methods.StringToBitMap(byteString);
                            if (bitmap != null)

                            {
                                holder.ivUser.setImageBitmap(bitmap);

                            } else {
                                holder.ivUser.setImageURI(resUri);


                            }
                        } else {
                            holder.ivUser.setImageURI(resUri);
                        }
                    } else {
                        holder.ivUser.setImageURI(resUri);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.ivUser.setImageURI(resUri);
                }


            } catch (Exception ex) {
                ex.printStackTrace();

            }

        }

        @Override
        public int getItemCount() {
            // The held list is non-null in the shown callers: initComponent passes the initial
            // empty list, and loadData passes a list it has checked.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvName)
            TextView tvName;
            @BindView(R.id.tvEmail)
            TextView tvEmail;
            @BindView(R.id.tvAssignedSubs)
            TextView tvAssignedSubs;
            @BindView(R.id.tvDOJ)
            TextView tvDOJ;
            @BindView(R.id.ivUser)
            SimpleDraweeView ivUser;
            @BindView(R.id.ll_assignsubject)
            LinearLayout ll_assignsubject;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the six row fields through the matching ViewBinding class before
                // onBindViewHolder first uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
