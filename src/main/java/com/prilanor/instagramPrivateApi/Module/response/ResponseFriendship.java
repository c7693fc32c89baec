/*
 * Models the friendship flags between the current account and one other user, plus the direction
 * of pending requests and whether that user is private. Every flag is a primitive boolean, so an
 * absent key reads as false.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;

public class ResponseFriendship extends BaseResponse {

    @SerializedName("incoming_request")
    public boolean incomingReq;

    @SerializedName("outgoing_request")
    public boolean outgoingReq;

    @SerializedName("following")
    public boolean following; // 是否关注对方

    @SerializedName("followed_by")
    public boolean followedBy; // 是否对方关注

    @SerializedName("blocking")
    public boolean blocking; // 是否拉黑

    @SerializedName("is_private")
    public boolean isPrivate;

    /**
     * Log output is labelled RelationShipFeed, not the class name.
     */
    @Override
    public String toString() {
        return "RelationShipFeed [incomingReq=" + incomingReq + ", outgoingReq=" + outgoingReq
                + ", following=" + following + ", followedBy=" + followedBy + ", blocking="
                + blocking + ", isPrivate=" + isPrivate + "]";
    }
}
