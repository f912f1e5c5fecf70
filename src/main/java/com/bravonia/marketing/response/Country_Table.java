/*
 * DBFlow model for one country, with a local auto-increment IdVal as the row key and the country's
 * own numeric id and title as data.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A country of the contact-book pickers, stored in `Country_Table` (created by Migration3 on
 * upgrades) through Country_Table_Table.
 */
public class Country_Table extends BaseModel {

    @PrimaryKey(autoincrement = true)
    private int IdVal;

    /**
     * A long, unlike the string ids of the other models, so it defaults to 0 when no value is set.
     */
    @Expose
    private long countryId;

    @Expose
    private String countryTitle;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public String getCountryTitle() {
        return countryTitle;
    }

    public void setCountryTitle(String countryTitle) {
        this.countryTitle = countryTitle;
    }
}
