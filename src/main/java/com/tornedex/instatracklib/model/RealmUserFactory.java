/*
 * Keeps RealmUser rows in step with fetched User data and with the likes and comments stored in
 * the same Realm. createRealmUserFromInsta finds or builds a row keyed by the string form of the
 * user id. The count methods count RealmLike and RealmComment rows and write the totals back to
 * that row. The relation methods run async transactions that treat a follow flag not refreshed
 * within three minutes as gone. getCurrentDate, cut to the minute, supplies every timestamp and
 * the cutoff. Setters on managed rows need an open write transaction, which the synchronous
 * methods leave to the caller.
 */
package com.tornedex.instatracklib.model;

import android.text.TextUtils;

import com.prilanor.instagramPrivateApi.Module.entity.User;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;

public class RealmUserFactory {
    /**
     * Returns null for a null user. A matching stored row is reused and stays managed. Otherwise
     * the result is a new object that is stored nowhere until the caller copies it into the Realm.
     */
    public static RealmUser createRealmUserFromInsta(Realm realm, User user) {
        if (user == null) return null;
        RealmUser realmUser;
        // The id is matched as a string, so user.userId is converted with + "" both here and when
        // a new row is keyed.
        RealmResults<RealmUser> results = realm.where(RealmUser.class)
                .equalTo("instagramUserId", user.userId + "")
                .findAll();
        if (!results.isEmpty()) {
            // If several rows share the id, only the first is refreshed.
            realmUser = results.first();
            // An existing row keeps its createTime, and only updateTime moves forward.
            realmUser.setUpdateTime(RealmUserFactory.getCurrentDate());
        } else {
            realmUser = new RealmUser();
            realmUser.setInstagramId(user.userId+"");
            realmUser.setCreateTime(getCurrentDate());
            realmUser.setUpdateTime(getCurrentDate());
        }
        // These three fields are overwritten on both paths, so they always hold the latest values
        // from the User.
        realmUser.setUsername(user.userName);
        realmUser.setFullname(user.fullName);
        realmUser.setProfileUrl(user.profileUrl);
        return realmUser;
    }

    /**
     * Returns local time in epoch milliseconds with seconds and milliseconds zeroed. For example,
     * 10:42:37.512 becomes 10:42:00.000, so calls made within the same minute return equal values.
     */
    public static long getCurrentDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // Clearing first stops the old seconds, milliseconds and other fields from surviving the
        // set below.
        c.clear();
        c.set(year, month, day, hour, minute, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Counts RealmLike rows whose id ("mediaID_userID") ends with "_" and the given user id.
     * Returns 0 for an empty id or a null Realm.
     */
    public static int getUserLikedCount(Realm realm, String instagramUserId) {
        int count = 0;
        if (!TextUtils.isEmpty(instagramUserId) && realm != null) {
            // The leading "_" keeps one id from matching the tail of another. User "23" matches
            // "m_23" but not "m_123". count() returns a long, which is narrowed to int.
            count = (int) realm.where(RealmLike.class).endsWith("id", "_" + instagramUserId).count();
        }
        return count;
    }

    /**
     * Counts comments by exact ownerUserId match. Returns 0 for an empty id or a null Realm.
     */
    public static int getUserCommentCount(Realm realm, String instagramUserId) {
        int count = 0;
        if (!TextUtils.isEmpty(instagramUserId) && realm != null) {
            count = (int) realm.where(RealmComment.class).equalTo("ownerUserId", instagramUserId).count();
        }
        return count;
    }

    /**
     * Recounts the likes and stores the total in likeCount when a row exists. The count is still
     * returned when no RealmUser row matches.
     */
    public static int updateUserLikedCount(Realm realm, String instagramUserId) {
        int likeCount = 0;
        if (!TextUtils.isEmpty(instagramUserId) && realm != null) {
            RealmUser realmUser = findUserById(realm, instagramUserId);
            likeCount = getUserLikedCount(realm, instagramUserId);
            if (realmUser != null) realmUser.setLikeCount(likeCount);
        }
        return likeCount;
    }

    /**
     * Does the same as the like variant, but recounts RealmComment rows and writes the result to
     * commentCount.
     */
    public static int updateUserCommentCount(Realm realm, String instagramUserId) {
        int count = 0;
        if (!TextUtils.isEmpty(instagramUserId) && realm != null) {
            RealmUser realmUser = findUserById(realm, instagramUserId);
            count = getUserCommentCount(realm, instagramUserId);
            if (realmUser != null) realmUser.setCommentCount(count);
        }
        return count;
    }

    /**
     * Dereferences realm without a null check, unlike the per-user methods. Each row is updated
     * through its own id lookup.
     */
    public static void updateAllUserCommentCount(Realm realm) {
        RealmResults<RealmUser> realmUsers = realm.where(RealmUser.class).findAll();
        if (!realmUsers.isEmpty()) {
            for (RealmUser user : realmUsers) {
                updateUserCommentCount(realm, user.getInstagramId());
            }
        }
    }

    public static void updateAllUserLikeCount(Realm realm) {
        RealmResults<RealmUser> realmUsers = realm.where(RealmUser.class).findAll();
        if (!realmUsers.isEmpty()) {
            for (RealmUser user : realmUsers) {
                updateUserLikedCount(realm, user.getInstagramId());
            }
        }
    }

    public static void updateAllUserViewCount(Realm realm) {
        RealmResults<RealmUser> realmUsers = realm.where(RealmUser.class).findAll();
        if (!realmUsers.isEmpty()) {
            for (RealmUser user : realmUsers) {
                updateUserViewCount(realm, user.getInstagramId());
            }
        }
    }

    /**
     * Recounts both sources instead of reading the stored likeCount and commentCount, so the
     * result does not depend on those having been updated first. For example, 3 comments and 5
     * likes store 8.
     */
    public static int updateUserViewCount(Realm realm, String instagramUserId) {
        int viewCount = 0;
        if (!TextUtils.isEmpty(instagramUserId) && realm != null) {
            RealmUser realmUser = findUserById(realm, instagramUserId);
            viewCount = getUserCommentCount(realm, instagramUserId) + getUserLikedCount(realm, instagramUserId);
            if (realmUser != null) realmUser.setViewCount(viewCount);
        }
        return viewCount;
    }

    /**
     * Returns null for an empty id, a null Realm or no match. Otherwise returns the first matching
     * row.
     */
    public static RealmUser findUserById(Realm realm, String instagramUserId) {
        RealmUser realmUser = null;
        if (!TextUtils.isEmpty(instagramUserId) && realm != null) {
            RealmResults<RealmUser> results = realm.where(RealmUser.class)
                    .equalTo("instagramUserId", instagramUserId)
                    .findAll();
            if (!results.isEmpty()) {
                realmUser = results.first();
            }
        }
        return realmUser;
    }

    /**
     * Runs on a background thread using the transaction's own Realm, which shadows the parameter.
     * A follower not refreshed in the last 3 minutes, the window updateRelation uses, gets an
     * unfollow date. The unFollowDate of 0 filter sets that date only once.
     */
    public static void updateCurrentUnFollowerUser(Realm realm) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                long currentDate = getCurrentDate();
                RealmResults<RealmUser> currentUnFollowerUser = realm.where(RealmUser.class)
                        .equalTo("followBy", true)
                        .equalTo("unFollowDate", 0)
                        .lessThan("followByUpdateTime", currentDate - 60 * 1000 * 3)
                        .findAll();
                if (!currentUnFollowerUser.isEmpty()) {
                    for (RealmUser realmUser : currentUnFollowerUser) {
                        realmUser.setUnFollowDate(RealmUserFactory.getCurrentDate());
                    }
                }
            }
        });
    }

    /**
     * Clears the follower and following flags on rows not refreshed in the last three minutes and
     * zeroes their create times. updateCurrentUnFollowerUser filters on followBy == true, so its
     * stamping must commit before this clears those flags.
     */
    public static void updateRelation(Realm realm) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Example: at 10:42:37, currentDate is 10:42:00 and the cutoff is 10:39:00. A row
                // refreshed at 10:38:59 is cleared, while one at 10:39:00 is kept, because
                // lessThan is strict.
                long currentDate = RealmUserFactory.getCurrentDate();
                RealmResults<RealmUser> currentUnFollowerUser = realm.where(RealmUser.class)
                        .equalTo("followBy", true)
                        .lessThan("followByUpdateTime", currentDate - 60 * 1000 * 3)
                        .findAll();
                if (!currentUnFollowerUser.isEmpty()) {
                    for (RealmUser realmUser : currentUnFollowerUser) {
                        realmUser.setFollowBy(false);
                        realmUser.setFollowByCreateTime(0);
                    }
                }
                // The following side is checked separately, so a row can lose one relation and
                // keep the other.
                RealmResults<RealmUser> currentUnFollowingUser = realm.where(RealmUser.class)
                        .equalTo("following", true)
                        .lessThan("followingUpdateTime", currentDate - 60 * 1000 * 3)
                        .findAll();
                if (!currentUnFollowingUser.isEmpty()) {
                    for (RealmUser realmUser : currentUnFollowingUser) {
                        realmUser.setFollowing(false);
                        realmUser.setFollowingCreateTime(0);
                    }
                }
            }
        });
    }
}
