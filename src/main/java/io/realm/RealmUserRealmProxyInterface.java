/*
 * Declares accessor pairs for every stored RealmUser field. These cover identity, profile text,
 * create and update times and the like, comment and view counters written by RealmUserFactory. The
 * follower and following relations each have a flag, a create time and an update time, and there
 * is an unfollow date.
 */
package io.realm;

public interface RealmUserRealmProxyInterface {

    /**
     * This string is the key that RealmUserFactory queries match with equalTo.
     */
    public String realmGet$instagramUserId();
    public void realmSet$instagramUserId(String value);
    public String realmGet$ownerUserId();
    public void realmSet$ownerUserId(String value);
    public String realmGet$profileUrl();
    public void realmSet$profileUrl(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$fullname();
    public void realmSet$fullname(String value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public int realmGet$commentCount();
    public void realmSet$commentCount(int value);
    public int realmGet$likeCount();
    public void realmSet$likeCount(int value);
    public int realmGet$viewCount();
    public void realmSet$viewCount(int value);
    public boolean realmGet$followBy();
    public void realmSet$followBy(boolean value);
    public long realmGet$followByCreateTime();
    public void realmSet$followByCreateTime(long value);
    /**
     * This is compared against a cutoff three minutes before the current minute to decide whether
     * a follower is gone.
     */
    public long realmGet$followByUpdateTime();
    public void realmSet$followByUpdateTime(long value);
    /**
     * Zero marks a follower not yet stamped, so the unfollow date is written only once.
     */
    public long realmGet$unFollowDate();
    public void realmSet$unFollowDate(long value);
    public boolean realmGet$following();
    public void realmSet$following(boolean value);
    public long realmGet$followingCreateTime();
    public void realmSet$followingCreateTime(long value);
    public long realmGet$followingUpdateTime();
    public void realmSet$followingUpdateTime(long value);
    public boolean realmGet$unFollow();
    public void realmSet$unFollow(boolean value);
    public String realmGet$tempA();
    public void realmSet$tempA(String value);
    public long realmGet$tempB();
    public void realmSet$tempB(long value);
}
