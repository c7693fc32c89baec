/*
 * Maps a story entry from JSON (its pk, an integer type and an Arg holder for args), with toString
 * printing all four fields.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

public class Story extends BaseEntity{

	@SerializedName("pk")
	public String pk;
	
	public String identifier = pk;
	
	@SerializedName("type")
	public int type;
	
	@SerializedName("args")
	public Arg args;

	@Override
	public String toString() {
		return "Story{" +
				"pk='" + pk + '\'' +
				", identifier='" + identifier + '\'' +
				", type=" + type +
				", args=" + args +
				'}';
	}
	
}
