/*
 * Shows one cached event's details and lets the user enroll in it or leave it. newInstance stores
 * the event schedule id in the arguments and onCreate reads it back. onActivityCreated looks the
 * event up in the local MyEventList table by that id plus the login's keys, fills the text views
 * and chooses which enrollment controls appear. Enroll and unenroll each call the server; when the
 * reply has StatusId "1", a dialog that cannot be cancelled is shown, and confirming it clears the
 * back stack and opens MyEventsListFragment.
 */
package com.bravonia.marketing.Fragments.MyEvents;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MyEventList;
import com.bravonia.marketing.response.MyEventList_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEventDetailFragment extends BaseFragment {

    @BindView(R.id.tvEventTitle)
    TextView tvEventTitle;
    @BindView(R.id.tvFromDateTime)
    TextView tvFromDateTime;
    @BindView(R.id.tvToDateTime)
    TextView tvToDateTime;
    @BindView(R.id.tvHoliday)
    TextView tvHoliday;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvEnrollRemark)
    TextView tvEnrollRemark;
    @BindView(R.id.ibUpDown1)
    ImageButton ibUpDown1;
    @BindView(R.id.ibUpDown2)
    ImageButton ibUpDown2;
    @BindView(R.id.btnEnroll)
    Button btnEnroll;
    @BindView(R.id.btnUnEnroll)
    Button btnUnEnroll;
    @BindView(R.id.cardViewER)
    CardView cardViewER;
    @BindView(R.id.tvEntrollRemark)
    TextView tvEntrollRemark;
    @BindView(R.id.etEER)
    EditText etEER;

    /**
     * Bundle key under which newInstance stores the schedule id and onCreate reads it back.
     */
    public static String EventId = "EventId";
    String EventScheduleId = "";

    public MyEventDetailFragment() {

    }

    public static MyEventDetailFragment newInstance(String eventScheduleId) {
        MyEventDetailFragment fragment = new MyEventDetailFragment();
        Bundle args = new Bundle();
        args.putString(MyEventDetailFragment.EventId, eventScheduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The "" default covers arguments that lack the key; without any arguments the field
            // keeps its initial "" value.
            EventScheduleId = getArguments().getString(EventId, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frahment_my_event_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Events", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // The row must match all six columns, so it must already be cached for this same login and
        // schedule id. The code below calls methods on event and on its string fields with no null
        // checks, so the row, its enrollment flags, remarks and dates must be present.
        final MyEventList event = new Select().from(MyEventList.class)
                .where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId()))
                .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                .and(MyEventList_Table.UserId.eq(login.getUserId()))
                .and(MyEventList_Table.EventScheduleId.eq(EventScheduleId))
                .querySingle();
        // IsEnrollment "true" (any case) with EventEnrollmentId "0" means not yet enrolled and
        // shows only Enroll. With IsEnrollment "TRUE" and id "57", the enrolled card, remark label
        // and Unenroll show instead. With IsEnrollment "false", all of these stay hidden.
        btnEnroll.setVisibility(event.getIsEnrollment().equalsIgnoreCase("true") && event.getEventEnrollmentId().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        cardViewER.setVisibility(event.getIsEnrollment().equalsIgnoreCase("true") && !event.getEventEnrollmentId().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        tvEntrollRemark.setVisibility(event.getIsEnrollment().equalsIgnoreCase("true") && !event.getEventEnrollmentId().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        // The remark box follows the Enroll button's visibility, so it can only be filled in
        // before enrolling; its trimmed text is what the enroll call sends.
        etEER.setVisibility(btnEnroll.getVisibility());
        btnUnEnroll.setVisibility(event.getIsEnrollment().equalsIgnoreCase("true") && !event.getEventEnrollmentId().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        tvEnrollRemark.setText(event.getEventEnrollmentRemark().isEmpty() ? "" : event.getEventEnrollmentRemark());
        tvRemark.setText(!event.getRemark().isEmpty() ? event.getRemark() : "");
        // The constant is on the left, so a null IsHoliday hides the holiday label instead of
        // throwing.
        if ("true".equalsIgnoreCase(event.getIsHoliday())) {
            tvHoliday.setVisibility(View.VISIBLE);
        } else {
            tvHoliday.setVisibility(View.GONE);
        }

        // A null title shows as empty text; the from and to dates are trimmed and prefixed with
        // their labels.
        tvEventTitle.setText(event.getTitle() == null ? "" : event.getTitle().toString().trim());
        tvFromDateTime.setText("From : " + event.getFromDate().toString().trim());
        tvToDateTime.setText("To : " + event.getToDate().toString().trim());
        ibUpDown1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        ibUpDown2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        btnEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    methods.isProgressShow(mActivity);
                    // Enrollment is keyed by the schedule id together with the login's org, user,
                    // user source and source type ids.
                    WebApiClient.getInstance(mActivity).getWebApi_gson().eventEnrollment(EventScheduleId, login.getOrgId(), etEER.getText().toString().trim(), login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonObject, Response response) {
                            methods.isProgressHide();
                            // The dialog appears only for StatusId "1". A null body, a missing
                            // StatusId or any other value only hides the progress, and the user
                            // sees no message.
                            if (jsonObject != null) {
                                if (jsonObject.has("StatusId")) {
                                    if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
                                        alert.setCancelable(false);
                                        // The server's StatusText is shown when present; otherwise
                                        // a fixed confirmation text is used.
                                        alert.setMessage(jsonObject.has("StatusText") ? jsonObject.get("StatusText").getAsString() : "You are enrolled")
                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        // After confirmation the fragment calls
                                                        // clearBackStack and then pushes a new
                                                        // MyEventsListFragment instance, rather than
                                                        // returning to an earlier list.
                                                        mActivity.clearBackStack();
                                                        mActivity.pushFragmentDontIgnoreCurrent(new MyEventsListFragment(), 2);
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The progress indicator is hidden before the error is passed to the
                            // activity.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }

                    });
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        });

        btnUnEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    methods.isProgressShow(mActivity);
                    // Unenrolling is keyed by the enrollment id rather than the schedule id. It
                    // comes from the event row captured when the page opened, so it is the value
                    // cached at that time.
                    WebApiClient.getInstance(mActivity).getWebApi_gson().eventUnEnrollment(event.getEventEnrollmentId(), login.getOrgId(), new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonObject, Response response) {
                            methods.isProgressHide();
                            if (jsonObject != null) {
                                if (jsonObject.has("StatusId")) {
                                    if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
                                        alert.setCancelable(false);
                                        alert.setMessage(jsonObject.has("StatusText") ? jsonObject.get("StatusText").getAsString() : "You are unenrolled")
                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        mActivity.clearBackStack();
                                                        mActivity.pushFragmentDontIgnoreCurrent(new MyEventsListFragment(), 2);
                                                    }
                                                })
                                                .show();
                                    }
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
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and title bar each time the fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle("My Events", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
