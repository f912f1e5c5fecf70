/*
 * Carries a server reply that Gson fills from JSON: a status code and a message, plus, for each
 * class division, rows of category counts split into male and female with a total. The total is
 * taken as sent and is never computed here from the other two counts. Any list missing from the
 * JSON stays null.
 */
package com.bravonia.marketing.response.categorywisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategorywiseStrengthResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ClassDivisionList")
    @Expose
    public List<ClassDivisionList> classDivisionList = null;

    public class ClassDivisionList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("CategorywiseStrengthList")
        @Expose
        public List<CategorywiseStrengthList> categorywiseStrengthList = null;

        public class CategorywiseStrengthList {

            @SerializedName("Category")
            @Expose
            public String category;
            @SerializedName("Male")
            @Expose
            public int male;
            @SerializedName("Female")
            @Expose
            public int female;
            @SerializedName("Total")
            @Expose
            public int total;

        }

    }

}
