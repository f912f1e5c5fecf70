/*
 * Displays a feedback list screen. onCreateView inflates the layout, binds the views, sets the
 * header title, loads the login user and gives the RecyclerView a vertical LinearLayoutManager.
 * FeedbackAdapter shows one title per entry, and tapping a title pushes a new
 * FeedbackForListFragment, which loads its own data. Unhiding the fragment only resets the title;
 * no data is reloaded here.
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
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.feedback.FeedbackListResponse;

import java.util.List;

public class FeedbackListFragment extends BaseFragment {

    @BindView(R.id.rvFeedback)
    RecyclerView rvFeedback;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    long assignToSourceId = 0, feedbackId = 0, feedbackForId = 0;
    Login_Response_Table userBean;

    public FeedbackListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_feedback_list, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_feedback);
        userBean = Common_Methods.getLoginUser(mActivity);

        // Without a layout manager the RecyclerView lays out no rows, so this is set before any
        // adapter can be attached.
        rvFeedback.setLayoutManager(new LinearLayoutManager(mActivity));

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_feedback);
        }
    }

    class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {

        /**
         * Held as given; the adapter neither copies nor sorts it, so row order matches the list.
         */
        List<FeedbackListResponse.FeedbackList> feedbackList;

        public FeedbackAdapter(List<FeedbackListResponse.FeedbackList> feedbackList) {
            this.feedbackList = feedbackList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_feedback_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.actvTitle.setText(feedbackList.get(position).title);
            // The pushed fragment receives nothing from the tapped entry; FeedbackForListFragment
            // reads its ids from the stored login user instead.
            holder.actvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.pushFragmentDontIgnoreCurrent(new FeedbackForListFragment(), 3);

                }
            });
        }

        @Override
        public int getItemCount() {
            return feedbackList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
