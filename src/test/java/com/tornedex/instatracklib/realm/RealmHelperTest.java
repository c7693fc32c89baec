/*
 * Checks under Robolectric that RealmHelper, once initialised with the application, gives each
 * account key its own Realm. A user written to the "helper-a" Realm is found again after that
 * Realm is closed and reopened, while the "helper-b" Realm holds no users at all.
 */
package com.tornedex.instatracklib.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tornedex.instatracklib.model.RealmUser;
import com.tornedex.instatracklib.model.RealmUserFactory;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tracker keeps one Realm per tracked account.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmHelperTest {

    @Test
    public void eachAccountHasItsOwnRealm() {
        RealmHelper.init(RuntimeEnvironment.getApplication(), 1);

        Realm first = RealmHelper.getRealmInstance("helper-a");
        first.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmUser user = new RealmUser();
                user.setInstagramId("7");
                user.setUsername("ana");
                // copyToRealmOrUpdate needs RealmUser to have a primary key; it inserts the row or
                // overwrites an existing row with the same key.
                realm.copyToRealmOrUpdate(user);
            }
        });
        // Closing first means the later read of "helper-a" goes through a new getRealmInstance
        // call instead of reusing this instance.
        first.close();

        // The same account reopens the same rows; another account starts empty.
        Realm again = RealmHelper.getRealmInstance("helper-a");
        Realm other = RealmHelper.getRealmInstance("helper-b");
        assertEquals("ana", RealmUserFactory.findUserById(again, "7").getUsername());
        assertNull(RealmUserFactory.findUserById(other, "7"));
        // This counts every RealmUser row, so "helper-b" must be empty, not merely lack id "7".
        assertEquals(0, other.where(RealmUser.class).count());
        again.close();
        other.close();
    }
}
