/*
 * Shows the logged-in user's circulars for one day. The day is chosen through a date header with
 * previous and next arrows, a date picker or a filter dialog. Every load goes through getCircular:
 * online it sends the current assignee, circular type and title filters, replaces the user's
 * cached rows with the reply, then reads back that day's rows from the local database; offline it
 * reads the cache directly. The first load on screen entry comes from the circular type request,
 * which picks the first returned type as the default. A floating menu opens creation or filtering,
 * and each row opens its details or asks to delete it, with creation and deletion checked against
 * the permission object.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Batch_List_Response;
import com.bravonia.marketing.response.Batch_List_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.circular_new.AssigneeListResponse;
import com.bravonia.marketing.response.circular_new.CircularTypeListResponse;
import com.bravonia.marketing.response.circular_new.Circular_New_Table;
import com.bravonia.marketing.response.circular_new.Circular_New_Table_Table;
import com.bravonia.marketing.response.circular_new.DeleteCircularResponse;
import com.bravonia.marketing.response.circular_new.EmployeeCircularListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularDesignNewFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.fabCreateCircular)
    FloatingActionButton fabCreateCircular;
    @BindView(R.id.llCreateCircular)
    LinearLayout llCreateCircular;
    @BindView(R.id.llFilterCircular)
    LinearLayout llFilterCircular;
    @BindView(R.id.fabFilterCircular)
    FloatingActionButton fabFilterCircular;
    @BindView(R.id.actvFilterCircular)
    AppCompatTextView actvFilterCircular;
    @BindView(R.id.actvCreateCircular)
    AppCompatTextView actvCreateCircular;
    List<Batch_List_Response> yearList;
    Animation fab_open, fab_close;
    CircularAdapter circularAdapter;
    /**
     * Filter values sent with every list request; the filter dialog changes both, and a successful
     * type list reply resets the type to its first entry.
     */
    public long assigneeId = 1L;
    public long circularTypeId = 0L;
    public int selectedYear = 2018;
    List<Circular_New_Table> circularList = new ArrayList<>();
    int currentMonth = 0, currentYear = 0, currentDate = 0;
    boolean isFabOpen = false;
    /**
     * Date parts of the active batch's range, filled by setBatch and handed to the create screen;
     * they stay empty when no active batch is stored.
     */
    String fromDate = "", toDate = "";
    /**
     * Title filter, kept across loads until the filter dialog applies a new one.
     */
    String title = "";
    /**
     * The response lists and these string lists are filled in the same order, so a spinner
     * position is also an index into the matching response list.
     */
    List<AssigneeListResponse> assiList = new ArrayList<>();
    ArrayList<String> tempAssigneeList = new ArrayList<>();
    ArrayList<String> tempCircularTypeList = new ArrayList<>();
    List<CircularTypeListResponse> cirTypeList = new ArrayList<>();

    String startYear;
    String endYear;
    static String selectedDate = "";
    Batch_List_Response batchBean;
    /**
     * sdf is the form used in the filter dialog's date field, sdf0 is the form shown in the
     * header, and sdf1 and sdf2 give the yyyy-MM-dd form sent to the server.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_new_design, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_circularNew), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);
        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));
        // The header text is the single source of the current day; every later load parses it back
        // with sdf0.
        tvDate.setText(sdf0.format(new Date()));
        // This does not load circulars itself; when online, the load is started from the circular
        // type reply.
        callWS();
        // The create and delete handlers read permissionBean and show the permission dialog when
        // it is null or lacks the right.
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20086"));

        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });

        return view;
    }

    /**
     * Reads the batch from the local database on both paths. When online it also requests the type
     * and assignee lists; the type reply triggers the first circular load. Offline it only shows a
     * connection message, and the list is not reloaded.
     */
    void callWS() {
        currentDate = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
        currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
        currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularTypeList();
            setBatch();
            getAssignee();
        } else {
            setBatch();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Toggles the floating menu and the blurred overlay behind it. Closing hides the menu without
     * an animation. isFabOpen also stops row taps from opening details while the menu is shown.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llCreateCircular.setClickable(false);
            llFilterCircular.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llCreateCircular.setClickable(true);
            llFilterCircular.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    /**
     * The menu is closed first so the overlay is gone when the next screen is pushed or the
     * permission dialog appears.
     */
    @OnClick(R.id.llCreateCircular)
    public void onCreateCircularClicked(View view) {
        animateFAB();
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            AddCircularPrimaryFragment fragment = new AddCircularPrimaryFragment();
            // Passes the batch range found by setBatch, which is empty when no active batch is
            // stored.
            fragment.setArguments(fromDate, toDate);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        } else {
            showAppPermissionDialog();
        }
    }

    @OnClick(R.id.llFilterCircular)
    public void onFilterCircularClicked(View view) {
        animateFAB();
        openFilterDialog();
    }

    /**
     * When the fragment is shown again, it restores the title bar and runs callWS, so the type
     * list request reloads circulars for the header date.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_circularNew), 2);
            mActivity.hideTitleBar(false);

            selectedDate = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).getString("SelectedDate", "");
            callWS();
        }
    }

    /**
     * Builds the filter dialog each time it is opened. The spinners are backed directly by the
     * string lists filled by the asynchronous list requests, so they are empty if those replies
     * have not arrived. Applying sets the filter fields, moves the header to the chosen date and
     * loads it, provided the date passes the batch check.
     */
    void openFilterDialog() {
        Dialog filterDialog = new Dialog(mActivity);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_circular_filter, null);
        filterDialog.setContentView(view);

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp = filterDialog.getWindow().getAttributes();
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        filterDialog.getWindow().setAttributes(wlp);

        final AppCompatEditText acetTitle = view.findViewById(R.id.acetTitle);
        final AppCompatSpinner acsAssignId = view.findViewById(R.id.acsAssignId);
        final AppCompatSpinner acsCircularTypeListId = view.findViewById(R.id.acsCircularTypeListId);
        final AppCompatEditText actvDate = view.findViewById(R.id.actvDate);
        // TYPE_NULL keeps the keyboard closed; the date can only be set through the picker opened
        // on tap.
        actvDate.setInputType(InputType.TYPE_NULL);

        Calendar c = Calendar.getInstance();
        // The field starts at today in dd/MM/yyyy, not at the header's date.
        actvDate.setText(sdf.format(c.getTime()));

        ArrayAdapter<String> circularTypeAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempCircularTypeList);
        circularTypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCircularTypeListId.setAdapter(circularTypeAdapter);
        ArrayAdapter<String> assigneeAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempAssigneeList);
        assigneeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsAssignId.setAdapter(assigneeAdapter);

        AppCompatButton acbAbort = view.findViewById(R.id.acbAbort);

        AppCompatButton acbApplyCriteria = view.findViewById(R.id.acbApplyCriteria);
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spinner positions index into assiList and cirTypeList. This relies on the
                // spinner string lists being filled from those same lists in the same order. With
                // an empty spinner the position is -1 and the previous value is kept.
                int assignPos = acsAssignId.getSelectedItemPosition();
                if (assiList != null && assignPos >= 0 && assignPos < assiList.size())
                    assigneeId = assiList.get(assignPos).assigneeId;
                int typePos = acsCircularTypeListId.getSelectedItemPosition();
                if (cirTypeList != null && typePos >= 0 && typePos < cirTypeList.size())
                    circularTypeId = cirTypeList.get(typePos).id;
                // The trimmed text replaces the title filter; an empty field sends an empty title.
                title = acetTitle.getText().toString().trim();

                // The header is moved to the chosen date here, before the batch check below
                // decides whether anything is loaded.
                SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String validDate = methods.convertDateFormat(actvDate.getText().toString().trim());

                Date dateTemp = null;
                try {
                    dateTemp = serverDateFormat.parse(validDate);
                    tvDate.setText(sdf0.format(dateTemp));
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                // If parsing fails, valiDate stays null and is still passed to the batch check.
                Date valiDate = null;
                try {
                    valiDate = sdf1.parse(validDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (isValidDateAccToBatch(valiDate, batchBean)) {
                    String dateStr = actvDate.getText().toString().trim();
                    try {
                        // The dialog is dismissed before parsing, so if the field text cannot be
                        // parsed it closes without a load.
                        filterDialog.dismiss();
                        Date date = sdf.parse(dateStr);
                        String date2Save = sdf1.format(date);

                        getCircular(date2Save);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The message shows the batch range, cut at "T" to keep only the date part of
                    // each bound.
                    Toast.makeText(mActivity, "Selected date must be between " + batchBean.getFromDate().split("T")[0] + " to " + batchBean.getToDate().split("T")[0], Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });

        actvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(actvDate);
            }
        });

        filterDialog.show();
    }

    /**
     * Looks up this user's active batch and keeps it for the filter dialog's date check. With no
     * such row, batchBean becomes null and the other fields keep their previous values.
     */
    void setBatch() {
        Batch_List_Response bean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        batchBean = bean;
        if (bean != null) {
            String fromDate = bean.getFromDate();
            String toDate = bean.getToDate();
            // The year is the text before the first "-", so a value in the form yyyy-MM-ddT...
            // gives yyyy for both start and end.
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));

            selectedYear = Integer.parseInt(startYear);
            // Splitting at "T" drops the time part and keeps only yyyy-MM-dd.
            this.fromDate = fromDate.split("T")[0];
            this.toDate = toDate.split("T")[0];
        }
    }

    /**
     * Fetches the assignee choices for the filter spinner. It has no effect on the list shown.
     */
    void getAssignee() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAsineeList("", new Callback<List<AssigneeListResponse>>() {
                    @Override
                    public void success(List<AssigneeListResponse> bean, Response response) {
                        // Only a 200 reply replaces the lists; on any other status both lists keep
                        // their earlier contents.
                        if (response.getStatus() == 200) {
                            assiList = bean;
                            // The string list is cleared and refilled from the same reply, so its
                            // indexes stay aligned with assiList. A null reply leaves assiList
                            // null and the string list empty.
                            tempAssigneeList.clear();
                            if (bean != null)
                                for (int i = 0; i < bean.size(); i++) {
                                    tempAssigneeList.add(bean.get(i).title);
                                }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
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
     * Fetches the circular types for the user's organisation group. A non-empty reply sets the
     * default type and starts the first circular load. An empty reply leaves the earlier types and
     * filter in place and starts no load.
     */
    void getCircularTypeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), new Callback<List<CircularTypeListResponse>>() {
                    @Override
                    public void success(List<CircularTypeListResponse> bean, Response response) {
                        if (response.getStatus() == 200) {
                            if (bean.size() > 0) {
                                cirTypeList = bean;
                                // The first type becomes the active filter on every successful
                                // reply, replacing any type chosen earlier in the filter dialog.
                                circularTypeId = bean.get(0).id;
                                try {
                                    // The header text is parsed with sdf0 and re-emitted as
                                    // yyyy-MM-dd, the form getCircular expects.
                                    String serverdate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                                    getCircular(serverdate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // The spinner strings are rebuilt after the load has been started,
                                // in the same order as cirTypeList.
                                tempCircularTypeList.clear();
                                Log.e("TAG---", circularTypeId + "");
                                for (int i = 0; i < bean.size(); i++) {
                                    tempCircularTypeList.add(bean.get(i).title);
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Loads the stored circulars of the given date from the local database
    void loadDataFromDb(String date) {
        try {
            // A date containing "-" is taken as yyyy-MM-dd and rewritten as dd/MM/yyyy. If parsing
            // fails, the text is used unchanged.
            if (date.contains("-")) {
                SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat outPut = new SimpleDateFormat("dd/MM/yyyy");
                date = outPut.format(input.parse(date));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Login_Response_Table loginTable = Common_Methods.getLoginUser(mActivity);

        // startDate is matched as exact text, so only rows stored in the same dd/MM/yyyy form
        // appear.
        circularList = new Select().from(Circular_New_Table.class)
                .where(Circular_New_Table_Table.UserId.eq(loginTable.getUserId()))
                .and(Circular_New_Table_Table.startDate.eq(date))
                .queryList();

        // circularList is replaced, so setData must build a new adapter for the change to show.
        setData();
    }

    /**
     * Creates a new adapter over the current circularList when it has rows. Otherwise it only
     * switches to the empty view and leaves any old adapter attached.
     */
    void setData() {
        if (circularList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            // The adapter reads the fragment's circularList field directly, so it always reflects
            // whatever list that field holds.
            circularAdapter = new CircularAdapter();
            rvCircular.setAdapter(circularAdapter);
        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads circulars for a yyyy-MM-dd date. Online, it fetches from the server, rewrites the
     * cache and reads the day back through loadDataFromDb. Offline, it reads the cache
     * immediately. The progress indicator is shown only on the online path and hidden on every
     * outcome, including a thrown exception.
     */
    void getCircular(final String date) {
        try {
            final Login_Response_Table loginTable = Common_Methods.getLoginUser(mActivity);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeCircularList(assigneeId, date, circularTypeId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), title, "YOUR_API_HEADER_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<EmployeeCircularListResponse>() {
                    @Override
                    public void success(EmployeeCircularListResponse bean, Response response) {
                        // A statusCode of 1 marks success; any other value shows the empty view
                        // and leaves the cache untouched.
                        if (bean.statusCode == 1) {
                            if (bean.employeeCircularList.size() > 0) {
                                rvCircular.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                // All of this user's cached circulars are removed, not only the
                                // requested day's, so the cache holds just the latest reply.
                                new Delete().from(Circular_New_Table.class).where(Circular_New_Table_Table.UserId.eq(loginTable.getUserId())).query();

                                for (int i = 0; i < bean.employeeCircularList.size(); i++) {
                                    Circular_New_Table circularTable = new Circular_New_Table();
                                    circularTable.setUserId(loginTable.getUserId());
                                    circularTable.setCircularId(bean.employeeCircularList.get(i).circularId);
                                    circularTable.setCreatedUserName(bean.employeeCircularList.get(i).createdUserName);
                                    circularTable.setHeighlightColor(bean.employeeCircularList.get(i).highlightColor);
                                    circularTable.setRemark(bean.employeeCircularList.get(i).remark);
                                    circularTable.setStartDate(bean.employeeCircularList.get(i).startDate);
                                    circularTable.setTitle(bean.employeeCircularList.get(i).title);
                                    circularTable.setCircularTypeId(bean.employeeCircularList.get(i).circularTypeId);
                                    circularTable.setAssignee(String.valueOf(bean.employeeCircularList.get(i).assignee));
                                    circularTable.setCircularTypeTitle(bean.employeeCircularList.get(i).circularTypeTitle);
                                    // Every refreshed row is stored as unread.
                                    circularTable.setIsRead(0);
                                    circularTable.save();
                                }

                                // The reply is not shown directly; the cache is queried again for
                                // the requested date.
                                loadDataFromDb(date);
                            } else {
                                // An empty reply hides the list but leaves circularList and the
                                // cache as they were.
                                rvCircular.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvCircular.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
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
                // Offline, the cached rows for the date are shown, as last written by an online
                // load.
                loadDataFromDb(date);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before deleting. The position and id are captured from the row that
     * was tapped.
     */
    void openDeleteCircularConfirmDialog(final int position, final long circularId) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteCircular)
                .setMessage(R.string.alert_deleteCircularMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The activity log entry is recorded before the delete request is sent,
                        // whatever its outcome.
                        setActivityLog("Delete", "20086");
                        deleteCircular(position, circularId);
                    }
                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * Sends the delete request. On a statusCode of 1 it removes the row at the captured position
     * from the in-memory list, then shows either the list or the empty view based on what remains.
     * Any other status leaves the list unchanged.
     */
    void deleteCircular(final int position, final long circularId) {
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deleteCircular(circularId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_API_HEADER_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<DeleteCircularResponse>() {
            @Override
            public void success(DeleteCircularResponse bean, Response response) {
                if (bean.statusCode == 1) {
                    // notifyDataSetChanged rebinds every row, so click handlers pick up the
                    // shifted positions after this removal.
                    circularList.remove(position);
                    circularAdapter.notifyDataSetChanged();
                    if (circularList.size() > 0) {
                        rvCircular.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                    } else {
                        rvCircular.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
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
    }

    /**
     * Inner adapter that binds each entry of the fragment's circularList to a row; the row count
     * follows that list's size.
     */
    class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_circular_new, parent, false));
        }

        /**
         * The row's listeners capture position when the row is bound and use it later, so the list
         * must be rebound after it changes.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            try {
                // Only 7-character values such as "#1A2B3C" are applied. Other non-empty lengths
                // use the default blue. A malformed value makes
                // Color.parseColor throw, which the catch absorbs.
                if (!circularList.get(position).getHeighlightColor().equalsIgnoreCase("")) {
                    if (circularList.get(position).getHeighlightColor().length() == 7) {
                        holder.viewColorIdentifier.setBackgroundColor(Color.parseColor(circularList.get(position).getHeighlightColor()));
                        holder.actvTitle.setTextColor(Color.parseColor(circularList.get(position).getHeighlightColor()));
                    } else {
                        holder.viewColorIdentifier.setBackgroundColor(getResources().getColor(R.color.blue));
                        holder.actvTitle.setTextColor(getResources().getColor(R.color.blue));
                    }
                } else {
                    holder.viewColorIdentifier.setBackgroundColor(getResources().getColor(R.color.blue));
                    holder.actvTitle.setTextColor(getResources().getColor(R.color.blue));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.actvTitle.setText(circularList.get(position).getTitle());
            holder.actvRemarks.setText(circularList.get(position).getRemark());
            holder.acibDownload.setVisibility(View.VISIBLE);

            holder.acibDownload.setVisibility(View.GONE);

            holder.llCircular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while the floating menu is open.
                    if (!isFabOpen) {
                        CircularDetail_New_Fragment fragment = new CircularDetail_New_Fragment();
                        fragment.setArguments(circularList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });

            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion requires the delete permission and a connection before the
                    // confirmation dialog opens.
                    if (permissionBean != null && permissionBean.getDelete() == 1) {
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            openDeleteCircularConfirmDialog(position, circularList.get(position).getCircularId());
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return circularList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.acibDownload)
            AppCompatImageButton acibDownload;
            @BindView(R.id.viewColorIdentifier)
            View viewColorIdentifier;
            @BindView(R.id.llDelete)
            LinearLayout llDelete;
            @BindView(R.id.llCircular)
            LinearLayout llCircular;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds this holder's fields from the row view through the generated binding.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Handles the header date controls. The arrows move the header one day and load it; tapping
     * the date opens the picker. Any exception ends the handler without a message.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ibPrevious:
                    setNextDate(0);
                    // A parse failure here reaches the outer catch, so nothing is loaded.
                    String serverdate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                    getCircular(serverdate);
                    break;

                case R.id.tvDate:
                    DateDialog();
                    break;

                case R.id.ibNext:
                    setNextDate(1);
                    try {
                        serverdate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                        getCircular(serverdate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens a date picker seeded from the header date. Picking a date rewrites the header and
     * loads that day. Calendar and DatePicker both count months from zero, so the month passes
     * straight through.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar c = Calendar.getInstance();
                    // Only year, month and day are set; the current time of day stays, and sdf0
                    // ignores it when formatting.
                    c.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(sdf0.format(c.getTime()));

                    try {
                        String serverdate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                        getCircular(serverdate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }
            };
            Calendar c = Calendar.getInstance();
            c.setTime(sdf0.parse(tvDate.getText().toString()));
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the header one day forward when next is 1 and one day back for any other value.
     * Calendar.add rolls over month and year ends, so the last day of a month plus one gives the
     * first of the next. A header that fails to parse leaves the text unchanged.
     */
    void setNextDate(int next) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf0.parse(tvDate.getText().toString()));
            calendar.add(Calendar.DATE, next == 1 ? 1 : -1);
            Date date = new Date(calendar.getTimeInMillis());
            tvDate.setText(sdf0.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
