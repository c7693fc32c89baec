/*
 * One hashtag search hit that pairs the HashTag with its result position, which is read into the
 * postion field.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

public class InsSearchTagEntity extends BaseEntity {
    @SerializedName("hashtag")
    public HashTag hashTag;
    @SerializedName("position")
    public int postion;
}
