/*
 * DBFlow model holding one profile detail row for a user: a display title, a display value, the
 * user id and an integer id, each exposed to Gson under its own field name. Database work goes
 * through StudentMoreProfileListTable_Table, which uses idVal as the database-assigned key.
 */
package com.bravonia.marketing.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class StudentMoreProfileListTable extends BaseModel {

    @Expose
    private String displayValue;
    /**
     * Stays 0 until the model is inserted and the adapter writes the new row id back.
     */
    @Expose
    private int idVal;
    @Expose
    private String displayTitle;
    @Expose
    private String userId;

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "StudentMoreProfileListTable{" +
                "idVal=" + idVal +
                ", displayTitle='" + displayTitle + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
