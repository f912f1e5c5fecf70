/*
 * Gson-filled id and title of one circular type, read from the Id and Title keys.
 */
package com.bravonia.marketing.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularTypeListResponse {

    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("Title")
    @Expose
    public String title;

}
