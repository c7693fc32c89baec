package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One image candidate of a media.
 */
public class Photo extends BaseEntity implements Comparable<Photo> {

	@SerializedName("url")
	public String url;

	@SerializedName("width")
	public int width;

	@SerializedName("height")
	public int height;

	/**
	 * Sorts by width, widest first, as Video does.
	 */
	@Override
	public int compareTo(Photo another) {
		return another.width - width;
	}
}
