/*
 * Holds one notification row as string fields plus an integer key, and extends BaseModel so
 * Notification_Table_Table can save, load and delete it. The @Expose string fields are the ones a
 * Gson built to honour that annotation will read and write. IdVal carries no @Expose and is the
 * table key, which the database assigns on first insert and returns with every loaded row.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Notification_Table  extends BaseModel{

    /**
     * Package-private because Notification_Table_Table reads and writes this field directly rather
     * than through the accessors. A value of 0 marks an object not yet stored, since the adapter's
     * exists check only queries for keys above zero.
     */
    int IdVal;

    @Expose
    private String DocumentId;

    @Expose
    private String Message;

    @Expose
    private String CreatedDateTime;

    @Expose
    private String MessageTitle;

    @Expose
    private String EventId;

    @Expose
    private String NotificationId;

    @Expose
    private String UserId;

    @Expose
    private String BatchId;

    /**
     * A no-argument constructor is needed because the adapter's newInstance creates an empty
     * object and then fills it column by column from a cursor.
     */
    public Notification_Table() {
        super();
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        MessageTitle = messageTitle;
    }

    public String getEventId() {
        return EventId;
    }

    public void setEventId(String eventId) {
        EventId = eventId;
    }

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String notificationId) {
        NotificationId = notificationId;
    }

    public int getIdVal () {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Prints every field including IdVal, so a logged value shows whether the object has been
     * stored yet (IdVal above zero) or not (IdVal 0).
     */
    @Override
    public String toString() {
        return "Notification_Table{" +
                "IdVal=" + IdVal +
                ", DocumentId='" + DocumentId + '\'' +
                ", Message='" + Message + '\'' +
                ", CreatedDateTime='" + CreatedDateTime + '\'' +
                ", MessageTitle='" + MessageTitle + '\'' +
                ", EventId='" + EventId + '\'' +
                ", NotificationId='" + NotificationId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
