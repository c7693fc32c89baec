/*
 * One suggested-account entry parsed by Gson. It holds the user, the algorithm, caption, icon and
 * social-context strings sent with it, and three string lists of media ids, thumbnail URLs and
 * large URLs.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecommendedUser extends BaseEntity {
    @SerializedName("user")
    public User user;
    @SerializedName("algorithm")
    public String algorithm;
    @SerializedName("caption")
    public String caption;
    @SerializedName("icon")
    public String icon;
    @SerializedName("social_context")
    public String socialContext;
    @SerializedName("media_ids")
    public ArrayList<String> mediaIds;
    @SerializedName("thumbnail_urls")
    public ArrayList<String> thumbnailUrls;
    /**
     * The JSON key is large_urls while the field is named largerUrls; the annotation fixes the
     * key, so the field name can change without affecting parsing.
     */
    @SerializedName("large_urls")
    public ArrayList<String> largerUrls;

    @Override
    public String toString() {
        // Prints the lists and strings in reverse declaration order, with the nested user last.
        return "RecommendedUser{" +
                "largerUrls=" + largerUrls +
                ", mediaIds=" + mediaIds +
                ", thumbnailUrls=" + thumbnailUrls +
                ", socialContext='" + socialContext + '\'' +
                ", icon='" + icon + '\'' +
                ", caption='" + caption + '\'' +
                ", algorithm='" + algorithm + '\'' +
                ", user=" + user +
                '}';
    }
}
