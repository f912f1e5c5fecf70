/*
 * Gson model for one division entry, filled from the DivisionId and ClassDivisionName JSON keys.
 */
package com.bravonia.marketing.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivListResponse {
    @SerializedName("DivisionId")
    @Expose
    public long divisionId;
    @SerializedName("ClassDivisionName")
    @Expose
    public String classDivisionName;


}
