/*
 * Models one page of users with the big_list flag and page size. next_max_id is the cursor for the
 * following page and stays null when the key is absent from the reply.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.User;

import java.util.ArrayList;

public class ResponseFollowers extends BaseResponse {

	@SerializedName("big_list")
	public boolean bigList;

	@SerializedName("users")
	public ArrayList<User> users;

	@SerializedName("page_size")
	public int pageSize;

	@SerializedName("next_max_id")
	public String nextMaxId;

    @Override
    public String toString() {
        return "ResponseFollowers{" +
                "bigList=" + bigList +
                ", users=" + users +
                ", pageSize=" + pageSize +
                ", nextMaxId='" + nextMaxId + '\'' +
                '}';
    }
}
