/*
 * Shows one poll for the logged-in user, drawing it from the local database and refreshing it from
 * the web API. onCreate reads the poll id, onViewCreated binds the views, and then
 * onActivityCreated takes one of two paths. If the poll is cached, it draws the poll and fetches
 * its answers. If not, it first fetches the user's poll list and shows a dialog that leaves the
 * screen if the poll is still absent. Each fetch overwrites the matching local rows and then calls
 * setHeaderData, which rebuilds the screen from those rows: a voting form while the poll is open
 * and unanswered, and vote bars otherwise.
 */
package com.bravonia.marketing.Fragments.Poll;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.PollDetail;
import com.bravonia.marketing.response.PollDetail_Table;
import com.bravonia.marketing.response.PollList;
import com.bravonia.marketing.response.PollList_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PollDetailFragment extends BaseFragment {
    /**
     * Poll to show. It is read from the "PollId" argument in onCreate and used as the key in every
     * query and API call below.
     */
    private String PollId;
    /**
     * Answer id of the checked radio button, set just before the answer is posted.
     */
    private String PollAnswerId;
    @BindView(R.id.tvStartDateTime)
    TextView tvStartDateTime;
    @BindView(R.id.tvCircularTitle)
    TextView tvCircularTitle;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.tvDetails)
    TextView tvDetails;

    /**
     * Stores the id under "PollId", the same key onCreate reads back, so the id is kept in the
     * fragment's arguments when the system recreates it.
     */
    public static PollDetailFragment newInstance(String pollId) {
        PollDetailFragment fragment = new PollDetailFragment();
        Bundle args = new Bundle();
        args.putString("PollId", pollId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            PollId = getArguments().getString("PollId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_poll_detail, container, false);
    }

    /**
     * Rebuilds the screen from local rows only, not from the network. The header comes from the
     * cached PollList row for this poll, batch and user, and the body from the cached PollDetail
     * rows for this poll and user. It can be called again after each fetch because it first
     * removes the dynamic views it added the time before.
     */
    void setHeaderData() {
        PollList data = new Select().from(PollList.class)
                .where(PollList_Table.PollId.eq(PollId))
                .and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        // If the poll row is not cached, nothing on screen changes and the layout's own texts
        // stay.
        if (data != null) {
            // A blank or whitespace-only remark leaves tvDetails as it was.
            if (data.getPollRemark() != null && !data.getPollRemark().trim().equalsIgnoreCase(""))
                tvDetails.setText(data.getPollRemark().trim());
            try {
                tvStartDateTime.setText(data.getPollCreatedDateTime());
            } catch (Exception e) {
                e.printStackTrace();
            }

            tvCircularTitle.setText(data.getPollTitle());
            // PollResultUserId "0" means this user has not answered yet, and the voting form is
            // built only then and only while the poll is open. For example, "0" with an open poll
            // gives the form, while "0" with a closed poll, or any other value, gives the results.
            if (data.getPollResultUserId().equalsIgnoreCase("0") && data.getIsOpen()) {
                List<PollDetail> lstDetail = new Select().from(PollDetail.class)
                        .where(PollDetail_Table.PollId.eq(PollId))
                        .and(PollDetail_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                        .queryList();
                // Each dynamic view carries a tag so a repeat call can find and remove the
                // previous copy before adding a new one; without this, every refresh would stack
                // another form under the last.
                if (llMain.findViewWithTag("RG") != null)
                    llMain.removeView(llMain.findViewWithTag("RG"));
                if (llMain.findViewWithTag("et") != null)
                    llMain.removeView(llMain.findViewWithTag("et"));
                if (llMain.findViewWithTag("ll") != null)
                    llMain.removeView(llMain.findViewWithTag("ll"));
                if (llMain.findViewWithTag("submit") != null)
                    llMain.removeView(llMain.findViewWithTag("submit"));
                // With no cached answers nothing is added, which is the case until loadPollAnswers
                // has saved some.
                if (lstDetail != null && lstDetail.size() > 0) {
                    RadioButton[] rb = new RadioButton[lstDetail.size()];
                    final RadioGroup rg = new RadioGroup(mActivity); //create the RadioGroup
                    // Created for every poll, but only configured, tagged and added when one of
                    // the answers has id "0"; the tag check below is what tells the two cases
                    // apart.
                    final EditText et = new EditText(mActivity);
                    // The inflated root, not the button itself, is tagged and later added, so it
                    // is removed as one unit on the next rebuild.
                    View view = mActivity.getLayoutInflater().inflate(R.layout.submit_btn, null);
                    Button btnSubmit = (Button) view.findViewById(R.id.btn_submit);
                    view.setTag("submit");
                    rg.setTag("RG");
                    rg.setOrientation(RadioGroup.VERTICAL);
                    for (int i = 0; i < lstDetail.size(); i++) {
                        rb[i] = new RadioButton(mActivity);
                        rb[i].setText(lstDetail.get(i).getPollAnswer());
                        rb[i].setTextColor(Color.BLACK);
                        rb[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        // The tag holds the answer id sent to the server, while the view id set
                        // below is only the list index.
                        rb[i].setTag(lstDetail.get(i).getPollAnswerId());
                        // Ids are list positions 0 to n-1, so getCheckedRadioButtonId returns an
                        // index, or -1 when nothing is checked.
                        rb[i].setId(i);
                        rg.addView(rb[i]);
                        // Answer id "0" is the free-text option, which needs an input field
                        if (lstDetail.get(i).getPollAnswerId().equalsIgnoreCase("0")) {
                            // Converts 40 dp to pixels: densityDpi 480 gives scale 3 and a 120 px
                            // field, and at 160 dpi the field is 40 px.
                            final float scale = mActivity.getResources().getDisplayMetrics().densityDpi/160f;
                            float pxlHeight = 40 * scale;

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, Math.round(pxlHeight));
                            // These margins are raw pixels, unlike the density-scaled height.
                            params.setMargins(5, 5, 5, 5);
                            et.setLayoutParams(params);
                            et.setSingleLine(true);
                            et.setHint("Type your answer here");
                            et.setGravity(Gravity.CENTER_VERTICAL);
                            et.setBackgroundResource(R.drawable.border);
                            et.setTag("et");
                        }
                    }
                    // The order of adding gives the layout: the radio group first, then the
                    // optional text field, then the submit button.
                    llMain.addView(rg);
                    final RadioGroup finalRg = rg;
                    // True only if the free-text branch above ran. The field starts hidden and is
                    // shown by the change listener when that option is picked.
                    if (et.getTag() != null && et.getTag().toString().equalsIgnoreCase("et")) {
                        et.setVisibility(View.GONE);
                        et.setPadding(15, 0, 0, 0);
                        et.setTextColor(Color.BLACK);
                        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        llMain.addView(et);
                    }
                    btnSubmit.setText("Submit");
                    btnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // -1 is RadioGroup's value for no selection, so the user must pick
                                // an option before anything is sent.
                                if (finalRg.getCheckedRadioButtonId() == -1) {
                                    methods.showSnackbar(mActivity.rl_main, "Please select an answer");
                                    return;
                                }
                                methods.isProgressShow(mActivity);
                                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                                // Found inside the group by its index id; its tag gives the answer
                                // id.
                                RadioButton rb_ans = (RadioButton) finalRg.findViewById(finalRg.getCheckedRadioButtonId());
                                PollAnswerId = rb_ans.getTag().toString();
                                // The trimmed text of the free-text field is sent whichever option
                                // is checked, so it is empty unless the user typed into it.
                                WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollAddAnswer(PollId, PollAnswerId, login.getOrgGroupId(), et.getText().toString().trim(), login.getUserId(), new Callback<String>() {
                                    @Override
                                    public void success(String apiResponse, Response response) {
                                        methods.isProgressHide();
                                        // A reply of "0" counts as not saved. The progress
                                        // indicator is hidden, but no local state changes and no
                                        // message is shown.
                                        if (apiResponse != null && !apiResponse.toString().trim().equalsIgnoreCase("0")) {
                                            PollList pollList = new Select().from(PollList.class)
                                                    .where(PollList_Table.PollId.eq(PollId))
                                                    .and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                                                    .and(PollList_Table.UserId.eq(login.getUserId()))
                                                    .querySingle();
                                            // Storing the reply as PollResultUserId makes it
                                            // differ from "0", so the reload below rebuilds the
                                            // screen as results instead of the form.
                                            pollList.setPollResultUserId(apiResponse);
                                            pollList.save();
                                            setActivityLog("Save", "20204");
                                            // Fetches fresh vote counts. Its success path calls
                                            // setHeaderData, which swaps the form for the bars.
                                            loadPollAnswers();
                                            methods.showSnackbar(mActivity.rl_main, "Your answer is successfully submitted");
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);

                                    }
                                });

                            } catch (Exception e) {
                                // An exception while preparing the request hides the indicator
                                // shown above, so it is not left on screen.
                                methods.isProgressHide();
                                e.printStackTrace();
                            }

                        }
                    });
                    llMain.addView(view);
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                            // The checked button's tag is its answer id: "0" shows the free-text
                            // field, and any other answer hides it again.
                            if (finalRg.findViewById(checkedId).getTag().toString().equalsIgnoreCase("0")) {
                                if (et.getVisibility() == View.GONE) {
                                    et.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // The field is in the layout only for polls that have a free-text
                                // option.
                                if (llMain.findViewWithTag("et") != null) {
                                    if (et.getVisibility() == View.VISIBLE) {
                                        et.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });

                }
            } else {
                // Results view: each cached answer becomes a label plus a horizontal bar, all
                // inside one tagged container so the next rebuild can remove them together.
                List<PollDetail> lstDetail = new Select().from(PollDetail.class)
                        .where(PollDetail_Table.PollId.eq(PollId))
                        .and(PollDetail_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                        .queryList();
                if (llMain.findViewWithTag("RG") != null)
                    llMain.removeView(llMain.findViewWithTag("RG"));
                if (llMain.findViewWithTag("ll") != null)
                    llMain.removeView(llMain.findViewWithTag("ll"));
                if (llMain.findViewWithTag("et") != null)
                    llMain.removeView(llMain.findViewWithTag("et"));
                if (llMain.findViewWithTag("submit") != null)
                    llMain.removeView(llMain.findViewWithTag("submit"));
                if (lstDetail != null && lstDetail.size() > 0) {
                    ProgressBar[] pb = new ProgressBar[lstDetail.size()];
                    TextView[] ans = new TextView[lstDetail.size()];
                    LinearLayout ll = new LinearLayout(mActivity);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ll.setTag("ll");
                    for (int i = 0; i < lstDetail.size(); i++) {
                        pb[i] = new ProgressBar(mActivity,
                                null, android.R.attr.progressBarStyleHorizontal);
                        ans[i] = new TextView(mActivity);
                        ans[i].setTextColor(Color.BLACK);
                        ans[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        // The label shows answer, percentage and count, for example "Yes  66.7%
                        // (2 Votes)"; a count of 1 or 0 takes the singular "Vote". The count must
                        // be an integer string for this comparison.
                        ans[i].setText(lstDetail.get(i).getPollAnswer() + "  " +
                                lstDetail.get(i).getPercentagePollAnswerVote() + "%   (" +
                                lstDetail.get(i).getTotalPollAnswerVote() +
                                (Integer.parseInt(lstDetail.get(i).getTotalPollAnswerVote()) > 1 ? " Votes)" : " Vote)"));
                        pb[i].setMax(100);
                        // The percentage string is rounded to the nearest whole number for a 0–100
                        // bar: "66.7" becomes 67 and "33.5" becomes 34.
                        pb[i].setProgress(Integer.parseInt(String.valueOf(Math.round(Float.parseFloat(lstDetail.get(i).getPercentagePollAnswerVote())))));
                        pb[i].setEnabled(false);
                        ll.addView(ans[i]);
                        ll.addView(pb[i]);
                    }
                    llMain.addView(ll);
                }
            }
        }
    }

    /**
     * Runs after onViewCreated has bound the views, so setHeaderData can use them here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PollList poll = new Select().from(PollList.class)
                .where(PollList_Table.PollId.eq(PollId))
                .and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        // A cached poll is drawn at once and then refreshed; otherwise the whole poll list must be
        // fetched first.
        if (poll != null) {
            setHeaderData();
            loadPollAnswers();
        } else {
            loadPolls();
        }
    }

    /**
     * Fetches the answers and vote counts for PollId, replaces this user's cached rows for the
     * poll, then redraws with setHeaderData. Without a connection it only shows a snackbar, and
     * the cached view stays.
     */
    private void loadPollAnswers() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollListAnswer(PollId, new Callback<List<PollDetail>>() {
                @Override
                public void success(List<PollDetail> pollDetails, Response response) {
                    // Old rows are deleted first so that answers dropped on the server do not
                    // linger; the loop then writes one row per returned answer.
                    new Delete().from(PollDetail.class)
                            .where(PollDetail_Table.UserId.eq(login.getUserId()))
                            .and(PollDetail_Table.PollId.eq(PollId))
                            .query();
                    for (int i = 0; i < pollDetails.size(); i++) {
                        // A failure while saving one answer is printed and skipped, so the
                        // remaining answers are still stored.
                        try {
                            PollDetail data = new PollDetail();
                            data.setPercentagePollAnswerVote(pollDetails.get(i).getPercentagePollAnswerVote());
                            data.setPollId(PollId);
                            data.setPollAnswer(pollDetails.get(i).getPollAnswer());
                            data.setTotalPollAnswerVote(pollDetails.get(i).getTotalPollAnswerVote());
                            data.setUserId(login.getUserId());
                            data.setPollAnswerId(pollDetails.get(i).getPollAnswerId());
                            data.setBatchId(login.getBatchId());
                            data.save();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Redraws only after all rows are saved, since setHeaderData reads them back
                    // from the database.
                    setHeaderData();
                    methods.isProgressHide();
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

    /**
     * Used when the poll is not cached. It refreshes all of the user's polls, then shows this
     * poll, or, if the server did not return it, a blocking dialog that closes the screen.
     */
    private void loadPolls() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollList(login.getOrgGroupBatchId(), login.getUserId(), login.getUserSourceTypeId(), new Callback<List<PollList>>() {
                @Override
                public void success(List<PollList> pollLists, Response response) {
                    //Update old local database
                    new Delete().from(PollList.class)
                            .where(PollList_Table.UserId.eq(login.getUserId()))
                            .query();
                    // Rows were deleted for the user across every batch; each returned poll is
                    // saved again with the current user and batch attached.
                    for (int i = 0; i < pollLists.size(); i++) {
                        try {
                            PollList data = new PollList();
                            data.setIsOpen(pollLists.get(i).getIsOpen());
                            data.setPollCreatedDateTime(pollLists.get(i).getPollCreatedDateTime());
                            data.setPollId(pollLists.get(i).getPollId());
                            data.setPollRemark(pollLists.get(i).getPollRemark());
                            data.setPollResultUserId(pollLists.get(i).getPollResultUserId());
                            data.setPollTitle(pollLists.get(i).getPollTitle());
                            data.setUserId(login.getUserId());
                            data.setBatchId(login.getBatchId());
                            data.setTotalPollVote(pollLists.get(i).getTotalPollVote());
                            data.save();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    // This lookup filters by poll and user only, not by batch, unlike the query in
                    // setHeaderData.
                    PollList poll = new Select().from(PollList.class)
                            .where(PollList_Table.PollId.eq(PollId))
                            .and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .querySingle();
                    if (poll != null) {
                        setHeaderData();
                        // The indicator is hidden before loadPollAnswers shows its own.
                        methods.isProgressHide();
                        loadPollAnswers();
                    } else {
                        methods.isProgressHide();
                        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
                        // The dialog is not cancelable, so the user has to press Ok, which
                        // dismisses it and goes back.
                        alertDialog.setCancelable(false);
                        alertDialog.setMessage("No data available.")
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        mActivity.onBackPressed();
                                    }
                                }).show();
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the @BindView fields to the inflated view. This must happen before
        // onActivityCreated calls setHeaderData, which uses them.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Poll", 2);
        mActivity.drawerdisable(true);
    }
}
