/*
 * Declares accessor pairs for RealmMedia. The owner user is kept as a string id, and the media
 * holds lists of its RealmLike and RealmComment rows next to its id and thumbnail URL.
 */
package io.realm;

import com.tornedex.instatracklib.model.RealmComment;
import com.tornedex.instatracklib.model.RealmLike;

public interface RealmMediaRealmProxyInterface {

    public String realmGet$mediaId();
    public void realmSet$mediaId(String value);
    public String realmGet$ownerUserId();
    public void realmSet$ownerUserId(String value);
    public String realmGet$thumbUrl();
    public void realmSet$thumbUrl(String value);
    public RealmList<RealmLike> realmGet$likeList();
    public void realmSet$likeList(RealmList<RealmLike> value);
    public RealmList<RealmComment> realmGet$commentList();
    public void realmSet$commentList(RealmList<RealmComment> value);
}
