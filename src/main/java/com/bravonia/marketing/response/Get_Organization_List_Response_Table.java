/*
 * Plain DBFlow model for one organization entry: a display title, an order index kept as a string,
 * and an Id. Each @Expose lets Gson include the field when it filters by exposure.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Get_Organization_List_Response_Table extends BaseModel {

    @Expose
    private String DisplayTitle;
    @Expose
    private String OrderIndex;
    @Expose
    private String Id;

    public String getDisplayTitle() {
        return DisplayTitle;
    }

    public void setDisplayTitle(String DisplayTitle) {
        this.DisplayTitle = DisplayTitle;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String OrderIndex) {
        this.OrderIndex = OrderIndex;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }
}
