/*
 * Gson model of an arg object: a profile id and image, text, a timestamp, a request count, and
 * lists of ArgLink and ArgMedia entries. Keys missing from the JSON leave the objects and lists
 * null and requestCount 0.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Arg extends BaseEntity {
    @SerializedName("profile_id")
    public String profileId;
    @SerializedName("profile_image")
    public String profileImage;
    @SerializedName("text")
    public String text;
    /**
     * Boxed Double, so a missing timestamp reads as null, not 0.
     */
    @SerializedName("timestamp")
    public Double timestamp;
    @SerializedName("request_count")
    public int requestCount;
    @SerializedName("links")
    public ArrayList<ArgLink> links;
    @SerializedName("media")
    public ArrayList<ArgMedia> media;

    /**
     * The lists print through each ArgLink and ArgMedia toString.
     */
    @Override public String toString() {
        return "Arg{" +
                "profileId='" + profileId + '\'' +
                ", profileImage='" + profileImage + '\'' +
                ", text='" + text + '\'' +
                ", timestamp=" + timestamp +
                ", requestCount=" + requestCount +
                ", links=" + links +
                ", media=" + media +
                '}';
    }

}
