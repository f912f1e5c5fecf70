package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Unread count of one dashboard module (updatecountlist): Id is the module id as in
 * DashBoardResponse_Table, UnreadCount the number of items not yet synced. Cached in the
 * `DashBoardUnreadCountRespo_Table` table through DashBoardUnreadCountRespo_Table_Table; UserId is
 * set by the app to the user the counts belong to.
 */
public class DashBoardUnreadCountRespo_Table extends BaseModel {

    /**
     * Assigned by SQLite on insert; 0 until the model is saved.
     */
    @PrimaryKey(autoincrement = true)
    private int IdVal;

    @Expose
    private String Id;

    @Expose
    private int UnreadCount;

    private String UserId;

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

    public int getUnreadCount() {
        return UnreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        UnreadCount = unreadCount;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
