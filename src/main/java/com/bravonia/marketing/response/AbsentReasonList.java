package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One reason an absent student may be marked with (Id and Title as AbsentReasonList sends them),
 * cached in the `AbsentReasonList` table through AbsentReasonList_Table. OrgId is set by the app
 * to the organization the list was fetched for.
 */
public class AbsentReasonList extends BaseModel {

    /**
     * Assigned by SQLite on insert; 0 until the model is saved.
     */
    @PrimaryKey(autoincrement = true)
    private int IdVal;

    @Expose
    private String Id;

    @Expose
    private String Title;

    private String OrgId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }
}
