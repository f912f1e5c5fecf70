/*
 * Runs a timed multiple-choice test: it downloads the questions and their options, shows one
 * question at a time as HTML or plain text, keeps each answer on the device, then scores locally
 * and posts the result as two table strings. A successful fetch builds a QuestionsAdapter, whose
 * constructor fills tempAnswerList and the adapter's own status list in the same order; both are
 * indexed by selectedQuestionPosition. Buttons and chip taps save the current choice, move the
 * position and call notifyDataSetChanged, and binding the selected chip calls setQuestion to
 * redraw the screen. The countdown starts when Ok is pressed on the help dialog.
 */
package com.bravonia.marketing.Fragments.myeTest;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.MyRadioGroup;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.myeTest.SubmitTestResponse;
import com.bravonia.marketing.response.myeTest.TestQuestionResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds all test state for one run. setArguments must be called before the view is created,
 * because onCreateView reads title and isHtml and the fetch sends both ids.
 */
public class TestFragment extends BaseFragment {

    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;
    @BindView(R.id.actvTimeLeft)
    AppCompatTextView actvTimeLeft;

    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.rgAnswer)
    RadioGroup rgAnswer;
    @BindView(R.id.acbSave)
    AppCompatImageButton acbSave;
    @BindView(R.id.acbSkip)
    AppCompatImageButton acbSkip;
    @BindView(R.id.acbPrevious)
    AppCompatImageButton acbPrevious;
    @BindView(R.id.cvParagraph)
    CardView cvParagraph;
    @BindView(R.id.wvParagraph)
    WebView actvParagraph;

    Login_Response_Table userBean;
    @BindView(R.id.acrbAnswer1)
    AppCompatRadioButton acrbAnswer1;
    @BindView(R.id.acrbAnswer2)
    AppCompatRadioButton acrbAnswer2;
    @BindView(R.id.acrbAnswer3)
    AppCompatRadioButton acrbAnswer3;
    @BindView(R.id.acrbAnswer4)
    AppCompatRadioButton acrbAnswer4;
    /**
     * Test and participant ids from setArguments, sent with the question request and again with
     * the submission.
     */
    long testId;
    long testParticipantId;
    long selectedAnswerId;
    QuestionsAdapter adapter;
    @BindView(R.id.cvSave)
    CardView cvSave;
    @BindView(R.id.cvSkip)
    CardView cvSkip;
    @BindView(R.id.cvPrevious)
    CardView cvPrevious;
    /**
     * Countdown started by showHelpDialog(true). It is cancelled on Done and in onDestroy.
     */
    CountDownTimer timer;
    String title;

    /**
     * Id of the question on screen, set in setQuestion and used there to pick that question's
     * options out of testQuestionOptionList.
     */
    long questionId;
    @BindView(R.id.rgHtmlAnswer)
    MyRadioGroup rgHtmlAnswer;
    @BindView(R.id.acrbHtmlAnswer1)
    AppCompatRadioButton acrbHtmlAnswer1;
    @BindView(R.id.wvHtmlAnswer1)
    WebView wvHtmlAnswer1;
    @BindView(R.id.acrbHtmlAnswer2)
    AppCompatRadioButton acrbHtmlAnswer2;
    @BindView(R.id.wvHtmlAnswer2)
    WebView wvHtmlAnswer2;
    @BindView(R.id.acrbHtmlAnswer3)
    AppCompatRadioButton acrbHtmlAnswer3;
    @BindView(R.id.wvHtmlAnswer3)
    WebView wvHtmlAnswer3;
    @BindView(R.id.acrbHtmlAnswer4)
    AppCompatRadioButton acrbHtmlAnswer4;
    @BindView(R.id.wvHtmlAnswer4)
    WebView wvHtmlAnswer4;


    /**
     * Which button drove changeQuestion: previous, skip, or save/next.
     */
    final int TAG_PREVIOUS = 1;
    final int TAG_SKIP = 2;
    final int TAG_NEXT = 3;
    /**
     * Answer states kept in QuestionManager.questionStatus and QuestionStatus.status. submitTest
     * writes 531 as AnswerStatusId for attempted rows, 532 for not attempted and 533 for
     * everything else.
     */
    final int TAG_NOT_ATTEMPTED = 532;
    final int TAG_ATTEMPTED = 531;
    final int TAG_SKIPPED = 533;
    /**
     * Most recent dialog built by getCancelConfirmation. The timer's onFinish dismisses it if it
     * is still showing, before asking to submit.
     */
    AlertDialog cancelDialog;
    /**
     * Both lists stay null until getTestQuestion succeeds, so the timer, setQuestion and
     * submitTest can only work after that. The first option row also carries test-wide settings:
     * the duration, auto-finish and whether results are shown on completion.
     */
    public List<TestQuestionResponse.TestQuestionList> testQuestionList = null;
    public List<TestQuestionResponse.TestQuestionOptionList> testQuestionOptionList = null;
    /**
     * Position of the question on screen, used both in tempAnswerList and in the adapter's
     * questionList.
     */
    int selectedQuestionPosition = 0;
    @BindView(R.id.llHtmlQuestion)
    LinearLayout llHtmlQuestion;
    @BindView(R.id.wvHtmlQuestion)
    WebView wvHtmlQuestion;
    @BindView(R.id.llTextQuestion)
    LinearLayout llTextQuestion;
    @BindView(R.id.acibHelp)
    AppCompatImageButton acibHelp;
    /**
     * One entry per question in server order, built by the adapter. It holds the chosen option
     * index and the status, which survive moving between questions.
     */
    ArrayList<QuestionManager> tempAnswerList = new ArrayList<>();
    /**
     * Wall-clock time, as HH:mm:ss, taken when the view is created and sent as StartTime.
     */
    String startTime = "";
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    Animation blinkAnim;
    /**
     * Picks the WebView-based question and answer views over the plain text ones. It stays true if
     * setArguments never sets it.
     */
    boolean isHtml = true;

    public TestFragment() {
    }

    /**
     * Stores the test identity and display mode. The fragment reads these later, so call this
     * before it is shown.
     */
    public void setArguments(long testId, long testParticipantId, String title, boolean isHtml) {
        this.testId = testId;
        this.testParticipantId = testParticipantId;
        this.title = title;
        this.isHtml = isHtml;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_question, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(title);
        if (isHtml) {
            llHtmlQuestion.setVisibility(View.VISIBLE);
        } else {
            llTextQuestion.setVisibility(View.VISIBLE);
        }
        // Start time is taken when the view is built, before the questions have loaded and before
        // the help dialog is dismissed.
        startTime = sdf.format(new Date());
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // The fetch is asynchronous; the adapter, the chips and the timer only appear in its
        // success callback.
        getTestQuestion();

        // Fades the time label from invisible to fully visible over 500 ms and back again,
        // forever. The timer starts it in the last minute.
        blinkAnim = new AlphaAnimation(0.0f, 1.0f);
        blinkAnim.setDuration(500);  //You can manage the blinking time with this parameter
        blinkAnim.setStartOffset(20);
        blinkAnim.setRepeatMode(Animation.REVERSE);
        blinkAnim.setRepeatCount(Animation.INFINITE);
        return view;
    }

    /**
     * Cancelling here stops onTick and onFinish from touching views and resources after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Counts down testDuration minutes, read from the first option row, and ticks once a second.
     * For example, 90 minutes gives 90 × 60 × 1000 = 5,400,000 ms, shown as about 01:30:00. The
     * hours value is taken mod 24, so 24 hours or more would wrap.
     */
    void startTimer() {
        long milli = testQuestionOptionList.get(0).testDuration * 1000L * 60;
        timer = new CountDownTimer(milli, 1000) {
            public void onTick(long millisUntilFinished) {
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                // Under 60 s the label turns red and starts blinking. The getAnimation check
                // starts the blink once instead of restarting it on every tick.
                if (millisUntilFinished < 60000 && actvTimeLeft.getAnimation() == null) {
                    actvTimeLeft.startAnimation(blinkAnim);
                    actvTimeLeft.setTextColor(getResources().getColor(R.color.red));
                }
                actvTimeLeft.setText(String.format("%02d:%02d:%02d", hours, minutes, sec));
            }

            // Stops the blink and writes zero directly rather than relying on the last tick.
            public void onFinish() {
                if (blinkAnim != null) {
                    actvTimeLeft.clearAnimation();
                    actvTimeLeft.setText("00:00:00");
                }

                // Only tests flagged isAutoFinishOnTime ask at time-up; otherwise nothing else
                // happens and answering can go on. Any open cancel dialog is closed first so the
                // two dialogs don't stack.
                if (testQuestionOptionList.get(0).isAutoFinishOnTime) {
                    if (cancelDialog != null && cancelDialog.isShowing()) {
                        cancelDialog.dismiss();
                    }
                    getConfirmationOfAnsSubmission("Your time is up. Please either submit or cancel your test");
                }
            }
        }.start();
    }

    /**
     * Restores this test's title in the host when the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(title);
        }
    }


    /**
     * Shows help again without starting another timer.
     */
    @OnClick(R.id.acibHelp)
    public void onHelpClicked(View view) {
        showHelpDialog(false);
    }

    /**
     * On the last question this button acts as Done; changeQuestion reads its tag to decide.
     */
    @OnClick(R.id.acbSave)
    public void onSaveClicked(View view) {
        changeQuestion(TAG_NEXT);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View view) {
        changeQuestion(TAG_PREVIOUS);
    }

    @OnClick(R.id.acbSkip)
    public void onSkipClicked(View view) {
        changeQuestion(TAG_SKIP);
    }

    /**
     * Saves the on-screen choice into tempAnswerList and the chip status, then moves
     * selectedQuestionPosition. Previous and Next store "attempted" if any radio is checked,
     * otherwise "not attempted". notifyDataSetChanged then rebinds the chips, and the new selected
     * chip calls setQuestion.
     */
    void changeQuestion(int clickTag) {
        boolean isChecked = isAnswerChecked();
        if (clickTag == TAG_PREVIOUS) {
            if (isChecked) {
                updateTempList(TAG_ATTEMPTED);
                adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);
                adapter.setStatus(TAG_NOT_ATTEMPTED);
            }
            // There is no bounds check here. setQuestion disables Previous on the first question,
            // which keeps the position at zero or above.
            selectedQuestionPosition--;
            adapter.notifyDataSetChanged();
        } else if (clickTag == TAG_SKIP) {
            // Skip clears the radios before saving. updateTempList then finds nothing checked, so
            // it keeps any earlier stored index and sets only the skipped status.
            if (isHtml) {
                clearHtmlCheckOptions();
            } else {
                rgAnswer.clearCheck();
            }
            updateTempList(TAG_SKIPPED);
            adapter.setStatus(TAG_SKIPPED);
            // setQuestion disables Skip on the last question, so this cannot step past the end.
            selectedQuestionPosition++;
            adapter.notifyDataSetChanged();
        } else {
            if (isChecked) {
                updateTempList(TAG_ATTEMPTED);
                adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);
                adapter.setStatus(TAG_NOT_ATTEMPTED);
            }
            // setQuestion sets this Boolean tag to true only on the last question. The cast needs
            // setQuestion to have run at least once.
            if (!((boolean) acbSave.getTag())) {
                selectedQuestionPosition++;
                adapter.notifyDataSetChanged();
            } else {
                // Done cancels the timer before asking. Either choice then ends the countdown:
                // Submit sends the answers and Cancel pops the screen.
                mActivity.hideKeyboard();
                if (timer != null) {
                    timer.cancel();
                }
                getConfirmationOfAnsSubmission(getString(R.string.alert_submitTestConfirmation));
            }
        }
    }

    /**
     * Unchecks all four HTML answer buttons one at a time. Skip uses this, and setQuestion uses it
     * before restoring a saved choice.
     */
    void clearHtmlCheckOptions() {
        acrbHtmlAnswer1.setChecked(false);
        acrbHtmlAnswer2.setChecked(false);
        acrbHtmlAnswer3.setChecked(false);
        acrbHtmlAnswer4.setChecked(false);
    }

    /**
     * True when any of the four buttons in the active mode's set is checked.
     */
    private boolean isAnswerChecked() {
        if (isHtml) {
            return acrbHtmlAnswer1.isChecked() || acrbHtmlAnswer2.isChecked() || acrbHtmlAnswer3.isChecked() || acrbHtmlAnswer4.isChecked();
        }
        return acrbAnswer1.isChecked() || acrbAnswer2.isChecked() || acrbAnswer3.isChecked() || acrbAnswer4.isChecked();
    }

    /**
     * Non-cancellable dialog used both for Done and for time-up. Submit calls submitTest, and
     * Cancel leaves the screen by popping the back stack without sending anything.
     */
    void getConfirmationOfAnsSubmission(String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        submitTest();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.getSupportFragmentManager().popBackStack();
                    }
                })
                .show();
    }

    /**
     * Asks before leaving the test. The negative "Cancel" button pops the fragment, and the
     * positive "Stay" only closes the dialog. The dialog is kept in cancelDialog so the timer's
     * finish can close it.
     */
    public void getCancelConfirmation() {
        cancelDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).create();
        cancelDialog.setMessage("Cancelling the test will discard your test and scoring. Are you sure want to cancel the test?");
        cancelDialog.setCancelable(false);
        cancelDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                mActivity.getSupportFragmentManager().popBackStack();
            }
        });
        cancelDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Stay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        cancelDialog.show();
    }

    /**
     * Copies the checked button's slot (0–3) into the current entry, then sets its status. If
     * nothing is checked, the stored index is left as it was, for example -1 for a question never
     * answered. An exception, such as calling this before tempAnswerList has entries, is caught
     * and ignored, so nothing changes.
     */
    void updateTempList(int status) {
        try {
            if (isHtml) {
                if (acrbHtmlAnswer1.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 0L;
                } else if (acrbHtmlAnswer2.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 1L;
                } else if (acrbHtmlAnswer3.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 2L;
                } else if (acrbHtmlAnswer4.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 3L;
                }
            } else {
                if (acrbAnswer1.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 0L;
                } else if (acrbAnswer2.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 1L;
                } else if (acrbAnswer3.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 2L;
                } else if (acrbAnswer4.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 3L;
                }
            }
            tempAnswerList.get(selectedQuestionPosition).questionStatus = status;
        } catch (Exception e) {
        }
    }

    /**
     * When startTimer is true, the countdown begins only once Ok is pressed, so time spent reading
     * help is not counted. Closing the dialog any other way starts no timer.
     */
    void showHelpDialog(final boolean startTimer) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Test Help")
                .setView(R.layout.dialog_etest_help).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (startTimer) {
                    startTimer();
                }
            }
        })
                .show();
    }

    /**
     * Requests the questions using the org group id and user id of the saved login user. On
     * statusCode 1 it stores both lists, builds the adapter (which fills tempAnswerList) and shows
     * help with the timer armed. Any other status only hides the progress.
     */
    void getTestQuestion() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Non-numeric ids make parseLong throw. The catch below then hides the progress
                // and prints the trace.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTestQuestion(Long.parseLong(userBean.getOrgGroupId()), testId, testParticipantId, "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()), new Callback<TestQuestionResponse>() {
                    @Override
                    public void success(TestQuestionResponse queRes, Response response) {
                        methods.isProgressHide();
                        if (queRes.statusCode == 1) {
                            testQuestionList = queRes.testQuestionList;
                            testQuestionOptionList = queRes.testQuestionOptionList;
                            adapter = new QuestionsAdapter();
                            rvDate.setAdapter(adapter);
                            showHelpDialog(true);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // When offline, only a snackbar is shown; nothing is fetched and no adapter
                // exists.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Redraws the whole question area from the entry at selectedQuestionPosition: the text, the
     * paragraph, the button states, the matching options and the saved choice. onBindViewHolder
     * calls it for the selected chip, so it runs on every notifyDataSetChanged.
     */
    void setQuestion() {
        // Near the end, the strip scrolls to the last chip so the final chips stay in view. With
        // 10 questions, positions 7–9 scroll to 9, while position 6 scrolls to 6.
        if (selectedQuestionPosition > (tempAnswerList.size() - 4)) {
            rvDate.scrollToPosition(tempAnswerList.size() - 1);
        } else {
            rvDate.scrollToPosition(selectedQuestionPosition);
        }
        if (isHtml) {
            wvHtmlQuestion.loadData(tempAnswerList.get(selectedQuestionPosition).question, "text/html; charset=utf-8", "UTF-8");
        } else {
            actvQuestion.setText(tempAnswerList.get(selectedQuestionPosition).question);
        }

        questionId = tempAnswerList.get(selectedQuestionPosition).questionId;
        // On the last question the Next icon becomes Done, and the Boolean tag set here tells
        // changeQuestion to submit instead of moving on.
        if (selectedQuestionPosition == (tempAnswerList.size() - 1)) {
            acbSave.setImageResource(R.drawable.ic_done_black_24dp);
            acbSave.setTag(new Boolean(true));
            cvSave.setBackgroundColor(getResources().getColor(R.color.ed));
        } else {
            acbSave.setImageResource(R.drawable.ic_next_white_24dp);
            acbSave.setTag(new Boolean(false));
            cvSave.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // Previous is disabled and drawn in the lighter color on the first question.
        if (selectedQuestionPosition == 0) {
            acbPrevious.setEnabled(false);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            acbPrevious.setEnabled(true);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        if (selectedQuestionPosition == (tempAnswerList.size() - 1)) {
            acbSkip.setEnabled(false);
        } else {
            acbSkip.setEnabled(true);
        }
        // A positive paragraph id makes the paragraph card visible and loads
        // questionParagraphDesc2 into its WebView; otherwise the card is hidden.
        if (tempAnswerList.get(selectedQuestionPosition).questionParagraphId > 0) {
            cvParagraph.setVisibility(View.VISIBLE);
            actvParagraph.loadData(tempAnswerList.get(selectedQuestionPosition).questionParagraphDesc2, "text/html; charset=utf-8", "UTF-8");
        } else {
            cvParagraph.setVisibility(View.GONE);
        }
        selectedAnswerId = -1;
        // Options are matched by questionId and kept in server order. That order gives the 0–3
        // slots that selectedOptionIndex refers to, and it matches the adapter's optionList, which
        // is built by the same filter.
        List<TestQuestionResponse.TestQuestionOptionList> list = new ArrayList<>();
        for (int i = 0; i < testQuestionOptionList.size(); i++) {
            if (testQuestionOptionList.get(i).questionId == questionId) {
                list.add(testQuestionOptionList.get(i));
            }
        }
        if (isHtml) {
            // Fills at most four slots. A slot past the list size, or with a null description, has
            // its button and WebView hidden; with three options, slot 4 is hidden. An empty list
            // skips this whole block, including the listeners and the reset of checks.
            if (list.size() > 0) {
                rgHtmlAnswer.setVisibility(View.VISIBLE);
                if (list.get(0).choiceDescription != null) {
                    acrbHtmlAnswer1.setVisibility(View.VISIBLE);
                    wvHtmlAnswer1.setVisibility(View.VISIBLE);
                    wvHtmlAnswer1.loadData(list.get(0).choiceDescription, "text/html; charset=utf-8", "UTF-8");
                } else {
                    acrbHtmlAnswer1.setVisibility(View.GONE);
                    wvHtmlAnswer1.setVisibility(View.GONE);
                }
                if (list.size() > 1) {
                    if (list.get(1).choiceDescription != null) {
                        acrbHtmlAnswer2.setVisibility(View.VISIBLE);
                        wvHtmlAnswer2.setVisibility(View.VISIBLE);
                        wvHtmlAnswer2.loadData(list.get(1).choiceDescription, "text/html; charset=utf-8", "UTF-8");
                    } else {
                        acrbHtmlAnswer2.setVisibility(View.GONE);
                        wvHtmlAnswer2.setVisibility(View.GONE);
                    }
                    if (list.size() > 2) {
                        if (list.get(2).choiceDescription != null) {
                            acrbHtmlAnswer3.setVisibility(View.VISIBLE);
                            wvHtmlAnswer3.setVisibility(View.VISIBLE);
                            wvHtmlAnswer3.loadData(list.get(2).choiceDescription, "text/html; charset=utf-8", "UTF-8");
                        } else {
                            acrbHtmlAnswer3.setVisibility(View.GONE);
                            wvHtmlAnswer3.setVisibility(View.GONE);
                        }
                        if (list.size() > 3) {
                            if (list.get(3).choiceDescription != null) {
                                acrbHtmlAnswer4.setVisibility(View.VISIBLE);
                                wvHtmlAnswer4.setVisibility(View.VISIBLE);
                                wvHtmlAnswer4.loadData(list.get(3).choiceDescription, "text/html; charset=utf-8", "UTF-8");
                            } else {
                                acrbHtmlAnswer4.setVisibility(View.GONE);
                                wvHtmlAnswer4.setVisibility(View.GONE);
                            }
                        } else {
                            acrbHtmlAnswer4.setVisibility(View.GONE);
                            wvHtmlAnswer4.setVisibility(View.GONE);
                        }
                    } else {
                        acrbHtmlAnswer3.setVisibility(View.GONE);
                        acrbHtmlAnswer4.setVisibility(View.GONE);
                        wvHtmlAnswer3.setVisibility(View.GONE);
                        wvHtmlAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbHtmlAnswer2.setVisibility(View.GONE);
                    acrbHtmlAnswer3.setVisibility(View.GONE);
                    acrbHtmlAnswer4.setVisibility(View.GONE);

                    wvHtmlAnswer2.setVisibility(View.GONE);
                    wvHtmlAnswer3.setVisibility(View.GONE);
                    wvHtmlAnswer4.setVisibility(View.GONE);
                }

                // Touching an answer's web view selects its radio button
                wvHtmlAnswer1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (view.getId() == wvHtmlAnswer1.getId() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            acrbHtmlAnswer1.setChecked(true);
                            acrbHtmlAnswer2.setChecked(false);
                            acrbHtmlAnswer3.setChecked(false);
                            acrbHtmlAnswer4.setChecked(false);
                        }
                        // Returning false leaves the event unconsumed, so the WebView still
                        // receives the touch.
                        return false;
                    }
                });
                wvHtmlAnswer2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (view.getId() == wvHtmlAnswer2.getId() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            acrbHtmlAnswer1.setChecked(false);
                            acrbHtmlAnswer2.setChecked(true);
                            acrbHtmlAnswer3.setChecked(false);
                            acrbHtmlAnswer4.setChecked(false);
                        }
                        return false;
                    }
                });
                wvHtmlAnswer3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (view.getId() == wvHtmlAnswer3.getId() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            acrbHtmlAnswer1.setChecked(false);
                            acrbHtmlAnswer2.setChecked(false);
                            acrbHtmlAnswer3.setChecked(true);
                            acrbHtmlAnswer4.setChecked(false);
                        }
                        return false;
                    }
                });
                wvHtmlAnswer4.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (view.getId() == wvHtmlAnswer4.getId() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            acrbHtmlAnswer1.setChecked(false);
                            acrbHtmlAnswer2.setChecked(false);
                            acrbHtmlAnswer3.setChecked(false);
                            acrbHtmlAnswer4.setChecked(true);
                        }
                        return false;
                    }
                });
                // Clears the buttons, then re-applies the saved index. An index of -1, for a
                // question never answered, leaves none checked.
                clearHtmlCheckOptions();
                if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 0) {
                    acrbHtmlAnswer1.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 1) {
                    acrbHtmlAnswer2.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 2) {
                    acrbHtmlAnswer3.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 3) {
                    acrbHtmlAnswer4.setChecked(true);
                }

            }
        } else {
            // Uses the same slot rules as the HTML branch, but puts the option text directly on
            // each radio button.
            if (list.size() > 0) {
                rgAnswer.setVisibility(View.VISIBLE);
                if (list.get(0).choiceDescription != null) {
                    acrbAnswer1.setVisibility(View.VISIBLE);
                    acrbAnswer1.setText(list.get(0).choiceDescription);
                } else {
                    acrbAnswer1.setVisibility(View.GONE);
                }
                if (list.size() > 1) {
                    if (list.get(1).choiceDescription != null) {
                        acrbAnswer2.setVisibility(View.VISIBLE);
                        acrbAnswer2.setText(list.get(1).choiceDescription);
                    } else {
                        acrbAnswer2.setVisibility(View.GONE);
                    }
                    if (list.size() > 2) {
                        if (list.get(2).choiceDescription != null) {
                            acrbAnswer3.setVisibility(View.VISIBLE);
                            acrbAnswer3.setText(list.get(2).choiceDescription);
                        } else {
                            acrbAnswer3.setVisibility(View.GONE);
                        }
                        if (list.size() > 3) {
                            if (list.get(3).choiceDescription != null) {
                                acrbAnswer4.setVisibility(View.VISIBLE);
                                acrbAnswer4.setText(list.get(3).choiceDescription);
                            } else {
                                acrbAnswer4.setVisibility(View.GONE);
                            }
                        } else {
                            acrbAnswer4.setVisibility(View.GONE);
                        }
                    } else {
                        acrbAnswer3.setVisibility(View.GONE);
                        acrbAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbAnswer2.setVisibility(View.GONE);
                    acrbAnswer3.setVisibility(View.GONE);
                    acrbAnswer4.setVisibility(View.GONE);
                }

            } else {
                // With no options, all four buttons are hidden.
                acrbAnswer1.setVisibility(View.GONE);
                acrbAnswer2.setVisibility(View.GONE);
                acrbAnswer3.setVisibility(View.GONE);
                acrbAnswer4.setVisibility(View.GONE);
            }
            // Clears the check before restoring, so a choice from the previous question does not
            // carry over.
            rgAnswer.clearCheck();
            if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 0) {
                acrbAnswer1.setChecked(true);
            } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 1) {
                acrbAnswer2.setChecked(true);
            } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 2) {
                acrbAnswer3.setChecked(true);
            } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 3) {
                acrbAnswer4.setChecked(true);
            }
        }
    }

    void setWVClickListener(final WebView webView, final RadioButton radioButton) {
    }

    /**
     * Scores the answers locally through the adapter, builds a one-row totals table and a
     * per-question answer table, and posts both with the test ids. Example: 10 questions with 6
     * attempted (4 right at 2 marks each), 1 skipped and 3 not attempted give ScoredMarks 8,
     * RightQuestions 4, WrongQuestions 2, SkippQuestions 1 and NotAttemptedQuestions 3. Any
     * exception hides the progress.
     */
    void submitTest() {
        try {
            String questionOption, questionDetail = "", questionDetailTable, optionDetailTable;
            questionOption = "<Table>";
            methods.isProgressShow(mActivity);
            // Total marks and the test date come from the first question row, and the date is
            // passed through methods.convertDateFormat.
            String totalMarks = "" + testQuestionList.get(0).totalMarks;
            String totalScoredMarks = adapter.getTotalScoredMarks();
            String totalQuestion = "" + adapter.getItemCount();
            String rightQuestion = adapter.getTotalRightQuestions();
            String wrongQuestion = adapter.getTotalWrongQuestions();
            String skippQuestion = adapter.getSkipQuestionsCount();
            String notAttemptedQuestion = adapter.getNotAttemptedQuestionsCount();
            String testDate = methods.convertDateFormat(testQuestionList.get(0).testDate);
            String endTime = sdf.format(new Date());
            questionDetail = "<Table><QuestionDetail " +
                    "TestDate='" + testDate + "' " +
                    "StartTime='" + startTime + "' " +
                    "EndTime='" + endTime + "' " +
                    "TestStatusId='545' " +
                    "TotalMarks='" + totalMarks + "' " +
                    "ScoredMarks='" + totalScoredMarks + "' " +
                    "TotalQuestions='" + totalQuestion + "' " +
                    "RightQuestions='" + rightQuestion + "' " +
                    "WrongQuestions='" + wrongQuestion + "' " +
                    "SkippQuestions='" + skippQuestion + "' " +
                    "NotAttemptedQuestions='" + notAttemptedQuestion + "'/>";
            questionDetailTable = questionDetail;
            questionDetailTable = questionDetailTable + "</Table>";
            // An attempted row sends the chosen option's id and orderIndex. Its ScoredMark is the
            // question's marks when that option is the key, otherwise 0.
            for (int i = 0; i < tempAnswerList.size(); i++) {
                if (tempAnswerList.get(i).questionStatus == TAG_ATTEMPTED) {
                    questionOption = questionOption + "<QuestionOptionDetail" +
                            " QuestionId='" + tempAnswerList.get(i).questionId + "'" +
                            " QuestionOptionId='" + tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).optionId + "'" +
                            " ScoredMark='" + (tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).isKey ? tempAnswerList.get(i).marks : 0) + "'" +
                            " AnswerStatusId='531'" +
                            " OrderIndex='" + tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).orderIndex + "'" +
                            " />";
                } else {
                    // Other rows send option 0 with score 0. Skipped rows use 533 with order 3,
                    // and not-attempted rows use 532 with order 2.
                    String answerStatusId = "533";
                    String orderIndex = "3";
                    if (tempAnswerList.get(i).questionStatus == TAG_NOT_ATTEMPTED) {
                        answerStatusId = "532";
                        orderIndex = "2";
                    }
                    questionOption = questionOption + "<QuestionOptionDetail" +
                            " QuestionId='" + tempAnswerList.get(i).questionId + "'" +
                            " QuestionOptionId='" + 0 + "'" +
                            " ScoredMark='" + 0 + "'" +
                            " AnswerStatusId='" + answerStatusId + "'" +
                            " OrderIndex='" + orderIndex + "'" +
                            " />";
                }
            }
            optionDetailTable = questionOption;
            optionDetailTable = optionDetailTable + "</Table>";
            // Connectivity is checked only after both tables have been built.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Sent with the same org group and user ids as the fetch; parse failures fall to
                // the catch below.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().submitTest(Long.parseLong(userBean.getOrgGroupId()), questionDetailTable, optionDetailTable, testId, testParticipantId, "TokenKey", Long.parseLong(userBean.getUserId()), new Callback<SubmitTestResponse>() {
                    @Override
                    public void success(final SubmitTestResponse testResponse, Response response) {
                        methods.isProgressHide();
                        String message = "";
                        // The dialog shows either a success text or the server's message. Only
                        // when statusCode is 1 does Ok leave the screen; otherwise the test stays
                        // open with its answers.
                        if (testResponse.statusCode == 1) {
                            message = "Test submitted successfully";
                        } else {
                            message = testResponse.message;
                        }
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (testResponse.statusCode == 1) {
                                            // When results are to be shown on completion, the test
                                            // screen is popped and a TestResultFragment for the
                                            // same testId and title is pushed in its place.
                                            if (testQuestionOptionList.get(0).isDisplayResultOnComplete) {
                                                TestResultFragment fragment = new TestResultFragment();
                                                fragment.setArguments(testId, title);
                                                mActivity.getSupportFragmentManager().popBackStack();
                                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                            } else {
                                                mActivity.getSupportFragmentManager().popBackStack();
                                            }
                                        }
                                    }
                                }).show();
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
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Drives the horizontal strip of numbered chips and keeps one QuestionStatus per question,
     * parallel to tempAnswerList. It also computes the totals submitTest sends, reading both lists
     * at the same index.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {
        ArrayList<QuestionStatus> questionList = new ArrayList<>();

        /**
         * Chip label, a 1-based number, plus one of the TAG_ status codes.
         */
        class QuestionStatus {
            String text;
            int status;
        }

        /**
         * Rebuilds tempAnswerList from the fetched lists, so creating a new adapter discards every
         * saved answer. Each question starts not attempted with selectedOptionIndex -1, and its
         * options are kept in server order; if question 7's options appear in the order A, B, C,
         * they become optionList indices 0, 1, 2.
         */
        public QuestionsAdapter() {
            tempAnswerList.clear();
            for (int i = 0; i < testQuestionList.size(); i++) {
                QuestionManager qm = new QuestionManager();
                qm.questionId = testQuestionList.get(i).questionId;
                qm.question = testQuestionList.get(i).questionDescription;
                qm.questionStatus = TAG_NOT_ATTEMPTED;
                qm.selectedOptionIndex = -1;
                qm.marks = (int) testQuestionList.get(i).marks;
                qm.questionParagraphId = (int) testQuestionList.get(i).questionParagraphId;
                qm.questionParagraphDesc2 = testQuestionList.get(i).questionParagraphDescription2;
                List<QuestionManager.Options> list = new ArrayList<>();
                for (int j = 0; j < testQuestionOptionList.size(); j++) {
                    if (testQuestionList.get(i).questionId == testQuestionOptionList.get(j).questionId) {
                        // Options is an inner class, so each one needs an enclosing
                        // QuestionManager; a separate one is made just for that.
                        QuestionManager main = new QuestionManager();
                        QuestionManager.Options options = main.new Options();
                        options.optionId = testQuestionOptionList.get(j).questionOptionId;
                        options.option = testQuestionOptionList.get(j).choiceDescription;
                        options.answerStatusId = String.valueOf(testQuestionOptionList.get(j).answerStatusId);
                        options.orderIndex = String.valueOf(testQuestionOptionList.get(j).orderIndex);
                        options.isKey = testQuestionOptionList.get(j).isKey;
                        list.add(options);
                    }
                }
                qm.optionList = list;
                tempAnswerList.add(qm);
                QuestionStatus questionStatus = new QuestionStatus();
                questionStatus.status = TAG_NOT_ATTEMPTED;
                questionStatus.text = "" + (i + 1);
                questionList.add(questionStatus);
            }

        }

        /**
         * Updates the status for the current position only, so callers must call it before
         * changing selectedQuestionPosition.
         */
        public void setStatus(int status) {
            questionList.get(selectedQuestionPosition).status = status;
        }

        /**
         * Counts chips whose status is skipped; a question later answered through Previous or Next
         * loses that status.
         */
        public String getSkipQuestionsCount() {
            int count = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_SKIPPED) {
                    count++;
                }
            }
            return "" + count;
        }

        public String getNotAttemptedQuestionsCount() {
            int count = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_NOT_ATTEMPTED) {
                    count++;
                }
            }
            return "" + count;
        }

        /**
         * Sums the marks of attempted questions whose stored option is the key. Every attempted
         * entry got its index when a radio was checked, because updateTempList stores the index
         * before the status.
         */
        public String getTotalScoredMarks() {
            int count = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long selectedOptionIndex = tempAnswerList.get(i).selectedOptionIndex;
                    if (tempAnswerList.get(i).optionList.get((int) selectedOptionIndex).isKey) {
                        count = count + tempAnswerList.get(i).marks;
                    }
                }
            }
            return "" + count;
        }

        /**
         * Right and wrong together equal the attempted count, since each attempted option either
         * is the key or is not.
         */
        public String getTotalRightQuestions() {
            int count = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long selectedOptionIndex = tempAnswerList.get(i).selectedOptionIndex;
                    if (tempAnswerList.get(i).optionList.get((int) selectedOptionIndex).isKey) {
                        count = count + 1;
                    }
                }
            }
            return "" + count;
        }

        public String getTotalWrongQuestions() {
            int count = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long selectedOptionIndex = tempAnswerList.get(i).selectedOptionIndex;
                    if (!tempAnswerList.get(i).optionList.get((int) selectedOptionIndex).isKey) {
                        count = count + 1;
                    }
                }
            }
            return "" + count;
        }

        @Override
        public QuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new QuestionsAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }

        /**
         * The selected chip is highlighted whatever its status and calls setQuestion. The others
         * are colored by status: white for not attempted, colorPrimary for attempted and
         * color_payRandom5 for skipped.
         */
        @Override
        public void onBindViewHolder(final QuestionsAdapter.ViewHolder holder, final int position) {
            holder.actvDate.setText(questionList.get(position).text);
            if (selectedQuestionPosition == position) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                setQuestion();
            } else if (questionList.get(position).status == TAG_NOT_ATTEMPTED) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));
            } else if (questionList.get(position).status == TAG_ATTEMPTED) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
            } else if (questionList.get(position).status == TAG_SKIPPED) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom5));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
            }
            // A chip tap saves the current question as attempted or not attempted before jumping,
            // so jumping never marks anything skipped.
            holder.cvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int status = isAnswerChecked() ? TAG_ATTEMPTED : TAG_NOT_ATTEMPTED;
                    updateTempList(status);
                    setStatus(status);
                    selectedQuestionPosition = position;
                    QuestionsAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return questionList.size();
        }

        /**
         * One chip's card and number label, bound by ButterKnife.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvDate)
            CardView cvDate;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * State for one question: the server's data plus the user's answer. selectedOptionIndex is -1
     * until a choice is saved, then 0–3 into optionList. questionStatus holds one of the TAG_
     * answer codes.
     */
    class QuestionManager {
        long questionId;
        String question;
        int marks;
        int questionParagraphId;
        String questionParagraphDesc2;
        long questionStatus;
        long selectedOptionIndex;
        List<QuestionManager.Options> optionList = new ArrayList<>();

        /**
         * One option as kept for scoring and submission. isKey marks the option that earns the
         * marks, and orderIndex is sent as OrderIndex.
         */
        class Options {
            long optionId;
            String option;
            String answerStatusId;
            String orderIndex;
            boolean isKey;
        }
    }
}
