/*
 * Maps a JSON fee summary reply into a status code, a message and three lists of consolidated fee
 * rows, each list read from its own key. The three row classes use the same keys and differ only
 * in types. FeeConsolidateList keeps the student counts as strings, while FeeConsolidateList1 and
 * FeeConsolidateList2 read them as long. Amounts are long in all three, so a number with a
 * fractional part or a non-numeric string in those keys makes parsing fail instead of being kept
 * as text.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeesResponse {

    /**
     * Read from "StatusCode". A reply without that key leaves it at 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null when the reply has no "Message" key.
     */
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Starts null and stays null when the key is absent, so callers must check it before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("FeeConsolidateList")
    @Expose
    public ArrayList<FeeConsolidateList> feeConsolidateLists = null;
    /**
     * Same null rule as the first list. Rows here use FeeConsolidateList1, whose student counts
     * are numbers.
     */
    @SerializedName("FeeConsolidateList1")
    @Expose
    public ArrayList<FeeConsolidateList1> feeConsolidateLists1 = null;
    /**
     * Same null rule. FeeConsolidateList2 has exactly the fields and types of FeeConsolidateList1
     * but is read from a separate key.
     */
    @SerializedName("FeeConsolidateList2")
    @Expose
    public ArrayList<FeeConsolidateList2> feeConsolidateLists2 = null;


    /**
     * One consolidated fee row whose identifiers, names and counts are strings and whose money
     * fields are long. It is a non-static inner class, so creating one in code needs an enclosing
     * FeesResponse instance, as in response.new FeeConsolidateList().
     */
    public class FeeConsolidateList {

        @SerializedName("FeeHeadName")
        @Expose
        public String feeHeadName;
        @SerializedName("FeeHeadId")
        @Expose
        public String feeHeadId;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Name")
        @Expose
        public String name;
        @SerializedName("CollectionGroupId")
        @Expose
        public String collectionGroupId;
        @SerializedName("CollectionGroupName")
        @Expose
        public String collectionGroupName;
        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String orgGroupName;
        /**
         * Kept as text, so any arithmetic on it needs a parse first, and that parse can fail on an
         * empty or non-numeric value.
         */
        @SerializedName("LastPendingCount")
        @Expose
        public String lastPendingCount;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        @SerializedName("ReceiptId")
        @Expose
        public String receiptId;
        @SerializedName("ParentContactNo")
        @Expose
        public String parentContactNo;
        @SerializedName("ReceiptNumber")
        @Expose
        public String receiptNumber;
        /**
         * A long field: a missing key or a JSON null leaves 0, and a number with a fractional part
         * is rejected during parsing.
         */
        @SerializedName("ReceiptAmount")
        @Expose
        public long receiptAmount;
        @SerializedName("ReceiptBookId")
        @Expose
        public String receiptBookId;
        @SerializedName("ReceiptCollection")
        @Expose
        public String receiptCollection;
        @SerializedName("ReceiptCount")
        @Expose
        public String receiptCount;
        @SerializedName("ReceiptBookName")
        @Expose
        public String receiptBookName;
        @SerializedName("DivisionId")
        @Expose
        public String divisionId;
        @SerializedName("DivisionName")
        @Expose
        public String divisionName;
        /**
         * A string, not a boolean, so the exact text the server sends is kept and callers must
         * compare it as text.
         */
        @SerializedName("IsObsolete")
        @Expose
        public String isObsolete;
        /**
         * Read separately from paidAmount and pendingAmount. Nothing here checks that paid plus
         * pending equals the total.
         */
        @SerializedName("TotalAmount")
        @Expose
        public long totalAmount;
        @SerializedName("PaidAmount")
        @Expose
        public long paidAmount;
        @SerializedName("PendingAmount")
        @Expose
        public long pendingAmount;
        /**
         * These three counts are strings in this class only. The same keys are long in the other
         * two row classes, so code moving values between them must convert.
         */
        @SerializedName("TotalStudentCount")
        @Expose
        public String totalStudentCount;
        @SerializedName("PendingStudentCount")
        @Expose
        public String pendingStudentCount;
        @SerializedName("PaidStudentCount")
        @Expose
        public String paidStudentCount;
        @SerializedName("ClassName")
        @Expose
        public String className;
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        /**
         * Long like the other amounts, so an absent key means 0.
         */
        @SerializedName("CancelAmount")
        @Expose
        public long cancelAmount;

    }


    /**
     * Same keys as FeeConsolidateList, but the three student counts are long. A missing count
     * reads as 0, and a non-numeric count makes parsing fail.
     */
    public class FeeConsolidateList1 {

        @SerializedName("FeeHeadName")
        @Expose
        public String feeHeadName;
        @SerializedName("FeeHeadId")
        @Expose
        public String feeHeadId;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Name")
        @Expose
        public String name;
        @SerializedName("CollectionGroupId")
        @Expose
        public String collectionGroupId;
        @SerializedName("CollectionGroupName")
        @Expose
        public String collectionGroupName;
        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String orgGroupName;
        @SerializedName("LastPendingCount")
        @Expose
        public String lastPendingCount;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        @SerializedName("ReceiptId")
        @Expose
        public String receiptId;
        @SerializedName("ParentContactNo")
        @Expose
        public String parentContactNo;
        @SerializedName("ReceiptNumber")
        @Expose
        public String receiptNumber;
        @SerializedName("ReceiptAmount")
        @Expose
        public long receiptAmount;
        @SerializedName("ReceiptBookId")
        @Expose
        public String receiptBookId;
        @SerializedName("ReceiptCollection")
        @Expose
        public String receiptCollection;
        @SerializedName("ReceiptCount")
        @Expose
        public String receiptCount;
        @SerializedName("ReceiptBookName")
        @Expose
        public String receiptBookName;
        @SerializedName("DivisionId")
        @Expose
        public String divisionId;
        @SerializedName("DivisionName")
        @Expose
        public String divisionName;
        @SerializedName("IsObsolete")
        @Expose
        public String isObsolete;
        @SerializedName("TotalAmount")
        @Expose
        public long totalAmount;
        @SerializedName("PaidAmount")
        @Expose
        public long paidAmount;
        @SerializedName("PendingAmount")
        @Expose
        public long pendingAmount;
        /**
         * Numeric here, unlike in FeeConsolidateList. A quoted number such as "12" is still
         * accepted by Gson, but "12a" is not.
         */
        @SerializedName("TotalStudentCount")
        @Expose
        public long totalStudentCount;
        @SerializedName("PendingStudentCount")
        @Expose
        public long pendingStudentCount;
        @SerializedName("PaidStudentCount")
        @Expose
        public long paidStudentCount;
        @SerializedName("ClassName")
        @Expose
        public String className;
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("CancelAmount")
        @Expose
        public long cancelAmount;

    }


    /**
     * Same keys and types as FeeConsolidateList1 but a separate class, so a row of one type cannot
     * go into the other list.
     */
    public class FeeConsolidateList2 {

        @SerializedName("FeeHeadName")
        @Expose
        public String feeHeadName;
        @SerializedName("FeeHeadId")
        @Expose
        public String feeHeadId;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Name")
        @Expose
        public String name;
        @SerializedName("CollectionGroupId")
        @Expose
        public String collectionGroupId;
        @SerializedName("CollectionGroupName")
        @Expose
        public String collectionGroupName;
        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String orgGroupName;
        @SerializedName("LastPendingCount")
        @Expose
        public String lastPendingCount;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        @SerializedName("ReceiptId")
        @Expose
        public String receiptId;
        @SerializedName("ParentContactNo")
        @Expose
        public String parentContactNo;
        @SerializedName("ReceiptNumber")
        @Expose
        public String receiptNumber;
        @SerializedName("ReceiptAmount")
        @Expose
        public long receiptAmount;
        @SerializedName("ReceiptBookId")
        @Expose
        public String receiptBookId;
        @SerializedName("ReceiptCollection")
        @Expose
        public String receiptCollection;
        @SerializedName("ReceiptCount")
        @Expose
        public String receiptCount;
        @SerializedName("ReceiptBookName")
        @Expose
        public String receiptBookName;
        @SerializedName("DivisionId")
        @Expose
        public String divisionId;
        @SerializedName("DivisionName")
        @Expose
        public String divisionName;
        @SerializedName("IsObsolete")
        @Expose
        public String isObsolete;
        @SerializedName("TotalAmount")
        @Expose
        public long totalAmount;
        @SerializedName("PaidAmount")
        @Expose
        public long paidAmount;
        @SerializedName("PendingAmount")
        @Expose
        public long pendingAmount;
        /**
         * Typed long as in FeeConsolidateList1. Changing it here does not change the other
         * classes.
         */
        @SerializedName("TotalStudentCount")
        @Expose
        public long totalStudentCount;
        @SerializedName("PendingStudentCount")
        @Expose
        public long pendingStudentCount;
        @SerializedName("PaidStudentCount")
        @Expose
        public long paidStudentCount;
        @SerializedName("ClassName")
        @Expose
        public String className;
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("CancelAmount")
        @Expose
        public long cancelAmount;

    }

}
