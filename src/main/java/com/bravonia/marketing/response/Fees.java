/*
 * Holds one fee record as strings, and through BaseModel and the Fees_Table adapter it is stored
 * as a row of the Fees table keyed by the integer idVal. A Gson set to require @Expose fills only
 * the seven exposed fields. idVal and UserId are set in code or loaded from the database.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Fees extends BaseModel {
    /**
     * Package-private so Fees_Table can read and write it directly. It stays 0 until an insert
     * hands back the new row id, and while it is 0, Fees_Table.exists reports false without
     * querying.
     */
    int idVal;
    private String UserId;
    @Expose
    private String PendingAmount,Status, Amount, EndDate, StartDate, FeeName ,FeeDuration;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getPendingAmount() {
        return PendingAmount;
    }

    public void setPendingAmount(String PendingAmount) {
        this.PendingAmount = PendingAmount;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getFeeName() {
        return FeeName;}

    public void setFeeName(String FeeName) {
        this.FeeName = FeeName;
    }

    public int getIdVal() {
        return idVal;}

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }
    public String getFeeDuration(){
        return FeeDuration;
    }

    public void setFeeDuration(String feeDuration) {
        FeeDuration = feeDuration;
    }

    @Override
    public String toString() {
        return "Fees{" +
                "idVal=" + idVal +
                ", UserId='" + UserId + '\'' +
                ", PendingAmount='" + PendingAmount + '\'' +
                ", Status='" + Status + '\'' +
                ", Amount='" + Amount + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", FeeName='" + FeeName + '\'' +
                ", FeeDuration='" + FeeDuration + '\'' +
                '}';
    }
}
