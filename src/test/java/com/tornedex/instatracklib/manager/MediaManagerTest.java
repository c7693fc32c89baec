/*
 * Stores two media rows for owner 26 in one named Realm and reads them back through MediaManager,
 * first with the plain query and then with the async one, checking the count, the order and the
 * fields.
 */
package com.tornedex.instatracklib.manager;

import static org.junit.Assert.assertEquals;

import com.tornedex.instatracklib.model.RealmMedia;
import com.tornedex.instatracklib.realm.RealmHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored media of an account, read at once or in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaManagerTest {

    @Test
    public void listsStoredMedia() {
        RealmHelper.init(RuntimeEnvironment.getApplication(), 1);
        Realm realm = RealmHelper.getRealmInstance("media-26");
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (String id : new String[] {"m1", "m2"}) {
                    RealmMedia media = new RealmMedia();
                    media.setMediaId(id);
                    media.setThumbUrl("http://img/" + id);
                    media.setOwnerUserId("26");
                    realm.copyToRealmOrUpdate(media);
                }
            }
        });

        RealmResults<RealmMedia> all = MediaManager.getAllMedia(realm);
        assertEquals(2, all.size());
        assertEquals("m1", all.first().getMediaId());
        assertEquals("http://img/m2", all.get(1).getThumbUrl());
        // The async variant's results are complete when returned.
        RealmResults<RealmMedia> async = MediaManager.getAllMediaAsy(realm);
        assertEquals(2, async.size());
        assertEquals("26", async.get(1).getOwnerUserId());
        // Closes this thread's Realm instance so it is not left open after the test.
        realm.close();
    }
}
