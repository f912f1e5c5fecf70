/*
 * Shows a feedback form one question at a time. onCreateView binds the views and requests the
 * form's questions, answer groups and list options; on success a QuestionsAdapter fills a
 * horizontal row of numbered circles, and binding the selected circle calls setQuestion to render
 * that question. Answers live in tempAnswerList, one entry per question, and updateTempList copies
 * the on-screen answer into the entry at selectedQuestionPosition, so it must run before that
 * position changes. Next, Previous and tapping a circle move the position and rebind the adapter;
 * on the last question the button becomes Submit, and after confirmation createMyFeedback posts
 * every entry as a JSON array.
 */
package com.bravonia.marketing.Fragments.feedback;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.feedback.CreateMyFeedbackResponse;
import com.bravonia.marketing.response.feedback.FeedbackDetailResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods come from BaseFragment. The view fields below are filled by
 * QuestionFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and are null before
 * that.
 */
public class QuestionFragment extends BaseFragment
{
    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;
    @BindView(R.id.acsAnswer)
    AppCompatSpinner acsAnswer;
    @BindView(R.id.tilAnswer)
    TextInputLayout tilAnswer;
    @BindView(R.id.acetAnswer)
    AppCompatEditText acetAnswer;
    @BindView(R.id.acbSave)
    AppCompatButton acbSave;
    @BindView(R.id.cvPrevious)
    CardView cvPrevious;
    @BindView(R.id.acbPrevious)
    AppCompatButton acbPrevious;

    /**
     * The logged-in user, read in onCreateView. Both requests take ids from it and parse them as
     * longs, so a non-numeric id ends in their catch blocks.
     */
    Login_Response_Table userBean;

    long feedbackId;
    long feedbackForId;
    private String sourceTypeId = "0";


    /**
     * Overloads Fragment.setArguments(Bundle) with plain fields. Call it before the view is
     * created, since onCreateView starts the detail request with these ids.
     */
    public void setArguments(long feedbackId, long feedbackForId)
    {
        this.feedbackId = feedbackId;
        this.feedbackForId = feedbackForId;
    }

    /**
     * Filled from the detail response: the questions in the order they are shown, the answer
     * groups that give each answer type its kind, and the list options, matched to a question by
     * feedbackAnswerTypeId.
     */
    public List<FeedbackDetailResponse.FeedbackDetailList> feedbackDetailList = new ArrayList<>();
    public List<FeedbackDetailResponse.FeedBackAnswerGroupMasterList> feedBackAnswerGroupMasterList = new ArrayList<>();
    public List<FeedbackDetailResponse.FeedbackAnswerTypeDetailList> feedbackAnswerTypeDetailList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_question, container, false);

        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));

        // Only starts the request; the adapter, and with it the first question, appears once the
        // response arrives.
        getFeedbackDetail();
        return view;
    }


    @OnClick(R.id.acbSave)
    public void onSaveClicked(View view)
    {
        changeQuestion(false);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View view)
    {
        changeQuestion(true);
    }

    /**
     * Saving first matters: updateTempList writes to the slot at the current position, so moving
     * the index first would store the answer under the wrong question. The Save button's label
     * decides between advancing and submitting; setQuestion sets the next-arrow text on every
     * question except the last, so Next never passes the end, and Previous is disabled at 0.
     */
    void changeQuestion(boolean isPrevious)
    {
        updateTempList();
        if (isPrevious)
        {
            selectedQuestionPosition--;
            // notifyDataSetChanged rebinds every circle; binding the newly selected one calls
            // setQuestion, which loads that question's stored answer.
            adapter.notifyDataSetChanged();
        } else
        {
            if (acbSave.getText().toString().equals(getString(R.string.acb_nextWithArrow)))
            {
                selectedQuestionPosition++;
                adapter.notifyDataSetChanged();
            } else
            {
                mActivity.hideKeyboard();
                getConfirmationOfFeedback();
            }
        }
    }


    /**
     * Only the positive button sends. Cancel leaves all answers in tempAnswerList, so the user can
     * keep editing.
     */
    void getConfirmationOfFeedback()
    {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(R.string.alert_feedbackSavingConfirmation)
                .setPositiveButton("Save", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        createMyFeedback();
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Index into both feedbackDetailList and tempAnswerList of the question on screen. It starts
     * at 0 and is not reset when a new adapter is made.
     */
    int selectedQuestionPosition = 0;

    /**
     * Stores the on-screen answer: the edit text, the spinner choice as a string ("-1" when none)
     * and the question id, which marks the entry as filled. setQuestion clears the edit text and
     * hides it for list answers, so the description is empty there. Before the adapter exists the
     * list is empty, get throws, and the exception is dropped, so nothing is stored.
     */
    void updateTempList()
    {
        try
        {
            tempAnswerList.get(selectedQuestionPosition).feedbackAnswerDescription = acetAnswer.getText().toString().trim();
            tempAnswerList.get(selectedQuestionPosition).feedbackAnswerTypeDetailId = selectedAnswerId + "";
            tempAnswerList.get(selectedQuestionPosition).feedbackTemplateQuestionId = feedbackTemplateQuestionId + "";
        } catch (Exception e)
        {
        }
    }

    /**
     * Made anew on every successful detail response.
     */
    QuestionsAdapter adapter;

    void getFeedbackDetail()
    {
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                // When the user's source type is "95", the user source id is sent, otherwise the
                // academic id; the same test picks 95L or 2001L for the type argument.
                String sourceId = userBean.getUserSourceTypeId().equals("95") ? userBean.getUserSourceId() : userBean.getAcademicId();
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getFeedbackDetail(feedbackForId, feedbackId, Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(sourceId),
                                userBean.getUserSourceTypeId().equals("95") ? 95L : 2001L, "<TOKEN_KEY>", Long.parseLong(userBean.getUserId()), new Callback<FeedbackDetailResponse>()
                                {
                                    @Override
                                    public void success(FeedbackDetailResponse queRes, Response response)
                                    {
                                        methods.isProgressHide();
                                        // Any other status code only hides the progress; no
                                        // adapter is made, and the question panel stays empty.
                                        if (queRes.statusCode == 1)
                                        {
                                            feedbackDetailList = queRes.feedbackDetailList;
                                            feedbackAnswerTypeDetailList = queRes.feedbackAnswerTypeDetailList;
                                            feedBackAnswerGroupMasterList = queRes.feedBackAnswerGroupMasterList;

                                            adapter = new QuestionsAdapter();
                                            rvDate.setAdapter(adapter);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error)
                                    {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);

                                    }
                                });
            } else
            {
                // Offline: no request is made and no progress was shown, so there is nothing to
                // hide.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e)
        {
            // Reached when parsing the user's ids fails, before any request is sent.
            methods.isProgressHide();
            e.printStackTrace();
        }

    }

    /**
     * Id of the question on screen, copied into tempAnswerList by updateTempList.
     */
    long feedbackTemplateQuestionId;
    /**
     * Position that setQuestion last rendered. It is -1 after a new adapter is made, so the first
     * bind is never taken as a rebind.
     */
    int shownQuestionPosition = -1;

    /**
     * Renders the question at selectedQuestionPosition. It runs from onBindViewHolder each time
     * the selected circle is bound, not only when the position changes.
     */
    void setQuestion()
    {
        // A rebind of the question already on screen keeps what was typed or picked.
        if (selectedQuestionPosition == shownQuestionPosition)
        {
            updateTempList();
        }
        shownQuestionPosition = selectedQuestionPosition;
        rvDate.scrollToPosition(selectedQuestionPosition);
        actvQuestion.setText(feedbackDetailList.get(selectedQuestionPosition).question);
        feedbackTemplateQuestionId = feedbackDetailList.get(selectedQuestionPosition).feedbackTemplateQuestionId;
        // The last question turns the button into Submit. For example, with 5 questions, position
        // 4 shows Submit and positions 0 to 3 show the next-arrow text that changeQuestion checks.
        if (selectedQuestionPosition == feedbackDetailList.size() - 1)
        {
            acbSave.setText("Submit");
            acbSave.setBackgroundColor(getResources().getColor(R.color.ed));
        } else
        {
            acbSave.setText(getString(R.string.acb_nextWithArrow));
            acbSave.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        if (selectedQuestionPosition == 0)
        {
            acbPrevious.setEnabled(false);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else
        {
            acbPrevious.setEnabled(true);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Reset before restoring: a stored answer for this question is put back below; otherwise
        // the fields start empty.
        List<FeedbackDetailResponse.FeedbackAnswerTypeDetailList> answerList = null;
        selectedAnswerId = -1;
        acetAnswer.getText().clear();
        long feedbackAnswerTypeId = feedbackDetailList.get(selectedQuestionPosition).feedbackAnswerTypeId;
        // getAnswerType returns 0 when no group matches, and 0 falls through to numeric entry.
        long answerType = getAnswerType(feedbackAnswerTypeId);
        // 1 = choose from a list, 3 = free text, anything else = numeric entry
        if (answerType == 1)
        {
            acsAnswer.setVisibility(View.VISIBLE);
            acetAnswer.setVisibility(View.GONE);
            answerList = new ArrayList<>();
            List<String> answerListString = new ArrayList<>();
            answerListString.add("-Select-");
            // Keeps only the options whose feedbackAnswerTypeId matches this question, in response
            // order.
            for (int i = 0; i < feedbackAnswerTypeDetailList.size(); i++)
            {
                if (feedbackAnswerTypeDetailList.get(i).feedbackAnswerTypeId == feedbackAnswerTypeId)
                {
                    answerList.add(feedbackAnswerTypeDetailList.get(i));
                }
            }
            for (int i = 0; i < answerList.size(); i++)
            {
                answerListString.add(answerList.get(i).title);
            }

            ArrayAdapter answerAdapter = new ArrayAdapter(
                    mActivity, R.layout.row_paytype_spinner, answerListString);
            answerAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsAnswer.setAdapter(answerAdapter);
            // A non-empty question id means updateTempList stored this question before. Example:
            // options with ids 7 and 9 and a stored detail id "9" give j = 1, so the spinner
            // selects position 2.
            if (!tempAnswerList.get(selectedQuestionPosition).feedbackTemplateQuestionId.equals(""))
            {
                mainLoop:
                for (int i = 0; i < feedbackAnswerTypeDetailList.size(); i++)
                {
                    String feedbackAnswerTypeDetailId = tempAnswerList.get(selectedQuestionPosition).feedbackAnswerTypeDetailId;
                    for (int j = 0; j < answerList.size(); j++)
                    {
                        if (feedbackAnswerTypeDetailId.equals("" + answerList.get(j).id))
                        {
                            // index 0 is the "-Select-" placeholder
                            acsAnswer.setSelection(j + 1);
                            break mainLoop;
                        }
                    }
                }
            }

            // A copy the listener can capture, since answerList is assigned twice above and so is
            // not effectively final.
            List<FeedbackDetailResponse.FeedbackAnswerTypeDetailList> finalAnswerList = answerList;
            acsAnswer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                {
                    // Position 0 is the placeholder and clears selectedAnswerId.
                    // Positions from 1 map to finalAnswerList one lower.
                    if (position != 0)
                    {
                        // Example: picking position 2 with the options above sets selectedAnswerId
                        // to 9, which updateTempList stores as "9".
                        selectedAnswerId = finalAnswerList.get(position - 1).id;
                    } else
                    {
                        selectedAnswerId = -1;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent)
                {

                }
            });
        } else
        {
            // Text and numeric answers share the edit text; only the input type differs.
            acsAnswer.setVisibility(View.GONE);
            acetAnswer.setVisibility(View.VISIBLE);
            // Puts back the stored text only if this question was stored before; otherwise the
            // field stays cleared.
            if (!tempAnswerList.get(selectedQuestionPosition).feedbackTemplateQuestionId.equals(""))
            {
                acetAnswer.setText(tempAnswerList.get(selectedQuestionPosition).feedbackAnswerDescription);
            }
            if (answerType == 3)
            {
                acetAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
            } else
            {
                acetAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }


    }

    /**
     * Returns the feedBackAnswerGroupMasterId of the first answer group with this answer type id;
     * setQuestion reads that value as the answer kind. Returns 0 when no group matches.
     */
    long getAnswerType(long feedbackAnswerTypeId)
    {
        for (int i = 0; i < feedBackAnswerGroupMasterList.size(); i++)
        {
            if (feedBackAnswerGroupMasterList.get(i).feedbackAnswerTypeId == feedbackAnswerTypeId)
            {
                return feedBackAnswerGroupMasterList.get(i).feedBackAnswerGroupMasterId;
            }

        }
        return 0;
    }

    /**
     * Id of the chosen list option, -1 when none. setQuestion resets it and the spinner listener
     * sets it.
     */
    long selectedAnswerId;

    /**
     * One numbered circle per question. The circle at selectedQuestionPosition is highlighted and
     * drives setQuestion.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder>
    {
        /**
         * Creating the adapter resets all answers to one blank entry per question. This keeps
         * tempAnswerList the same length as feedbackDetailList, so their indexes line up.
         */
        public QuestionsAdapter()
        {
            tempAnswerList.clear();
            shownQuestionPosition = -1;
            for (int i = 0; i < feedbackDetailList.size(); i++)
            {
                FeedbackQuestionResponseXml feedbackQuestionResponseXml = new FeedbackQuestionResponseXml();
                feedbackQuestionResponseXml.feedbackTemplateQuestionId = "";
                feedbackQuestionResponseXml.feedbackAnswerTypeDetailId = "";
                feedbackQuestionResponseXml.feedbackAnswerDescription = "";
                tempAnswerList.add(feedbackQuestionResponseXml);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position)
        {
            // Numbers start at 1 for display; position 0 shows "1".
            holder.actvDate.setText((position + 1) + "");

            if (selectedQuestionPosition == position)
            {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                // setQuestion runs here, so each full rebind renders the question again.
                setQuestion();
            } else
            {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));
            }

            // Stores the current answer before switching, as changeQuestion does; position is this
            // row's index.
            holder.cvDate.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    updateTempList();
                    selectedQuestionPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount()
        {
            return feedbackDetailList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.cvDate)
            CardView cvDate;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One entry per question, parallel to feedbackDetailList, holding answers as strings. An empty
     * feedbackTemplateQuestionId means the question was never stored.
     */
    ArrayList<FeedbackQuestionResponseXml> tempAnswerList = new ArrayList<>();

    /**
     * Answer record that createMyFeedback sends as one JSON object per question.
     */
    class FeedbackQuestionResponseXml
    {
        public String feedbackTemplateQuestionId;
        public String feedbackAnswerTypeDetailId;
        public String feedbackAnswerDescription;
    }

    /**
     * Posts every entry in tempAnswerList, including unvisited ones that still hold empty strings.
     */
    void createMyFeedback()
    {
        try
        {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < tempAnswerList.size(); i++)
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("FeedbackAnswerDescription", tempAnswerList.get(i).feedbackAnswerDescription);
                // The option id is sent only when there is no text answer. A list answer (empty
                // description, detail id "9") sends "9", while a text answer "Good" sends an empty
                // option id.
                jsonObject.put("FeedbackAnswerTypeDetailId", tempAnswerList.get(i).feedbackAnswerDescription.equals("") ? tempAnswerList.get(i).feedbackAnswerTypeDetailId : "");
                jsonObject.put("FeedbackTemplateQuestionId", tempAnswerList.get(i).feedbackTemplateQuestionId);
                jsonArray.put(jsonObject);
            }
            // Progress is shown before the connection check, so the offline branch hides it again.
            methods.isProgressShow(mActivity);
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                String sourceId = userBean.getUserSourceTypeId().equals("95") ? userBean.getUserSourceId() : userBean.getAcademicId();
                 if (userBean.getUserSourceTypeId().equals("95"))
                 {
                     sourceTypeId = "95";
                 }
                else if (userBean.getUserSourceTypeId().equals("2001"))
                 {
                     sourceTypeId = "2001";
                 }
                else
                 {
                     sourceTypeId = "0";
                 }

                Log.e("TAG---", sourceTypeId);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .createMyFeedback(feedbackForId, feedbackId, jsonArray, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(sourceId),
                                userBean.getUserSourceTypeId().equals("95") ? 95L : 2001L, "TokenKey", Long.parseLong(userBean.getUserId()), new Callback<CreateMyFeedbackResponse>()
                                {
                                    @Override
                                    public void success(final CreateMyFeedbackResponse feedbackResponse, Response response)
                                    {
                                        methods.isProgressHide();
                                        String message;
                                        // Status 1 shows the saved message and logs the action;
                                        // any other status shows the server's message and keeps
                                        // the user on the form.
                                        if (feedbackResponse.statusCode == 1)
                                        {
                                            message=getString(R.string.alert_feedbackSavedSuccessfully);
                                            setActivityLog("Save", "30254");
                                        }
                                        else
                                        {
                                            message=feedbackResponse.message;
                                        }
                                        new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme).setMessage(message).setPositiveButton("Ok", new DialogInterface.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which)
                                            {
                                                dialog.dismiss();
                                                // Leaves the screen only after a successful save and
                                                // the user's Ok.
                                                if (feedbackResponse.statusCode==1)
                                                {
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        }).show();
                                    }

                                    @Override
                                    public void failure(RetrofitError error)
                                    {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            } else
            {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }


        } catch (Exception e)
        {
            // Also reached if building the JSON or parsing the user's ids throws; nothing is sent
            // in that case.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }
}
