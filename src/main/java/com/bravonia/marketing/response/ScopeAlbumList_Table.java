/*
 * Model row for the ScopeAlbumList_Table table, which ScopeAlbumList_Table_Table reads and writes
 * only through the getters and setters here. All four fields carry @Expose, so a Gson instance set
 * to serialise only exposed fields includes each of them.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Database model
 */
public class ScopeAlbumList_Table extends BaseModel {

  @Expose
    private String OrgId;

  @Expose
    private String IsChecked;

  @Expose
    private String OrgTitle;

    @Expose
    private  String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgId ()
    {
        return OrgId;
    }

    public void setOrgId (String OrgId)
    {
        this.OrgId = OrgId;
    }

    public String getIsChecked ()
    {
        return IsChecked;
    }

    public void setIsChecked (String IsChecked)
    {
        this.IsChecked = IsChecked;
    }


    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    @Override
    public String toString()
    {
        // UserId is not part of this text.
        return "ClassPojo [OrgId = "+OrgId+", IsChecked = "+IsChecked+", OrgTitle = "+OrgTitle+"]";
    }
}
