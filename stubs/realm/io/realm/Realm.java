// Stand-in for Realm 1.x's io.realm.Realm, written for this project (Realm is not served and does
// not run on a JVM).
package io.realm;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Store;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * A Realm opened on one thread. Every instance opened on a file name shares that name's store,
 * whose rows live in memory for the life of the process. A thread opening a name again gets the
 * instance it already has open, which closes when every getInstance has been matched by close.
 * Writes happen only inside a transaction.
 */
public final class Realm {

    private static final ThreadLocal<Map<Store, Realm>> OPEN_ON_THIS_THREAD = new ThreadLocal<Map<Store, Realm>>() {
        @Override
        protected Map<Store, Realm> initialValue() {
            return new HashMap<Store, Realm>();
        }
    };

    final long threadId;
    final RealmSchema schema;
    final Store store;
    private final RealmConfiguration configuration;
    private int referenceCount = 1;
    private boolean closed;

    /**
     * Work done in one write transaction. A throw from execute cancels the transaction.
     */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * Makes the module's tables when the store has none yet, then takes the column indexes that
     * the module's validateTable gives for each class.
     */
    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
        this.threadId = Thread.currentThread().getId();
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        ImplicitTransaction transaction = store.getTransaction();
        Map<Class<? extends RealmModel>, Table> tables = new HashMap<Class<? extends RealmModel>, Table>();
        Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<Class<? extends RealmModel>, ColumnInfo>();
        store.lock();
        try {
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                tables.put(clazz, mediator.createTable(clazz, transaction));
            }
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                columnInfos.put(clazz, mediator.validateTable(clazz, transaction));
            }
        } finally {
            store.unlock();
        }
        this.schema = new RealmSchema(tables, columnInfos);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return getInstance(configuration, Store.open(configuration.getName(), configuration.getPath(),
                configuration.getSchemaVersion(), configuration.shouldDeleteRealmIfMigrationNeeded()));
    }

    private static Realm getInstance(RealmConfiguration configuration, Store store) {
        Map<Store, Realm> open = OPEN_ON_THIS_THREAD.get();
        Realm realm = open.get(store);
        if (realm != null) {
            realm.referenceCount++;
            return realm;
        }
        realm = new Realm(configuration, store);
        open.put(store, realm);
        return realm;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    /**
     * Runs the transaction on this thread and commits it; a throw cancels it and is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /**
     * Runs the transaction on the store's background thread, after those submitted before it, in
     * a Realm instance of its own. OnSuccess or OnError is posted to this thread's Looper.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final Handler handler;
        if (onSuccess != null || onError != null) {
            if (Looper.myLooper() == null) {
                throw new IllegalStateException("Your Realm is opened from a thread without a Looper. Async transaction with callback notification is only possible from looper threads.");
            }
            handler = new Handler(Looper.myLooper());
        } else {
            handler = null;
        }
        final RealmConfiguration configuration = this.configuration;
        final Store store = this.store;
        store.runAsync(new Runnable() {
            @Override
            public void run() {
                Throwable failure = null;
                try {
                    Realm bgRealm = getInstance(configuration, store);
                    try {
                        bgRealm.executeTransaction(transaction);
                    } finally {
                        bgRealm.close();
                    }
                } catch (Throwable e) {
                    failure = e;
                }
                final Throwable error = failure;
                if (error == null && onSuccess != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onSuccess.onSuccess();
                        }
                    });
                } else if (error != null && onError != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onError.onError(error);
                        }
                    });
                } else if (error != null) {
                    Log.e("Realm", "Async transaction failed", error);
                }
            }
        });
    }

    /**
     * Copies an unmanaged object, and the objects it links to, into this Realm through the
     * module's copyOrUpdate: a row whose primary key matches is updated, otherwise one is added.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkIfValid();
        Class<? extends RealmModel> clazz = object instanceof RealmObjectProxy
                ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();
        if (getTable(clazz).getPrimaryKey() == Table.NO_MATCH) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        return configuration.getSchemaMediator().copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return get(clazz, getTable(clazz).addEmptyRow());
    }

    <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return get(clazz, getTable(clazz).addEmptyRowWithPrimaryKey(primaryKeyValue));
    }

    /**
     * Closes this thread's instance once every getInstance on it has been closed. An open
     * transaction is cancelled.
     */
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("A Realm can only be closed on the thread it was created.");
        }
        if (closed || --referenceCount > 0) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
        OPEN_ON_THIS_THREAD.get().remove(store);
    }

    public String getPath() {
        return configuration.getPath();
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    boolean isClosed() {
        return closed;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    /**
     * The module's proxy for the class, bound to the row.
     */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        E result = configuration.getSchemaMediator().newInstance(clazz, schema.getColumnInfo(clazz));
        ProxyState proxyState = ((RealmObjectProxy) result).realmGet$proxyState();
        proxyState.setRealm$realm(this);
        proxyState.setRow$realm(getTable(clazz).getUncheckedRow(rowIndex));
        return result;
    }

    private void beginTransaction() {
        checkIfValid();
        store.beginTransaction();
    }

    private void commitTransaction() {
        checkIfValid();
        store.commitTransaction();
    }

    private void cancelTransaction() {
        checkIfValid();
        store.cancelTransaction();
    }

    private boolean isInTransaction() {
        return store.isInTransaction();
    }
}
