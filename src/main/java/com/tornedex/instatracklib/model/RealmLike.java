package com.tornedex.instatracklib.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One row per media and user pair, because the id joins both. createDate takes the media's
 * takenAt, not the time of the like.
 */
public class RealmLike extends RealmObject {

    @PrimaryKey
    private String id;//mediaID_userID
    private long createDate;
    private RealmUser ownerUser;
    private RealmMedia ownerMedia;

    public RealmLike() {
    }

    public RealmUser getOwnerUser() {
        return ownerUser;
    }

    public void setOwnerUser(RealmUser ownerUser) {
        this.ownerUser = ownerUser;
    }

    public RealmMedia getOwnerMedia() {
        return ownerMedia;
    }

    public void setOwnerMedia(RealmMedia ownerMedia) {
        this.ownerMedia = ownerMedia;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
