/*
 * DBFlow model whose Detail, Title and OrgId are filled from the server, while IdVal is a local
 * key that SQLite assigns when a new row is inserted.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One useful-information entry of an organization (title and HTML detail), cached in the
 * `UsefulInfo` table through UsefulInfo_Table.
 */
public class UsefulInfo extends BaseModel {

    @Expose
    private String Detail;

    @Expose
    private String Title;

    /**
     * Stored in each row, so entries of different organizations can share one table and be told
     * apart.
     */
    @Expose
    private String OrgId;

    @PrimaryKey(autoincrement = true)
    private int IdVal;

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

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
}
