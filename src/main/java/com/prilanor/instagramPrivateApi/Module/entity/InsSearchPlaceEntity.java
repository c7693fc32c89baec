/*
 * One place search hit, made of the Gson-parsed place and its position in the results.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

public class InsSearchPlaceEntity extends BaseEntity {
    @SerializedName("place")
    public Place place;
    @SerializedName("position")
    public int position;
}
