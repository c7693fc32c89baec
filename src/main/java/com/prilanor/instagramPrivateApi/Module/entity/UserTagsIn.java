/*
 * Wraps the list of PeopleTag entries that the JSON holds under the key in.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserTagsIn extends BaseEntity{

	@SerializedName("in")
	public ArrayList<PeopleTag> in;
	
}
