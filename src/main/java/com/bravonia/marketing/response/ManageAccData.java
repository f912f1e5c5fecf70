package com.bravonia.marketing.response;

/**
 * One signed-in account as the Manage accounts list shows it: the user id, the display name and
 * the photo (Base64 text, may be empty) taken from the account's stored profile.
 */
public class ManageAccData {

    private String UserId = "";
    private String Name = "";
    private String Photo = "";

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }
}
