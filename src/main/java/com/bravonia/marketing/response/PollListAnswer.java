/*
 * Holds one answer option of a poll, with its vote count and percentage kept as strings, for Gson
 * parsing and for DBFlow storage through PollListAnswer_Table.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class PollListAnswer extends BaseModel {
    int IdVal;
    String UserId;
    @Expose
    private String PercentagePollAnswerVote;
    @Expose
    private String PollAnswer;
    @Expose
    private String TotalPollAnswerVote;
    @Expose
    private String PollAnswerId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPercentagePollAnswerVote() {
        return PercentagePollAnswerVote;
    }

    public void setPercentagePollAnswerVote(String PercentagePollAnswerVote) {
        this.PercentagePollAnswerVote = PercentagePollAnswerVote;
    }

    public String getPollAnswer() {
        return PollAnswer;
    }

    public void setPollAnswer(String PollAnswer) {
        this.PollAnswer = PollAnswer;
    }

    public String getTotalPollAnswerVote() {
        return TotalPollAnswerVote;
    }

    public void setTotalPollAnswerVote(String TotalPollAnswerVote) {
        this.TotalPollAnswerVote = TotalPollAnswerVote;
    }

    public String getPollAnswerId() {
        return PollAnswerId;
    }

    public void setPollAnswerId(String PollAnswerId) {
        this.PollAnswerId = PollAnswerId;
    }

    /**
     * Lists only the four exposed fields and leaves out the row id and UserId.
     */
    @Override
    public String toString() {
        return "ClassPojo [PercentagePollAnswerVote = " + PercentagePollAnswerVote + ", PollAnswer = " + PollAnswer + ", TotalPollAnswerVote = " + TotalPollAnswerVote + ", PollAnswerId = " + PollAnswerId + "]";
    }
}
