/*
 * Groups activity stories into new, old and friend-request lists with a continuation token; it
 * does not extend BaseResponse, so it has no status or isOk.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.Story;

import java.util.ArrayList;

public class ResponseInbox {

	@SerializedName("new_stories")
	public ArrayList<Story> theNewStories;

	@SerializedName("old_stories")
	public ArrayList<Story> theOldStories;

	@SerializedName("friend_request_stories")
	public ArrayList<Story> friendRequestStories;

	/**
	 * Parsed as an int, so an absent key leaves it at 0.
	 */
	@SerializedName("continuation_token")
	public int continuationToken;

    @Override
    public String toString() {
        return "ResponseInbox{" +
                "theNewStories=" + theNewStories +
                ", theOldStories=" + theOldStories +
                ", friendRequestStories=" + friendRequestStories +
                ", continuationToken=" + continuationToken +
                '}';
    }
}
