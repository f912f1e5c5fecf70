/*
 * Holds one answer option of a poll with its vote total and percentage, kept as strings, along
 * with the poll and user it belongs to. It extends BaseModel so PollDetail_Table can store it.
 * PollId and UserId carry no @Expose, so a Gson built to honour that annotation skips them, and
 * they stay null after such parsing unless set through their setters. IdVal is the table key,
 * assigned on insert.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class PollDetail extends BaseModel {

    private String PollId;

    private String UserId;

    /**
     * Private, so PollDetail_Table goes through getIdVal and setIdVal. A value of 0 marks an
     * object not yet stored, because the adapter's exists check only queries for values above
     * zero.
     */
    private int IdVal;

    @Expose
    private String PercentagePollAnswerVote;

    @Expose
    private String PollAnswer;

    @Expose
    private String TotalPollAnswerVote;

    @Expose
    private String PollAnswerId;

    @Expose
    private String BatchId;

    /**
     * Needed by PollDetail_Table.newInstance, which creates an empty object and then fills it from
     * a cursor.
     */
    public PollDetail() {
        super();
    }

    public int getIdVal () {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getPollId() {
        return PollId;
    }

    public void setPollId(String pollId) {
        PollId = pollId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPercentagePollAnswerVote() {
        return PercentagePollAnswerVote;
    }

    public void setPercentagePollAnswerVote(String percentagePollAnswerVote) {
        PercentagePollAnswerVote = percentagePollAnswerVote;
    }

    public String getPollAnswer() {
        return PollAnswer;
    }

    public void setPollAnswer(String pollAnswer) {
        PollAnswer = pollAnswer;
    }

    public String getTotalPollAnswerVote() {
        return TotalPollAnswerVote;
    }

    public void setTotalPollAnswerVote(String totalPollAnswerVote) {
        TotalPollAnswerVote = totalPollAnswerVote;
    }

    public String getPollAnswerId() {
        return PollAnswerId;
    }

    public void setPollAnswerId(String pollAnswerId) {
        PollAnswerId = pollAnswerId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
    public String toString() {
        return "PollDetail{" +
                "PollId='" + PollId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", IdVal=" + IdVal +
                ", PercentagePollAnswerVote='" + PercentagePollAnswerVote + '\'' +
                ", PollAnswer='" + PollAnswer + '\'' +
                ", TotalPollAnswerVote='" + TotalPollAnswerVote + '\'' +
                ", PollAnswerId='" + PollAnswerId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
