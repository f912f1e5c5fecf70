/*
 * Gson model mapping a "CountryList" JSON array to country id and name pairs held as strings.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCountryResponse {

    /**
     * Stays null if the reply has no such key.
     */
    @SerializedName("CountryList")
    @Expose
    public List<CountryList> countryList = null;

    public class CountryList {

        @SerializedName("CountryId")
        @Expose
        public String CountryId;
        @SerializedName("CountryName")
        @Expose
        public String CountryName;

    }
}
