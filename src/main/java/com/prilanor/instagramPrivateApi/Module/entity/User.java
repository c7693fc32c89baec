/*
 * Models a user profile that Gson fills from the JSON keys named in the annotations and that
 * Android can pass between components as a Parcelable. writeToParcel and the protected Parcel
 * constructor form a pair: they write and read seventeen values in one fixed order, and CREATOR
 * calls that constructor to rebuild a User. The nested friendship status travels inside the parcel
 * as a Serializable RelationFriendship. The getters and setters read and write the public fields
 * without any checks.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class User extends BaseEntity implements Parcelable {

	public User(){
		this.id = this.userId;
	}
	
	/**
	 * Kept apart from userId; it has no annotation and is set through setId or from the parcel.
	 */
	private long id;
	
	@SerializedName("username")
	public String userName;
	
	@SerializedName("usertags_count")
	public int userTagsCount;
	
	@SerializedName("usertag_review_enabled")
	public boolean userTagReviewEnabled;
	
	@SerializedName("media_count")
	public int mediaCount;
	
	@SerializedName("following_count")
	public int followingCount;
	
	/**
	 * Bound to geo_media_count despite its name; read it with getGetMediaCount, since
	 * getMediaCount returns media_count.
	 */
	@SerializedName("geo_media_count")
	public int getMediaCount;
	
	@SerializedName("profile_pic_url")
	public String profileUrl;
	
	@SerializedName("biography")
	public String bioGraphy;
	
	@SerializedName("full_name")
	public String fullName;
	
	@SerializedName("follower_count")
	public int followerCount;
	
	@SerializedName("pk")
	public long userId;
	
	@SerializedName("is_private")
	public boolean isPrivate;
	
	@SerializedName("external_url")
	public String externalUrl;
	
	@SerializedName("is_verified")
	public boolean isVerified;
	
	@SerializedName("is_favorite")
	public boolean isFavorite;

	/**
	 * Nested object written with writeSerializable, which is why RelationFriendship implements
	 * Serializable.
	 */
	@SerializedName("friendship_status")
	public RelationFriendship friendship;
	
	@SerializedName("unseen_count")
	public int unseenCount;
	
	@SerializedName("profile_pic_id")
	public String profilePicId;
	
	@SerializedName("byline")
	public String byline;
	
	@SerializedName("mutual_followers_count")
	public int mutualFollowersCount;
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getUserTagsCount() {
		return userTagsCount;
	}

	public void setUserTagsCount(int userTagsCount) {
		this.userTagsCount = userTagsCount;
	}

	public boolean isUserTagReviewEnabled() {
		return userTagReviewEnabled;
	}

	public void setUserTagReviewEnabled(boolean userTagReviewEnabled) {
		this.userTagReviewEnabled = userTagReviewEnabled;
	}

	public int getMediaCount() {
		return mediaCount;
	}

	public void setMediaCount(int mediaCount) {
		this.mediaCount = mediaCount;
	}

	public int getFollowingCount() {
		return followingCount;
	}

	public void setFollowingCount(int followingCount) {
		this.followingCount = followingCount;
	}

	public int getGetMediaCount() {
		return getMediaCount;
	}

	public void setGetMediaCount(int getMediaCount) {
		this.getMediaCount = getMediaCount;
	}

	public String getProfileUrl() {
		return profileUrl;
	}

	public void setProfileUrl(String profileUrl) {
		this.profileUrl = profileUrl;
	}

	public String getBioGraphy() {
		return bioGraphy;
	}

	public void setBioGraphy(String bioGraphy) {
		this.bioGraphy = bioGraphy;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public int getFollowerCount() {
		return followerCount;
	}

	public void setFollowerCount(int followerCount) {
		this.followerCount = followerCount;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	public void setPrivate(boolean aPrivate) {
		isPrivate = aPrivate;
	}

	public String getExternalUrl() {
		return externalUrl;
	}

	public void setExternalUrl(String externalUrl) {
		this.externalUrl = externalUrl;
	}

	public boolean isVerified() {
		return isVerified;
	}

	public void setVerified(boolean verified) {
		isVerified = verified;
	}

	public boolean isFavorite() {
		return isFavorite;
	}

	public void setFavorite(boolean favorite) {
		isFavorite = favorite;
	}

	public RelationFriendship getFriendship() {
		return friendship;
	}

	public void setFriendship(RelationFriendship friendship) {
		this.friendship = friendship;
	}

	/**
	 * Leaves out id, isVerified, isFavorite, friendship and every field declared after friendship,
	 * so log output is not a full dump.
	 */
	@Override
	public String toString() {
		return "User [userName=" + userName + ", userTagsCount=" + userTagsCount + ", userTagReviewEnabled=" + userTagReviewEnabled + ", mediaCount=" + mediaCount + ", followingCount="
				+ followingCount + ", getMediaCount=" + getMediaCount + ", profileUrl=" + profileUrl + ", bioGraphy=" + bioGraphy + ", fullName=" + fullName + ", followerCount=" + followerCount
				+ ", userId=" + userId + ", isPrivate=" + isPrivate + ", externalUrl=" + externalUrl + "]";
	}

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here is the wire format: the Parcel constructor must read the strings, ints,
		// bytes and longs back in exactly this sequence. A Parcel holds no field names, so a shift
		// would misread every later value. Only these seventeen values survive a round trip;
		// unseenCount, profilePicId, byline and mutualFollowersCount come back at their defaults.
		dest.writeString(this.userName);
		dest.writeInt(this.userTagsCount);
		// Booleans go out as one byte each, 1 for true and 0 for false.
		dest.writeByte(this.userTagReviewEnabled ? (byte) 1 : (byte) 0);
		dest.writeInt(this.mediaCount);
		dest.writeInt(this.followingCount);
		dest.writeInt(this.getMediaCount);
		dest.writeString(this.profileUrl);
		dest.writeString(this.bioGraphy);
		dest.writeString(this.fullName);
		dest.writeInt(this.followerCount);
		dest.writeLong(this.userId);
		dest.writeLong(this.id);
		dest.writeByte(this.isPrivate ? (byte) 1 : (byte) 0);
		dest.writeString(this.externalUrl);
		dest.writeByte(this.isVerified ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
		// A null friendship is written as null, and readSerializable returns null for it.
		dest.writeSerializable(this.friendship);
	}

	protected User(Parcel in) {
		this.id = this.userId;
		this.userName = in.readString();
		this.userTagsCount = in.readInt();
		this.userTagReviewEnabled = in.readByte() != 0;
		this.mediaCount = in.readInt();
		this.followingCount = in.readInt();
		this.getMediaCount = in.readInt();
		this.profileUrl = in.readString();
		this.bioGraphy = in.readString();
		this.fullName = in.readString();
		this.followerCount = in.readInt();
		this.userId = in.readLong();
		// Reads the id written right after userId, restoring it independently of userId.
		this.id = in.readLong();
		this.isPrivate = in.readByte() != 0;
		this.externalUrl = in.readString();
		this.isVerified = in.readByte() != 0;
		this.isFavorite = in.readByte() != 0;
		// The cast is needed because readSerializable returns Serializable; it matches the
		// writeSerializable call at the end of writeToParcel.
		this.friendship = (RelationFriendship) in.readSerializable();
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild User objects from a parcel;
	 * newArray supplies typed arrays for parceled lists.
	 */
	public static final Creator<User> CREATOR = new Creator<User>() {
		@Override
		public User createFromParcel(Parcel source) {
			return new User(source);
		}

		@Override
		public User[] newArray(int size) {
			return new User[size];
		}
	};
}
