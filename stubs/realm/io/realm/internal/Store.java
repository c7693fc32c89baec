// Stand-in for Realm, written for this project (Realm is not served and does not run on a JVM).
// Realm keeps a file per name; this class, which Realm itself does not have, keeps the same in
// memory for the life of the process.
package io.realm.internal;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The tables of one Realm file name, shared by every Realm opened on it. One lock guards them: a
 * write transaction holds it from begin to commit, so another thread reads only committed rows and
 * writes one transaction at a time. Async transactions run on the store's own thread, in the
 * order they were submitted.
 */
public final class Store {

    private static final Map<String, Store> STORES = new HashMap<String, Store>();

    private final String path;
    private final long schemaVersion;
    private final ReentrantLock lock = new ReentrantLock();
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private final ImplicitTransaction transaction = new ImplicitTransaction(this);
    // Set while the lock's holder is in a write transaction; then the rows as they were at begin.
    private boolean inTransaction;
    private Map<Table, Object> rowsAtBegin;
    private ExecutorService asyncThread;

    private Store(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    /**
     * Returns the store kept under the file name, making it on first use. A newer schema version
     * needs a migration, which the stand-in does only by dropping the old rows, as Realm deletes
     * the file when deleteRealmIfMigrationNeeded is set.
     */
    public static synchronized Store open(String name, String path, long schemaVersion, boolean deleteIfMigrationNeeded) {
        Store store = STORES.get(name);
        if (store != null && store.schemaVersion > schemaVersion) {
            throw new IllegalArgumentException(String.format("Realm on disk is newer than the one specified: v%s vs. v%s", store.schemaVersion, schemaVersion));
        }
        if (store != null && store.schemaVersion < schemaVersion) {
            if (!deleteIfMigrationNeeded) {
                throw new RealmMigrationNeededException(path, String.format("Realm on disk need to migrate from v%s to v%s", store.schemaVersion, schemaVersion));
            }
            store = null;
        }
        if (store == null) {
            store = new Store(path, schemaVersion);
            STORES.put(name, store);
        }
        return store;
    }

    public ImplicitTransaction getTransaction() {
        return transaction;
    }

    String getPath() {
        return path;
    }

    /**
     * Held around every read of rows, so that a read never sees another thread's open transaction.
     */
    public void lock() {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("Nested transactions are not allowed. Use commitTransaction() after each beginTransaction().");
        }
        lock.lock();
        inTransaction = true;
        rowsAtBegin = new HashMap<Table, Object>();
        for (Table table : tables.values()) {
            rowsAtBegin.put(table, table.copyRows());
        }
    }

    public void commitTransaction() {
        checkWritable();
        inTransaction = false;
        rowsAtBegin = null;
        lock.unlock();
    }

    /**
     * Puts every table back as it was at begin. Rows added since then are gone, so their objects
     * are no longer valid.
     */
    public void cancelTransaction() {
        checkWritable();
        for (Map.Entry<Table, Object> rows : rowsAtBegin.entrySet()) {
            rows.getKey().restoreRows(rows.getValue());
        }
        inTransaction = false;
        rowsAtBegin = null;
        lock.unlock();
    }

    public boolean isInTransaction() {
        return lock.isHeldByCurrentThread() && inTransaction;
    }

    void checkWritable() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * Runs the task on the store's one background thread, after the tasks submitted before it.
     */
    public synchronized void runAsync(Runnable task) {
        if (asyncThread == null) {
            asyncThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "Realm async " + path);
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        asyncThread.execute(task);
    }

    boolean hasTable(String name) {
        lock.lock();
        try {
            return tables.containsKey(name);
        } finally {
            lock.unlock();
        }
    }

    Table getTable(String name) {
        lock.lock();
        try {
            Table table = tables.get(name);
            if (table == null) {
                table = new Table(this, name);
                tables.put(name, table);
            }
            return table;
        } finally {
            lock.unlock();
        }
    }
}
