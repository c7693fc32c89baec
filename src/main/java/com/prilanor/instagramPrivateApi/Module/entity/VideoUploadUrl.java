package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One place a video's bytes are sent to, with the job that goes with it.
 */
public class VideoUploadUrl extends BaseEntity {
    @SerializedName("url")
    public String url;
    @SerializedName("job")
    public String job;
}
