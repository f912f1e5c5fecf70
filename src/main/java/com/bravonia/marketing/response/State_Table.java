/*
 * DBFlow model for one state row. stateId and countryId come from the server, stateTitle is the
 * display name, and IdVal is a local auto-increment key. Because the key is IdVal and not stateId,
 * saving the same state twice as fresh objects stores two rows.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A state of a country for the contact-book pickers, stored in `State_Table` (created by
 * Migration3 on upgrades) through State_Table_Table.
 */
public class State_Table extends BaseModel {

    @PrimaryKey(autoincrement = true)
    private int IdVal;

    /**
     * Stored as long, so a server id above the int range still fits; an absent key leaves 0.
     */
    @Expose
    private long stateId;

    @Expose
    private long countryId;

    @Expose
    private String stateTitle;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getStateId() {
        return stateId;
    }

    public void setStateId(long stateId) {
        this.stateId = stateId;
    }

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public String getStateTitle() {
        return stateTitle;
    }

    public void setStateTitle(String stateTitle) {
        this.stateTitle = stateTitle;
    }
}
