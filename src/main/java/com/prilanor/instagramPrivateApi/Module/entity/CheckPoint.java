package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a checkpoint reply: lock and logout flags, a url, and a show_rn_flow flag; missing
 * booleans read false.
 */
public class CheckPoint extends BaseEntity {

    @SerializedName("lock")
    public boolean isLock;
    @SerializedName("logout")
    public boolean isLogout;
    @SerializedName("url")
    public String url;
    @SerializedName("show_rn_flow")
    public boolean showRNFlow;
}
