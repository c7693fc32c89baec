/*
 * Records one user's like on one media as a row linking the liking user and the liked media, with
 * a timestamp; accessors route through the interface's realmGet$/realmSet$ methods, which on a
 * plain instance use the fields.
 */
package com.tornedex.instatracklib.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmLike extends RealmObject implements io.realm.RealmLikeRealmProxyInterface {

    /**
     * Built by the factory as media pk, underscore, user id, e.g. media "900" and user 12 give
     * "900_12", so each user has at most one like per media and saving it again updates that row.
     */
    @PrimaryKey
    private String id;//mediaID_userID
    private long createDate;
    private RealmUser ownerUser;
    private RealmMedia ownerMedia;

    public RealmLike() {
    }

    public RealmUser getOwnerUser() {
        return realmGet$ownerUser();
    }

    public void setOwnerUser(RealmUser ownerUser) {
        realmSet$ownerUser(ownerUser);
    }

    public RealmMedia getOwnerMedia() {
        return realmGet$ownerMedia();
    }

    public void setOwnerMedia(RealmMedia ownerMedia) {
        realmSet$ownerMedia(ownerMedia);
    }

    public long getCreateDate() {
        return realmGet$createDate();
    }

    public void setCreateDate(long createDate) {
        realmSet$createDate(createDate);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public long realmGet$createDate() {
        return createDate;
    }

    public void realmSet$createDate(long value) {
        this.createDate = value;
    }

    public RealmUser realmGet$ownerUser() {
        return ownerUser;
    }

    public void realmSet$ownerUser(RealmUser value) {
        this.ownerUser = value;
    }

    public RealmMedia realmGet$ownerMedia() {
        return ownerMedia;
    }

    public void realmSet$ownerMedia(RealmMedia value) {
        this.ownerMedia = value;
    }
}
