/*
 * Holds the values of a request to create or edit an album: ids, a title, a unique text and an
 * array of Scope entries. Unlike the response classes beside it, none of its fields carry @Expose.
 */
package com.bravonia.marketing.response;

public class CreateEditAlbumRequestClass {

    private String AlbumId;

    private String OrgId;

    private String AlbumTitle;

    private String UniqueText;

    private String UserId;

    private String OrgGroupId;

    /**
     * The field shares its name with the Scope type, and the accessors below spell the type with
     * its full package name to keep the two apart.
     */
    private Scope[] Scope;

    public String getAlbumId ()
    {
        return AlbumId;
    }

    public void setAlbumId (String AlbumId)
    {
        this.AlbumId = AlbumId;
    }

    public String getOrgId ()
    {
        return OrgId;
    }

    public void setOrgId (String OrgId)
    {
        this.OrgId = OrgId;
    }

    public String getAlbumTitle ()
    {
        return AlbumTitle;
    }

    public void setAlbumTitle (String AlbumTitle)
    {
        this.AlbumTitle = AlbumTitle;
    }

    public String getUniqueText ()
    {
        return UniqueText;
    }

    public void setUniqueText (String UniqueText)
    {
        this.UniqueText = UniqueText;
    }

    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public String getOrgGroupId ()
    {
        return OrgGroupId;
    }

    public void setOrgGroupId (String OrgGroupId)
    {
        this.OrgGroupId = OrgGroupId;
    }

    public com.bravonia.marketing.response.Scope[] getScope() {
        return Scope;
    }

    public void setScope(com.bravonia.marketing.response.Scope[] scope) {
        Scope = scope;
    }

    @Override
    public String toString()
    {
        // Scope is an array, so string concatenation prints its type and identity hash rather than
        // its entries.
        return "ClassPojo [AlbumId = "+AlbumId+", OrgId = "+OrgId+", AlbumTitle = "+AlbumTitle+", UniqueText = "+UniqueText+", UserId = "+UserId+", OrgGroupId = "+OrgGroupId+", Scope = "+Scope+"]";
    }
}
