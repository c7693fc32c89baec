/*
 * A user tag on a photo or video, whose position is a Gson-parsed list of doubles together with an
 * optional time in the video.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PeopleTag extends BaseEntity {
    @SerializedName("position")
    public ArrayList<Double> position;
    @SerializedName("time_in_video")
    public String timeInVideo;
    @SerializedName("user")
    public User user;

    /**
     * x: tag x position
     */
    public double getPositionX() {
        // Returns 0 when the position list is null or empty, and otherwise its first value.
        return position != null && !position.isEmpty() ? position.get(0) : 0;
    }

    /**
     * y: tag y position
     */
    public double getPositionY() {
        return position != null && !position.isEmpty() ? position.get(1) : 0;
    }
}
