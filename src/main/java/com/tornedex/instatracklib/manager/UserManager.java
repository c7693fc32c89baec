/*
 * Builds Realm queries over RealmUser: ranks users by viewCount, groups them by the following and
 * followBy flags, and picks recent new or lost followers by comparing stored times with
 * RealmUserFactory.getCurrentDate(). Most methods return async results that fill in later. The
 * sortUserByCount and getSecretAdmirers overloads that take a user id run synchronously and leave
 * that user out, and the two count methods also run synchronously.
 */
package com.tornedex.instatracklib.manager;

import android.util.Log;

import com.tornedex.instatracklib.model.RealmUser;
import com.tornedex.instatracklib.model.RealmUserFactory;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class UserManager {
    /**
     * Users with a nonzero viewCount other than userid, highest first.
     */
    public static RealmResults<RealmUser> sortUserByCount(Realm realm,String userid) {
        realm.where(RealmUser.class).findAll();
        return realm.where(RealmUser.class).notEqualTo("viewCount",0).notEqualTo("instagramUserId",userid).findAllSorted("viewCount", Sort.DESCENDING);
    }
    public static RealmResults<RealmUser> sortUserByCount(Realm realm) {
        // Same ranking, including every user, as an async result.
        return realm.where(RealmUser.class).notEqualTo("viewCount",0).findAllSortedAsync("viewCount", Sort.DESCENDING);
    }
    public static RealmResults<RealmUser> getFans(Realm realm) {
        // Users who follow this account but are not followed back, by username.
        return realm.where(RealmUser.class).equalTo("following", false).equalTo("followBy", true).findAllSortedAsync("username");
    }

    public static RealmResults<RealmUser> getSecretAdmirers(Realm realm,String userid) {
        // Users with views who neither follow nor are followed by this account, most viewed first.
        return realm.where(RealmUser.class).notEqualTo("viewCount",0).notEqualTo("instagramUserId",userid).equalTo("following", false).equalTo("followBy", false).findAllSorted("viewCount", Sort.DESCENDING);
    }
    public static RealmResults<RealmUser> getSecretAdmirers(Realm realm) {
        return realm.where(RealmUser.class).notEqualTo("viewCount",0).equalTo("following", false).equalTo("followBy", false).findAllSortedAsync("viewCount", Sort.DESCENDING);
    }


    /***
     * followBy returns a list of users who follow you.
     * following returns a list of users you follow.
     */
    public static RealmResults<RealmUser> getMutualFriendship(Realm realm){
        return realm.where(RealmUser.class).equalTo("following", true).equalTo("followBy", true).findAllSortedAsync("username");
    }
    /***
     * followBy returns a list of users who follow you.
     * following returns a list of users you follow.
     */
    public static RealmResults<RealmUser> getFollowingNotFollowByUsers(Realm realm){
        return realm.where(RealmUser.class).equalTo("following", true).equalTo("followBy", false).findAllSortedAsync("username");
    }


    /***
     * getCurrentUnfollowers
     */
    public static RealmResults<RealmUser> getCurrentUnfollowers(Realm realm){
        // Matches only users whose unFollowDate equals the current getCurrentDate value exactly.
        long currentDate = RealmUserFactory.getCurrentDate();
        return realm.where(RealmUser.class).equalTo("unFollowDate", currentDate).findAllAsync();
    }
    /***
     * getNewfollowers
     */

    public static RealmResults<RealmUser> getNewfollowers(Realm realm){
        long currentDate = RealmUserFactory.getCurrentDate();
        // If the min lookup fails, 0 is kept and the lower bound becomes 180000.
        long minCreateTime = 0;
        try{
            minCreateTime = (Long)realm.where(RealmUser.class).min("createTime");
        }catch (Exception e){
            e.printStackTrace();
        }
        Log.d("aaa","min creat"+minCreateTime);
        // A follower counts as new when first stamped more than 3 minutes (180000 ms) after the
        // earliest createTime and within the last 12 hours (43200000 ms). A follower stamped 60000
        // ms after that earliest time is excluded.
        return realm.where(RealmUser.class).equalTo("followBy", true).greaterThan("followByCreateTime", minCreateTime + 3*60*1000).greaterThan("followByCreateTime", currentDate - 12 * 60 * 60 * 1000).findAllAsync();
    }
    /***
     * getNewfollowersCount
     */

    public static long getNewfollowersCount(Realm realm){
        long currentDate = RealmUserFactory.getCurrentDate();
        long minCreateTime = 0;
        try{
            minCreateTime = (Long)realm.where(RealmUser.class).min("createTime");
        }catch (Exception e){
            e.printStackTrace();
        }
        // Same filter as getNewfollowers, counted synchronously.
        return realm.where(RealmUser.class).equalTo("followBy", true).greaterThan("followByCreateTime", minCreateTime + 3*60*1000).greaterThan("followByCreateTime", currentDate - 12 * 60 * 60 * 1000).count();
    }
    /***
     * getLostfollowers
     */
    public static RealmResults<RealmUser> getLostfollowers(Realm realm){
        long currentDate = RealmUserFactory.getCurrentDate();
        // The > 0 test drops users never stamped. The second bound keeps stamps from the last 12
        // hours on users now flagged as not following.
        return realm.where(RealmUser.class).equalTo("followBy", false).greaterThan("followByUpdateTime", 0).greaterThan("followByUpdateTime", currentDate - 12 * 60 * 60 * 1000).findAllAsync();
    }
    /***
     * getLostfollowersCount
     */
    public static long getLostfollowersCount(Realm realm){
        long currentDate = RealmUserFactory.getCurrentDate();
        return realm.where(RealmUser.class).equalTo("followBy", false).greaterThan("followByUpdateTime", 0).greaterThan("followByUpdateTime", currentDate - 12 * 60 * 60 * 1000).count();
    }

    /**
     * 获取最近流失的粉丝
     */
    public static RealmResults<RealmUser> getCurrentLostFans(Realm realm) {
        long currentDate = RealmUserFactory.getCurrentDate();
        // Followers not followed back whose unFollowDate equals the current date value.
        return realm.where(RealmUser.class).equalTo("following", false).equalTo("followBy", true).equalTo("unFollowDate",currentDate).findAllAsync();
    }

    /***
     * getAlltUnfollowers
     */
    public static RealmResults<RealmUser> getAlltUnfollowers(Realm realm){
        // Any user with an unFollowDate ever set.
        return realm.where(RealmUser.class).notEqualTo("unFollowDate", 0).findAllAsync();
    }

    public static RealmResults<RealmUser> getAllFans(Realm realm) {
        // Followers not followed back who also carry a nonzero unFollowDate.
        return realm.where(RealmUser.class).equalTo("following", false).equalTo("followBy", true).notEqualTo("unFollowDate", 0).findAllAsync();
    }
    public static RealmResults getFollowing(Realm realm) {
        return realm.where(RealmUser.class).equalTo("following", true).findAllAsync();
    }
    public static RealmResults getFollowingById(Realm realm,String id) {
        // Followed users whose instagramUserId equals id, as an async result.
        return realm.where(RealmUser.class).equalTo("following", true).equalTo("instagramUserId",id).findAllAsync();
    }
}
