/*
 * Plain holder for an organisation id and its checked flag, both kept as strings; unlike the model
 * classes beside it, it does not extend BaseModel, and toString prints both fields.
 */
package com.bravonia.marketing.response;

public class Scope
{
    private String OrgId;

    private String IsChecked;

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

    @Override
    public String toString()
    {
        return "ClassPojo [OrgId = "+OrgId+", IsChecked = "+IsChecked+"]";
    }
}
