package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One dashboard module the server grants a user (screengroupdatalist1), cached in the
 * `DashBoardResponse_Table` table through DashBoardResponse_Table_Table. Id is the module id the
 * screens check (for example "20171" or "30520"). Current_UserId and Unique_Id are set by the
 * app: Unique_Id is Id + "_" + Current_UserId and is the key, so each user keeps their own rows.
 */
public class DashBoardResponse_Table extends BaseModel {

    @PrimaryKey
    private String Unique_Id;

    @Expose
    private String Id;

    @Expose
    private String Title;

    @Expose
    private String IsCreate;

    @Expose
    private String IsMore;

    private String Current_UserId;

    public String getUnique_Id() {
        return Unique_Id;
    }

    public void setUnique_Id(String unique_Id) {
        Unique_Id = unique_Id;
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

    public String getIsCreate() {
        return IsCreate;
    }

    public void setIsCreate(String isCreate) {
        IsCreate = isCreate;
    }

    public String getIsMore() {
        return IsMore;
    }

    public void setIsMore(String isMore) {
        IsMore = isMore;
    }

    public String getCurrent_UserId() {
        return Current_UserId;
    }

    public void setCurrent_UserId(String current_UserId) {
        Current_UserId = current_UserId;
    }
}
