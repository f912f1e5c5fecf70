/*
 * Gson model mapping a "CountryStateList" JSON array to state entries, each pairing a state's id
 * and name with the id of its country.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCountryStateResponse {
    /**
     * Null when the key is absent.
     */
    @SerializedName("CountryStateList")
    @Expose
    public List<CountryStateList> countryStateLists = null;

    public class CountryStateList {

        @SerializedName("CountryId")
        @Expose
        public String CountryId;
        @SerializedName("StateId")
        @Expose
        public String StateId;
        @SerializedName("StateName")
        @Expose
        public String StateName;

    }
}
