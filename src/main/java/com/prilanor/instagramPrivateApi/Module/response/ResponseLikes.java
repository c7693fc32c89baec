/*
 * Lists the users who liked an item together with the user_count total; it is not a BaseResponse,
 * so there is no status to check.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.User;

import java.util.ArrayList;

public class ResponseLikes {
    @SerializedName("users")
    public ArrayList<User> users;

    @SerializedName("user_count")
    public int userCount;


    @Override
    public String toString() {
        return "ResponseLikes{" +
                "users=" + users +
                ", userCount=" + userCount +
                '}';
    }
}
