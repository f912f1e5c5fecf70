package com.bravonia.marketing.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The part of a YouTube Data API search answer (search?part=snippet,id) that the video list reads:
 * each item's video id, title and high-resolution thumbnail. The API's own lower-case key names are
 * used.
 */
public class YoutubeGetDataResponse {
    @SerializedName("items")
    @Expose
    public List<Item> items = new ArrayList<>();

    public class Item {
        @SerializedName("id")
        @Expose
        public VideoId id;
        @SerializedName("snippet")
        @Expose
        public Snippet snippet;
    }

    public class VideoId {
        @SerializedName("videoId")
        @Expose
        public String videoId;
    }

    public class Snippet {
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("thumbnails")
        @Expose
        public Thumbnails thumbnails;
    }

    public class Thumbnails {
        @SerializedName("high")
        @Expose
        public Thumbnail high;
    }

    public class Thumbnail {
        @SerializedName("url")
        @Expose
        public String url;
    }
}
