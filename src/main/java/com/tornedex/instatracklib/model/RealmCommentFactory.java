/*
 * Turns comments from the Instagram API entities into comment rows and links them to their media
 * row. createRealmCommentFromInsta builds one unsaved comment, and addCommentListToRealm saves a
 * whole batch in a background transaction, then attaches the batch to the media whose id it was
 * given.
 */
package com.tornedex.instatracklib.model;

import com.prilanor.instagramPrivateApi.Module.entity.Comment;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

public class RealmCommentFactory {

    /**
     * Fills id, time, text and user but not the media link, which the caller sets after saving;
     * the pk becomes a string by concatenation, so a pk of 17 gives the key "17".
     */
    public static RealmComment createRealmCommentFromInsta(Realm realm, Comment originCommentItem) {
        RealmComment realmComment = new RealmComment();
        realmComment.setCommentId("" + originCommentItem.pk);
        realmComment.setCreateDate(originCommentItem.createdAt);
        realmComment.setOwnerUser(RealmUserFactory.createRealmUserFromInsta(realm, originCommentItem.user));
        realmComment.setOwnerUserId(String.valueOf(originCommentItem.userId));
        realmComment.setText(originCommentItem.text);
        return realmComment;
    }

    public static void addCommentListToRealm(Realm realm, final String ownerMediaId, final ArrayList<Comment> comments) {

        if (comments == null || comments.isEmpty()) {
            return;
        }

        // Runs asynchronously, so the method returns before anything is saved; the Realm handed to
        // execute is the transaction's own instance and is the one used inside.
        realm.executeTransactionAsync(new Realm.Transaction() {

            public RealmComment realmComment;

            @Override
            public void execute(Realm realm) {
                RealmList<RealmComment> realmMediaCommentList = new RealmList<>();
                RealmResults<RealmMedia> realmMediaRealmResults = realm.where(RealmMedia.class).equalTo("mediaId", ownerMediaId).findAll();
                RealmMedia ownerMedia = null;
                if (!realmMediaRealmResults.isEmpty()) {
                    ownerMedia = realmMediaRealmResults.first();
                }

                for (Comment comment : comments) {
                    RealmComment realmComment = createRealmCommentFromInsta(realm, comment);
                    this.realmComment = realm.copyToRealmOrUpdate(realmComment);
                    if (ownerMedia != null) {
                        this.realmComment.setOwnerMedia(ownerMedia);
                        this.realmComment.setOwnerMediaId(ownerMedia.getMediaId());
                    }
                    realmMediaCommentList.add(this.realmComment);
                }
                if (ownerMedia != null) {
                    // Replaces the media's comment list with only this batch: a list of three
                    // comments followed by a batch of two ends up holding those two, while the
                    // other three rows stay stored but unlinked.
                    ownerMedia.setCommentList(realmMediaCommentList);
                }
            }
        });
    }
}
