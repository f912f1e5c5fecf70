/*
 * Gson-filled pair of an assignee's numeric id and display title, read from the AssigneeId and
 * Title keys.
 */
package com.bravonia.marketing.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssigneeListResponse {

    @SerializedName("AssigneeId")
    @Expose
    public long assigneeId;
    @SerializedName("Title")
    @Expose
    public String title;

}
