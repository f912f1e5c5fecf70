/*
 * Shows the signed-in user's available e-tests as cards and lets the user switch between the
 * Assign and Completed status filters. onCreateView binds the views, reads the logged-in user and
 * starts a fetch, and each time the fragment is shown again it fetches quietly, without the
 * progress loader. A successful fetch stores the whole list in availableTestsList, then filterList
 * builds a new TestAdapter over only the entries whose testStatusId matches the chosen code. The
 * floating button and the blur overlay toggle a small filter menu, and tapping a card pushes
 * either a test screen or a result screen onto the activity.
 */
package com.bravonia.marketing.Fragments.myeTest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.myeTest.AvailableTestResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AvailableETestListingFragment extends BaseFragment {

    @BindView(R.id.rveTestList)
    RecyclerView rveTestList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llAssign)
    LinearLayout llAssign;
    @BindView(R.id.actvAssign)
    AppCompatTextView actvAssign;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.actvCompleted)
    AppCompatTextView actvCompleted;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    /**
     * Each test's testStatusId is matched against these two codes for filtering, for the status
     * colour and for the screen opened on tap, so a test with any other id never appears under
     * either filter.
     */
    final int FILTER_ASSIGN = 543;
    final int FILTER_COMPLETED = 545;
    Login_Response_Table userBean;
    /**
     * Holds the last non-empty list from the server. It is not cleared when a later fetch fails or
     * returns nothing, so filter taps then still work on the earlier data.
     */
    public List<AvailableTestResponse.AvailableTestsList> availableTestsList = null;

    Animation fab_open;
    Animation fab_close;
    boolean isFabOpen = false;

    public AvailableETestListingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before getAvailableTestList, because its callbacks and the no-data
        // toggle write to the bound views.
        View view = inflater.inflate(R.layout.fragment_available_etest_listing, container, false);
        ButterKnife.bind(this, view);
        rveTestList.setLayoutManager(new LinearLayoutManager(mActivity));
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_myeTest);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);
        getAvailableTestList(true);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_myeTest);
            // Refreshes without the loader and reapplies the Assign filter on success, so a
            // Completed selection is reset whenever the fragment comes back into view.
            getAvailableTestList(false);
        }
    }

    /**
     * Opening shows the menu with fab_open and makes both filter rows clickable. Closing hides the
     * menu at once with no animation, turns their clicks off and removes the blur overlay.
     * isFabOpen flips on each call.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llAssign.setClickable(false);
            llCompleted.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llAssign.setClickable(true);
            llCompleted.setClickable(true);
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
     * The filter rows are clickable only while the menu is open, so this first call to animateFAB
     * always closes it before the list is filtered.
     */
    @OnClick(R.id.llAssign)
    public void onFilterClicked(View view) {
        animateFAB();
        filterList(FILTER_ASSIGN);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        filterList(FILTER_COMPLETED);
    }

    /**
     * Example: with three stored tests whose testStatusId values are 543, 545 and 543,
     * filterList(543) puts the first and third into a new adapter. A code with no match shows the
     * no-data panel and leaves the previous adapter hidden but still attached.
     */
    void filterList(int filterCode) {
        List<AvailableTestResponse.AvailableTestsList> tempList = new ArrayList<>();
        if (availableTestsList != null && availableTestsList.size() > 0) {
            for (int i = 0; i < availableTestsList.size(); i++) {
                if (availableTestsList.get(i).testStatusId == filterCode) {
                    tempList.add(availableTestsList.get(i));
                }
            }
            if (tempList.size() > 0) {
                makeListVisibility(true);
                rveTestList.setAdapter(new TestAdapter(tempList));
            } else {
                makeListVisibility(false);
            }
        } else {
            makeListVisibility(false);
        }
    }

    /**
     * showLoader is false for the quiet refresh on re-show, and every place that hides the
     * progress indicator checks it the same way the show did.
     */
    void getAvailableTestList(final boolean showLoader) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                if (showLoader)
                    methods.isProgressShow(mActivity);

                // The ids are stored as strings on the user. If any of them is null or not a
                // number, parseLong throws before the request is sent, and the catch below hides
                // the loader and shows the no-data panel.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAvailableTests(Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), "YOUR_SECRET_KEY", Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), new Callback<AvailableTestResponse>() {
                    @Override
                    public void success(AvailableTestResponse availableTestResponse, Response response) {
                        if (showLoader)
                            methods.isProgressHide();
                        // Only statusCode 1 counts as success. Any other code, and an empty list,
                        // show the no-data panel without touching the stored list.
                        if (availableTestResponse.statusCode == 1) {
                            if (availableTestResponse.availableTestsList.size() > 0) {
                                availableTestsList = availableTestResponse.availableTestsList;
                                filterList(FILTER_ASSIGN);
                            } else {
                                makeListVisibility(false);
                            }
                        } else {
                            makeListVisibility(false);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity reports the error first, and the loader is then hidden only
                        // if this call showed it.
                        mActivity.errorType(error);
                        if (showLoader)
                            methods.isProgressHide();
                        makeListVisibility(false);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                makeListVisibility(false);
            }
        } catch (Exception e) {
            if (showLoader)
                methods.isProgressHide();
            e.printStackTrace();
            makeListVisibility(false);
        }
    }

    /**
     * Exactly one of the list and the no-data panel is visible after each call.
     */
    void makeListVisibility(boolean isListAvailable) {
        if (isListAvailable) {
            llNoDataFound.setVisibility(View.GONE);
            rveTestList.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rveTestList.setVisibility(View.GONE);
        }
    }

    /**
     * Displays one fixed list chosen by filterList. A filter change replaces the whole adapter
     * rather than updating this one.
     */
    class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {
        List<AvailableTestResponse.AvailableTestsList> tempList;

        public TestAdapter(List<AvailableTestResponse.AvailableTestsList> tempList) {
            this.tempList = tempList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_available_etest, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.actvSubName.setText(tempList.get(position).subjectName);
            holder.actvTest.setText(tempList.get(position).test);
            holder.actvTotalMarks.setText("Total Marks : " + tempList.get(position).totalMarks);
            holder.actvStatus.setText(tempList.get(position).testStatus);

            // Colour is set only for the two known codes, so a recycled row showing another status
            // keeps whatever colour it last had.
            if (tempList.get(position).testStatusId == FILTER_COMPLETED) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
            } else if (tempList.get(position).testStatusId == FILTER_ASSIGN) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
            }
            // The listener captures the position from this bind. The Assign code opens the test
            // itself with its participant id and HTML flag, and every other code opens the result
            // screen; both screens are titled as subject, dash, test name.
            holder.cvTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tempList.get(position).testStatusId == FILTER_ASSIGN) {
                        TestFragment testFragment = new TestFragment();
                        testFragment.setArguments(tempList.get(position).testId, tempList.get(position).testParticipantId, tempList.get(position).subjectName + " - " + tempList.get(position).test, tempList.get(position).isHtml);
                        mActivity.pushFragmentDontIgnoreCurrent(testFragment, 3);
                    } else {
                        TestResultFragment testResultFragment = new TestResultFragment();
                        testResultFragment.setArguments(tempList.get(position).testId, tempList.get(position).subjectName + " - " + tempList.get(position).test);
                        mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return tempList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvTest)
            CardView cvTest;
            @BindView(R.id.actvSubName)
            AppCompatTextView actvSubName;
            @BindView(R.id.actvTest)
            AppCompatTextView actvTest;
            @BindView(R.id.actvTotalMarks)
            AppCompatTextView actvTotalMarks;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
