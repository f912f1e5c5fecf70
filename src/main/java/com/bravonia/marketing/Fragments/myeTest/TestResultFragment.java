/*
 * Shows one test's results for the logged-in user as a list, or a no-data panel instead when there
 * is nothing to show. Once the view exists, the fragment binds its views, restores testId and
 * title from saved state, and reads the stored login user. It then sends one request for the
 * participant results. The reply arrives asynchronously and either fills the shared result list
 * and attaches a fresh adapter, or switches to the no-data panel. The adapter reads that list and
 * the title straight from the fragment.
 */
package com.bravonia.marketing.Fragments.myeTest;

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
import com.bravonia.marketing.response.myeTest.TestParticipantResultResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TestResultFragment extends BaseFragment {
    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * testId picks the test to fetch and title labels the screen. Both are set through
     * setArguments and carried across recreation by onSaveInstanceState.
     */
    long testId;
    String title;
    Login_Response_Table userBean;
    ResultAdapter resultAdapter;

    /**
     * Holds the rows from the last successful request and stays null until then. The adapter's
     * getItemCount reads it directly, so an adapter may only be attached after this field is set.
     */
    public List<TestParticipantResultResponse.TestParticipantResultList> testParticipantResultList = null;

    /**
     * This is a plain setter, not the framework's Bundle arguments, so the values live in fields
     * and in the saved instance state. Call it before the view is created. The title must be non-null and have at least
     * three space-separated words, because the adapter reads its first and third words.
     */
    public void setArguments(long testId, String title) {
        this.testId = testId;
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_result, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes testId and title under the same keys onViewCreated reads back, so a recreated
        // fragment requests and labels the same test.
        super.onSaveInstanceState(outState);
        outState.putLong("testId", testId);
        outState.putString("title", title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because rvResult and llNoDataFound are null until it runs.
        ButterKnife.bind(this, view);
        rvResult.setLayoutManager(new LinearLayoutManager(mActivity));
        // Saved values take the place of those given to setArguments. Each read falls back to the
        // current field value when its key is absent.
        if (savedInstanceState != null) {
            testId = savedInstanceState.getLong("testId", testId);
            title = savedInstanceState.getString("title", title);
        }
        // This runs after the restore, so the title shown here, and split later by the adapter, is
        // the restored one.
        setTitle(title);
        // The login user must be loaded before getResult, which parses its id strings into longs.
        userBean = Common_Methods.getLoginUser(mActivity);
        getResult();
    }

    void getResult() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Each id string from the login user goes through Long.parseLong. A null or
                // non-numeric id throws NumberFormatException before the call is made, and the
                // catch below turns that into the no-data state. The reply comes later through the
                // callback, outside this try block.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().
                        getTestParticipantResult(Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), testId, "YOUR_API_HEADER_KEY",
                                Long.parseLong(userBean.getUserId()), new Callback<TestParticipantResultResponse>() {
                                    @Override
                                    public void success(TestParticipantResultResponse testResult, Response response) {
                                        methods.isProgressHide();
                                        // Only status code 1 with at least one row shows the list.
                                        // Any other code, or an empty list, shows the no-data
                                        // panel.
                                        if (testResult.statusCode == 1) {
                                            if (testResult.testParticipantResultList.size() > 0) {
                                                testParticipantResultList = testResult.testParticipantResultList;
                                                makeListVisibility(true);
                                                // A new adapter is created for each successful
                                                // reply, after the list field is assigned, because
                                                // the adapter reads that field for both its count
                                                // and its rows.
                                                rvResult.setAdapter(new ResultAdapter());
                                            } else {
                                                makeListVisibility(false);
                                            }
                                        } else {
                                            makeListVisibility(false);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The activity reports the error. The progress indicator
                                        // is then hidden and the no-data panel shown, as on the
                                        // other failure paths.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        makeListVisibility(false);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                makeListVisibility(false);
            }
        } catch (Exception e) {
            // Catches failures raised while the request is built or sent, such as a failed id
            // parse. Hiding the progress indicator shown earlier keeps it from staying on screen.
            methods.isProgressHide();
            e.printStackTrace();
            makeListVisibility(false);
        }
    }

    /**
     * Keeps exactly one of the list and the no-data panel visible: true shows the list, false
     * shows the panel.
     */
    void makeListVisibility(boolean isVisible) {
        if (isVisible) {
            llNoDataFound.setVisibility(View.GONE);
            rvResult.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvResult.setVisibility(View.GONE);
        }
    }

    class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.actvRollNo)
            AppCompatTextView actvRollNo;
            @BindView(R.id.actvTest)
            AppCompatTextView actvTest;
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;

            @BindView(R.id.actvTotalQuestions)
            AppCompatTextView actvTotalQuestions;
            @BindView(R.id.actvAttemptedQuestions)
            AppCompatTextView actvAttemptedQuestions;
            @BindView(R.id.actvNotAttemptedQuestions)
            AppCompatTextView actvNotAttemptedQuestions;
            @BindView(R.id.actvSkippedQuestions)
            AppCompatTextView actvSkippedQuestions;
            @BindView(R.id.actvRightQuestions)
            AppCompatTextView actvRightQuestions;
            @BindView(R.id.actvWrongQuestions)
            AppCompatTextView actvWrongQuestions;
            @BindView(R.id.actvTotalMarks)
            AppCompatTextView actvTotalMarks;
            @BindView(R.id.actvScoredMarks)
            AppCompatTextView actvScoredMarks;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_test_result, parent, false));
        }

        @Override
        public void onBindViewHolder(ResultAdapter.ViewHolder holder, int position) {
            holder.actvName.setText(testParticipantResultList.get(position).studentName);
            holder.actvCode.setText(testParticipantResultList.get(position).code);
            holder.actvClass.setText(testParticipantResultList.get(position).className);
            // Numbers are appended to an empty string so that setText receives text. A bare int
            // would select the overload that treats the value as a string resource id.
            holder.actvRollNo.setText(testParticipantResultList.get(position).rollNo + "");
            // The fragment's title is split on single spaces, with word 2 used as the test name
            // and word 0 as the subject. For example, "Physics - Unit1" shows test "Unit1" and
            // subject "Physics".
            holder.actvTest.setText(title.split(" ")[2]);
            holder.actvSubject.setText(title.split(" ")[0]);
            holder.actvTotalQuestions.setText(testParticipantResultList.get(position).totalQuestions + "");
            // The attempted count is derived, not received: total minus the sum of not-attempted
            // and skipped, cast to int. With 20 total, 3 not attempted and 2 skipped, it shows 15.
            int attemptedQuestions = (int) (testParticipantResultList.get(position).totalQuestions - (testParticipantResultList.get(position).notAttemptedQuestions + testParticipantResultList.get(position).skippQuestion));
            holder.actvAttemptedQuestions.setText(attemptedQuestions + "");
            holder.actvNotAttemptedQuestions.setText(testParticipantResultList.get(position).notAttemptedQuestions + "");
            holder.actvSkippedQuestions.setText(testParticipantResultList.get(position).skippQuestion + "");
            holder.actvRightQuestions.setText(testParticipantResultList.get(position).rightQuestions + "");
            holder.actvWrongQuestions.setText(testParticipantResultList.get(position).wrongQuestions + "");
            holder.actvTotalMarks.setText(testParticipantResultList.get(position).totalMarks + "");
            holder.actvScoredMarks.setText(testParticipantResultList.get(position).scoredMarks + "");
        }

        @Override
        public int getItemCount() {
            return testParticipantResultList.size();
        }
    }
}
