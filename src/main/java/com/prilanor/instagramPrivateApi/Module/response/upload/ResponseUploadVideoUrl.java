/*
 * Holds the reply that hands out an upload id together with the list of video upload targets; Gson
 * fills both public fields, and the accessors read and write them directly.
 */
package com.prilanor.instagramPrivateApi.Module.response.upload;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.VideoUploadUrl;
import com.prilanor.instagramPrivateApi.Module.response.BaseResponse;

import java.util.ArrayList;

public class ResponseUploadVideoUrl extends BaseResponse {

    @SerializedName("upload_id")
    public String uploadId;
    /**
     * This is null, not empty, when the reply has no "video_upload_urls" key.
     */
    @SerializedName("video_upload_urls")
    public ArrayList<VideoUploadUrl> videoUploadUrls;

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    /**
     * This returns the same list object the field holds, so changes made through it show up in
     * this response.
     */
    public ArrayList<VideoUploadUrl> getVideoUploadUrls() {
        return videoUploadUrls;
    }

    public void setVideoUploadUrls(ArrayList<VideoUploadUrl> videoUploadUrls) {
        this.videoUploadUrls = videoUploadUrls;
    }

    @Override
    public String toString() {
        return "ResponseUploadVideoUrl{" +
                "uploadId='" + uploadId + '\'' +
                ", videoUploadUrls=" + videoUploadUrls +
                '}';
    }
}
