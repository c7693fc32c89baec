/*
 * Holds the server's reply to a reel configure request: Gson fills the public fields from the JSON
 * keys "media" and "upload_id", and the getters and setters read and write those same fields.
 */
package com.prilanor.instagramPrivateApi.Module.response.upload;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.Media;
import com.prilanor.instagramPrivateApi.Module.response.BaseResponse;

public class ResponseConfigureToReel extends BaseResponse {
    @SerializedName("media")
    public Media media;
    @SerializedName("upload_id")
    public String uplaodId;

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public String getUplaodId() {
        return uplaodId;
    }

    public void setUplaodId(String uplaodId) {
        this.uplaodId = uplaodId;
    }

    @Override
    public String toString() {
        // This does not call super.toString(), so anything BaseResponse holds is left out of the
        // text.
        return "ResponseConfigureToReel{" +
                "media=" + media +
                ", uplaodId='" + uplaodId + '\'' +
                '}';
    }
}
