/*
 * Holds one stored permission row: a user and task pair with seven int flags (create, read,
 * update, delete, search, print and execute) plus a local IdVal key. The DBFlow adapter
 * AppPermission_Table_Table reads and writes it only through the getters and setters below, so
 * renaming an accessor means changing that adapter too.
 */
package com.bravonia.marketing.response.appPermission;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AppPermission_Table extends BaseModel {


    private int IdVal;

    @Expose
    private long UserId;

    @Expose
    private long TaskId;

    /**
     * The flags are ints stored in INTEGER columns, while the JSON response type carries the same
     * permissions as booleans; nothing here converts between the two.
     */
    @Expose
    private int Create;
    @Expose
    private int Read;
    @Expose
    private int Update;
    @Expose
    private int Delete;
    @Expose
    private int Search;

    @Expose
    private int Print;

    @Expose
    private int Execute;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getTaskId() {
        return TaskId;
    }

    public void setTaskId(long taskId) {
        TaskId = taskId;
    }

    public int getCreate() {
        return Create;
    }

    public void setCreate(int create) {
        Create = create;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public int getUpdate() {
        return Update;
    }

    public void setUpdate(int update) {
        Update = update;
    }

    public int getDelete() {
        return Delete;
    }

    public void setDelete(int aDelete) {
        Delete = aDelete;
    }

    public int getSearch() {
        return Search;
    }

    public void setSearch(int search) {
        Search = search;
    }

    public int getPrint() {
        return Print;
    }

    public void setPrint(int print) {
        Print = print;
    }

    public int getExecute() {
        return Execute;
    }

    public void setExecute(int execute) {
        Execute = execute;
    }

    @Override
    public String toString() {
        return "AppPermission_Table{" +
                "IdVal=" + IdVal +
                ", UserId=" + UserId +
                ", TaskId=" + TaskId +
                ", Create=" + Create +
                ", Read=" + Read +
                ", Update=" + Update +
                ", Delete=" + Delete +
                ", Search=" + Search +
                ", Print=" + Print +
                ", Execute=" + Execute +
                '}';
    }
}
