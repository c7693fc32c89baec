/*
 * Carries the upload id from a photo upload reply, filled by Gson from the "upload_id" key on top
 * of the fields BaseResponse maps.
 */
package com.prilanor.instagramPrivateApi.Module.response.upload;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.response.BaseResponse;

public class ResponseUploadPhoto extends BaseResponse {
    @SerializedName("upload_id")
    public String uploadId;

    @Override
    public String toString() {
        // Starts with whatever BaseResponse prints, then appends uploadId.
        return super.toString() + "ResponseUploadPhoto{" +
                "uploadId='" + uploadId + '\'' +
                '}';
    }
}
