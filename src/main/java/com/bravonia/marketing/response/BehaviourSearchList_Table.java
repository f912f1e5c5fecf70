/*
 * Holds one behaviour search result as ten string fields that DBFlow can store through BaseModel
 * and that Android can pass between components as a Parcelable. Nine fields carry Gson's @Expose
 * and LoginUserId does not. Parceling writes and reads the fields in one fixed order, so
 * writeToParcel and the Parcel constructor must change together. BehaviourSearchList_Table_Table
 * creates instances through the empty constructor and fills them through the setters.
 */
package com.bravonia.marketing.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BehaviourSearchList_Table extends BaseModel implements Parcelable
{

    @Expose
     private String BehaviourDate;

    @Expose
     private String BehaviourId;

    @Expose
     private String IdNo;

    @Expose
     private String BehaviourTitle;

    @Expose
     private String StudentName;

    @Expose
     private String BehaviourRemark;

    @Expose
     private String BehaviourTypeId;

    @Expose
     private String BehaviourTypeTitle;

    @Expose
     private String ClassDiv;

     private String LoginUserId;


    /**
     * BehaviourSearchList_Table_Table.newInstance calls this no-argument constructor, and
     * loadFromCursor then fills the fields.
     */
    public BehaviourSearchList_Table()
    {
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel writes them, from BehaviourDate to
     * LoginUserId. Adding or reordering a field on only one side shifts every later value into the
     * wrong field.
     */
    public BehaviourSearchList_Table(Parcel in) {
        BehaviourDate = in.readString();
        BehaviourId = in.readString();
        IdNo = in.readString();
        BehaviourTitle = in.readString();
        StudentName = in.readString();
        BehaviourRemark = in.readString();
        BehaviourTypeId = in.readString();
        BehaviourTypeTitle = in.readString();
        ClassDiv = in.readString();
        LoginUserId = in.readString();
    }

    public String getLoginUserId() {
        return LoginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        LoginUserId = loginUserId;
    }

    public String getBehaviourDate ()
    {
        return BehaviourDate;
    }

    public void setBehaviourDate (String BehaviourDate)
    {
        this.BehaviourDate = BehaviourDate;
    }

    public String getBehaviourId ()
    {
        return BehaviourId;
    }

    public void setBehaviourId (String BehaviourId)
    {
        this.BehaviourId = BehaviourId;
    }

    public String getIdNo ()
    {
        return IdNo;
    }

    public void setIdNo (String IdNo)
    {
        this.IdNo = IdNo;
    }

    public String getBehaviourTitle ()
    {
        return BehaviourTitle;
    }

    public void setBehaviourTitle (String BehaviourTitle)
    {
        this.BehaviourTitle = BehaviourTitle;
    }

    public String getStudentName ()
    {
        return StudentName;
    }

    public void setStudentName (String StudentName)
    {
        this.StudentName = StudentName;
    }

    public String getBehaviourRemark ()
    {
        return BehaviourRemark;
    }

    public void setBehaviourRemark (String BehaviourRemark)
    {
        this.BehaviourRemark = BehaviourRemark;
    }

    public String getBehaviourTypeId ()
    {
        return BehaviourTypeId;
    }

    public void setBehaviourTypeId (String BehaviourTypeId)
    {
        this.BehaviourTypeId = BehaviourTypeId;
    }

    public String getBehaviourTypeTitle ()
    {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle (String BehaviourTypeTitle)
    {
        this.BehaviourTypeTitle = BehaviourTypeTitle;
    }

    public String getClassDiv ()
    {
        return ClassDiv;
    }

    public void setClassDiv (String ClassDiv)
    {
        this.ClassDiv = ClassDiv;
    }

    /**
     * Lists nine fields for logging and leaves out LoginUserId. A null field prints as the text
     * null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [BehaviourDate = "+BehaviourDate+", BehaviourId = "+BehaviourId+", IdNo = "+IdNo+", BehaviourTitle = "+BehaviourTitle+", StudentName = "+StudentName+", BehaviourRemark = "+BehaviourRemark+", BehaviourTypeId = "+BehaviourTypeId+", BehaviourTypeTitle = "+BehaviourTypeTitle+", ClassDiv = "+ClassDiv+"]";
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel. It must stay public static
     * final and be named CREATOR, or the platform cannot find it.
     */
    public static final Creator<BehaviourSearchList_Table> CREATOR = new Creator<BehaviourSearchList_Table>() {
        @Override
        public BehaviourSearchList_Table createFromParcel(Parcel in) {
            return new BehaviourSearchList_Table(in);
        }

        @Override
        public BehaviourSearchList_Table[] newArray(int size) {
            return new BehaviourSearchList_Table[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors, since every field is a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout. writeString also accepts null, and the constructor
     * reads it back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BehaviourDate);
        dest.writeString(BehaviourId);
        dest.writeString(IdNo);
        dest.writeString(BehaviourTitle);
        dest.writeString(StudentName);
        dest.writeString(BehaviourRemark);
        dest.writeString(BehaviourTypeId);
        dest.writeString(BehaviourTypeTitle);
        dest.writeString(ClassDiv);
        dest.writeString(LoginUserId);
    }
}
