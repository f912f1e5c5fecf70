/*
 * Shows the signed-in user's leave requests as a list, loaded from the web API for a date range
 * with an optional leave type and status. onCreateView binds the views, loads the login user and
 * permissions, then calls callWs, which fetches the current month through getMyLeaveList; that
 * method either fills MyLeaveListAdapter or shows the empty view. A floating menu opens either the
 * add screen or a filter dialog, and the dialog's Apply button stores leaveTypeId and statusId
 * before reloading with the chosen range. Rows for pending leaves offer edit and delete, and
 * deleteLeave removes a row only after the server reports success. leaveTypeList is fetched once
 * and then reused by later filter dialogs.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.LeaveListResponse;
import com.bravonia.marketing.response.LeaveType;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.myLeave.DeleteLeaveResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods, permissionBean and the date formats are used here but not declared, so they
 * come from BaseFragment.
 */
public class MyLeaveListFragment extends BaseFragment {

    String commitTest = "asdasdasd";
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    @BindView(R.id.llAddLeave)
    LinearLayout llAddLeave;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    /**
     * Set in onCreateView. Every request parses its ids with Long.parseLong, so the ids must be
     * numeric strings.
     */
    Login_Response_Table userBean;
    Animation fab_open;
    /**
     * Holds whether the floating menu is shown. Only animateFAB reads or flips it.
     */
    boolean isFabOpen = false;
    /**
     * Stays null until the first non-empty result, and a new instance replaces it on each load.
     * Delete buttons exist only inside its rows, so deleteLeave can use it.
     */
    MyLeaveListAdapter adapter;
    /**
     * leaveTypeId and statusId are sent with every list request, and 0 means all. Only Apply in
     * the filter dialog changes them, so they stay in effect across later callWs reloads.
     */
    long leaveTypeId = 0;
    long statusId = 0;
    /**
     * Leave types from the server. Entry i appears at spinner position i + 1 in the filter dialog.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();

    public MyLeaveListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_leave_list, container, false);
        // The views must be bound before anything below touches rvLeaveList or the menu views.
        ButterKnife.bind(this, view);

        setTitle(R.string.header_myLeave);
        // Must be loaded before the next lines, because both the permission setup and callWs parse
        // ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        // The create, update and delete checks later read permissionBean and treat null as having
        // no permission.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20983"));
        callWs();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_myLeave);
        // Runs whenever the hidden state changes, on hiding as well as on showing. The range goes
        // back to the current month while the stored filter ids are kept.
        callWs();
    }

    /**
     * The range runs from the first to the last day of the current month, in yyyy-MM-dd. For a
     * 30-day month that is day 1 to day 30. maxCal is moved to the last day before minCal is moved
     * to the first.
     */
    void callWs() {
        // Load the leaves of the current month
        Calendar minCal = Calendar.getInstance();
        Calendar maxCal = Calendar.getInstance();
        maxCal.set(Calendar.DAY_OF_MONTH, maxCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        minCal.set(Calendar.DAY_OF_MONTH, maxCal.getActualMinimum(Calendar.DAY_OF_MONTH));
        getMyLeaveList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(minCal.getTime()), SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(maxCal.getTime()));
    }

    /**
     * Only opening plays fab_open; closing is immediate. llBlure is shown together with the menu,
     * and tapping it routes to onMenuClicked, which closes the menu again.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llAddLeave.setClickable(false);
            llSearch.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llAddLeave.setClickable(true);
            llSearch.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
    }

    @OnClick({R.id.fabMenu, R.id.llBlure})
    public void onMenuClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llSearch)
    public void onSearchClicked(View view) {
        // Both menu actions close the menu first, whichever screen or dialog follows.
        animateFAB();
        // The cached types are reused. If the cache is empty, callLeaveType fetches the types and
        // opens the dialog itself when that succeeds.
        if (leaveTypeList.size() > 0) {
            openFilterDialog();
        } else {
            callLeaveType();
        }
    }

    @OnClick(R.id.llAddLeave)
    public void onAddLeaveClicked(View view) {
        animateFAB();
        // A null permissionBean is handled the same as having no create right.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            mActivity.pushFragmentDontIgnoreCurrent(new CreateMyLeaveFragment(), 3);
        } else {
            showAppPermissionDialog();
        }
    }

    void callLeaveType() {

        Common_Methods.getLoginUser(mActivity).getOrgId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Here the org id is passed as the raw string, while getMyLeaveList parses it to a
            // long.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> leaveTypeList, Response response) {
                    methods.isProgressHide();
                    if (response.getStatus() == 200) {

                        // If the list comes back empty, nothing is shown and the cache stays
                        // empty, so the next search tap fetches again.
                        if (leaveTypeList.size() > 0) {
                            // The callback parameter shadows the field, which is why the outer
                            // instance is named explicitly.
                            MyLeaveListFragment.this.leaveTypeList = leaveTypeList;
                            openFilterDialog();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            // When offline, no request is made and only the snackbar appears.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * A new dialog is built on each call. Spinners fire onItemSelected for position 0 once they
     * are laid out, so selections are held in the dialog and copied to leaveTypeId and statusId
     * only when the criteria are applied.
     */
    void openFilterDialog() {

        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_my_leave, null);
        filterDialog.setContentView(view);


        // The window is set to full width and wrapping height, after setContentView has given it
        // content.
        WindowManager.LayoutParams params = filterDialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(params);

        AppCompatSpinner acsLeaveType = view.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsStatus = view.findViewById(R.id.acsStatus);
        List<String> leaveTypes = new ArrayList<>();
        // Placing "- All -" at position 0 shifts each real leave type down by one position, which
        // the listener undoes with position - 1.
        leaveTypes.add("- All -");
        for (int i = 0; i < leaveTypeList.size(); i++) {
            leaveTypes.add(leaveTypeList.get(i).getLeaveTypeTitle());
        }

        ArrayAdapter<String> leaveTypeAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, leaveTypes);
        leaveTypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(leaveTypeAdapter);


        List<String> status = new ArrayList<>();
        status.add("- All -");
        status.add("Pending");
        status.add("Approved");
        status.add("Rejected");

        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, status);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);

        AppCompatEditText acetFromDate = view.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = view.findViewById(R.id.acetToDate);

        // TYPE_NULL keeps the keyboard from opening on these fields. Dates are filled through
        // openDatePicker from the click listeners below, and Apply parses the field text as
        // dd/MM/yyyy.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        // The dialog defaults to the same current-month range as callWs. The display format is
        // dd/MM/yyyy.
        Calendar maxCal = Calendar.getInstance();
        Calendar minCal = Calendar.getInstance();
        maxCal.set(Calendar.DAY_OF_MONTH, maxCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        minCal.set(Calendar.DAY_OF_MONTH, maxCal.getActualMinimum(Calendar.DAY_OF_MONTH));
        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(minCal.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(maxCal.getTime()));

        AppCompatButton acbAbort = view.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = view.findViewById(R.id.acbApplyCriteria);
        // Index 0 holds the leave type and index 1 holds the status. An array lets the anonymous
        // listeners write to it, and keeping it local means Abort leaves the stored filters
        // unchanged.
        final long[] selectedIds = {0, 0};

        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    selectedIds[0] = 0;
                } else {
                    // For example, spinner position 2 reads leaveTypeList.get(1) and parses its
                    // id, which must be numeric.
                    selectedIds[0] = Long.parseLong(leaveTypeList.get(position - 1).getLeaveTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each position maps to a fixed id: 0 gives 0 (all), 1 gives 549, 2 gives 550 and
                // 3 gives 551.
                if (position == 0) {
                    selectedIds[1] = 0;
                } else if (position == 1) {
                    selectedIds[1] = 549L;
                } else if (position == 2) {
                    selectedIds[1] = 550L;
                } else if (position == 3) {
                    selectedIds[1] = 551L;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    String strFromDate = acetFromDate.getText().toString().trim();
                    String strToDate = acetToDate.getText().toString().trim();
                    // Both dates are converted from the dd/MM/yyyy display format to the
                    // yyyy-MM-dd request format that callWs also uses.
                    Date dateFrom = SDF_DD_SLASH_MM_SLASH_YYYY.parse(strFromDate);
                    strFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dateFrom);

                    Date dateTo = SDF_DD_SLASH_MM_SLASH_YYYY.parse(strToDate);
                    strToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dateTo);
                    // The filters are stored only after both dates parse. A parse failure jumps to
                    // the catch, which closes the dialog, keeps the old filters and shows the
                    // exception message.
                    filterDialog.dismiss();
                    leaveTypeId = selectedIds[0];
                    statusId = selectedIds[1];
                    getMyLeaveList(strFromDate, strToDate);
                } catch (Exception e) {
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing here discards the spinner selections, because they live only in
                // selectedIds.
                filterDialog.dismiss();
            }
        });

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        filterDialog.show();

    }

    void getMyLeaveList(String strFromDate, String strTodate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The org, batch and user source ids come from userBean, and the leave type and
                // status come from the fields, where 0 means all. The dates must already be in
                // yyyy-MM-dd.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getSearchEmployee(Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getUserSourceId()), leaveTypeId, strFromDate, strTodate, statusId, new Callback<List<LeaveListResponse>>() {
                    @Override
                    public void success(List<LeaveListResponse> listResponseList, Response response) {
                        methods.isProgressHide();
                        // A non-200 status and an empty result both end with the no-data view.
                        if (response.getStatus() == 200) {
                            if (listResponseList.size() > 0) {
                                rvLeaveList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // Each successful load builds a new adapter, replacing any earlier
                                // list and its rows.
                                adapter = new MyLeaveListAdapter(listResponseList);
                                rvLeaveList.setAdapter(adapter);
                            } else {
                                rvLeaveList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvLeaveList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // On failure the list is hidden even when earlier rows were loaded.
                        rvLeaveList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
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
     * position is the row's index in the adapter, and the row is removed only when the server
     * confirms the delete.
     */
    void deleteLeave(final int position, long leaveId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().deleteLeave(leaveId, Long.parseLong(userBean.getOrgGroupId()), new Callback<DeleteLeaveResponse>() {
                    @Override
                    public void success(DeleteLeaveResponse deleteRes, Response response) {

                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            // Only a statusId of "1" counts as deleted. Any other value leaves the
                            // row in place and shows the server's statusText.
                            if (deleteRes.statusId.equals("1")) {
                                adapter.delete(position);
                                setActivityLog("Delete","20983");
                                // Deleting the last row switches to the no-data view.
                                if (adapter.getItemCount() > 0) {
                                    rvLeaveList.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                } else {
                                    rvLeaveList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }

                            } else {
                                methods.showSnackbar(mActivity.rl_main, deleteRes.statusText);
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, deleteRes.statusText);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // The rows are unchanged after a failed delete, so the list is kept
                        // visible.
                        rvLeaveList.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {

        /**
         * This is the response list itself, and delete removes entries from it directly.
         */
        List<LeaveListResponse> listResponseList;

        public MyLeaveListAdapter(List<LeaveListResponse> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @Override
        public MyLeaveListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new MyLeaveListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_my_leave_list, parent, false));
        }

        public void delete(int position) {
            listResponseList.remove(position);
            // A full refresh rebinds every row, so the click listeners capture the shifted
            // positions. For example, after row 1 is removed, the row that was 2 becomes 1 and
            // then deletes index 1.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final MyLeaveListAdapter.ViewHolder holder, final int position) {
            holder.actvDate.setText(listResponseList.get(position).getFromDate());
            holder.actvToDate.setText(listResponseList.get(position).getToDate());

            // noOfLeave is parsed as a float. Whole counts are shown with no decimals and partial
            // days keep their fraction. A non-numeric value throws here.
            float leave = Float.parseFloat(listResponseList.get(position).getNoOfLeave());
            // For example, "2.0" equals its long value 2 and shows as "2", while "0.5" does not
            // and shows as "0.5".
            holder.actvNoOfLeave.setText(leave == (long) leave ? String.format("%.0f", leave) : String.valueOf(leave));

            // The status is matched ignoring case. Each known status sets the text color, the card
            // background and the icon.
            if (listResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.r1));
                holder.llleaveBalanaceBack.setCardBackgroundColor(getResources().getColor(R.color.r1));
                holder.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("approved")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                holder.llleaveBalanaceBack.setCardBackgroundColor(getResources().getColor(R.color.ed));
                holder.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_approved));
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("rejected")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
                holder.statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_rejected));
                holder.llleaveBalanaceBack.setCardBackgroundColor(getResources().getColor(R.color.color_red400));
            }

            holder.actvStatus.setText(listResponseList.get(position).getStatus());
            holder.actvTypeOfLeave.setText(listResponseList.get(position).getLeaveType());
            holder.actvReportedDate.setText(listResponseList.get(position).getReportDate());

            // Only pending leaves can be edited or deleted
            if (listResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.llDelete.setVisibility(View.VISIBLE);
                holder.actvNotAuthorize.setVisibility(View.GONE);
            } else {
                holder.llDelete.setVisibility(View.GONE);
                holder.actvNotAuthorize.setVisibility(View.VISIBLE);
            }


            holder.llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyLeaveDetailFragment fragment = new MyLeaveDetailFragment();
                    // The detail screen receives this row's response item. position is the one
                    // captured at bind time.
                    fragment.setArguments(listResponseList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            holder.acbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The swipe closes before the permission check, whichever branch then runs.
                    holder.slDetail.close();
                    if (permissionBean != null && permissionBean.getDelete() == 1) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(R.string.alert_deleteLeave)
                                .setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        // The leave id must be a numeric string, or Long.parseLong
                                        // throws inside this dialog click.
                                        deleteLeave(position, Long.parseLong(listResponseList.get(position).getLeaveId()));
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });

            holder.acbEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.slDetail.close();
                    // A null permissionBean is treated as having no update right, as with delete
                    // and create.
                    if (permissionBean != null && permissionBean.getUpdate() == 1) {

                        CreateMyLeaveFragment fragment = new CreateMyLeaveFragment();
                        fragment.setArguments(listResponseList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        /**
         * ButterKnife.bind fills these fields through the ViewBinding class, which requires every
         * id to exist in row_my_leave_list.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvNoOfLeave)
            AppCompatTextView actvNoOfLeave;
            @BindView(R.id.actvTypeOfLeave)
            AppCompatTextView actvTypeOfLeave;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvReportedDate)
            AppCompatTextView actvReportedDate;
            @BindView(R.id.acbEdit)
            AppCompatButton acbEdit;
            @BindView(R.id.acbDelete)
            AppCompatButton acbDelete;
            @BindView(R.id.actvNotAuthorize)
            AppCompatTextView actvNotAuthorize;
            @BindView(R.id.llDelete)
            LinearLayout llDelete;
            @BindView(R.id.llleaveBalanaceBack)
            CardView llleaveBalanaceBack;
            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;
            @BindView(R.id.llUser)
            LinearLayout llUser;
            @BindView(R.id.slDetail)
            SwipeLayout slDetail;
            @BindView(R.id.statusIcon)
            ImageView statusIcon;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
