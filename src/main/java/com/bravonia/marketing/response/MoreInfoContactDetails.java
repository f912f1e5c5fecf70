package com.bravonia.marketing.response;

/**
 * One extra contact of a lead (number and person) shown in the lead list's More dialog.
 */
public class MoreInfoContactDetails {

    public String ContactNumber;

    public String ContactPersonName;

    public String getContactNumber() {
        return ContactNumber;
    }

    public String getContactPersonName() {
        return ContactPersonName;
    }
}
