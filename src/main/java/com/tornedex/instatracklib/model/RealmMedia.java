/*
 * Stores one Instagram media as a row keyed by its media id, with a thumbnail url, the owner's
 * user id and two link lists to its comment and like rows. The lists are only ever assigned whole:
 * the comment and like factories build a fresh list per batch and set it here, replacing what was
 * linked before. Accessors pass through the realmGet$/realmSet$ methods of the implemented
 * interface.
 */
package com.tornedex.instatracklib.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmMedia extends RealmObject implements io.realm.RealmMediaRealmProxyInterface {

    // instagram media id is pk
    @PrimaryKey
    private String mediaId;
    /**
     * Filled by RealmMediaFactory from the cover image's thumbnail-resolution photo url.
     */
    private String thumbUrl;
    /**
     * User id of the media's owner kept as a string, built from the API user id by concatenation.
     */
    private String ownerUserId;

    /**
     * Holds only the latest batch passed to addCommentListToRealm; comments from earlier batches
     * remain as rows but are no longer in this list.
     */
    private RealmList<RealmComment> commentList;
    private RealmList<RealmLike> likeList;

    public RealmMedia() {
    }

    public String getMediaId() {
        return realmGet$mediaId();
    }

    public void setMediaId(String mediaId) {
        realmSet$mediaId(mediaId);
    }

    public String getThumbUrl() {
        return realmGet$thumbUrl();
    }

    public void setThumbUrl(String thumbUrl) {
        realmSet$thumbUrl(thumbUrl);
    }

    public RealmList<RealmComment> getCommentList() {
        return realmGet$commentList();
    }

    public void setCommentList(RealmList<RealmComment> commentList) {
        realmSet$commentList(commentList);
    }

    public String getOwnerUserId() {
        return realmGet$ownerUserId();
    }

    public void setOwnerUserId(String ownerUserId) {
        realmSet$ownerUserId(ownerUserId);
    }

    public RealmList<RealmLike> getLikeList() {
        return realmGet$likeList();
    }

    public void setLikeList(RealmList<RealmLike> likeList) {
        realmSet$likeList(likeList);
    }

    public String realmGet$mediaId() {
        return mediaId;
    }

    public void realmSet$mediaId(String value) {
        this.mediaId = value;
    }

    public String realmGet$thumbUrl() {
        return thumbUrl;
    }

    public void realmSet$thumbUrl(String value) {
        this.thumbUrl = value;
    }

    public String realmGet$ownerUserId() {
        return ownerUserId;
    }

    public void realmSet$ownerUserId(String value) {
        this.ownerUserId = value;
    }

    public RealmList<RealmComment> realmGet$commentList() {
        return commentList;
    }

    public void realmSet$commentList(RealmList<RealmComment> value) {
        this.commentList = value;
    }

    public RealmList<RealmLike> realmGet$likeList() {
        return likeList;
    }

    public void realmSet$likeList(RealmList<RealmLike> value) {
        this.likeList = value;
    }
}
