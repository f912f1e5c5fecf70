/*
 * Holds one canteen entry, with a canteen id, a title and org group and user ids, as a DBFlow
 * BaseModel whose columns CanteenList_Table_Table reads and writes through these getters and
 * setters, and as a Gson object filled through its @Expose fields.
 */
package com.bravonia.marketing.response.canteen;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CanteenList_Table extends BaseModel {

  private int IdVal;

  @Expose
  private long CanteenId;

  @Expose
  private String canteenTitle;

    @Expose
    private long OrgGroupId;

    @Expose
    private long UserId;



  public CanteenList_Table() {
  }


  public int getIdVal() {
    return IdVal;
  }

  public void setIdVal(int idVal) {
    IdVal = idVal;
  }

  public long getCanteenId() {
    return CanteenId;
  }

  public void setCanteenId(long canteenId) {
    CanteenId = canteenId;
  }

  public String getCanteenTitle() {
    return canteenTitle;
  }

  public void setCanteenTitle(String canteenTitle) {
    this.canteenTitle = canteenTitle;
  }



  public long getOrgGroupId() {
    return OrgGroupId;
  }

  public void setOrgGroupId(long orgGroupId) {
    OrgGroupId = orgGroupId;
  }

  public long getUserId() {
    return UserId;
  }

  public void setUserId(long userId) {
    UserId = userId;
  }

  @Override
  public String toString() {
    return "CanteenList_Table{" +
            "IdVal=" + IdVal +
            ", CanteenId=" + CanteenId +
            ", canteenTitle='" + canteenTitle + '\'' +
            ", OrgGroupId=" + OrgGroupId +
            ", UserId=" + UserId +
            '}';
  }
}
