package com.bravonia.marketing.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One title/value line of a student's extra profile section, cached in
 * `StudentMoreProfileDetailTable` through StudentMoreProfileDetailTable_Table. val is the row key;
 * idVal links the line to its StudentMoreProfileListTable section.
 */
public class StudentMoreProfileDetailTable extends BaseModel {

    @PrimaryKey(autoincrement = true)
    private int val;

    @Expose
    private int idVal;

    @Expose
    private String displayTitle;

    @Expose
    private String displayValue;

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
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

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
