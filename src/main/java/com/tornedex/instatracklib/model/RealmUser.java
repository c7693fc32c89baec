/*
 * Stores one Instagram account as a row keyed by its Instagram user id, with profile fields,
 * relationship flags, interaction counters and a set of timestamps. The public accessors go
 * through the realmGet$/realmSet$ methods of the implemented interface, which on a plain instance
 * read and write the fields. isLiked and isCommented are not stored; they are derived from the
 * like and comment counters. toString prints a subset of the fields for logging.
 */
package com.tornedex.instatracklib.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmUser extends RealmObject implements io.realm.RealmUserRealmProxyInterface {

    /**
     * Primary key, exposed through getInstagramId and setInstagramId rather than accessors named
     * after the field; saving a user whose id already exists replaces that row.
     */
    @PrimaryKey
    private String instagramUserId;

    /**
     * Stored as a plain string beside the primary key; this model does not link it to any other
     * row.
     */
    private String ownerUserId;

    private String fullname;

    private String profileUrl;
    private String username;
    /**
     * Three flags set independently by their own setters; this class applies no rule tying them
     * together, so any combination can be stored.
     */
    private boolean following;
    private boolean followBy;
    private boolean unFollow;
    /**
     * Counters that start at 0 on a new instance; isLiked and isCommented read the first two.
     */
    private int likeCount;
    private int commentCount;
    private int viewCount;

    /**
     * Timestamps stored as long values; the class sets none of them itself, so each stays 0 until
     * its setter is called.
     */
    private long updateTime;
    private long createTime;
    private long unFollowDate;

    /**
     * Separate create and update times for each direction of the follow relationship, each set
     * only through its own setter.
     */
    private long followByCreateTime;
    private long followingCreateTime;

    private long followByUpdateTime;
    private long followingUpdateTime;

    /**
     * tempB is a long and tempA a string, stored with plain get and set and left out of toString.
     */
    private long tempB;

    private String tempA;

    public String getTempA() {
        return realmGet$tempA();
    }

    public void setTempA(String tempA) {
        realmSet$tempA(tempA);
    }

    public long getTempB() {
        return realmGet$tempB();
    }

    public void setTempB(long tempB) {
        realmSet$tempB(tempB);
    }

    public long getFollowByCreateTime() {
        return realmGet$followByCreateTime();
    }

    public void setFollowByCreateTime(long followByCreateTime) {
        realmSet$followByCreateTime(followByCreateTime);
    }

    public long getFollowingCreateTime() {
        return realmGet$followingCreateTime();
    }

    public void setFollowingCreateTime(long followingCreateTime) {
        realmSet$followingCreateTime(followingCreateTime);
    }

    public String getFullname() {
        return realmGet$fullname();
    }

    public void setFullname(String fullname) {
        realmSet$fullname(fullname);
    }

    public long getFollowByUpdateTime() {
        return realmGet$followByUpdateTime();
    }

    public void setFollowByUpdateTime(long followByUpdateTime) {
        realmSet$followByUpdateTime(followByUpdateTime);
    }

    public long getFollowingUpdateTime() {
        return realmGet$followingUpdateTime();
    }

    public void setFollowingUpdateTime(long followingUpdateTime) {
        realmSet$followingUpdateTime(followingUpdateTime);
    }

    public int getViewCount() {
        return realmGet$viewCount();
    }

    /**
     * viewCount can be set and read but, unlike the like and comment counters, has no derived
     * is-method.
     */
    public void setViewCount(int viewCount) {
        realmSet$viewCount(viewCount);
    }

    public String getOwnerUserId() {
        return realmGet$ownerUserId();
    }

    public void setOwnerUserId(String ownerUserId) {
        realmSet$ownerUserId(ownerUserId);
    }

    public String getInstagramId() {
        return realmGet$instagramUserId();
    }

    public void setInstagramId(String instagramId) {
        realmSet$instagramUserId(instagramId);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getProfileUrl() {
        return realmGet$profileUrl();
    }

    public void setProfileUrl(String profileUrl) {
        realmSet$profileUrl(profileUrl);
    }

    public boolean isFollowing() {
        return realmGet$following();
    }

    /**
     * Changes only the flag; followingCreateTime and followingUpdateTime must be set separately if
     * they should follow this change.
     */
    public void setFollowing(boolean following) {
        realmSet$following(following);
    }

    public boolean isFollowBy() {
        return realmGet$followBy();
    }

    /**
     * Changes only the flag; followByCreateTime and followByUpdateTime are not touched.
     */
    public void setFollowBy(boolean followBy) {
        realmSet$followBy(followBy);
    }

    /**
     * True only when likeCount is above zero: 0 gives false, 3 gives true, and a negative count,
     * which the setter does not reject, also gives false.
     */
    public boolean isLiked() {
        return realmGet$likeCount() > 0;
    }

    /**
     * Same rule as isLiked, applied to commentCount.
     */
    public boolean isCommented() {
        return realmGet$commentCount() > 0;
    }


    /**
     * Reads the unFollow flag, which is kept apart from following; its date lives in unFollowDate
     * and is set independently.
     */
    public boolean isUnfollow() {
        return realmGet$unFollow();
    }

    public void setUnfollow(boolean unFollow) {
        realmSet$unFollow(unFollow);
    }

    public int getLikeCount() {
        return realmGet$likeCount();
    }

    public void setLikeCount(int likeCount) {
        realmSet$likeCount(likeCount);
    }

    public int getCommentCount() {
        return realmGet$commentCount();
    }

    public void setCommentCount(int commentCount) {
        realmSet$commentCount(commentCount);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public long getUnFollowDate() {
        return realmGet$unFollowDate();
    }

    /**
     * Takes the time as a raw long with no check, so a stored 0 cannot be told apart from never
     * having been set.
     */
    public void setUnFollowDate(long unFollowDate) {
        realmSet$unFollowDate(unFollowDate);
    }

    /**
     * Prints primary key, username, profile url, the three flags, the three counters, owner id,
     * create and update times; fullname, the follow timestamps, unFollowDate and the temp fields
     * are not printed.
     */
    @Override
    public String toString() {
        // Reads through the realmGet$ methods rather than the fields, so it shows the same values
        // as the getters.
        return "RealmUser{" +
                "instagramUserId='" + realmGet$instagramUserId() + '\'' +
                ", username='" + realmGet$username() + '\'' +
                ", profileUrl='" + realmGet$profileUrl() + '\'' +
                ", following=" + realmGet$following() +
                ", followBy=" + realmGet$followBy() +
                ", unFollow=" + realmGet$unFollow() +
                ", likeCount=" + realmGet$likeCount() +
                ", commentCount=" + realmGet$commentCount() +
                ", viewCount=" + realmGet$viewCount() +
                ", ownerUserId='" + realmGet$ownerUserId() + '\'' +
                ", createTime=" + realmGet$createTime() +
                ", updateTime=" + realmGet$updateTime() +
                '}';
    }

    public String realmGet$instagramUserId() {
        return instagramUserId;
    }

    public void realmSet$instagramUserId(String value) {
        this.instagramUserId = value;
    }

    public String realmGet$ownerUserId() {
        return ownerUserId;
    }

    public void realmSet$ownerUserId(String value) {
        this.ownerUserId = value;
    }

    public String realmGet$fullname() {
        return fullname;
    }

    public void realmSet$fullname(String value) {
        this.fullname = value;
    }

    public String realmGet$profileUrl() {
        return profileUrl;
    }

    public void realmSet$profileUrl(String value) {
        this.profileUrl = value;
    }

    public String realmGet$username() {
        return username;
    }

    public void realmSet$username(String value) {
        this.username = value;
    }

    public boolean realmGet$following() {
        return following;
    }

    public void realmSet$following(boolean value) {
        this.following = value;
    }

    public boolean realmGet$followBy() {
        return followBy;
    }

    public void realmSet$followBy(boolean value) {
        this.followBy = value;
    }

    public boolean realmGet$unFollow() {
        return unFollow;
    }

    public void realmSet$unFollow(boolean value) {
        this.unFollow = value;
    }

    public int realmGet$likeCount() {
        return likeCount;
    }

    public void realmSet$likeCount(int value) {
        this.likeCount = value;
    }

    public int realmGet$commentCount() {
        return commentCount;
    }

    public void realmSet$commentCount(int value) {
        this.commentCount = value;
    }

    public int realmGet$viewCount() {
        return viewCount;
    }

    public void realmSet$viewCount(int value) {
        this.viewCount = value;
    }

    public long realmGet$updateTime() {
        return updateTime;
    }

    public void realmSet$updateTime(long value) {
        this.updateTime = value;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public void realmSet$createTime(long value) {
        this.createTime = value;
    }

    public long realmGet$unFollowDate() {
        return unFollowDate;
    }

    public void realmSet$unFollowDate(long value) {
        this.unFollowDate = value;
    }

    public long realmGet$followByCreateTime() {
        return followByCreateTime;
    }

    public void realmSet$followByCreateTime(long value) {
        this.followByCreateTime = value;
    }

    public long realmGet$followingCreateTime() {
        return followingCreateTime;
    }

    public void realmSet$followingCreateTime(long value) {
        this.followingCreateTime = value;
    }

    public long realmGet$followByUpdateTime() {
        return followByUpdateTime;
    }

    public void realmSet$followByUpdateTime(long value) {
        this.followByUpdateTime = value;
    }

    public long realmGet$followingUpdateTime() {
        return followingUpdateTime;
    }

    public void realmSet$followingUpdateTime(long value) {
        this.followingUpdateTime = value;
    }

    public long realmGet$tempB() {
        return tempB;
    }

    public void realmSet$tempB(long value) {
        this.tempB = value;
    }

    public String realmGet$tempA() {
        return tempA;
    }

    public void realmSet$tempA(String value) {
        this.tempA = value;
    }
}
