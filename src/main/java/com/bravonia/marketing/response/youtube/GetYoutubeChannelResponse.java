package com.bravonia.marketing.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to youtubesetting: the organization's YouTube channel and the API key to list it with.
 * StatusCode 1 means a channel is set up.
 */
public class GetYoutubeChannelResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("YouTubeAPIKey")
    @Expose
    public String youTubeAPIKey;
    @SerializedName("YouTubeChannelId")
    @Expose
    public String youTubeChannelId;
}
