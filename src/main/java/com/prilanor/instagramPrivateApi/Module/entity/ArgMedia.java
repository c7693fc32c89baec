package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one media entry in an Arg: the JSON id key fills identifier, and image holds a
 * string; both stay null when absent.
 */
public class ArgMedia extends BaseEntity {
    @SerializedName("id")
    public String identifier;
    @SerializedName("image")
    public String image;

    @Override public String toString() {
        return "ArgMedia{" +
                "identifier='" + identifier + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
