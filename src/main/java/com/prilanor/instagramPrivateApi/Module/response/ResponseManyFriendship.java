/*
 * Maps many users at once to their friendship status, alongside the shared status fields; a user
 * missing from the reply has no entry, so a lookup returns null.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.RelationFriendship;

import java.util.HashMap;

public class ResponseManyFriendship extends BaseResponse {

    // keyed by user id
    @SerializedName("friendship_statuses")
    public HashMap<String, RelationFriendship> friendships;

    @Override
    public String toString() {
        return "ResponseManyFriendship{" +
                "friendships=" + friendships +
                '}';
    }
}
