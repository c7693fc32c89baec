package com.tornedex.instatracklib.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmMedia extends RealmObject {

    // instagram media id is pk
    @PrimaryKey
    private String mediaId;
    private String thumbUrl;
    /**
     * Holds the media owner's user id as a string.
     */
    private String ownerUserId;

    /**
     * The comment and like factories replace these lists as a whole on each call. Each list
     * therefore holds only the last batch written.
     */
    private RealmList<RealmComment> commentList;
    private RealmList<RealmLike> likeList;

    public RealmMedia() {
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public RealmList<RealmComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(RealmList<RealmComment> commentList) {
        this.commentList = commentList;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public RealmList<RealmLike> getLikeList() {
        return likeList;
    }

    public void setLikeList(RealmList<RealmLike> likeList) {
        this.likeList = likeList;
    }
}
