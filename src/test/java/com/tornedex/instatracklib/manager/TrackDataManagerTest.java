/*
 * Drives TrackDataManager against the test server as ava and checks what it writes to Realm: media
 * with their likes and comments, per-user like, comment and view counts, and follower and
 * following flags with their times. Each load reports through a LoadDataListener, and the test
 * thread polls the listener's done flag with waitFor before reading the Realm. Each test gets a
 * new Realm name and a manager built on it, so no stored rows carry over between tests.
 */
package com.tornedex.instatracklib.manager;

import static com.prilanor.instagramPrivateApi.ApiTestSupport.AVA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilanor.instagramPrivateApi.ApiTestSupport;
import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.tornedex.instatracklib.model.RealmComment;
import com.tornedex.instatracklib.model.RealmMedia;
import com.tornedex.instatracklib.model.RealmUser;
import com.tornedex.instatracklib.model.RealmUserFactory;
import com.tornedex.instatracklib.realm.RealmHelper;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tracker loads a seeded account (stubs/instagram) through the real client
 * into its Realm.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackDataManagerTest {

    private Realm realm;
    private TrackDataManager manager;

    /** What one load reported. */
    private static class Outcome implements TrackDataManager.LoadDataListener {
        /**
         * volatile makes a write from whichever thread runs the listener visible to waitFor's
         * polling; error is set before done, so once done reads true the error is visible as well.
         */
        volatile boolean done;
        Error error;

        @Override
        public void onSuccessful() {
            done = true;
        }

        @Override
        public void onFailure(Error error) {
            this.error = error;
            done = true;
        }
    }

    @Before
    public void setUp() {
        ApiTestSupport.resetServer();
        ApiTestSupport.login(AVA);
        RealmHelper.init(RuntimeEnvironment.getApplication(), 1);
        // nanoTime gives each test its own Realm name, so every count starts from zero.
        realm = RealmHelper.getRealmInstance("track-" + System.nanoTime());
        // realse comes before getInstance, here and again in the limit test, so the manager is
        // built with this Realm, this client and a limit of 50.
        TrackDataManager.realse();
        manager = TrackDataManager.getInstance(ApiTestSupport.client(), realm, 50);
    }

    @Test
    public void loadViewDataStoresTheFeedThenCountsEveryUser() {
        final Outcome outcome = new Outcome();
        final int[] viewCountAtSuccess = new int[1];
        manager.loadViewData("1001", new TrackDataManager.LoadDataListener() {
            @Override
            public void onSuccessful() {
                // This is read inside onSuccessful: ben's view count is already 4 (two likes plus
                // two comments), which shows the counting is finished before success is reported.
                viewCountAtSuccess[0] = RealmUserFactory.findUserById(realm, "1002").getViewCount();
                outcome.onSuccessful();
            }

            @Override
            public void onFailure(Error error) {
                outcome.onFailure(error);
            }
        });
        ApiTestSupport.waitFor(() -> outcome.done);
        assertNull(outcome.error);

        // Ava's feed has three posts, all stored under the limit of 50; 2001 has three likes, from
        // ben, chloe and dan.
        assertEquals(3, MediaManager.getAllMedia(realm).size());
        RealmMedia sunrise = realm.where(RealmMedia.class).equalTo("mediaId", "2001").findAll().first();
        assertEquals("1001", sunrise.getOwnerUserId());
        assertEquals(3, sunrise.getLikeList().size());
        // comments come two a page, and each page replaces the media's comment list
        assertEquals(3, realm.where(RealmComment.class).equalTo("ownerMediaId", "2001").count());
        // Only the last page's comments remain linked to the media; each comment's owner link
        // points to the user whose id the comment stores.
        RealmComment last = sunrise.getCommentList().get(0);
        assertEquals(last.getOwnerUserId(), last.getOwnerUser().getInstagramId());

        // ben liked 2001 and 2002 and commented on both; chloe liked 2001 and 2003 and commented
        // once; dan liked and commented on 2001; eva liked 2003.
        assertCounts("1002", 2, 2);
        assertCounts("1003", 2, 1);
        assertCounts("1004", 1, 1);
        assertCounts("1005", 1, 0);
        assertEquals(4, viewCountAtSuccess[0]);
    }

    @Test
    public void aFeedLoadStopsAtItsLimitAndEndsOnAFeedWithNoPosts() {
        TrackDataManager.realse();
        // With a limit of 1 the feed load stops after one media and still reports success, not an
        // error.
        manager = TrackDataManager.getInstance(ApiTestSupport.client(), realm, 1);
        Outcome limited = new Outcome();
        manager.loadViewData("1001", limited);
        ApiTestSupport.waitFor(() -> limited.done);
        assertNull(limited.error);
        assertEquals(1, MediaManager.getAllMedia(realm).size());

        // finn has no posts
        Outcome empty = new Outcome();
        manager.loadViewData("1006", empty);
        ApiTestSupport.waitFor(() -> empty.done);
        assertNull(empty.error);
    }

    @Test
    public void followersAndFollowingsAreMarkedWithTheirTimes() {
        Outcome followers = new Outcome();
        // Both loads run at the same time, and waitFor waits for both listeners before the Realm
        // is read.
        manager.loadFollower("1001", null, 100, followers);
        Outcome followings = new Outcome();
        manager.loadFollowing("1002", null, 100, followings);
        ApiTestSupport.waitFor(() -> followers.done && followings.done);
        assertNull(followers.error);
        assertNull(followings.error);
        // Ava's three followers (ben, chloe, dan) and ben's followings (ava, chloe) make four
        // distinct users, because chloe is stored once; chloe and ava are the two marked
        // following.
        assertEquals(4, realm.where(RealmUser.class).count());
        assertEquals(2, realm.where(RealmUser.class).equalTo("following", true).count());

        long now = RealmUserFactory.getCurrentDate();
        for (String follower : new String[]{"1002", "1003", "1004"}) {
            RealmUser user = RealmUserFactory.findUserById(realm, follower);
            assertTrue(user.isFollowBy());
            // Each follower was first seen in this load, so its last-seen time is within a minute
            // of now and equals its first-seen time.
            assertTrue(now - user.getFollowByUpdateTime() <= 60 * 1000);
            assertEquals(user.getFollowByUpdateTime(), user.getFollowByCreateTime());
        }
        // ben follows ava and chloe
        RealmUser chloe = RealmUserFactory.findUserById(realm, "1003");
        assertTrue(chloe.isFollowing());
        assertTrue(chloe.getFollowingCreateTime() > 0);
        RealmUser ava = RealmUserFactory.findUserById(realm, "1001");
        assertTrue(ava.isFollowing());
        assertEquals(false, ava.isFollowBy());
    }

    /**
     * For each user checked, the view count must equal likes plus comments.
     */
    private void assertCounts(String userId, int likes, int comments) {
        RealmUser user = RealmUserFactory.findUserById(realm, userId);
        assertEquals(likes, user.getLikeCount());
        assertEquals(comments, user.getCommentCount());
        assertEquals(likes + comments, user.getViewCount());
    }
}
