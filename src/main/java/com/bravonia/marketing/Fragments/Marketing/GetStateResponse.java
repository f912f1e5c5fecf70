/*
 * Gson model mapping a "StateList" JSON array to state id and name pairs held as strings.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStateResponse {

    /**
     * Stays null if the reply has no such key.
     */
    @SerializedName("StateList")
    @Expose
    public List<StateList> stateList = null;

    public class StateList {

        @SerializedName("StateId")
        @Expose
        public String StateId;
        @SerializedName("StateName")
        @Expose
        public String StateName;

    }

}
