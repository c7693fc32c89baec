/*
 * Wraps a single user from the user key; it is not a BaseResponse, so no status check exists.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.User;

public class ResponseUser {

	@SerializedName("user")
	public User user;

    @Override
    public String toString() {
        return "ResponseUser{" +
                "user=" + user +
                '}';
    }
}
