/*
 * Department or source record that is both a Gson reply model and a DBFlow table row. The five
 * @Expose string fields are read from JSON. IdVal has no @Expose and serves as the auto-increment
 * key, which DepartmentList_Table fills in on insert. Extending BaseModel lets a record save or
 * delete itself through that adapter.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class DepartmentList extends BaseModel {

    @Expose
    private String SourceTypeId;
    @Expose
    private String SourceTypeTitle;
    @Expose
    private String SourceTitle;
    @Expose
    private String SourceId;

    @Expose
    private String OrgId;

    /**
     * Starts at 0 until a save assigns a row id, and the adapter's exists check treats 0 as not
     * yet stored.
     */
    private int IdVal;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getSourceTypeId() {
        return SourceTypeId;
    }

    public void setSourceTypeId(String SourceTypeId) {
        this.SourceTypeId = SourceTypeId;
    }

    public String getSourceTypeTitle() {
        return SourceTypeTitle;
    }

    public void setSourceTypeTitle(String SourceTypeTitle) {
        this.SourceTypeTitle = SourceTypeTitle;
    }

    public String getSourceTitle() {
        return SourceTitle;
    }

    public void setSourceTitle(String SourceTitle) {
        this.SourceTitle = SourceTitle;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String SourceId) {
        this.SourceId = SourceId;
    }

    /**
     * Leaves out OrgId and IdVal.
     */
    @Override
    public String toString() {
        return "ClassPojo [SourceTypeId = " + SourceTypeId + ", SourceTypeTitle = " + SourceTypeTitle + ", SourceTitle = " + SourceTitle + ", SourceId = " + SourceId + "]";
    }
}
