/*
 * Holds one weekly canteen entry, made of break, days, item and title strings plus an int
 * refDateVal, as a DBFlow BaseModel whose @Expose fields Gson can fill from JSON; with no
 * constructor declared, the default one leaves numbers at 0 and strings null.
 */
package com.bravonia.marketing.response.canteen;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CanteenWeekDetail_Table extends BaseModel {


  private int IdVal;

  @Expose
  private int refDateVal;

  @Expose
  private String Break;

  @Expose
  private String Days;

  @Expose
  private String Item;

  @Expose
  private String Title;

  public int getIdVal() {
    return IdVal;
  }

  public void setIdVal(int idVal) {
    IdVal = idVal;
  }

  public String getBreak() {
    return Break;
  }

  public void setBreak(String aBreak) {
    Break = aBreak;
  }

  public String getDays() {
    return Days;
  }

  public void setDays(String days) {
    Days = days;
  }

  public String getItem() {
    return Item;
  }

  public void setItem(String item) {
    Item = item;
  }

  public String getTitle() {
    return Title;
  }

  public void setTitle(String title) {
    Title = title;
  }

    public int getRefDateVal() {
        return refDateVal;
    }

    public void setRefDateVal(int refDateVal) {
        this.refDateVal = refDateVal;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null value prints as 'null' and an
        // empty one as ''.
        return "CanteenWeekDetail_Table{" +
                "IdVal=" + IdVal +
                ", refDateVal=" + refDateVal +
                ", Break='" + Break + '\'' +
                ", Days='" + Days + '\'' +
                ", Item='" + Item + '\'' +
                ", Title='" + Title + '\'' +
                '}';
    }
}
