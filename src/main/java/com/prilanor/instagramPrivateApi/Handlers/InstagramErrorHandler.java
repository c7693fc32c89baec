/*
 * Rewrites an Error in place before it reaches a callback. The checks run in order and only the
 * first match applies. A login-required error also clears the session.
 */
package com.prilanor.instagramPrivateApi.Handlers;

import com.prilanor.instagramPrivateApi.Instagram.InstagramPrivateUserManager;
import com.prilanor.instagramPrivateApi.Instagram.UUIDHelper;
import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.prilanor.instagramPrivateApi.Module.entity.User;
import com.prilanor.instagramPrivateApi.okhttp3.OkHttpUtil;

public class InstagramErrorHandler {


	/**
	 * A null error is ignored.
	 */
	public static void errorHandle(Error error){

		if (error != null){
			 if(error.isLoginRequired()){
				forceLogout();
            }
			else if(error.isCheckpointRequired() || error.isFeedbackRequired()){
				// keep the server message as is
            }
			else if(error.isDataError()){
				// Data errors reach the caller with an empty message.
				error.message = "";
			}
			else if (error.isTimeout() || error.isConnectError()){
				error.message = "Failed to load. Please check network setting.";
			}
		}
	}

	/**
	 * Removes the cookie stored under the user's ID, marks the user logged out, then resets the
	 * UUID. The cookie step is skipped when there is no current user.
	 */
	private static void forceLogout() {

		User currentUser = InstagramPrivateUserManager.getInstance().getCurrentUser();
		if (currentUser != null) {
			OkHttpUtil.removeCookie(String.valueOf(currentUser.userId));
		}
		InstagramPrivateUserManager.getInstance().userHasLoggedOut();
        UUIDHelper.resetUUID();
    }



}
