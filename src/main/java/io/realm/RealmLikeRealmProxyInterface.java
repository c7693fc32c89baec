/*
 * Declares accessor pairs for RealmLike: its id, its creation date and its owner user and media
 * links. Likes are attributed to users through the suffix of the id.
 */
package io.realm;

import com.tornedex.instatracklib.model.RealmMedia;
import com.tornedex.instatracklib.model.RealmUser;

public interface RealmLikeRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$createDate();
    public void realmSet$createDate(long value);
    public RealmUser realmGet$ownerUser();
    public void realmSet$ownerUser(RealmUser value);
    public RealmMedia realmGet$ownerMedia();
    public void realmSet$ownerMedia(RealmMedia value);
}
