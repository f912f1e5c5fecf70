/*
 * Shows the marks breakdown for one exam result: subject rows in a list, with a totals footer
 * below them. The exam id, result id and title arrive as fragment arguments. Once the activity is
 * created, the fragment either fetches the details at once or first refreshes the user's result
 * list so that the needed ids can be read from the stored Results table. Fetched details replace
 * the stored ResultsDetail rows for this user, exam and result, and loadData reads them back to
 * fill the adapter and the footer. When there is no connection or the detail request fails,
 * loadData shows whatever rows are already stored.
 */
package com.bravonia.marketing.Fragments.Results;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.tumblr.bookends.Bookends;
import com.bravonia.marketing.Adapter.ResultsDetailAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Results;
import com.bravonia.marketing.response.ResultsDetail;
import com.bravonia.marketing.response.ResultsDetail_Table;
import com.bravonia.marketing.response.Results_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultsDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument keys: newInstance writes them and onCreate and onViewCreated read them back.
     */
    public static String EXAMID = "ExamId";
    public static String RESULTID = "ResultId";
    public static String TITLE = "title";
    /**
     * These start as empty strings, but Bundle.getString returns null for an absent key, so each
     * can become null. examId can also be replaced later by loadResults with the server's value.
     */
    public String examId = "", resultId = "", title = "";
    /**
     * Wraps detailAdapter so that a footer can follow the subject rows; the RecyclerView is given
     * this wrapper, not detailAdapter itself.
     */
    private Bookends<ResultsDetailAdapter> mBookends;
    ResultsDetailAdapter detailAdapter;

    /**
     * This list is handed to the adapter when it is built. loadData then reassigns the field to
     * its query result and passes that list to addData.
     */
    List<ResultsDetail> cachedDetails = new ArrayList<>();
    View footerView;
    LinearLayout llResult;
    /**
     * Footer views are looked up from footerView by hand rather than bound by ButterKnife, so they
     * are null until onViewCreated has run.
     */
    RelativeLayout rlObtained, rlTotal, rlTotalGrade, rlStatus, rlRank, rlPercentage, rlPercentile;
    TextView tvTotal, tvRank, tvStatus, tvObtained, tvGrade, tvPercentage, tvPercentile;

    /**
     * Passing the values through the arguments Bundle lets them survive when the framework
     * recreates the fragment.
     */
    public static ResultsDetailFragment newInstance(String examId, String resultId, String title) {
        ResultsDetailFragment fragment = new ResultsDetailFragment();
        Bundle args = new Bundle();
        args.putString(EXAMID, examId);
        args.putString(RESULTID, resultId);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            examId = getArguments().getString(EXAMID);
            resultId = getArguments().getString(RESULTID);
            System.out.println("resultId = [" + resultId + "]");
            title = getArguments().getString(TITLE);
            System.out.println("title = [" + title + "]");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_result_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            examId = getArguments().getString(EXAMID);
            resultId = getArguments().getString(RESULTID);
            System.out.println("resultId = [" + resultId + "]");
            title = getArguments().getString(TITLE);
            System.out.println("title = [" + title + "]");
        }
        // The binding fills rlMain and rv_circular, so it must run before the next lines touch
        // them.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle(title, 2);
        mActivity.hideTitleBar(false);
        // rlMain stays hidden until loadData finds at least one stored detail row, so an empty or
        // failed load shows nothing.
        rlMain.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(new LinearLayoutManager(mActivity));
        detailAdapter = new ResultsDetailAdapter(mActivity, cachedDetails);
        mBookends = new Bookends<>(detailAdapter);
        // The totals section is shown as a footer below the subject rows
        footerView = LayoutInflater.from(mActivity).inflate(R.layout.result_detail_footer, rv_circular, false);
        rlStatus = footerView.findViewById(R.id.rlStatus);
        rlRank = footerView.findViewById(R.id.rlRank);

        rlPercentage = footerView.findViewById(R.id.rlPercentage);
        rlPercentile = footerView.findViewById(R.id.rlPercentile);


        rlObtained = footerView.findViewById(R.id.rlObtained);
        rlTotal = footerView.findViewById(R.id.rlTotal);
        rlTotalGrade = footerView.findViewById(R.id.rlTotalGrade);
        llResult = footerView.findViewById(R.id.llResult);

        tvTotal = footerView.findViewById(R.id.tvTotal);
        tvRank = footerView.findViewById(R.id.tvRank);
        tvStatus = footerView.findViewById(R.id.tvStatus);
        tvObtained = footerView.findViewById(R.id.tvObtained);
        tvGrade = footerView.findViewById(R.id.tvGrade);

        tvPercentage = footerView.findViewById(R.id.tvPercentage);
        tvPercentile = footerView.findViewById(R.id.tvPercentile);
        // The footer is registered on the wrapper, and the wrapper then becomes the list's
        // adapter, so the totals appear after every detailAdapter row.
        mBookends.addFooter(footerView);
        rv_circular.setAdapter(mBookends);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The login row scopes the cache lookup to the current user's id.
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // loadResultDetails takes the exam type id from this cached row, so it only runs directly
        // when the row exists.
        Results results = new Select().from(Results.class).where(Results_Table.ResultId.eq(resultId)).and(Results_Table.UserId.eq(user.getUserId())).querySingle();

        // Without a cached result entry the result list has to be fetched first
        if (results != null) {
            loadResultDetails();
        } else {
            loadResults();
        }
    }

    /**
     * Reads this user's stored rows for the current exam id and result id. If at least one exists,
     * the rows go to the adapter, the footer is filled from the first row only, and rlMain is
     * revealed. A missing login row or an empty query changes nothing on screen.
     */
    private void loadData() {
        Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
        if (loginData != null) {
            cachedDetails = new Select().from(ResultsDetail.class)
                    .where(ResultsDetail_Table.UserId.eq(loginData.getUserId()))
                    .and(ResultsDetail_Table.ExamId.eq(examId))
                    .and(ResultsDetail_Table.ResultsId.eq(resultId))
                    .queryList();
            if (cachedDetails != null && cachedDetails.size() > 0) {
                detailAdapter.addData(cachedDetails);
                // Each Is* flag is a string compared with "true" ignoring case: for example "TRUE"
                // shows the row, while "false" or "1" hides it.
                rlPercentage.setVisibility(cachedDetails.get(0).getIsPercentage().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);

                rlPercentile.setVisibility(cachedDetails.get(0).getIsPercentile().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
                rlStatus.setVisibility(cachedDetails.get(0).getIsResultStatus().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
                rlRank.setVisibility(cachedDetails.get(0).getIsRank().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);

                // When IsDisplayTotalMark is not "true", total and obtained are still shown but
                // read "-". The grade follows IsResultGrade the same way. Status, rank, percentage
                // and percentile always get their text; only their rows' visibility depends on the
                // flags above.
                tvTotal.setText(cachedDetails.get(0).getIsDisplayTotalMark().equalsIgnoreCase("true") ? cachedDetails.get(0).getTotalMarks() : "-");
                tvObtained.setText(cachedDetails.get(0).getIsDisplayTotalMark().equalsIgnoreCase("true") ? cachedDetails.get(0).getTotalObtain() : "-");
                tvGrade.setText(cachedDetails.get(0).getIsResultGrade().equalsIgnoreCase("true") ? cachedDetails.get(0).getResultGrade() : "-");
                tvStatus.setText(cachedDetails.get(0).getResultStatus());
                tvRank.setText(cachedDetails.get(0).getRank());
                tvPercentage.setText(cachedDetails.get(0).getPercentage());
                tvPercentile.setText(cachedDetails.get(0).getPercentile());

                rlMain.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fetches the user's whole result list by batch id and user source id, replaces the stored
     * Results rows, then looks for the entry matching resultId. It runs only when
     * onActivityCreated found no stored entry for this result.
     */
    public void loadResults() {
        try {
            // With no connection this shows only a snackbar: no progress, no request and no cached
            // load, so rlMain stays hidden.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getResults(login.getBatchId(), login.getUserSourceId(), new Callback<List<Results>>() {
                        @Override
                        public void success(List<Results> resultList, Response response) {

                            // Every stored Results row for this user is deleted before the fresh
                            // list is saved, so entries the server no longer returns disappear
                            // locally.
                            new Delete().from(Results.class).where(Results_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < resultList.size(); i++) {
                                Results table = new Results();
                                table.setUserId(login.getUserId());
                                table.setExamName(resultList.get(i).getExamName());
                                table.setExamId(resultList.get(i).getExamId());
                                table.setExamTypeId(resultList.get(i).getExamTypeId());
                                table.setResultId(resultList.get(i).getResultId());
                                // Only the displayed title takes the server's exam name, matched
                                // ignoring case. The title field keeps its argument value, which
                                // onHiddenChanged uses again.
                                if (resultId.equalsIgnoreCase(resultList.get(i).getResultId())) {
                                    mActivity.setTitle(resultList.get(i).getExamName(), 2);
                                }
                                table.save();
                            }

                            Results results = new Select().from(Results.class).where(Results_Table.ResultId.eq(resultId)).and(Results_Table.UserId.eq(login.getUserId())).querySingle();
                            if (results != null) {
                                // The exam id comes from the server's entry for this result.
                                // loadResultDetails looks the cached row up by exam id as well
                                // as by result id.
                                examId = results.getExamId();
                                // Cached details are shown at once, then loadResultDetails
                                // refreshes them.
                                loadData();
                                methods.isProgressHide();
                                loadResultDetails();
                            } else {
                                // When no entry matches, progress is hidden and a non-cancelable
                                // dialog opens; its Ok button dismisses it and navigates back.
                                methods.isProgressHide();
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                builder.setCancelable(false);
                                builder.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        mActivity.onBackPressed();
                                    }
                                }).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the error is handed to the activity and no cached details
                            // are loaded, so the screen stays hidden.
                            methods.isProgressHide();
                            mActivity.errorType(error);

                        }
                    });

                } catch (Exception e) {
                    // An exception while building the request only hides progress.
                    methods.isProgressHide();
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored Results row matching user, result id and exam id, and sends its exam type
     * id, exam id and result id, together with the user's source, academic and batch ids, to
     * getResultsDetailV2. Success, request failure, an exception while preparing the call, and no
     * connection each end in loadData.
     */
    public void loadResultDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // In the direct path from onActivityCreated, examId is still the argument
                    // value, so the stored row must carry that same exam id to be found.
                    Results results = new Select().from(Results.class).where(Results_Table.UserId.eq(login.getUserId()))
                            .and(Results_Table.ResultId.eq(resultId)).and(Results_Table.ExamId.eq(examId)).querySingle();
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getResultsDetailV2(login.getUserSourceId(), login.getAcademicId(),
                            login.getBatchId(), results.getExamTypeId(), results.getExamId(), results.getResultId(), new Callback<List<ResultsDetail>>() {
                                @Override
                                public void success(List<ResultsDetail> detailList, Response response) {
                                    // Only this user's rows for this exam and result are deleted,
                                    // so cached details of other results stay.
                                    new Delete().from(ResultsDetail.class).where(ResultsDetail_Table.UserId.eq(login.getUserId()))
                                            .and(ResultsDetail_Table.ExamId.eq(examId))
                                            .and(ResultsDetail_Table.ResultsId.eq(resultId)).query();
                                    for (int i = 0; i < detailList.size(); i++) {
                                        ResultsDetail table = new ResultsDetail();
                                        table.setUserId(login.getUserId());
                                        table.setExamName(detailList.get(i).getExamName());
                                        table.setRank(detailList.get(i).getRank());
                                        table.setResultStatus(detailList.get(i).getResultStatus());
                                        // The rows are stamped with the fragment's own examId and
                                        // resultId rather than server values, so the query in
                                        // loadData finds them.
                                        table.setExamId(examId);
                                        table.setResultsId(resultId);
                                        table.setMaximum(detailList.get(i).getMaximum());
                                        table.setObtain(detailList.get(i).getObtain());
                                        table.setPercentage(detailList.get(i).getPercentage());
                                        table.setPercentile(detailList.get(i).getPercentile());
                                        table.setResultGrade(detailList.get(i).getResultGrade());
                                        table.setSubjectCode(detailList.get(i).getSubjectCode());
                                        table.setSubjectGrade(detailList.get(i).getSubjectGrade());
                                        table.setTotalMarks(detailList.get(i).getTotalMarks());
                                        table.setTotalObtain(detailList.get(i).getTotalObtain());
                                        table.setIsDisplayTotalMark(detailList.get(i).getIsDisplayTotalMark());
                                        table.setIsPercentage(detailList.get(i).getIsPercentage());
                                        table.setIsPercentile(detailList.get(i).getIsPercentile());
                                        table.setIsResultGrade(detailList.get(i).getIsResultGrade());
                                        table.setIsResultStatus(detailList.get(i).getIsResultStatus());
                                        table.setIsSubjectGrade(detailList.get(i).getIsSubjectGrade());
                                        table.setIsSubjectMark(detailList.get(i).getIsSubjectMark());
                                        table.setIsRank(detailList.get(i).getIsRank());
                                        table.save();
                                    }
                                    // loadData runs before progress is hidden, so the filled list
                                    // appears as the spinner goes.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    // After the error is reported, the previously stored rows are
                                    // still shown.
                                    loadData();
                                }
                            });

                } catch (Exception e) {
                    // An exception here, for example from the lookup or request setup, also falls
                    // back to the stored rows.
                    e.printStackTrace();
                    methods.isProgressHide();
                    loadData();
                }
            } else {
                // Offline, the stored rows are shown first and the snackbar then explains why they
                // were not refreshed.
                loadData();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the fragment is shown again after being hidden, the argument title and the title bar
     * are restored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(title, 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @BindView(R.id.rlSub)
    RelativeLayout rlSub;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rlSubObtained)
    RelativeLayout rlSubObtained;
    @BindView(R.id.rlSubGrade)
    RelativeLayout rlSubGrade;
    @BindView(R.id.rlSubTotal)
    RelativeLayout rlSubTotal;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the Bookends wrapper, with the totals footer after the subject rows.
     */
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
}
