/*
 * Models a page of user groups with a max_id cursor; toString comes from BaseResponse and shows
 * only status and message.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.UserGroup;

import java.util.ArrayList;

public class ResponseUserGroups extends  BaseResponse{
    @SerializedName("max_id")
    public String maxId;
    @SerializedName("groups")
    public ArrayList<UserGroup> groups;

}
