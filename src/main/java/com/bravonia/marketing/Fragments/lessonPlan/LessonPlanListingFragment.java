/*
 * Lists the subjects that have lesson plans for the signed-in user and opens a detail screen for
 * the one tapped. onCreateView binds the views, sets the title and calls getSubjectListing, which
 * sends ids from the stored login to the web API. Its callback either installs a SubjectAdapter or
 * shows the no-data panel. When the status code is not 1, it also shows a dialog with the server
 * message. Each row's click builds a LessonPlanDetailFragment with that subject's name and id and
 * pushes it through the hosting activity.
 */
package com.bravonia.marketing.Fragments.lessonPlan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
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
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.lessonPlan.GetSubjectListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanListingFragment extends BaseFragment {
    @BindView(R.id.rvLessionPlanList)
    RecyclerView rvLessionPlanList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_plan_listing, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_lessonPlan);

        rvLessionPlanList.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvLessionPlanList);

        getSubjectListing();

        return view;
    }

    /**
     * Restores this screen's title whenever it becomes visible again, since the detail fragment
     * sets the title to the subject name.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setTitle(R.string.header_lessonPlan);
    }

    /**
     * Unlike the detail request, this one needs only the academic id, getOrgGroupId and the user
     * id from the login row, with no profile lookup.
     */
    void getSubjectListing() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Ids are stored as strings, and Long.parseLong throws on an empty or non-numeric
            // value. The catch logs it, hides the progress and shows the no-data panel, and no
            // request is made.
            try {
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSubjectList(
                        Long.parseLong(login_response_table.getAcademicId())
                        , Long.parseLong(login_response_table.getOrgGroupId())
                        , "YOUR_API_TOKEN"
                        , Long.parseLong(login_response_table.getUserId())
                        , new Callback<GetSubjectListResponse>() {
                            @Override
                            public void success(GetSubjectListResponse subListRes, Response response) {
                                methods.isProgressHide();
                                // Only status code 1 counts as success. Other codes show the
                                // no-data panel and the server message in a dialog that closes on
                                // Ok.
                                if (subListRes.statusCode == 1L) {
                                    // A successful but empty subject list shows the no-data panel
                                    // without a dialog.
                                    if (subListRes.lessonPlanSubjectList.size() > 0) {
                                        setRecyclerViewVisibility(true);
                                        rvLessionPlanList.setAdapter(new SubjectAdapter(subListRes.lessonPlanSubjectList));
                                    } else {
                                        setRecyclerViewVisibility(false);
                                    }
                                } else {
                                    setRecyclerViewVisibility(false);
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(subListRes.message)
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
                                // Failures leave the list and panel as they were and hand the
                                // error to the activity's errorType.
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
            // Without a connection no progress is shown and no request is sent. Only a snackbar
            // appears on the activity's rl_main view.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Switches between the subject list and the no-data panel so that just one is visible.
     */
    void setRecyclerViewVisibility(boolean isVisible) {
        if (isVisible) {
            rvLessionPlanList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rvLessionPlanList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over one response's subject list. Each row shows only the subject name and opens the
     * matching detail screen when tapped.
     */
    class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
        List<GetSubjectListResponse.LessonPlanSubjectList> lessonPlanSubjectList;

        public SubjectAdapter(List<GetSubjectListResponse.LessonPlanSubjectList> lessonPlanSubjectList) {
            this.lessonPlanSubjectList = lessonPlanSubjectList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_subject_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvSubject.setText(lessonPlanSubjectList.get(position).subjectName);

            // The listener captures the position at bind time. A fresh listener is set on every
            // bind, so a recycled row drops its old target.
            holder.actvSubject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LessonPlanDetailFragment lessonPlanDetailFragment = new LessonPlanDetailFragment();
                    // Passing the subject through setArguments also stores it in the Bundle, so
                    // the detail fragment can read it back if it is recreated.
                    lessonPlanDetailFragment.setArguments(lessonPlanSubjectList.get(position).subjectName, lessonPlanSubjectList.get(position).subjectId);
                    mActivity.pushFragmentDontIgnoreCurrent(lessonPlanDetailFragment, 3);

                }
            });

        }

        @Override
        public int getItemCount() {
            return lessonPlanSubjectList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
