/*
 * Seeds seven users with fixed relation flags, view counts and times, all relative to one value
 * now, and checks each UserManager list by id and by order. It then runs the two RealmUserFactory
 * relation updates and checks what they changed. The updates run in async transactions, so
 * awaitAsyncTransactions has to finish before their results are read. now comes from
 * RealmUserFactory.getCurrentDate, and several assertions compare against it for exact equality.
 */
package com.tornedex.instatracklib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tornedex.instatracklib.model.RealmUser;
import com.tornedex.instatracklib.model.RealmUserFactory;
import com.tornedex.instatracklib.realm.RealmHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * UserManager's rankings and filters over stored users, and the relation updates that
 * turn a follower not seen lately into an unfollower.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    private static final long MINUTE = 60 * 1000;

    @Test
    public void ranksFiltersAndUpdatesRelations() throws Exception {
        // Several queries match "this minute" exactly, so the test stays inside one minute.
        while (System.currentTimeMillis() % MINUTE > 50 * 1000) {
            Thread.sleep(500);
        }
        final long now = RealmUserFactory.getCurrentDate();
        RealmHelper.init(RuntimeEnvironment.getApplication(), 1);
        Realm realm = RealmHelper.getRealmInstance("users-25");
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // id, following, followBy, views, followBy first seen, followBy last seen,
                // following last seen, unfollow date; tracking started an hour ago.
                user(realm, "me", false, false, 9, 0, 0, 0, 0);
                user(realm, "a", false, false, 5, 0, 0, 0, 0);
                user(realm, "b", false, true, 3, now - 59 * MINUTE, now, 0, now);
                user(realm, "c", true, true, 0, now - MINUTE, now - MINUTE, now, 0);
                user(realm, "d", true, false, 1, 0, now - 60 * MINUTE, now - 10 * MINUTE, 0);
                user(realm, "e", false, false, 0, 0, now - 13 * 60 * MINUTE, 0, now - 24 * 60 * MINUTE);
                user(realm, "s", false, true, 0, now - 60 * MINUTE, now - 10 * MINUTE, 0, 0);
                for (RealmUser user : realm.where(RealmUser.class).findAll()) {
                    user.setCreateTime(now - 60 * MINUTE);
                }
            }
        });

        // Users rank by view count, highest first: me 9, a 5, b 3, d 1. Those with zero views (c,
        // e, s) are dropped, and passing an id, here me, leaves that user out.
        assertEquals(Arrays.asList("a", "b", "d"), ids(UserManager.sortUserByCount(realm, "me")));
        assertEquals(Arrays.asList("me", "a", "b", "d"), ids(UserManager.sortUserByCount(realm)));
        // Secret admirers are viewers with no relation in either direction: b follows and d is
        // followed, so only me and a remain, and the id form drops me.
        assertEquals(Arrays.asList("a"), ids(UserManager.getSecretAdmirers(realm, "me")));
        assertEquals(Arrays.asList("me", "a"), ids(UserManager.getSecretAdmirers(realm)));
        // Fans follow without being followed back (b, s); c is the only mutual relation, and d is
        // followed without following back.
        assertEquals(Arrays.asList("b", "s"), ids(UserManager.getFans(realm)));
        assertEquals(Arrays.asList("c"), ids(UserManager.getMutualFriendship(realm)));
        assertEquals(Arrays.asList("d"), ids(UserManager.getFollowingNotFollowByUsers(realm)));
        // b and s were first seen when tracking started, c since: only c is new.
        assertEquals(Arrays.asList("c"), ids(UserManager.getNewfollowers(realm)));
        assertEquals(1, UserManager.getNewfollowersCount(realm));
        // d stopped following an hour ago, e longer than 12 hours ago.
        assertEquals(Arrays.asList("d"), ids(UserManager.getLostfollowers(realm)));
        assertEquals(1, UserManager.getLostfollowersCount(realm));
        // b's unfollow date equals now, so b is a current unfollower and a current lost fan; e's
        // date is a day old, so e appears only among all unfollowers.
        assertEquals(Arrays.asList("b"), ids(UserManager.getCurrentUnfollowers(realm)));
        assertEquals(Arrays.asList("b"), ids(UserManager.getCurrentLostFans(realm)));
        assertEquals(Arrays.asList("b", "e"), ids(UserManager.getAlltUnfollowers(realm)));
        assertEquals(Arrays.asList("b"), ids(UserManager.getAllFans(realm)));
        assertEquals(Arrays.asList("c", "d"), ids(UserManager.getFollowing(realm)));
        assertEquals(Arrays.asList("d"), ids(UserManager.getFollowingById(realm, "d")));

        // s and d were not seen for ten minutes: s becomes an unfollower, d is no longer followed;
        // c, seen a minute ago, still follows.
        RealmUserFactory.updateCurrentUnFollowerUser(realm);
        RealmUserFactory.updateRelation(realm);
        // Both updates run as async transactions, so their effects are read only after the queue
        // drains.
        awaitAsyncTransactions(realm);

        RealmUser s = RealmUserFactory.findUserById(realm, "s");
        // s's unfollow date is exactly now and its followBy first-seen time is reset to 0; d's
        // following create time is cleared in the same way.
        assertEquals(now, s.getUnFollowDate());
        assertFalse(s.isFollowBy());
        assertEquals(0, s.getFollowByCreateTime());
        RealmUser d = RealmUserFactory.findUserById(realm, "d");
        assertFalse(d.isFollowing());
        assertEquals(0, d.getFollowingCreateTime());
        RealmUser c = RealmUserFactory.findUserById(realm, "c");
        assertTrue(c.isFollowBy() && c.isFollowing());
        assertEquals(0, c.getUnFollowDate());
        // s now joins b as a current unfollower, because its unfollow date is now.
        assertEquals(Arrays.asList("b", "s"), ids(UserManager.getCurrentUnfollowers(realm)));
        realm.close();
    }

    private static void user(Realm realm, String id, boolean following, boolean followBy, int views,
                             long followByCreated, long followBySeen, long followingSeen, long unfollowed) {
        RealmUser user = new RealmUser();
        user.setInstagramId(id);
        user.setUsername(id);
        user.setFollowing(following);
        user.setFollowBy(followBy);
        user.setViewCount(views);
        user.setFollowByCreateTime(followByCreated);
        user.setFollowByUpdateTime(followBySeen);
        // The following create time takes the last-seen value only for followed users; for all
        // others it stays 0.
        user.setFollowingCreateTime(following ? followingSeen : 0);
        user.setFollowingUpdateTime(followingSeen);
        user.setUnFollowDate(unfollowed);
        realm.copyToRealmOrUpdate(user);
    }

    /**
     * Accepts any list, casts each element to RealmUser and keeps the order for the comparisons.
     */
    private static List<String> ids(List<?> users) {
        List<String> ids = new ArrayList<>();
        for (Object user : users) {
            ids.add(((RealmUser) user).getInstagramId());
        }
        return ids;
    }

    /**
     * Async transactions of one Realm run in order, so the last one submitted ends after the rest.
     */
    private static void awaitAsyncTransactions(Realm realm) throws InterruptedException {
        // A one-element array lets the anonymous callback set the flag that the loop reads.
        final boolean[] done = new boolean[1];
        // The empty transaction's OnSuccess is delivered through the main looper, so the loop
        // idles it every 5 ms until the flag is set or ten seconds pass; the assert then fails a
        // run that timed out.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }
        }, null);
        long deadline = System.currentTimeMillis() + 10000;
        while (!done[0] && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("async transactions did not finish", done[0]);
    }
}
