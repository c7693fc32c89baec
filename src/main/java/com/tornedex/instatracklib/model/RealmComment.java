package com.tornedex.instatracklib.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored comment row. commentId is the primary key, so copyToRealmOrUpdate with an existing id
 * overwrites that row instead of adding a second one.
 */
public class RealmComment extends RealmObject {

    @PrimaryKey
    private String commentId;

    private String ownerUserId;
    /**
     * In addCommentListToRealm, ownerMediaId and ownerMedia are set together, and only when the
     * media row already exists. Otherwise both stay null.
     */
    private String ownerMediaId;
    private RealmMedia ownerMedia;
    private RealmUser ownerUser;
    private String text;
    private long createDate;

    public RealmComment() {
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public String getOwnerMediaId() {
        return ownerMediaId;
    }

    public void setOwnerMediaId(String ownerMediaId) {
        this.ownerMediaId = ownerMediaId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public RealmMedia getOwnerMedia() {
        return ownerMedia;
    }

    public void setOwnerMedia(RealmMedia ownerMedia) {
        this.ownerMedia = ownerMedia;
    }

    public RealmUser getOwnerUser() {
        return ownerUser;
    }

    public void setOwnerUser(RealmUser ownerUser) {
        this.ownerUser = ownerUser;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
