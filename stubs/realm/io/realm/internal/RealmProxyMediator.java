// Stand-in for Realm 1.x's io.realm.internal.RealmProxyMediator, written for this project (Realm
// is not served and does not run on a JVM).
package io.realm.internal;

import android.util.JsonReader;

import io.realm.Realm;
import io.realm.RealmModel;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes each per-class operation to the generated proxy of that class. A module's mediator is
 * generated as io.realm.&lt;Module&gt;Mediator and found by that name.
 */
public abstract class RealmProxyMediator {

    public abstract Table createTable(Class<? extends RealmModel> clazz, ImplicitTransaction transaction);

    public abstract ColumnInfo validateTable(Class<? extends RealmModel> clazz, ImplicitTransaction transaction);

    public abstract List<String> getFieldNames(Class<? extends RealmModel> clazz);

    public abstract String getTableName(Class<? extends RealmModel> clazz);

    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, ColumnInfo columnInfo);

    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache);

    public abstract <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException;

    public abstract <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException;

    public abstract <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);

    public abstract boolean transformerApplied();

    protected static void checkClass(Class<? extends RealmModel> clazz) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
    }

    protected static RuntimeException getMissingProxyClassException(Class<? extends RealmModel> clazz) {
        return new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }
}
