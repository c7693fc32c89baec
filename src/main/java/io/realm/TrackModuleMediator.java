/*
 * Routes each schema, instance, copy and JSON operation for the four registered model classes to
 * the matching generated proxy class. Every method picks the class with an equals chain and sends
 * any class it does not recognise to getMissingProxyClassException. Calls that take a class run
 * the inherited checkClass first. Calls that take an object work out the model class from that
 * object instead. Adding a model class needs a new branch in every method and an entry in
 * MODEL_CLASSES.
 */
package io.realm;

import android.util.JsonReader;

import com.tornedex.instatracklib.model.RealmComment;
import com.tornedex.instatracklib.model.RealmLike;
import com.tornedex.instatracklib.model.RealmMedia;
import com.tornedex.instatracklib.model.RealmUser;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class TrackModuleMediator extends RealmProxyMediator {

    /**
     * Wrapped as unmodifiable before it is shared, because getModelClasses returns this same
     * instance to every caller.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(RealmComment.class);
        modelClasses.add(RealmMedia.class);
        modelClasses.add(RealmLike.class);
        modelClasses.add(RealmUser.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Creates the backing table for the class inside the given transaction.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, ImplicitTransaction transaction) {
        checkClass(clazz);

        if (clazz.equals(RealmComment.class)) {
            return RealmCommentRealmProxy.initTable(transaction);
        } else if (clazz.equals(RealmMedia.class)) {
            return RealmMediaRealmProxy.initTable(transaction);
        } else if (clazz.equals(RealmLike.class)) {
            return RealmLikeRealmProxy.initTable(transaction);
        } else if (clazz.equals(RealmUser.class)) {
            return RealmUserRealmProxy.initTable(transaction);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Checks the stored table against the proxy's schema and returns the ColumnInfo that
     * newInstance later takes.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, ImplicitTransaction transaction) {
        checkClass(clazz);

        if (clazz.equals(RealmComment.class)) {
            return RealmCommentRealmProxy.validateTable(transaction);
        } else if (clazz.equals(RealmMedia.class)) {
            return RealmMediaRealmProxy.validateTable(transaction);
        } else if (clazz.equals(RealmLike.class)) {
            return RealmLikeRealmProxy.validateTable(transaction);
        } else if (clazz.equals(RealmUser.class)) {
            return RealmUserRealmProxy.validateTable(transaction);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RealmComment.class)) {
            return RealmCommentRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmMedia.class)) {
            return RealmMediaRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmLike.class)) {
            return RealmLikeRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmUser.class)) {
            return RealmUserRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RealmComment.class)) {
            return RealmCommentRealmProxy.getTableName();
        } else if (clazz.equals(RealmMedia.class)) {
            return RealmMediaRealmProxy.getTableName();
        } else if (clazz.equals(RealmLike.class)) {
            return RealmLikeRealmProxy.getTableName();
        } else if (clazz.equals(RealmUser.class)) {
            return RealmUserRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * clazz.cast lets each proxy constructor's result be returned as the generic type E.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, ColumnInfo columnInfo) {
        checkClass(clazz);

        if (clazz.equals(RealmComment.class)) {
            return clazz.cast(new RealmCommentRealmProxy(columnInfo));
        } else if (clazz.equals(RealmMedia.class)) {
            return clazz.cast(new RealmMediaRealmProxy(columnInfo));
        } else if (clazz.equals(RealmLike.class)) {
            return clazz.cast(new RealmLikeRealmProxy(columnInfo));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(new RealmUserRealmProxy(columnInfo));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Neither path calls checkClass, because the class comes from obj itself. The cache is passed
     * through unchanged to each proxy's copyOrUpdate.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object is a proxy subclass, so its superclass is the model class. For example,
        // RealmUserRealmProxy resolves to RealmUser, while a plain RealmUser object is used as it
        // is.
        Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        if (clazz.equals(RealmComment.class)) {
            return clazz.cast(RealmCommentRealmProxy.copyOrUpdate(realm, (RealmComment) obj, update, cache));
        } else if (clazz.equals(RealmMedia.class)) {
            return clazz.cast(RealmMediaRealmProxy.copyOrUpdate(realm, (RealmMedia) obj, update, cache));
        } else if (clazz.equals(RealmLike.class)) {
            return clazz.cast(RealmLikeRealmProxy.copyOrUpdate(realm, (RealmLike) obj, update, cache));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(RealmUserRealmProxy.copyOrUpdate(realm, (RealmUser) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The update flag is passed to the proxy unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);

        if (clazz.equals(RealmComment.class)) {
            return clazz.cast(RealmCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMedia.class)) {
            return clazz.cast(RealmMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLike.class)) {
            return clazz.cast(RealmLikeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an object from a streamed reader; unlike the JSONObject variant, it takes no update
     * flag.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);

        if (clazz.equals(RealmComment.class)) {
            return clazz.cast(RealmCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmMedia.class)) {
            return clazz.cast(RealmMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLike.class)) {
            return clazz.cast(RealmLikeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(RealmUserRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always takes the superclass, so realmObject is expected to be a managed proxy whose parent
     * is one of the four model classes.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(RealmComment.class)) {
            // Every copy starts at depth 0, and maxDepth bounds how far the proxy follows links.
            return clazz.cast(RealmCommentRealmProxy.createDetachedCopy((RealmComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmMedia.class)) {
            return clazz.cast(RealmMediaRealmProxy.createDetachedCopy((RealmMedia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmLike.class)) {
            return clazz.cast(RealmLikeRealmProxy.createDetachedCopy((RealmLike) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(RealmUserRealmProxy.createDetachedCopy((RealmUser) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true, whichever classes the module holds.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
