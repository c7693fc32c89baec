// Stand-in for Realm 1.x's io.realm.RealmResults, written for this project (Realm is not served
// and does not run on a JVM).
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The objects a query matched, taken when it ran: unlike Realm's, the list does not follow later
 * writes, though each object still reads its row. It cannot be changed.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public E first() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(0);
    }
}
