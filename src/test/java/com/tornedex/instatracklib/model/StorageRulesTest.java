/*
 * Checks the Realm behaviour the tracker's storage depends on, each test in its own named Realm.
 * Writing an object twice with the same primary key keeps one row, and its linked object is
 * updated too. A user's like count matches the whole user id in the like id. Setting a list
 * replaces its links but keeps the old objects stored. Writes need a transaction, and a thrown
 * exception rolls it back both on the calling thread and in the background.
 */
package com.tornedex.instatracklib.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tornedex.instatracklib.realm.RealmHelper;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The storage rules the tracker rests on: primary keys, list replacement, and writes only inside
 * a transaction, which a throw cancels.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageRulesTest {

    @Before
    public void setUp() {
        RealmHelper.init(RuntimeEnvironment.getApplication(), 1);
    }

    @Test
    public void primaryKeyUpdatesItsRow() {
        Realm realm = RealmHelper.getRealmInstance("rules-pk");
        // The same like id m1_u1 and user id u1 are written in two transactions, first with date
        // 100 and then with 200; the counts of 1 show both keys were matched, and the second
        // write's date and username are the ones kept.
        for (final long date : new long[] {100, 200}) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmUser liker = new RealmUser();
                    liker.setInstagramId("u1");
                    liker.setUsername("liker" + date);
                    RealmLike like = new RealmLike();
                    like.setId("m1_u1");
                    like.setCreateDate(date);
                    like.setOwnerUser(liker);
                    // copyToRealmOrUpdate carries the linked owner user along, so the user row is
                    // updated through the like.
                    realm.copyToRealmOrUpdate(like);
                }
            });
        }
        assertEquals(1, realm.where(RealmLike.class).count());
        assertEquals(1, realm.where(RealmUser.class).count());
        RealmLike like = realm.where(RealmLike.class).findAll().first();
        assertEquals(200, like.getCreateDate());
        assertEquals("liker200", like.getOwnerUser().getUsername());
        realm.close();
    }

    @Test
    public void likesCountForTheWholeUserId() {
        Realm realm = RealmHelper.getRealmInstance("rules-likes");
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (String id : new String[] {"m1_45", "m2_45", "m1_5"}) {
                    RealmLike like = new RealmLike();
                    like.setId(id);
                    realm.copyToRealmOrUpdate(like);
                }
            }
        });
        // m1_45 ends in 5 but belongs to user 45, so the count for 5 is 1 (only m1_5), while 45
        // counts both m1_45 and m2_45.
        assertEquals(1, RealmUserFactory.getUserLikedCount(realm, "5"));
        assertEquals(2, RealmUserFactory.getUserLikedCount(realm, "45"));
        realm.close();
    }

    @Test
    public void settingAListReplacesIt() {
        Realm realm = RealmHelper.getRealmInstance("rules-list");
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmMedia media = new RealmMedia();
                media.setMediaId("m1");
                // The managed copy that copyToRealmOrUpdate returns is kept, because list setters
                // on it write to the Realm; setters on the unmanaged media would not.
                media = realm.copyToRealmOrUpdate(media);
                media.setCommentList(comments(realm, "c1", "c2"));
                // The second set replaces c1 and c2 with c3 instead of appending, which leaves a
                // list of one.
                media.setCommentList(comments(realm, "c3"));
                RealmList<RealmLike> likes = new RealmList<>();
                RealmLike like = new RealmLike();
                like.setId("m1_u1");
                // The like is copied into the Realm first so that the list holds a managed object.
                likes.add(realm.copyToRealmOrUpdate(like));
                media.setLikeList(likes);
            }
        });
        RealmMedia media = realm.where(RealmMedia.class).equalTo("mediaId", "m1").findAll().first();
        assertEquals(1, media.getCommentList().size());
        assertEquals("c3", media.getCommentList().get(0).getCommentId());
        assertEquals("m1_u1", media.getLikeList().get(0).getId());
        // The replaced comments stay stored, unlinked.
        assertEquals(3, realm.where(RealmComment.class).count());
        realm.close();
    }

    @Test
    public void writesNeedATransactionAndAThrowCancelsIt() throws Exception {
        final Realm realm = RealmHelper.getRealmInstance("rules-write");
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmUser user = new RealmUser();
                user.setInstagramId("u1");
                user.setUsername("kept");
                realm.copyToRealmOrUpdate(user);
            }
        });
        final RealmUser user = RealmUserFactory.findUserById(realm, "u1");
        try {
            // The user is managed, so a setter called outside a transaction throws
            // IllegalStateException; fail runs only if no exception was thrown.
            user.setUsername("outside");
            fail("a write outside a transaction must fail");
        } catch (IllegalStateException expected) {
        }

        try {
            // executeTransaction cancels the transaction and rethrows the exception to the caller,
            // so both the username change and the new u2 are rolled back.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    user.setUsername("cancelled");
                    RealmUser other = new RealmUser();
                    other.setInstagramId("u2");
                    realm.copyToRealmOrUpdate(other);
                    throw new IllegalArgumentException("boom");
                }
            });
            fail("the throw must reach the caller");
        } catch (IllegalArgumentException expected) {
        }
        assertEquals("kept", user.getUsername());
        assertNull(RealmUserFactory.findUserById(realm, "u2"));

        // In the background the throw comes back through OnError, and is cancelled the same way.
        final Throwable[] error = new Throwable[1];
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The background block reads u1 again through its own Realm, because the managed
                // user from this thread cannot be used on another thread.
                RealmUserFactory.findUserById(realm, "u1").setUsername("cancelled");
                throw new IllegalArgumentException("async boom");
            }
        }, null, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }
        });
        // OnError is delivered through the main looper, so the loop idles it until an error
        // arrives or ten seconds pass; the original message then reaches the test and the username
        // is still kept.
        long deadline = System.currentTimeMillis() + 10000;
        while (error[0] == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertEquals("async boom", error[0].getMessage());
        assertEquals("kept", user.getUsername());
        realm.close();
    }

    /**
     * Each comment is copied into the Realm first, so the returned list holds managed objects that
     * setCommentList can link.
     */
    private static RealmList<RealmComment> comments(Realm realm, String... ids) {
        RealmList<RealmComment> comments = new RealmList<>();
        for (String id : ids) {
            RealmComment comment = new RealmComment();
            comment.setCommentId(id);
            comments.add(realm.copyToRealmOrUpdate(comment));
        }
        return comments;
    }
}
