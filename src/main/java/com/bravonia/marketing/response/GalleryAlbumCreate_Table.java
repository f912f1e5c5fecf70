/*
 * Holds one gallery album record, made up of its id, title, photo path and user id, as
 * Gson-exposed fields that DBFlow can save through BaseModel.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GalleryAlbumCreate_Table extends BaseModel {
    @Expose
    private String AlbumTitle;

    @Expose
    private String PhotoPath;

    /**
     * AlbumId is the row key in GalleryAlbumCreate_Table_Table, so another object with the same
     * AlbumId matches the same stored row.
     */
    @Expose
    private String AlbumId;

    @Expose
    private String UserId;

    public String getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(String AlbumId) {
        this.AlbumId = AlbumId;
    }

    public String getAlbumTitle() {
        return AlbumTitle;
    }

    public void setAlbumTitle(String AlbumTitle) {
        this.AlbumTitle = AlbumTitle;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String PhotoPath) {
        this.PhotoPath = PhotoPath;
    }
    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
    @Override
    public String toString() {
        return "ClassPojo [AlbumId = " + AlbumId + ", AlbumTitle = " + AlbumTitle + ", PhotoPath = " + PhotoPath + "]";
    }
}
