/*
 * Models hashtag search results; moreAvailable here is bound to has_more and hides the inherited
 * field, and toString prints only the results.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.HashTag;

import java.util.ArrayList;

public class ResponseTags extends BaseResponse {

    @SerializedName("results")
    public ArrayList<HashTag> results;

    @SerializedName("has_more")
    public boolean moreAvailable;

    @Override
    public String toString() {
        return "ResponseTags{" +
                "results=" + results +
                '}';
    }
}
