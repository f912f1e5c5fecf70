package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to studentcollectiongrouplist: the fee groups of a receipt book with the amount still
 * due in each. StatusCode 1 means success.
 */
public class StudentCollectionGroupListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StudentCollectionGroupList")
    @Expose
    public List<StudentCollectionGroupList> studentCollectionGroupList = new ArrayList<>();

    public class StudentCollectionGroupList {
        @SerializedName("CollectionGroupId")
        @Expose
        public long collectionGroupId;
        @SerializedName("CollectionGroupName")
        @Expose
        public String collectionGroupName;
        @SerializedName("PendingAmount")
        @Expose
        public double pendingAmount;
    }
}
