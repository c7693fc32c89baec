/*
 * Holds the relationship flags between two accounts, parsed by Gson from the snake_case keys named
 * in each annotation; any key missing from the JSON leaves its flag false.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

public class FollowData extends BaseEntity {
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

    /**
     * Prints all six flags in declaration order.
     */
    @Override
    public String toString() {
        return "FollowData [incomingReq=" + incomingReq + ", outgoingReq="
                + outgoingReq + ", following=" + following + ", followedBy="
                + followedBy + ", blocking=" + blocking + ", isPrivate="
                + isPrivate + "]";
    }
}
