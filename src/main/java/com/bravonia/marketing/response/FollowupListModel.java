/*
 * Holds one follow-up entry as four strings that start empty rather than null.
 */
package com.bravonia.marketing.response;

public class FollowupListModel {
    public  String followupId = "";
    public  String followupDate = "";
    public  String followRemark = "";
    public  String followupEmployeeName = "";
}
