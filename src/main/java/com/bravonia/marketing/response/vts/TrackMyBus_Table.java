/*
 * DBFlow model for one stored tracking entry. It holds the URL, display mode and refresh time from
 * a tracking reply, tagged with group, user, batch and source ids. TrackMyBus_Table_Table reads
 * and writes these fields only through the getters and setters. On insert, that adapter writes the
 * key that SQLite assigns into IdVal.
 */
package com.bravonia.marketing.response.vts;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class TrackMyBus_Table extends BaseModel {

    private int IdVal;
    @Expose
    private String VTSUrl;
    @Expose
    private long OrgGroupId;
    @Expose
    private long UserId;
    @Expose
    private long OrgGroupBatchId;
    @Expose
    private long SourceId;

    @Expose
    private String VTSDisplayMode;
    /**
     * Stored as an int, while GetTrackMyBusResponse carries the refresh time as a String.
     */
    @Expose
    private int VTSRefreshTime;

    public String getVTSDisplayMode() {
        return VTSDisplayMode;
    }

    public void setVTSDisplayMode(String VTSDisplayMode) {
        this.VTSDisplayMode = VTSDisplayMode;
    }

    public int getVTSRefreshTime() {
        return VTSRefreshTime;
    }

    public void setVTSRefreshTime(int VTSRefreshTime) {
        this.VTSRefreshTime = VTSRefreshTime;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getVTSUrl() {
        return VTSUrl;
    }

    public void setVTSUrl(String VTSUrl) {
        this.VTSUrl = VTSUrl;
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

    public long getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(long orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public long getSourceId() {
        return SourceId;
    }

    public void setSourceId(long sourceId) {
        SourceId = sourceId;
    }

    /**
     * Debug text made of the key, the URL and the four grouping ids.
     */
    @Override
    public String toString() {
        return "TrackMyBus_Table{" +
                "IdVal=" + IdVal +
                ", VTSUrl='" + VTSUrl + '\'' +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", OrgGroupBatchId=" + OrgGroupBatchId +
                ", SourceId=" + SourceId +
                '}';
    }
}
