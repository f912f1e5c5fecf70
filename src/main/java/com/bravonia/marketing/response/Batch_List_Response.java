/*
 * Gson fills the exposed fields from one batch entry, and DBFlow stores the whole object as one
 * row keyed by IdVal, local fields included. The same batch can therefore be stored once per user,
 * with the rows told apart by userId.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One academic batch of an organization, as the batch list sends it, cached in the
 * `Batch_List_Response` table through Batch_List_Response_Table. userId and active are local:
 * the user the row belongs to and whether it is that user's selected batch.
 */
public class Batch_List_Response extends BaseModel {

    /**
     * Local key SQLite assigns on insert; an object not yet saved holds 0.
     */
    @PrimaryKey(autoincrement = true)
    private int IdVal;

    /**
     * Dates stay as the strings the server sends; nothing here parses them.
     */
    @Expose
    private String ToDate;

    /**
     * Kept as text, like the flags below, so any ordering or true/false test is made by the caller
     * on strings.
     */
    @Expose
    private String OrderIndex;

    @Expose
    private String IsObsolete;

    @Expose
    private String OrgGroupBatchId;

    @Expose
    private String FromDate;

    /**
     * Server id of the batch, separate from the local IdVal key.
     */
    @Expose
    private String Id;

    @Expose
    private String Code;

    @Expose
    private String Title;

    @Expose
    private String IsHistory;

    private String userId;

    /**
     * A plain boolean, so a new object starts false until setActive is called.
     */
    private boolean active;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getIsObsolete() {
        return IsObsolete;
    }

    public void setIsObsolete(String isObsolete) {
        IsObsolete = isObsolete;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getIsHistory() {
        return IsHistory;
    }

    public void setIsHistory(String isHistory) {
        IsHistory = isHistory;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
