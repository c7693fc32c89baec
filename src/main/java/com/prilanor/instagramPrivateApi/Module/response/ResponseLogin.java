/*
 * Adds the logged-in user to the shared status fields; toString is inherited and still prints only
 * status and message.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.User;

public class ResponseLogin extends BaseResponse {

	@SerializedName("logged_in_user")
	public User loggedInUser;

}
