/*
 * Gson model mapping a "VCPNameList" JSON array to id and name pairs held as strings.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVCPNameResponse {

    /**
     * Stays null if the reply has no such key.
     */
    @SerializedName("VCPNameList")
    @Expose
    public List<VCPNameList> vCPNameList = null;

    public static class VCPNameList {

        @SerializedName("VCPNameId")
        @Expose
        public String VCPNameId;
        @SerializedName("VCPName")
        @Expose
        public String VCPName;

    }

}
