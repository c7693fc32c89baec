/*
 * Adds the did_delete flag to the shared status fields; as a primitive boolean it stays false when
 * the key is absent.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;

public class ResponseDelete extends BaseResponse {

    @SerializedName("did_delete")
    public boolean didDelete;

    public boolean isDidDelete() {
        return didDelete;
    }
}
