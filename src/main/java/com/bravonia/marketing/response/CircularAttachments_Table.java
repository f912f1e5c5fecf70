/*
 * DBFlow model, and also a Gson target, for one attachment of a circular, stored as a row through
 * CircularAttachments_Table_Table. The name, circular id, path and UserId are marked @Expose for
 * Gson, while DownloadPath and IdVal are kept only locally. IdVal is the auto-increment key that
 * the adapter writes back after an insert.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CircularAttachments_Table extends BaseModel {
    @Expose
    private String FileName;

    @Expose
    private String CircularId;

    @Expose
    private String FilePath;

    private String DownloadPath;

    /**
     * Package-private so the adapter in this package reads and writes it directly.
     */
    @Expose
    String UserId;

    /**
     * Stays 0 until an insert assigns a row id; the adapter treats any value of 0 or below as not
     * yet saved.
     */
    int IdVal;

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    public String getCircularId ()
    {
        return CircularId;
    }

    public void setCircularId (String CircularId)
    {
        this.CircularId = CircularId;
    }

    public String getFilePath ()
    {
        return FilePath;
    }

    public void setFilePath (String FilePath)
    {
        this.FilePath = FilePath;
    }

    @Override
    public String toString()
    {
        // Leaves out DownloadPath, UserId and IdVal.
        return "ClassPojo [FileName = "+FileName+", CircularId = "+CircularId+", FilePath = "+FilePath+"]";
    }
}
