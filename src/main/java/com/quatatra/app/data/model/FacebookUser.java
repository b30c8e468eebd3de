package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The Facebook Graph "me" answer (fields id, name, email, picture): picture is kept as the raw
 * map, whose "data" entry holds the picture url.
 */
public class FacebookUser {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("url")
    private String url;
    @SerializedName("picture")
    private Map<String, Object> picture;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getPicture() {
        return picture;
    }
}
