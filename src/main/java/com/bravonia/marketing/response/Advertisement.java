/*
 * Holds one advertisement record that Gson can fill and that Advertisement_Table stores as a
 * DBFlow row through the getters and setters. All eight fields carry @Expose and have no
 * @SerializedName, so under Gson's default naming their JSON keys are the field names. Id is the
 * table's auto-increment key and stays 0 until one is assigned or set.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Advertisement extends BaseModel
{
    /**
     * Auto-increment key used by Advertisement_Table; its exists check treats 0 or less as not yet
     * stored.
     */
    @Expose
    private int Id;

    @Expose
    private String UserId;

    @Expose
    private String OrgGroupId;

    @Expose
    private String BannerImagePath;

    @Expose
    private String BannerImageUrl;

    @Expose
    private String GoogleKey;

    @Expose
    private String SelectedPlan;

    @Expose
    private String OrgId;

    public int getId()
    {
        return Id;
    }

    public void setId(int id)
    {
        Id = id;
    }

    public String getUserId()
    {
        return UserId;
    }

    public void setUserId(String userId)
    {
        UserId = userId;
    }

    public String getOrgGroupId()
    {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId)
    {
        OrgGroupId = orgGroupId;
    }

    public String getBannerImagePath()
    {
        return BannerImagePath;
    }

    public void setBannerImagePath(String bannerImagePath)
    {
        BannerImagePath = bannerImagePath;
    }

    public String getBannerImageUrl()
    {
        return BannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl)
    {
        BannerImageUrl = bannerImageUrl;
    }

    public String getGoogleKey()
    {
        return GoogleKey;
    }

    public void setGoogleKey(String googleKey)
    {
        GoogleKey = googleKey;
    }

    public String getSelectedPlan()
    {
        return SelectedPlan;
    }

    public void setSelectedPlan(String selectedPlan)
    {
        SelectedPlan = selectedPlan;
    }

    public String getOrgId() { return OrgId; }

    public void setOrgId(String orgId) { OrgId = orgId; }

    /**
     * Prints all eight fields, including GoogleKey. A null string prints inside the quotes, e.g.
     * UserId='null'.
     */
    @Override
    public String toString() {
        return "Advertisement{" +
                "Id=" + Id +
                ", UserId='" + UserId + '\'' +
                ", OrgGroupId='" + OrgGroupId + '\'' +
                ", BannerImagePath='" + BannerImagePath + '\'' +
                ", BannerImageUrl='" + BannerImageUrl + '\'' +
                ", GoogleKey='" + GoogleKey + '\'' +
                ", SelectedPlan='" + SelectedPlan + '\'' +
                ", OrgId='" + OrgId + '\'' +
                '}';
    }
}
