// Stand-in for Realm 1.x's io.realm.RealmObject, written for this project (Realm is not served and
// does not run on a JVM).
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Base class of the model classes. A model object is unmanaged until a Realm copies it; the
 * objects a Realm hands out are generated proxies bound to rows.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * An unmanaged object is always valid; a managed one while its Realm is open and its row
     * exists.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            Row row = proxyState.getRow$realm();
            return row != null && !proxyState.getRealm$realm().isClosed() && row.isAttached();
        }
        return true;
    }
}
