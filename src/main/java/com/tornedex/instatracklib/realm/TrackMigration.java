/*
 * Migration hook whose migrate body is empty, so it changes neither schema nor data.
 */
package com.tornedex.instatracklib.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class TrackMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
