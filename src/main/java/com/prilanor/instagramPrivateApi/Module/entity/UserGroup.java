/*
 * Maps a JSON group: a list of RecommendedUser entries under items, plus its type string.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserGroup extends BaseEntity{

	@SerializedName("items")
	public ArrayList<RecommendedUser> items;
	
	@SerializedName("type")
	public String type;
	
}
