/*
 * Holds one video entry's size, type and URL from JSON, with a natural order that puts the widest
 * first.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

public class Video extends BaseEntity implements Comparable<Video>{

	@SerializedName("height")
	public int height;
	
	@SerializedName("type")
	public int type;
	
	@SerializedName("url")
	public String url;
	
	@SerializedName("width")
	public int width;

	/**
	 * Sorts by width descending: for widths 640 and 480, 480 - 640 = -160, so the 640 video comes
	 * first.
	 */
	@Override
	public int compareTo(Video another) {
		return another.width-width;
	}
	
	
}
