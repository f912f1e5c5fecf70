/*
 * Gson fills the three fields from the JSON keys FullFileName, FileSize and FilePath. No field is
 * checked or converted, so a key the server omits stays null.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

/**
 * One file attached to a leave, as employeeleaveattachmentlist sends it. FileSize is display text.
 */
public class LeaveAttachmentResponse {

    @Expose
    private String FullFileName;

    @Expose
    private String FileSize;

    @Expose
    private String FilePath;

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String fullFileName) {
        FullFileName = fullFileName;
    }

    /**
     * The size is returned as unparsed text and cannot be used in arithmetic as it stands.
     */
    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
