/*
 * Gson model for a list of follow-up types, each an id and a display name, both kept as strings.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowpTypeResponse {

    @SerializedName("FollowupTypeMasterList")
    @Expose
    public List<FollowupTypeMasterList> followupTypeMasterLists = null;

    public static class FollowupTypeMasterList {

        @SerializedName("FollowupTypeId")
        @Expose
        public String FollowupTypeId;
        @SerializedName("FollowupTypeName")
        @Expose
        public String FollowupTypeName;

    }
}
