/*
 * Holds one user entry as Gson maps it from JSON, with each field bound to the key in its
 * annotation, and toString listing every field for logging.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

public class ResultUser extends BaseEntity{

	@SerializedName("username")
	public String userName;
	
	@SerializedName("has_anonymous_profile_picture")
	public boolean hasAnonymousProfilePicture;
	
	@SerializedName("byline")
	public String byLine;
	
	@SerializedName("following")
	public boolean following;
	
	/**
	 * Typed float here, unlike the int mutual_followers_count in User, so a JSON value with a
	 * decimal part still parses.
	 */
	@SerializedName("mutual_followers_count")
	public float mutualFollowersCount;
	
	@SerializedName("profile_pic_url")
	public String profileUrl;
	
	@SerializedName("biography")
	public String bioGraphy;
	
	@SerializedName("full_name")
	public String fullName;
	
	@SerializedName("follower_count")
	public int followerCount;
	
	/**
	 * The numeric pk key is read into a long and exposed as userId.
	 */
	@SerializedName("pk")
	public long userId;
	
	@SerializedName("is_private")
	public boolean isPrivate;
	
	@Override
	public String toString() {
		return "ResultUser{" +
				"userName='" + userName + '\'' +
				", hasAnonymousProfilePicture=" + hasAnonymousProfilePicture +
				", byLine='" + byLine + '\'' +
				", following=" + following +
				", mutualFollowersCount=" + mutualFollowersCount +
				", profileUrl='" + profileUrl + '\'' +
				", bioGraphy='" + bioGraphy + '\'' +
				", fullName='" + fullName + '\'' +
				", followerCount=" + followerCount +
				", userId=" + userId +
				", isPrivate=" + isPrivate +
				'}';
	}

}
