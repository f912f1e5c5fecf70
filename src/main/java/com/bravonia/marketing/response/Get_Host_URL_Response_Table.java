/*
 * Holds an API host URL and its OrgGroupId as a DBFlow model and as a Gson-mapped object.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class  Get_Host_URL_Response_Table extends BaseModel{

    @Expose
    private String OrgGroupId;
    @Expose
    private String apihosturl;

    private boolean IsCurrentUser;

    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getApihosturl ()
    {
        return apihosturl;
    }

    public void setApihosturl (String apihosturl)
    {
        this.apihosturl = apihosturl;
    }

    @Override
    public String toString()
    {
        // Leaves out IsCurrentUser.
        return "ClassPojo [apihosturl = "+apihosturl+", OrgGroupId = "+OrgGroupId+"]";
    }
}
