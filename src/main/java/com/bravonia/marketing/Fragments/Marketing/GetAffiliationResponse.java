/*
 * Gson model for a reply whose "AffiliationList" array becomes a list of id and name pairs, both
 * kept as strings.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAffiliationResponse {

    /**
     * Null when the reply lacks the key.
     */
    @SerializedName("AffiliationList")
    @Expose
    public List<AffiliationList> affiliationList = null;

    public static class AffiliationList {

        @SerializedName("AffiliationId")
        @Expose
        public String AffiliationId;
        @SerializedName("AffiliationName")
        @Expose
        public String AffiliationName;

    }

}
