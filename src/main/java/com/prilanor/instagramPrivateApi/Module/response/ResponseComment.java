/*
 * Holds one comment parsed from the "comment" key; it does not extend BaseResponse, so it has no
 * status field or isOk check.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.Comment;

public class ResponseComment {
	@SerializedName("comment")
	public Comment comment;

    @Override
    public String toString() {
        return "ResponseComment{" +
                "comment=" + comment +
                '}';
    }
}
