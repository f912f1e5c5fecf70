/*
 * Model row for ScopeGalary_Table, read and written by ScopeGalary_Table_Table through the getters
 * and setters below. OrgId, IsChecked and OrgTitle carry @Expose but login_user_id does not. A
 * Gson instance set to use only exposed fields therefore skips login_user_id, while the database
 * adapter still stores it.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Database model
 */
public class ScopeGalary_Table extends BaseModel {

  @Expose
    private String OrgId;

  @Expose
    private String IsChecked;

  @Expose
    private String OrgTitle;

    private String login_user_id;

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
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
        // login_user_id is not part of this text.
        return "ClassPojo [OrgId = "+OrgId+", IsChecked = "+IsChecked+", OrgTitle = "+OrgTitle+"]";
    }
}
