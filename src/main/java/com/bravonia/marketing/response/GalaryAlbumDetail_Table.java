/*
 * Holds details of one album file, plus screen-side selection flags and the owning album and user
 * ids, and extends BaseModel for DBFlow persistence. Only the six file fields carry @Expose, so a
 * Gson set to require it skips the flags and ids. Those stay unset unless filled through their
 * setters.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GalaryAlbumDetail_Table extends BaseModel {

    /**
     * All six are strings, FileSize included, so a size needs parsing before any arithmetic.
     * IsTemp is text rather than a boolean.
     */
    @Expose
    private  String FileSize,FileExtension,FileName,FullFileName,FilePath,IsTemp ;

    /**
     * Both flags start false and change only through their setters; nothing here resets them.
     */
    private boolean selectedForDelete;
    private boolean selectedLongPressed;
    /**
     * Not exposed, so an expose-only Gson leaves this null until setAlbumId is called.
     */
    private String AlbumId;
    private String login_user_id;

    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String IsTemp) {
        this.IsTemp = IsTemp;
    }
    public boolean isSelectedForDelete() {
        return selectedForDelete;
    }
    public void setSelectedForDelete(boolean selectedForDelete) {
        this.selectedForDelete = selectedForDelete;
    }

    /**
     * Named get rather than is, unlike isSelectedForDelete, and callers must use this exact name.
     */
    public boolean getSelectedLongPressed() {
        return selectedLongPressed;
    }
    public void setSelectedLongPressed(boolean selectedLongPressed) {
        this.selectedLongPressed = selectedLongPressed;
    }

    public String getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(String albumId) {
        AlbumId = albumId;
    }

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }

    public String getFileSize ()
    {
        return FileSize;
    }

    public void setFileSize (String FileSize)
    {
        this.FileSize = FileSize;
    }

    public String getFileExtension ()
    {
        return FileExtension;
    }

    public void setFileExtension (String FileExtension)
    {
        this.FileExtension = FileExtension;
    }

    public String getFileName()
    {
        return FileName;
    }

    public void setFileName(String FileName)
    {
        this.FileName = FileName;
    }

    public String getFilePath ()
    {
        return FilePath;
    }

    public void setFilePath (String FilePath)
    {
        this.FilePath = FilePath;
    }

    public String getFullFileName ()
    {
        return FullFileName;
    }

    public void setFullFileName (String FullFileName)
    {
        this.FullFileName = FullFileName;
    }

    @Override
    public String toString()
    {
        // Prints only the six file fields. The selection flags, AlbumId and login_user_id are left
        // out.
        return "ClassPojo [FileSize = "+FileSize+", FileExtension = "+FileExtension+", FileName = "+FileName+", IsTemp = "+IsTemp+", FilePath = "+FilePath+", FullFileName = "+FullFileName+"]";
    }
}
