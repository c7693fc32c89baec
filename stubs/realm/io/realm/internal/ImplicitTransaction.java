// Stand-in for Realm 1.x's io.realm.internal.ImplicitTransaction, written for this project (Realm
// is not served and does not run on a JVM).
package io.realm.internal;

/**
 * The view of a store that the generated initTable and validateTable work on. getTable makes a
 * missing table, empty, as Realm's does.
 */
public class ImplicitTransaction {

    private final Store store;

    ImplicitTransaction(Store store) {
        this.store = store;
    }

    public boolean hasTable(String tableName) {
        return store.hasTable(tableName);
    }

    public Table getTable(String tableName) {
        return store.getTable(tableName);
    }

    public String getPath() {
        return store.getPath();
    }
}
