/*
 * Queries every stored RealmMedia from the given Realm, either synchronously or as an async result
 * that fills in later.
 */
package com.tornedex.instatracklib.manager;

import com.tornedex.instatracklib.model.RealmMedia;

import io.realm.Realm;
import io.realm.RealmResults;

public class MediaManager {

    public static RealmResults<RealmMedia> getAllMedia(Realm realm) {
        return realm.where(RealmMedia.class).findAll();
    }

    public static RealmResults<RealmMedia> getAllMediaAsy(Realm realm) {
        return realm.where(RealmMedia.class).findAllAsync();
    }
}
