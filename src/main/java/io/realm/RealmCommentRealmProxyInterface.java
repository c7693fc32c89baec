/*
 * Declares the get/set pairs through which RealmComment field values are read and written. The
 * owner user and owner media are each kept both as a string id and as a link. getUserCommentCount
 * queries the ownerUserId string, not the link.
 */
package io.realm;

import com.tornedex.instatracklib.model.RealmMedia;
import com.tornedex.instatracklib.model.RealmUser;

public interface RealmCommentRealmProxyInterface {

    public long realmGet$createDate();
    public void realmSet$createDate(long value);
    public String realmGet$commentId();
    public void realmSet$commentId(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$ownerUserId();
    public void realmSet$ownerUserId(String value);
    public RealmUser realmGet$ownerUser();
    public void realmSet$ownerUser(RealmUser value);
    public String realmGet$ownerMediaId();
    public void realmSet$ownerMediaId(String value);
    public RealmMedia realmGet$ownerMedia();
    public void realmSet$ownerMedia(RealmMedia value);
}
