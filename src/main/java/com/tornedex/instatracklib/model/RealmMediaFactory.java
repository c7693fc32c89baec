/*
 * Copies the id, thumbnail url and owner id of an API media into a media row, inserting or
 * updating by id.
 */
package com.tornedex.instatracklib.model;

import com.prilanor.instagramPrivateApi.Module.entity.Media;

import io.realm.Realm;

public class RealmMediaFactory {

    public static void createRealmMediaFromInsta(final Media instaMedia, Realm realm) {
        if (instaMedia != null) {
            // Runs synchronously, so the row exists on return for a later comment or like save to
            // find; a null media does nothing.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmMedia realmMedia = new RealmMedia();
                    realmMedia.setMediaId(instaMedia.pk);
                    realmMedia.setThumbUrl(instaMedia.getCoverImage().getThumbnailResolutionPhoto().url);
                    realmMedia.setOwnerUserId("" + instaMedia.user.userId);
                    realm.copyToRealmOrUpdate(realmMedia);
                }
            });

        }
    }

}
