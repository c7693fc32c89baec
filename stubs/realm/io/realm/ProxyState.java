// Stand-in for Realm 1.x's io.realm.ProxyState, written for this project (Realm is not served and
// does not run on a JVM).
package io.realm;

import io.realm.internal.Row;

/**
 * The Realm and the row a generated proxy is bound to. Both are set right after the proxy is
 * made, by the Realm that hands it out.
 */
public final class ProxyState {

    private Realm realm;
    private Row row;

    /**
     * Realm keeps the class and the object for its change listeners, which the stand-in lacks.
     */
    public ProxyState(Class<? extends RealmModel> clazzName, RealmModel model) {
    }

    public Realm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(Realm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }
}
