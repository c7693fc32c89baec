/*
 * Maps the RealmMedia model onto a Realm table named "class_RealmMedia" that has five columns: the
 * string primary key mediaId, the nullable strings thumbUrl and ownerUserId, and two link lists
 * that point at comment rows and like rows. A proxy instance pairs a ProxyState, which holds the
 * realm and the row, with column indices that were resolved once, and each field accessor reads or
 * writes that row through those indices. On the schema side, initTable builds the table and
 * creates the linked tables first when needed, while validateTable checks an existing file and
 * produces the column info that the constructor requires. The JSON import methods and
 * copyOrUpdate/copy/update move data into managed rows and recurse into the comment and like
 * proxies, sharing a cache so that each source object maps to a single managed row.
 * createDetachedCopy runs the other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.tornedex.instatracklib.model.RealmComment;
import com.tornedex.instatracklib.model.RealmLike;
import com.tornedex.instatracklib.model.RealmMedia;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that code holding a RealmMedia can be given this managed view, where
 * every getter and setter goes to the database row instead of to plain fields.
 */
public class RealmMediaRealmProxy extends RealmMedia
        implements RealmObjectProxy, RealmMediaRealmProxyInterface {

    /**
     * Resolves each field's column index once, by name, so accessors can use numeric indices
     * instead of looking up names on every call.
     */
    static final class RealmMediaColumnInfo extends ColumnInfo {

        public final long mediaIdIndex;
        public final long thumbUrlIndex;
        public final long commentListIndex;
        public final long likeListIndex;
        public final long ownerUserIdIndex;

        RealmMediaColumnInfo(String path, Table table) {
            // The capacity of 5 matches the five fields registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.mediaIdIndex = getValidColumnIndex(path, table, "RealmMedia", "mediaId");
            indicesMap.put("mediaId", this.mediaIdIndex);
            this.thumbUrlIndex = getValidColumnIndex(path, table, "RealmMedia", "thumbUrl");
            indicesMap.put("thumbUrl", this.thumbUrlIndex);
            this.commentListIndex = getValidColumnIndex(path, table, "RealmMedia", "commentList");
            indicesMap.put("commentList", this.commentListIndex);
            this.likeListIndex = getValidColumnIndex(path, table, "RealmMedia", "likeList");
            indicesMap.put("likeList", this.likeListIndex);
            this.ownerUserIdIndex = getValidColumnIndex(path, table, "RealmMedia", "ownerUserId");
            indicesMap.put("ownerUserId", this.ownerUserIdIndex);

            // Hands the name-to-index map to the ColumnInfo base class, which keeps it for lookups
            // by field name.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Received through the constructor and only read afterwards, so every index this proxy uses
     * comes from the table that existed when the column info was built.
     */
    private final RealmMediaColumnInfo columnInfo;
    /**
     * Holds the realm and the row this proxy is bound to, and both must be set before any accessor
     * runs.
     */
    private final ProxyState proxyState;
    /**
     * Built lazily by the first realmGet$commentList call and reused after that. The setter does
     * not replace it, because it writes through the row's link list directly.
     */
    private RealmList<RealmComment> commentListRealmList;
    private RealmList<RealmLike> likeListRealmList;
    /**
     * The order here matches the column order that initTable creates.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mediaId");
        fieldNames.add("thumbUrl");
        fieldNames.add("commentList");
        fieldNames.add("likeList");
        fieldNames.add("ownerUserId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Leaves the proxy unbound. Callers such as createOrUpdateUsingJsonObject and copyOrUpdate
     * must set the realm and row on proxyState before touching any field. Passing column info of
     * another class fails at the cast.
     */
    RealmMediaRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmMediaColumnInfo) columnInfo;
        this.proxyState = new ProxyState(RealmMedia.class, this);
    }

    /**
     * Every accessor checks the realm first, so an unusable realm is reported before the row is
     * read.
     */
    @SuppressWarnings("cast")
    public String realmGet$mediaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaIdIndex);
    }

    public void realmSet$mediaId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null value becomes setNull, which the column accepts because initTable created it as
        // nullable and validateTable insists on that.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mediaIdIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$thumbUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbUrlIndex);
    }

    public void realmSet$thumbUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thumbUrlIndex, (String) value);
        }
    }

    /**
     * The first call wraps the row's link list for commentList in a RealmList and caches it, so
     * later calls return the same list object.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmComment> realmGet$commentList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentListRealmList != null) {
            return commentListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.commentListIndex);
            commentListRealmList = new RealmList<RealmComment>(RealmComment.class, linkView, proxyState.getRealm$realm());
            return commentListRealmList;
        }
    }

    /**
     * Replaces the whole list: the links are cleared first, so null just leaves the list empty.
     * Each element must be a valid managed object of this exact Realm instance (compared by
     * reference), otherwise an IllegalArgumentException is thrown, and elements added before the
     * bad one stay in the list.
     */
    public void realmSet$commentList(RealmList<RealmComment> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.commentListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid(linkedObject))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            // The link list stores target row indices, so the target row's index is taken from
            // that object's own proxy state.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Cached in the same way as commentList, over the likeList column.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmLike> realmGet$likeList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (likeListRealmList != null) {
            return likeListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.likeListIndex);
            likeListRealmList = new RealmList<RealmLike>(RealmLike.class, linkView, proxyState.getRealm$realm());
            return likeListRealmList;
        }
    }

    /**
     * Follows the same clear-then-validate-then-link steps as realmSet$commentList, applied to
     * likeList and RealmLike rows.
     */
    public void realmSet$likeList(RealmList<RealmLike> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.likeListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid(linkedObject))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ownerUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerUserIdIndex);
    }

    public void realmSet$ownerUserId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerUserIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ownerUserIdIndex, (String) value);
        }
    }

    /**
     * Creates the table only when it is absent, and otherwise returns the existing table without
     * checking it, which is validateTable's job. The linked tables are initialised before
     * addColumnLink because a link column needs its target Table. The true argument makes a string
     * column nullable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmMedia")) {
            Table table = transaction.getTable("class_RealmMedia");
            table.addColumn(RealmFieldType.STRING, "mediaId", true);
            table.addColumn(RealmFieldType.STRING, "thumbUrl", true);
            if (!transaction.hasTable("class_RealmComment")) {
                RealmCommentRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "commentList", transaction.getTable("class_RealmComment"));
            if (!transaction.hasTable("class_RealmLike")) {
                RealmLikeRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "likeList", transaction.getTable("class_RealmLike"));
            table.addColumn(RealmFieldType.STRING, "ownerUserId", true);
            // The search index is added before mediaId is made the primary key, and validateTable
            // later requires both.
            table.addSearchIndex(table.getColumnIndex("mediaId"));
            table.setPrimaryKey("mediaId");
            return table;
        }
        return transaction.getTable("class_RealmMedia");
    }

    /**
     * Checks an existing file against this model. It first confirms the table exists and has
     * exactly 5 columns, then checks each field's presence, type, and nullability or link target,
     * throwing RealmMigrationNeededException at the first mismatch. The returned column info is
     * what the constructor needs.
     */
    public static RealmMediaColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmMedia")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmMedia class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmMedia");
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Because the count was just checked to be 5, this loop records every column's name and
        // type.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability and link-target checks below need
        // the resolved indices.
        final RealmMediaColumnInfo columnInfo = new RealmMediaColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("mediaId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mediaId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mediaId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mediaId' in existing Realm file.");
        }
        // The primary key column must still be nullable, matching initTable, which created mediaId
        // with nullable set to true.
        if (!table.isColumnNullable(columnInfo.mediaIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'mediaId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // getPrimaryKey returns a column index, so this compares it with mediaId's index.
        if (table.getPrimaryKey() != table.getColumnIndex("mediaId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'mediaId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("mediaId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'mediaId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("thumbUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumbUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'thumbUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thumbUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumbUrl' is required. Either set @Required to field 'thumbUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentList'");
        }
        if (columnTypes.get("commentList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmComment' for field 'commentList'");
        }
        if (!transaction.hasTable("class_RealmComment")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmComment' for field 'commentList'");
        }
        Table table_1 = transaction.getTable("class_RealmComment");
        // The link column's target table must have the same schema as the stored comment table, so
        // a list that points at some other class is rejected here.
        if (!table.getLinkTarget(columnInfo.commentListIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'commentList': '" + table.getLinkTarget(columnInfo.commentListIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("likeList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'likeList'");
        }
        if (columnTypes.get("likeList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmLike' for field 'likeList'");
        }
        if (!transaction.hasTable("class_RealmLike")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmLike' for field 'likeList'");
        }
        Table table_2 = transaction.getTable("class_RealmLike");
        // Same check for likeList against the stored like table.
        if (!table.getLinkTarget(columnInfo.likeListIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'likeList': '" + table.getLinkTarget(columnInfo.likeListIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("ownerUserId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ownerUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownerUserId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ownerUserId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ownerUserIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ownerUserId' is required. Either set @Required to field 'ownerUserId' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmMedia";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot reorder or extend the field names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, the method looks for a row whose mediaId equals the JSON value and wraps
     * it. Otherwise, or when no row matches, it creates a row keyed by that value. Only keys
     * present in the JSON are then written, and absent keys keep their stored values. For example,
     * {"mediaId":"a","likeList":[]} with update on an existing row "a" empties likeList and leaves
     * thumbUrl unchanged.
     */
    @SuppressWarnings("cast")
    public static RealmMedia createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmMedia obj = null;
        if (update) {
            Table table = realm.getTable(RealmMedia.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // org.json's isNull is also true for a missing key, so a JSON without mediaId searches
            // for the row whose key is null.
            if (json.isNull("mediaId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mediaId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Wraps the found row in a fresh proxy bound to this realm, instead of creating a
                // new row.
                obj = new RealmMediaRealmProxy(realm.schema.getColumnInfo(RealmMedia.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            if (json.has("mediaId")) {
                if (json.isNull("mediaId")) {
                    // The key is passed to createObject so the new row is created with its primary
                    // key value.
                    obj = (RealmMediaRealmProxy) realm.createObject(RealmMedia.class, null);
                } else {
                    obj = (RealmMediaRealmProxy) realm.createObject(RealmMedia.class, json.getString("mediaId"));
                }
            } else {
                // With no mediaId in the JSON, the row is created without a key value being
                // passed.
                obj = (RealmMediaRealmProxy) realm.createObject(RealmMedia.class);
            }
        }
        // Writes the primary key again with the same value that was used to find or create the
        // row.
        if (json.has("mediaId")) {
            if (json.isNull("mediaId")) {
                ((RealmMediaRealmProxyInterface) obj).realmSet$mediaId((String) null);
            } else {
                ((RealmMediaRealmProxyInterface) obj).realmSet$mediaId((String) json.getString("mediaId"));
            }
        }
        if (json.has("thumbUrl")) {
            if (json.isNull("thumbUrl")) {
                ((RealmMediaRealmProxyInterface) obj).realmSet$thumbUrl((String) null);
            } else {
                ((RealmMediaRealmProxyInterface) obj).realmSet$thumbUrl((String) json.getString("thumbUrl"));
            }
        }
        if (json.has("commentList")) {
            if (json.isNull("commentList")) {
                ((RealmMediaRealmProxyInterface) obj).realmSet$commentList((RealmList<RealmComment>) null);
            } else {
                ((RealmMediaRealmProxyInterface) obj).realmGet$commentList().clear();
                // The old list is cleared first, so the array replaces the contents rather than
                // appending. A non-array value makes getJSONArray throw JSONException.
                JSONArray array = json.getJSONArray("commentList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the comment proxy's own import with the same
                    // update flag, so nested comments can also update existing rows.
                    RealmComment item = RealmCommentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmMediaRealmProxyInterface) obj).realmGet$commentList().add(item);
                }
            }
        }
        if (json.has("likeList")) {
            if (json.isNull("likeList")) {
                ((RealmMediaRealmProxyInterface) obj).realmSet$likeList((RealmList<RealmLike>) null);
            } else {
                ((RealmMediaRealmProxyInterface) obj).realmGet$likeList().clear();
                JSONArray array = json.getJSONArray("likeList");
                for (int i = 0; i < array.length(); i++) {
                    // Like elements are imported the same way, one JSON object per array entry.
                    RealmLike item = RealmLikeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmMediaRealmProxyInterface) obj).realmGet$likeList().add(item);
                }
            }
        }
        if (json.has("ownerUserId")) {
            if (json.isNull("ownerUserId")) {
                ((RealmMediaRealmProxyInterface) obj).realmSet$ownerUserId((String) null);
            } else {
                ((RealmMediaRealmProxyInterface) obj).realmSet$ownerUserId((String) json.getString("ownerUserId"));
            }
        }
        return obj;
    }

    /**
     * Creates the row before reading anything and never looks up existing rows, so streamed data
     * always produces a new object. Fields may arrive in any order. Because the object is new, its
     * lists start empty and elements are simply appended.
     */
    public static RealmMedia createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RealmMedia obj = realm.createObject(RealmMedia.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mediaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed before the field is set, otherwise the
                    // reader would still be positioned on it at the next nextName call.
                    reader.skipValue();
                    ((RealmMediaRealmProxyInterface) obj).realmSet$mediaId((String) null);
                } else {
                    ((RealmMediaRealmProxyInterface) obj).realmSet$mediaId((String) reader.nextString());
                }
            } else if (name.equals("thumbUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMediaRealmProxyInterface) obj).realmSet$thumbUrl((String) null);
                } else {
                    ((RealmMediaRealmProxyInterface) obj).realmSet$thumbUrl((String) reader.nextString());
                }
            } else if (name.equals("commentList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMediaRealmProxyInterface) obj).realmSet$commentList((RealmList<RealmComment>) null);
                } else {
                    // Each nested createUsingJsonStream call reads exactly one element object,
                    // leaving the reader on the next element or on the array end.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmComment item = RealmCommentRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmMediaRealmProxyInterface) obj).realmGet$commentList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("likeList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMediaRealmProxyInterface) obj).realmSet$likeList((RealmList<RealmLike>) null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmLike item = RealmLikeRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmMediaRealmProxyInterface) obj).realmGet$likeList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ownerUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMediaRealmProxyInterface) obj).realmSet$ownerUserId((String) null);
                } else {
                    ((RealmMediaRealmProxyInterface) obj).realmSet$ownerUserId((String) reader.nextString());
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects and
                // arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object managed by a realm on another thread is rejected. One already managed by a realm
     * with the same path is returned unchanged. Otherwise, with update set, the method searches
     * for a row with the same mediaId and updates it, falling back to a full copy when none is
     * found.
     */
    public static RealmMedia copyOrUpdate(Realm realm, RealmMedia object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmMedia realmObject = null;
        // This is a local copy so that a failed lookup can switch to copy without changing the
        // update flag that copy passes on to nested objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmMedia.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((RealmMediaRealmProxyInterface) object).realmGet$mediaId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                realmObject = new RealmMediaRealmProxy(realm.schema.getColumnInfo(RealmMedia.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The source object is cached before the fields are updated, so nested references
                // back to it resolve to this row instead of creating another.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with the source's key and registers it in the cache straight away, so nested
     * items that point back to this object reuse it. Each list item is taken from the cache when
     * already copied, and otherwise copied or updated with the same update flag. A null source
     * list is skipped and leaves the new list empty.
     */
    public static RealmMedia copy(Realm realm, RealmMedia newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmMedia realmObject = realm.createObject(RealmMedia.class, ((RealmMediaRealmProxyInterface)newObject).realmGet$mediaId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmMediaRealmProxyInterface) realmObject).realmSet$mediaId(((RealmMediaRealmProxyInterface) newObject).realmGet$mediaId());
        ((RealmMediaRealmProxyInterface) realmObject).realmSet$thumbUrl(((RealmMediaRealmProxyInterface) newObject).realmGet$thumbUrl());

        RealmList<RealmComment> commentListList = ((RealmMediaRealmProxyInterface) newObject).realmGet$commentList();
        if (commentListList != null) {
            RealmList<RealmComment> commentListRealmList = ((RealmMediaRealmProxyInterface) realmObject).realmGet$commentList();
            for (int i = 0; i < commentListList.size(); i++) {
                RealmComment commentListItem = commentListList.get(i);
                RealmComment cachecommentList = (RealmComment) cache.get(commentListItem);
                if (cachecommentList != null) {
                    commentListRealmList.add(cachecommentList);
                } else {
                    commentListRealmList.add(RealmCommentRealmProxy.copyOrUpdate(realm, commentListList.get(i), update, cache));
                }
            }
        }

        RealmList<RealmLike> likeListList = ((RealmMediaRealmProxyInterface) newObject).realmGet$likeList();
        if (likeListList != null) {
            RealmList<RealmLike> likeListRealmList = ((RealmMediaRealmProxyInterface) realmObject).realmGet$likeList();
            for (int i = 0; i < likeListList.size(); i++) {
                RealmLike likeListItem = likeListList.get(i);
                RealmLike cachelikeList = (RealmLike) cache.get(likeListItem);
                if (cachelikeList != null) {
                    likeListRealmList.add(cachelikeList);
                } else {
                    likeListRealmList.add(RealmLikeRealmProxy.copyOrUpdate(realm, likeListList.get(i), update, cache));
                }
            }
        }

        ((RealmMediaRealmProxyInterface) realmObject).realmSet$ownerUserId(((RealmMediaRealmProxyInterface) newObject).realmGet$ownerUserId());
        return realmObject;
    }

    /**
     * Returns null beyond maxDepth or for a null object. The cache maps each managed object to its
     * unmanaged copy and the shallowest depth at which it was filled. At depth equal to maxDepth
     * both lists are set to null. For example, maxDepth 0 gives scalars only, while maxDepth 1
     * fills both lists with copies made at depth 1.
     */
    public static RealmMedia createDetachedCopy(RealmMedia realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        RealmMedia unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmMedia) cachedObject.object;
            } else {
                unmanagedObject = (RealmMedia) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RealmMedia();
            // Cached before the lists are copied, so a cycle leading back to this object returns
            // the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmMediaRealmProxyInterface) unmanagedObject).realmSet$mediaId(((RealmMediaRealmProxyInterface) realmObject).realmGet$mediaId());
        ((RealmMediaRealmProxyInterface) unmanagedObject).realmSet$thumbUrl(((RealmMediaRealmProxyInterface) realmObject).realmGet$thumbUrl());

        // Deep copy of commentList
        if (currentDepth == maxDepth) {
            ((RealmMediaRealmProxyInterface) unmanagedObject).realmSet$commentList(null);
        } else {
            RealmList<RealmComment> managedcommentListList = ((RealmMediaRealmProxyInterface) realmObject).realmGet$commentList();
            RealmList<RealmComment> unmanagedcommentListList = new RealmList<RealmComment>();
            ((RealmMediaRealmProxyInterface) unmanagedObject).realmSet$commentList(unmanagedcommentListList);
            // Items are copied one level deeper, so the nested createDetachedCopy calls stop once
            // they pass maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedcommentListList.size();
            for (int i = 0; i < size; i++) {
                RealmComment item = RealmCommentRealmProxy.createDetachedCopy(managedcommentListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentListList.add(item);
            }
        }

        // Deep copy of likeList
        if (currentDepth == maxDepth) {
            ((RealmMediaRealmProxyInterface) unmanagedObject).realmSet$likeList(null);
        } else {
            RealmList<RealmLike> managedlikeListList = ((RealmMediaRealmProxyInterface) realmObject).realmGet$likeList();
            RealmList<RealmLike> unmanagedlikeListList = new RealmList<RealmLike>();
            ((RealmMediaRealmProxyInterface) unmanagedObject).realmSet$likeList(unmanagedlikeListList);
            int nextDepth = currentDepth + 1;
            int size = managedlikeListList.size();
            for (int i = 0; i < size; i++) {
                RealmLike item = RealmLikeRealmProxy.createDetachedCopy(managedlikeListList.get(i), nextDepth, maxDepth, cache);
                unmanagedlikeListList.add(item);
            }
        }

        ((RealmMediaRealmProxyInterface) unmanagedObject).realmSet$ownerUserId(((RealmMediaRealmProxyInterface) realmObject).realmGet$ownerUserId());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source's fields. mediaId is not written because the row
     * was found by that value. Each list is cleared and rebuilt, so a null source list leaves it
     * empty. Nested items always go through copyOrUpdate with update set to true, whatever flag
     * the caller started with.
     */
    static RealmMedia update(Realm realm, RealmMedia realmObject, RealmMedia newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmMediaRealmProxyInterface) realmObject).realmSet$thumbUrl(((RealmMediaRealmProxyInterface) newObject).realmGet$thumbUrl());
        RealmList<RealmComment> commentListList = ((RealmMediaRealmProxyInterface) newObject).realmGet$commentList();
        RealmList<RealmComment> commentListRealmList = ((RealmMediaRealmProxyInterface) realmObject).realmGet$commentList();
        commentListRealmList.clear();
        if (commentListList != null) {
            for (int i = 0; i < commentListList.size(); i++) {
                RealmComment commentListItem = commentListList.get(i);
                RealmComment cachecommentList = (RealmComment) cache.get(commentListItem);
                if (cachecommentList != null) {
                    commentListRealmList.add(cachecommentList);
                } else {
                    commentListRealmList.add(RealmCommentRealmProxy.copyOrUpdate(realm, commentListList.get(i), true, cache));
                }
            }
        }
        RealmList<RealmLike> likeListList = ((RealmMediaRealmProxyInterface) newObject).realmGet$likeList();
        RealmList<RealmLike> likeListRealmList = ((RealmMediaRealmProxyInterface) realmObject).realmGet$likeList();
        likeListRealmList.clear();
        if (likeListList != null) {
            for (int i = 0; i < likeListList.size(); i++) {
                RealmLike likeListItem = likeListList.get(i);
                RealmLike cachelikeList = (RealmLike) cache.get(likeListItem);
                if (cachelikeList != null) {
                    likeListRealmList.add(cachelikeList);
                } else {
                    likeListRealmList.add(RealmLikeRealmProxy.copyOrUpdate(realm, likeListList.get(i), true, cache));
                }
            }
        }
        ((RealmMediaRealmProxyInterface) realmObject).realmSet$ownerUserId(((RealmMediaRealmProxyInterface) newObject).realmGet$ownerUserId());
        return realmObject;
    }

    /**
     * An invalid object prints "Invalid object". Otherwise the lists appear only as sizes, for
     * example "RealmMedia =
     * [{mediaId:a},{thumbUrl:null},{commentList:RealmList<RealmComment>[2]},{likeList:RealmList<RealmLike>[0]},{ownerUserId:u}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMedia = [");
        stringBuilder.append("{mediaId:");
        stringBuilder.append(realmGet$mediaId() != null ? realmGet$mediaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbUrl:");
        stringBuilder.append(realmGet$thumbUrl() != null ? realmGet$thumbUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentList:");
        stringBuilder.append("RealmList<RealmComment>[").append(realmGet$commentList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeList:");
        stringBuilder.append("RealmList<RealmLike>[").append(realmGet$likeList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerUserId:");
        stringBuilder.append(realmGet$ownerUserId() != null ? realmGet$ownerUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state that copy and lookup code set the realm and row on.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash identifies the row rather than the field values: it combines the realm path, the
     * table name and the row index, the same three things equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half, so
        // indices that differ only above bit 31 still change the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two separate proxies are equal when they have the same class, realm path, table name and row
     * index. This matters because copyOrUpdate and the JSON import build new proxy instances for
     * rows that already exist.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmMediaRealmProxy aRealmMedia = (RealmMediaRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmMedia.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a single null makes the
        // objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmMedia.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the row index, which makes two proxies over the same row equal even
        // though they are different objects.
        if (proxyState.getRow$realm().getIndex() != aRealmMedia.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
