/*
 * Models user search results with a result count; items is filled from the users key.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.User;

import java.util.ArrayList;

public class ResponseSearchUser extends BaseResponse {

	@SerializedName("num_results")
	public int resultsNum;

	/**
	 * Hides the inherited moreAvailable with one bound to has_more; a BaseResponse reference reads
	 * the other field.
	 */
	@SerializedName("has_more")
	public boolean moreAvailable;

	@SerializedName("users")
	public ArrayList<User> items;

    @Override
    public String toString() {
        return "ResponseSearchUser{" +
                "resultsNum=" + resultsNum +
                ", moreAvailable=" + moreAvailable +
                ", items=" + items +
                '}';
    }
}
