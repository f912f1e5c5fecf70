/*
 * Holds one behaviour record as eight String fields with plain getters and setters. Extending
 * BaseModel gives it DBFlow persistence, and Behaviour_Table_Table maps each field to a column of
 * the same name, keyed by BehaviourId.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Behaviour_Table extends BaseModel {

    @Expose
    private String BehaviourId;

    @Expose
    private String BehaviourIndicatorTitle;

    @Expose
    private String BehaviourDate;


    @Expose
    private String BehaviourTitle;

    @Expose
    private String BehaviourRemark;

    @Expose
    private String BehaviourTypeTitle;

    private String Login_UserId;

    private String BatchId;



    public String getBehaviourIndicatorTitle() {
        return BehaviourIndicatorTitle;
    }

    public void setBehaviourIndicatorTitle(String BehaviourIndicatorTitle) {
        this.BehaviourIndicatorTitle = BehaviourIndicatorTitle;
    }
    public String getBehaviourDate() {
        return BehaviourDate;
    }

    public void setBehaviourDate(String BehaviourDate) {
        this.BehaviourDate = BehaviourDate;
    }
    public String getBehaviourId() {
        return BehaviourId;
    }

    public void setBehaviourId(String BehaviourId) {
        this.BehaviourId = BehaviourId;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public void setBehaviourTitle(String BehaviourTitle) {
        this.BehaviourTitle = BehaviourTitle;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }

    public void setBehaviourRemark(String BehaviourRemark) {
        this.BehaviourRemark = BehaviourRemark;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String BehaviourTypeTitle) {
        this.BehaviourTypeTitle = BehaviourTypeTitle;
    }


    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
    public String toString() {
        return "Behaviour_Table{" +
                "BehaviourId='" + BehaviourId + '\'' +
                ", BehaviourIndicatorTitle='" + BehaviourIndicatorTitle + '\'' +
                ", BehaviourDate='" + BehaviourDate + '\'' +
                ", BehaviourTitle='" + BehaviourTitle + '\'' +
                ", BehaviourRemark='" + BehaviourRemark + '\'' +
                ", BehaviourTypeTitle='" + BehaviourTypeTitle + '\'' +
                ", Login_UserId='" + Login_UserId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
