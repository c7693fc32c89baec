/*
 * Carries the six relationship flags between two accounts, which Gson fills from the snake_case
 * keys named in each annotation. It is Parcelable: each flag is written as one byte, and the
 * protected constructor that CREATOR calls reads them back in the same order. It is also
 * Serializable, so User can embed it with writeSerializable.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelationFriendship extends BaseEntity implements Serializable,Parcelable {

	@SerializedName("incoming_request")
	public boolean incomingReq;

	@SerializedName("outgoing_request")
	public boolean outgoingReq;

	@SerializedName("following")
	public boolean following;

	@SerializedName("followed_by")
	public boolean followedBy;

	@SerializedName("blocking")
	public boolean blocking;

	@SerializedName("is_private")
	public boolean isPrivate;

	@Override
	public String toString() {
		return "RelationShipFeed [incomingReq=" + incomingReq + ", outgoingReq=" + outgoingReq + ", following=" + following + ", followedBy=" + followedBy + ", blocking=" + blocking
				+ ", isPrivate=" + isPrivate + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each flag becomes 1 or 0. The six writes must stay in the same order as the six reads in
		// the Parcel constructor, or flags land in the wrong fields.
		dest.writeByte(this.incomingReq ? (byte) 1 : (byte) 0);
		dest.writeByte(this.outgoingReq ? (byte) 1 : (byte) 0);
		dest.writeByte(this.following ? (byte) 1 : (byte) 0);
		dest.writeByte(this.followedBy ? (byte) 1 : (byte) 0);
		dest.writeByte(this.blocking ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isPrivate ? (byte) 1 : (byte) 0);
	}

	public RelationFriendship() {
	}

	protected RelationFriendship(Parcel in) {
		// Any nonzero byte reads as true, so the 1 and 0 written above come back as true and
		// false.
		this.incomingReq = in.readByte() != 0;
		this.outgoingReq = in.readByte() != 0;
		this.following = in.readByte() != 0;
		this.followedBy = in.readByte() != 0;
		this.blocking = in.readByte() != 0;
		this.isPrivate = in.readByte() != 0;
	}

	public static final Parcelable.Creator<RelationFriendship> CREATOR = new Parcelable.Creator<RelationFriendship>() {
		@Override
		public RelationFriendship createFromParcel(Parcel source) {
			return new RelationFriendship(source);
		}

		@Override
		public RelationFriendship[] newArray(int size) {
			return new RelationFriendship[size];
		}
	};
}
