/*
 * Holds one behaviour type with its indicator as four Gson-exposed strings plus an unexposed
 * Login_user_id, on a DBFlow BaseModel. Its text form is the type title alone.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BehaviourType_Table extends BaseModel {

    public String getLogin_user_id() {
        return Login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        Login_user_id = login_user_id;
    }

    @Expose
    private String BehaviourIndicatorTitle;

    @Expose
    private String BehaviourIndicatorId;

    @Expose
    private String BehaviourTypeId;

    @Expose
    private String BehaviourTypeTitle;

    private String Login_user_id;


    public String getBehaviourIndicatorTitle ()
    {
        return BehaviourIndicatorTitle;
    }

    public void setBehaviourIndicatorTitle (String BehaviourIndicatorTitle)
    {
        this.BehaviourIndicatorTitle = BehaviourIndicatorTitle;
    }

    public String getBehaviourIndicatorId ()
    {
        return BehaviourIndicatorId;
    }

    public void setBehaviourIndicatorId (String BehaviourIndicatorId)
    {
        this.BehaviourIndicatorId = BehaviourIndicatorId;
    }

    public String getBehaviourTypeId ()
    {
        return BehaviourTypeId;
    }

    public void setBehaviourTypeId (String BehaviourTypeId)
    {
        this.BehaviourTypeId = BehaviourTypeId;
    }

    public String getBehaviourTypeTitle ()
    {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle (String BehaviourTypeTitle)
    {
        this.BehaviourTypeTitle = BehaviourTypeTitle;
    }

    /**
     * Returns just BehaviourTypeTitle. The ""+ turns a null title into the four-letter text null
     * rather than throwing.
     */
    @Override
    public String toString()
    {
        return ""+BehaviourTypeTitle;
    }
}
