/*
 * Gson model mapping an "InfrastructureList" JSON array to infrastructure id and name pairs, both
 * read as strings.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetInfrastructureResponse {

    /**
     * Left null rather than empty when the reply omits the array.
     */
    @SerializedName("InfrastructureList")
    @Expose
    public List<InfrastructureList> infrastructureList = null;

    public static class InfrastructureList {

        @SerializedName("InfrastructureId")
        @Expose
        public String InfrastructureId;
        @SerializedName("InfrastructureName")
        @Expose
        public String InfrastructureName;

    }

}
