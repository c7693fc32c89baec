/*
 * Stores one comment as a database row keyed by its comment id. Each row holds the comment text,
 * its creation time, the commenting user and the media the comment belongs to. The user and the
 * media are each kept twice, once as a plain id string and once as a linked row. Each public
 * getter and setter goes through the matching realmGet$ or realmSet$ method of the implemented
 * interface instead of touching the field directly; on a plain instance created with new, those
 * methods just read and write the fields.
 */
package com.tornedex.instatracklib.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmComment extends RealmObject implements io.realm.RealmCommentRealmProxyInterface {

    /**
     * Primary key: saving a comment whose id already exists with copyToRealmOrUpdate overwrites
     * that row instead of adding a second one.
     */
    @PrimaryKey
    private String commentId;

    private String ownerUserId;
    /**
     * Kept next to the ownerMedia link so the media id can be read as a string; the factory fills
     * both together, and only when the media row is found, so both stay null otherwise.
     */
    private String ownerMediaId;
    private RealmMedia ownerMedia;
    private RealmUser ownerUser;
    private String text;
    private long createDate;

    public RealmComment() {
    }

    public String getOwnerUserId() {
        return realmGet$ownerUserId();
    }

    public void setOwnerUserId(String ownerUserId) {
        realmSet$ownerUserId(ownerUserId);
    }

    public String getOwnerMediaId() {
        return realmGet$ownerMediaId();
    }

    public void setOwnerMediaId(String ownerMediaId) {
        realmSet$ownerMediaId(ownerMediaId);
    }

    public String getCommentId() {
        return realmGet$commentId();
    }

    public void setCommentId(String commentId) {
        realmSet$commentId(commentId);
    }

    public RealmMedia getOwnerMedia() {
        return realmGet$ownerMedia();
    }

    public void setOwnerMedia(RealmMedia ownerMedia) {
        realmSet$ownerMedia(ownerMedia);
    }

    public RealmUser getOwnerUser() {
        return realmGet$ownerUser();
    }

    public void setOwnerUser(RealmUser ownerUser) {
        realmSet$ownerUser(ownerUser);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public long getCreateDate() {
        return realmGet$createDate();
    }

    public void setCreateDate(long createDate) {
        realmSet$createDate(createDate);
    }

    public String realmGet$commentId() {
        return commentId;
    }

    public void realmSet$commentId(String value) {
        this.commentId = value;
    }

    public String realmGet$ownerUserId() {
        return ownerUserId;
    }

    public void realmSet$ownerUserId(String value) {
        this.ownerUserId = value;
    }

    public String realmGet$ownerMediaId() {
        return ownerMediaId;
    }

    public void realmSet$ownerMediaId(String value) {
        this.ownerMediaId = value;
    }

    public RealmMedia realmGet$ownerMedia() {
        return ownerMedia;
    }

    public void realmSet$ownerMedia(RealmMedia value) {
        this.ownerMedia = value;
    }

    public RealmUser realmGet$ownerUser() {
        return ownerUser;
    }

    public void realmSet$ownerUser(RealmUser value) {
        this.ownerUser = value;
    }

    public String realmGet$text() {
        return text;
    }

    public void realmSet$text(String value) {
        this.text = value;
    }

    public long realmGet$createDate() {
        return createDate;
    }

    public void realmSet$createDate(long value) {
        this.createDate = value;
    }
}
