package com.tornedex.instatracklib.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * instagramUserId is the primary key, but its accessors are named getInstagramId and
 * setInstagramId. Realm queries must use the field name "instagramUserId".
 */
public class RealmUser extends RealmObject {

    @PrimaryKey
    private String instagramUserId;

    private String ownerUserId;

    private String fullname;

    private String profileUrl;
    private String username;
    /**
     * following, followBy and unFollow are separate flags. Nothing in this class keeps them
     * consistent with each other or with unFollowDate.
     */
    private boolean following;
    private boolean followBy;
    private boolean unFollow;
    private int likeCount;
    private int commentCount;
    private int viewCount;

    private long updateTime;
    private long createTime;
    private long unFollowDate;

    private long followByCreateTime;
    private long followingCreateTime;

    private long followByUpdateTime;
    private long followingUpdateTime;

    private long tempB;

    private String tempA;

    public String getTempA() {
        return tempA;
    }

    public void setTempA(String tempA) {
        this.tempA = tempA;
    }

    public long getTempB() {
        return tempB;
    }

    public void setTempB(long tempB) {
        this.tempB = tempB;
    }

    public long getFollowByCreateTime() {
        return followByCreateTime;
    }

    public void setFollowByCreateTime(long followByCreateTime) {
        this.followByCreateTime = followByCreateTime;
    }

    public long getFollowingCreateTime() {
        return followingCreateTime;
    }

    public void setFollowingCreateTime(long followingCreateTime) {
        this.followingCreateTime = followingCreateTime;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public long getFollowByUpdateTime() {
        return followByUpdateTime;
    }

    public void setFollowByUpdateTime(long followByUpdateTime) {
        this.followByUpdateTime = followByUpdateTime;
    }

    public long getFollowingUpdateTime() {
        return followingUpdateTime;
    }

    public void setFollowingUpdateTime(long followingUpdateTime) {
        this.followingUpdateTime = followingUpdateTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public String getInstagramId() {
        return instagramUserId;
    }

    public void setInstagramId(String instagramId) {
        this.instagramUserId = instagramId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isFollowBy() {
        return followBy;
    }

    public void setFollowBy(boolean followBy) {
        this.followBy = followBy;
    }

    /**
     * Derived from likeCount, not stored. A zero or negative count reads as not liked.
     */
    public boolean isLiked() {
        return likeCount > 0;
    }

    /**
     * Derived from commentCount the same way. A zero or negative count reads as not commented.
     */
    public boolean isCommented() {
        return commentCount > 0;
    }


    public boolean isUnfollow() {
        return unFollow;
    }

    public void setUnfollow(boolean unFollow) {
        this.unFollow = unFollow;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUnFollowDate() {
        return unFollowDate;
    }

    public void setUnFollowDate(long unFollowDate) {
        this.unFollowDate = unFollowDate;
    }

    @Override
    public String toString() {
        // Leaves out fullname, unFollowDate, the follow time fields, tempA and tempB.
        return "RealmUser{" +
                "instagramUserId='" + instagramUserId + '\'' +
                ", username='" + username + '\'' +
                ", profileUrl='" + profileUrl + '\'' +
                ", following=" + following +
                ", followBy=" + followBy +
                ", unFollow=" + unFollow +
                ", likeCount=" + likeCount +
                ", commentCount=" + commentCount +
                ", viewCount=" + viewCount +
                ", ownerUserId='" + ownerUserId + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
