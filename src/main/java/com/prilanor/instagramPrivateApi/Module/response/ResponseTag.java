/*
 * Adds a hashtag's media_count, kept as a String, so callers parse it before doing arithmetic.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;

public class ResponseTag extends BaseResponse {
    @SerializedName("media_count")
    public String mediaCount;

    @Override
    public String toString() {
        return "ResponseTag{" +
                "mediaCount='" + mediaCount + '\'' +
                '}';
    }
}
