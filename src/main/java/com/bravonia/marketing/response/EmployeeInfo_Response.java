/*
 * Carries a user source id and a name that Gson reads from JSON keys spelled exactly like the two
 * fields, since neither field has @SerializedName.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

public class EmployeeInfo_Response {

    @Expose
    private String UserSourceId;

    @Expose
    private String Name;

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
