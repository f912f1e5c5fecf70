package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One present-type choice of the attendance screen (Id and Title as the server sends them),
 * cached through PresentAttendanceList_Table. IdVal is package-private because the adapter
 * reads and writes it directly.
 */
public class PresentAttendanceList extends BaseModel {

    @PrimaryKey(autoincrement = true)
    int IdVal;

    @Expose
    private String Id;

    @Expose
    private String Title;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
