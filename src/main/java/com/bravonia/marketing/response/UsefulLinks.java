/*
 * Plain model for a link entry: a string id, a tag, a title, a path and an org id, plus an int
 * IdVal, each read and written through getters and setters.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class UsefulLinks extends BaseModel {

    private int IdVal;

    @Expose
    private String Id;

    @Expose
    private String LinkTag;

    @Expose
    private String Title;

    @Expose
    private String Path;

    @Expose
    private String OrgId;


    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getLinkTag() {
        return LinkTag;
    }

    public void setLinkTag(String LinkTag) {
        this.LinkTag = LinkTag;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String Path) {
        this.Path = Path;
    }

    /**
     * Prints Id, LinkTag, Title and Path only, under a fixed "ClassPojo" label; OrgId and IdVal do
     * not appear.
     */
    @Override
    public String toString() {
        return "ClassPojo [Id = " + Id + ", LinkTag = " + LinkTag + ", Title = " + Title + ", Path = " + Path + "]";
    }
}
