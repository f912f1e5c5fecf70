/*
 * Holds one trip-log row: organisation, employee, latitude and longitude, distance, and the last
 * update's time and user, all stored as strings. The @Expose fields are the ones that a Gson
 * instance set to honour the annotation reads and writes; IdVal is not exposed, so it never
 * travels in JSON. TripLog_Table_Table maps these fields to database columns and reads and writes
 * IdVal directly.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

@SuppressWarnings("WeakerAccess")
public class TripLog_Table extends BaseModel {
    /**
     * Auto-increment key. It is 0 until the row is inserted, after which the adapter stores the
     * assigned id. It is package-private so that adapter can write it.
     */
    int IdVal;

    //-----Trip log Table----//
    @Expose
    private String OrgId;

    @Expose
    private String EmployeeId;

    @Expose
    private String LatitudeAxis;

    @Expose
    private String LongitudeAxis;

    @Expose
    private String UpdatedDateTime;

    @Expose
    private String UpdatedUserId;

    @Expose
    private String distance;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getLatitudeAxis() {
        return LatitudeAxis;
    }

    public void setLatitudeAxis(String latitudeAxis) {
        LatitudeAxis = latitudeAxis;
    }

    public String getLongitudeAxis() {
        return LongitudeAxis;
    }

    public void setLongitudeAxis(String longitudeAxis) {
        LongitudeAxis = longitudeAxis;
    }

    public String getUpdatedDateTime() {
        return UpdatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        UpdatedDateTime = updatedDateTime;
    }

    public String getUpdatedUserId() {
        return UpdatedUserId;
    }

    public void setUpdatedUserId(String updatedUserId) {
        UpdatedUserId = updatedUserId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
