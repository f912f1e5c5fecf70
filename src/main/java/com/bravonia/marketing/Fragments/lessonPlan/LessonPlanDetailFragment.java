/*
 * Shows the lesson plans for one subject as a scrolling list, with a no-data panel in its place
 * when nothing can be shown. onCreateView binds the views, reads the subject from the arguments,
 * loads the signed-in user's profile row from the local database and then calls getLessonPlan.
 * getLessonPlan sends ids from the stored login and profile to the web API. Its callback hides the
 * progress indicator and either installs a LessonPlanAdapter or switches to the no-data panel
 * through setRecyclerViewVisibility. When the status code is not 1, it also shows the server
 * message in a dialog.
 */
package com.bravonia.marketing.Fragments.lessonPlan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table_Table;
import com.bravonia.marketing.response.lessonPlan.GetLessonPlanListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanDetailFragment extends BaseFragment {
    @BindView(R.id.rvDetail)
    RecyclerView rvDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Subject shown in the title and sent as the request filter. setArguments fills it, and
     * onCreateView re-reads it from the argument Bundle when present.
     */
    String subjectName;
    /**
     * Profile row of the logged-in user. Its division id is one of the request parameters, so it
     * must be loaded before getLessonPlan runs.
     */
    UserProfileResponse_Table userProfileResponse_table;
    long subjectId;

    /**
     * Call this before the fragment is added, since onCreateView reads both values for the title
     * and the request. They are kept in plain fields and in the fragment's argument Bundle.
     */
    public void setArguments(String subjectName, long subjectId) {
        this.subjectName = subjectName;
        this.subjectId = subjectId;
        Bundle args = new Bundle();
        args.putString("subjectName", subjectName);
        args.putLong("subjectId", subjectId);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_plan_detail, container, false);
        ButterKnife.bind(this, view);

        // Reading from the Bundle restores the values when the fragment is recreated and the plain
        // fields start empty. The subjectId check skips this when no arguments were set.
        if (getArguments() != null && getArguments().containsKey("subjectId")) {
            subjectName = getArguments().getString("subjectName");
            subjectId = getArguments().getLong("subjectId");
        }

        setTitle(subjectName);

        // querySingle returns the matching row or null. getLessonPlan dereferences this row inside
        // its try, so a user with no stored profile ends in the catch and sees the no-data panel.
        userProfileResponse_table = new Select().from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

        rvDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvDetail);

        // Views must be bound and the layout manager set before this call, since the callback
        // writes to rvDetail and llNoDataFound.
        getLessonPlan();

        return view;
    }

    /**
     * Fetches the subject's lesson plans. With no connection it only shows a snackbar, shows no
     * progress and leaves both views as laid out.
     */
    void getLessonPlan() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Ids are stored as strings. Long.parseLong throws on an empty or non-numeric value;
            // the catch below logs it, hides the progress and shows the no-data panel, and no
            // request is sent.
            try {
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLessonPlanList(
                        Long.parseLong(login_response_table.getAcademicId())
                        , Long.parseLong(login_response_table.getBatchId())
                        , Long.parseLong(userProfileResponse_table.getDivisionId())
                        , Long.parseLong(login_response_table.getOrgGroupId())
                        , subjectId
                        , "YOUR_API_TOKEN"
                        , Long.parseLong(login_response_table.getUserId())
                        , new Callback<GetLessonPlanListResponse>() {
                            @Override
                            public void success(GetLessonPlanListResponse lsplanListRes, Response response) {
                                methods.isProgressHide();

                                // Only a status code of 1 counts as success. Any other value, for
                                // example 0, shows the no-data panel plus a dialog with the
                                // server's message that closes on Ok.
                                if (lsplanListRes.statusCode == 1L) {
                                    // An empty list with status 1 is not treated as an error: it
                                    // shows the no-data panel and no dialog.
                                    if (lsplanListRes.lessonPlanList.size() > 0) {
                                        setRecyclerViewVisibility(true);
                                        rvDetail.setAdapter(new LessonPlanAdapter(lsplanListRes.lessonPlanList));
                                    } else {
                                        setRecyclerViewVisibility(false);
                                    }
                                } else {
                                    setRecyclerViewVisibility(false);
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(lsplanListRes.message)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Network or HTTP errors leave the list and panel visibility
                                // unchanged and pass the error to the hosting activity's
                                // errorType.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                methods.isProgressHide();
                setRecyclerViewVisibility(false);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Keeps the list and the no-data panel exclusive, so exactly one of them is visible after each
     * call.
     */
    void setRecyclerViewVisibility(boolean isVisible) {
        if (isVisible) {
            rvDetail.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rvDetail.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over the lesson-plan list from one response. A later successful request installs a
     * new adapter instead of changing this list.
     */
    class LessonPlanAdapter extends RecyclerView.Adapter<LessonPlanAdapter.ViewHolder> {
        List<GetLessonPlanListResponse.LessonPlanList> lessonPlanList;

        public LessonPlanAdapter(List<GetLessonPlanListResponse.LessonPlanList> lessonPlanList) {
            this.lessonPlanList = lessonPlanList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lesson_plan_detail, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Html.fromHtml renders the coloured bold label. The topic text is appended unescaped,
            // so any markup it contains is interpreted too.
            holder.actvTopicName.setText(Html.fromHtml("<font color=#0090ff><b>Topic:</b></font>" + "  " + lessonPlanList.get(position).topicName));
            holder.actvObjective.setText(Html.fromHtml("<font color=#0090ff><b>Objectives:</b><br></font>" + lessonPlanList.get(position).objective));

            holder.actvAssesmentQuestion.setVisibility(View.GONE);

            holder.actvAssesmentQuestion.setText(lessonPlanList.get(position).assessmentQuestion);

            // The two dates are joined as received, with no parsing, so a start value A and end
            // value B show as "A - B".
            holder.actvDate.setText(lessonPlanList.get(position).startDate + " - " + lessonPlanList.get(position).endDate);

            holder.actvIsCompleted.setText(lessonPlanList.get(position).status);

            // A status matching completed in any letter case, for example "Completed", gets the ed
            // colour. Every other value gets red.
            if (lessonPlanList.get(position).status.equalsIgnoreCase("completed"))
                holder.actvIsCompleted.setTextColor(ContextCompat.getColor(mActivity, R.color.ed));
            else
                holder.actvIsCompleted.setTextColor(ContextCompat.getColor(mActivity, R.color.red));

        }

        @Override
        public int getItemCount() {
            return lessonPlanList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTopicName)
            AppCompatTextView actvTopicName;
            @BindView(R.id.actvObjective)
            AppCompatTextView actvObjective;
            @BindView(R.id.actvAssesmentQuestion)
            AppCompatTextView actvAssesmentQuestion;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvIsCompleted)
            AppCompatTextView actvIsCompleted;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
