/*
 * Gson-mapped hashtag with a name, a media count and a numeric id; missing numbers stay 0, and
 * toString leaves out the id.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

public class HashTag extends BaseEntity {
    @SerializedName("name")
    public String name;
    @SerializedName("media_count")
    public int mediaCount;
    @SerializedName("id")
    public long id;

    @Override
    public String toString() {
        return "HashTag{" +
                "name='" + name + '\'' +
                ", mediaCount=" + mediaCount + '}';
    }
}
