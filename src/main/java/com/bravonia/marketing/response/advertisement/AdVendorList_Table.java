/*
 * Holds one advertisement vendor row for local storage. Extending the DBFlow BaseModel lets
 * AdVendorList_Table_Table save, load and delete it. The getters and setters are the path that
 * adapter uses to move each column in and out, except IdVal, which it reads and writes directly.
 * Only the field values live here; all SQL and column mapping is in the adapter.
 */
package com.bravonia.marketing.response.advertisement;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AdVendorList_Table extends BaseModel {

    int IdVal;

    @Expose
    private long AdId;

    @Expose
    private String code;

    @Expose
    private String title;

    @Expose
    private String adBanner;

    @Expose
    private String adUrl;

    @Expose
    private long orgGroupId;

    @Expose
    private boolean isObsolete;

    @Expose
    private String userId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getAdId() {
        return AdId;
    }

    public void setAdId(long adId) {
        AdId = adId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(String adBanner) {
        this.adBanner = adBanner;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public long getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    /**
     * This pair and isObsolete/setObsolete below read and write the same field. The adapter uses
     * only isObsolete and setObsolete.
     */
    public boolean getIsObsolete() {
        return isObsolete;
    }

    public void setIsObsolete(boolean obsolete) {
        isObsolete = obsolete;
    }


    public boolean isObsolete() {
        return isObsolete;
    }

    public void setObsolete(boolean obsolete) {
        isObsolete = obsolete;
    }



    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Includes IdVal, so two rows with equal content but different keys print differently.
     */
    @Override
    public String toString() {
        return "AdVendorList_Table{" +
                "IdVal=" + IdVal +
                ", AdId=" + AdId +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", adBanner='" + adBanner + '\'' +
                ", adUrl='" + adUrl + '\'' +
                ", orgGroupId='" + orgGroupId + '\'' +
                ", isObsolete=" + isObsolete +
                ", userId=" + userId +
                '}';
    }
}
