/*
 * Shows the logged-in user's feedback-for entries as a list and opens a question screen for the
 * entry tapped. When the view is created, and again each time the fragment is unhidden,
 * getFeedbackFor reads ids from the stored login user and requests the list over the network. The
 * callback then either fills the RecyclerView with a new FeedbackAdapter or shows the no-data
 * layout. The two bound views are switched as a pair: whenever one is shown, the other is hidden.
 * The adapter passes the chosen entry's feedbackId and id to a new QuestionFragment.
 */
package com.bravonia.marketing.Fragments.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.bravonia.marketing.response.feedback.FeedbackListResponse;
import com.bravonia.marketing.response.feedback.GetFeedbackForResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeedbackForListFragment extends BaseFragment {

    @BindView(R.id.rvFeedbackFor)
    RecyclerView rvFeedbackFor;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Login_Response_Table userBean;

    public FeedbackForListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_feedback_for_list, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_feedback);
        // Read before getFeedbackFor is called below, since every request id comes from this
        // object.
        userBean = Common_Methods.getLoginUser(mActivity);

        rvFeedbackFor.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvFeedbackFor);
        getFeedbackFor();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, refreshing the title and requesting
        // the list anew.
        if (!hidden) {
            setTitle(R.string.header_feedback);
            getFeedbackFor();
        }
    }

    /**
     * Requests the list only when a connection is present; otherwise only a snackbar is shown and
     * the views stay as they are. An exception while building the request, such as a
     * NumberFormatException from a non-numeric id or a null userBean, hides the progress and shows
     * the no-data layout.
     */
    void getFeedbackFor() {
        try {
            // check internet connection is available
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // Source type "95" switches two arguments. With "95", the user's source id and 95
                // are sent; with any other type, the academic id and 2001 are sent. Example: type
                // "95" with source id "12" sends 12 and 95.
                String AcadamicId = "";
                if (userBean.getUserSourceTypeId().equals("95")) {
                    AcadamicId = userBean.getUserSourceId();
                } else {
                    AcadamicId = userBean.getAcademicId();
                }

                // Each string id goes through Long.parseLong, so an empty or non-numeric value
                // throws before any request is made.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getFeedbackForList(Long.parseLong(userBean.getBatchId()),
                                Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()),
                                "YOUR_API_PASSWORD", Long.parseLong(userBean.getUserId()),
                                userBean.getUserSourceTypeId().equals("95") ? 95L : 2001L, Long.parseLong(AcadamicId),
                                Long.parseLong(userBean.getOrgGroupBatchId()),
                                new Callback<GetFeedbackForResponse>() {
                                    @Override
                                    public void success(GetFeedbackForResponse feedbackListRes, Response response) {
                                        methods.isProgressHide();
                                        // A status code other than 1 hides the progress but leaves
                                        // both views unchanged. Status 1 with an empty list shows
                                        // the no-data layout.
                                        if (feedbackListRes.statusCode == 1) {
                                            if (feedbackListRes.feedbackForList.size() > 0) {
                                                llNoDataFound.setVisibility(View.GONE);
                                                rvFeedbackFor.setVisibility(View.VISIBLE);
                                                // A fresh adapter is set on each successful load,
                                                // replacing the previous rows rather than adding to
                                                // them.
                                                rvFeedbackFor.setAdapter(new FeedbackAdapter(feedbackListRes.feedbackForList));
                                            } else {
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rvFeedbackFor.setVisibility(View.GONE);
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        // The activity reports the error; the list is then hidden
                                        // behind the no-data layout.
                                        mActivity.errorType(error);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvFeedbackFor.setVisibility(View.GONE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvFeedbackFor.setVisibility(View.GONE);
        }
    }

    class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {

        List<FeedbackListResponse.FeedbackList> feedbackForList;

        public FeedbackAdapter(List<FeedbackListResponse.FeedbackList> feedbackForList) {
            this.feedbackForList = feedbackForList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_feedback_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.actvTitle.setText(feedbackForList.get(position).title);
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped entry's feedbackId and id go to QuestionFragment, using the
                    // position captured when this row was bound.
                    QuestionFragment fragment = new QuestionFragment();
                    fragment.setArguments(feedbackForList.get(position).feedbackId, feedbackForList.get(position).id);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return feedbackForList.size();
        }

        /**
         * Holds one row; ButterKnife.bind fills llMain and actvTitle, and the whole llMain area is
         * the tap target.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.llMain)
            LinearLayout llMain;

            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
