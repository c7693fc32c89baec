// Stand-in for Realm 1.x's io.realm.RealmList, written for this project (Realm is not served and
// does not run on a JVM).
package io.realm;

import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of model objects. Made with new, it is a plain list; handed out by a proxy, it is the
 * row's list column, and adding to or clearing it writes that column.
 */
public class RealmList<E extends RealmModel> extends AbstractList<E> {

    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final LinkView view;
    private final Realm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<E>();
        this.clazz = null;
        this.view = null;
        this.realm = null;
    }

    RealmList(Class<E> clazz, LinkView linkView, Realm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.view = linkView;
        this.realm = realm;
    }

    @Override
    public E get(int location) {
        if (view == null) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        return realm.get(clazz, view.getTargetRowIndex(location));
    }

    @Override
    public int size() {
        if (view == null) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return (int) view.size();
    }

    /**
     * A managed list takes only valid objects of its own Realm instance.
     */
    @Override
    public boolean add(E object) {
        if (view == null) {
            return unmanagedList.add(object);
        }
        realm.checkIfValid();
        if (!(object instanceof RealmObjectProxy) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be added to a managed RealmList.");
        }
        ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        if (proxyState.getRealm$realm() != realm) {
            throw new IllegalArgumentException("Cannot add an object that belongs to another Realm instance.");
        }
        view.add(proxyState.getRow$realm().getIndex());
        return true;
    }

    @Override
    public void clear() {
        if (view == null) {
            unmanagedList.clear();
            return;
        }
        realm.checkIfValid();
        view.clear();
    }
}
