package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that pairs a caption's text with its author User; toString nests the user's own
 * toString.
 */
public class Caption extends BaseEntity implements Serializable{

    @SerializedName("user")
    public User user;
    @SerializedName("text")
    public String text;

    @Override
    public String toString() {
        return "Caption{" +
                "text='" + text + '\'' +
                ", user=" + user +
                '}';
    }
}
