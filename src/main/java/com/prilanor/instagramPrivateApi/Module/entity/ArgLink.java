package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one link inside an Arg: start and end positions, an id string and a type string.
 */
public class ArgLink extends BaseEntity {
    /**
     * Both positions are ints, so missing keys read as 0.
     */
    @SerializedName("start")
    public int start;
    @SerializedName("end")
    public int end;
    // may be userId any other things
    @SerializedName("id")
    public String identifier;
    @SerializedName("type")
    public String type;

    @Override public String toString() {
        return "ArgLink{" +
                "start=" + start +
                ", end=" + end +
                ", identifier='" + identifier + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
