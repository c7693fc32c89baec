/*
 * Saves the users who liked a media as like rows and attaches them to that media's stored row.
 * createRealmLikeFromInsta builds one unsaved like, and addLikerToRealm saves all likers of one
 * media in a background transaction.
 */
package com.tornedex.instatracklib.model;

import com.prilanor.instagramPrivateApi.Module.entity.Media;
import com.prilanor.instagramPrivateApi.Module.entity.User;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

public class RealmLikeFactory {

    /**
     * Returns null when media or user is null; the create date comes from the media's takenAt, not
     * from when the like happened, and the media link is left for the caller.
     */
    public static RealmLike createRealmLikeFromInsta(Realm realm, Media media, User user) {
        RealmLike realmLike = null;

        if (media != null && user != null) {
            realmLike = new RealmLike();
            realmLike.setOwnerUser(RealmUserFactory.createRealmUserFromInsta(realm, user));
            realmLike.setId(media.pk + "_" + user.userId);
            realmLike.setCreateDate(media.takenAt);
        }
        return realmLike;
    }


    public static void addLikerToRealm(Realm realm, final Media ownerMedia, final ArrayList<User> likers) {

        if (likers == null || likers.isEmpty() || ownerMedia == null) {
            return;
        }

        realm.executeTransactionAsync(new Realm.Transaction() {

            public RealmLike realmLike;

            @Override
            public void execute(Realm realm) {

                RealmList<RealmLike> likerList = new RealmList<RealmLike>();

                // The media row must already exist, e.g. saved by RealmMediaFactory, or the likes
                // are stored without a media link and no like list is set.
                RealmResults<RealmMedia> realmMediaRealmResults = realm.where(RealmMedia.class).equalTo("mediaId", ownerMedia.pk).findAll();
                RealmMedia realmMedia = null;
                if (!realmMediaRealmResults.isEmpty()) {
                    realmMedia = realmMediaRealmResults.first();
                }

                for (User user : likers) {
                    RealmLike realmLike = createRealmLikeFromInsta(realm, ownerMedia, user);
                    this.realmLike = realm.copyToRealmOrUpdate(realmLike);

                    if (realmMedia != null) {
                        this.realmLike.setOwnerMedia(realmMedia);
                    }
                    likerList.add(this.realmLike);
                }

                if (realmMedia != null) {
                    // Replaces the whole like list with this batch of likers; likes linked by an
                    // earlier batch drop out of the list.
                    realmMedia.setLikeList(likerList);
                }
            }
        });


    }

}
