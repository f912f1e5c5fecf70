/*
 * Holds a user source id and a batch id that travel together as one request object; the setters
 * replace each value and toString prints both.
 */
package com.bravonia.marketing.response;

public class ProfileRequestPojo {
    private String UserSourceId;

    private String BatchId;

    public ProfileRequestPojo(String userSourceId, String BatchId) {
        this.UserSourceId = userSourceId;
        this.BatchId = BatchId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String UserSourceId) {
        this.UserSourceId = UserSourceId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String BatchId) {
        this.BatchId = BatchId;
    }

    @Override
    public String toString() {
        return "ClassPojo [UserSourceId = " + UserSourceId + ", BatchId = " + BatchId + "]";
    }
}
