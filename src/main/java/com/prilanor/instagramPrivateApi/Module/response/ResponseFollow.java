/*
 * Wraps the friendship_status object returned after a follow action; its toString labels the
 * output FollowFeed rather than the class name.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.RelationFriendship;

public class ResponseFollow extends BaseResponse {

	@SerializedName("friendship_status")
	public RelationFriendship followData;

    @Override
    public String toString() {
        return "FollowFeed [followData=" + followData + "]";
    }
}
