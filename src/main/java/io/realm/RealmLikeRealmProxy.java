/*
 * Binds a RealmLike model object to a row of the "class_RealmLike" table. Each field getter and
 * setter reads or writes one column of the bound row through ProxyState, using column indices that
 * RealmLikeColumnInfo resolves once. Static helpers create the table (initTable) or check an
 * existing one against the model (validateTable). Others build managed objects from a parsed
 * JSONObject or a streaming JsonReader, copy objects into a Realm (copyOrUpdate, which chooses
 * copy or update by primary key), and copy managed objects out to plain RealmLike objects
 * (createDetachedCopy). The links to RealmUser and RealmMedia are followed through the matching
 * static methods of those proxy classes, with one cache map passed through the whole walk.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.tornedex.instatracklib.model.RealmLike;
import com.tornedex.instatracklib.model.RealmMedia;
import com.tornedex.instatracklib.model.RealmUser;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RealmLikeRealmProxy extends RealmLike
        implements RealmObjectProxy, RealmLikeRealmProxyInterface {

    /**
     * Column indices are looked up by name once, when the table is checked, so accessors use plain
     * indices on every read and write instead of searching by name. The same indices are also
     * recorded in a name-to-index map through setIndicesMap.
     */
    static final class RealmLikeColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long createDateIndex;
        public final long ownerUserIndex;
        public final long ownerMediaIndex;

        RealmLikeColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.idIndex = getValidColumnIndex(path, table, "RealmLike", "id");
            indicesMap.put("id", this.idIndex);
            this.createDateIndex = getValidColumnIndex(path, table, "RealmLike", "createDate");
            indicesMap.put("createDate", this.createDateIndex);
            this.ownerUserIndex = getValidColumnIndex(path, table, "RealmLike", "ownerUser");
            indicesMap.put("ownerUser", this.ownerUserIndex);
            this.ownerMediaIndex = getValidColumnIndex(path, table, "RealmLike", "ownerMedia");
            indicesMap.put("ownerMedia", this.ownerMediaIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the ColumnInfo handed to the constructor, so passing column info built for another
     * class fails there with a ClassCastException.
     */
    private final RealmLikeColumnInfo columnInfo;
    /**
     * Holds the Realm and row this object is bound to. Code that creates a proxy sets both right
     * after construction, as createOrUpdateUsingJsonObject and copyOrUpdate do, and the accessors
     * rely on both being set.
     */
    private final ProxyState proxyState;
    /**
     * Field names are listed in the same order as the table columns and cannot be modified by
     * callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Same order as the columns that initTable adds.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("createDate");
        fieldNames.add("ownerUser");
        fieldNames.add("ownerMedia");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The proxy starts with no Realm and no row, so realmGet$ and realmSet$ calls can only run
     * after proxyState has both.
     */
    RealmLikeRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmLikeColumnInfo) columnInfo;
        this.proxyState = new ProxyState(RealmLike.class, this);
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each field getter and setter checks the owning Realm first, then touches the row at the
        // index resolved in columnInfo.
        proxyState.getRealm$realm().checkIfValid();
        // The id column is created nullable in initTable, so this can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a real null cell, which the id column allows: initTable creates it
        // nullable and validateTable requires that it stay so.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        // createDate is a non-nullable INTEGER column, so a plain long comes back and there is no
        // null case to handle.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createDateIndex);
    }

    public void realmSet$createDate(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createDateIndex, value);
    }

    public RealmUser realmGet$ownerUser() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null; otherwise a proxy of the linked row is handed out.
        if (proxyState.getRow$realm().isNullLink(columnInfo.ownerUserIndex)) {
            return null;
        }
        // getLink gives the row index in the RealmUser table, and realm.get builds the returned
        // RealmUser from that index.
        return proxyState.getRealm$realm().get(RealmUser.class, proxyState.getRow$realm().getLink(columnInfo.ownerUserIndex));
    }

    public void realmSet$ownerUser(RealmUser value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Only the link is cleared; the RealmUser row it pointed to stays in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.ownerUserIndex);
            return;
        }
        // As for list elements, only the row index is stored, so the value must be a valid
        // managed object of this same Realm instance.
        if (!(value instanceof RealmObjectProxy) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by identity, not by file path, so an object managed by
        // another instance of the same file is rejected as well.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // What gets stored is the target's row index, so the link follows that row rather than the
        // Java object passed in.
        proxyState.getRow$realm().setLink(columnInfo.ownerUserIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public RealmMedia realmGet$ownerMedia() {
        proxyState.getRealm$realm().checkIfValid();
        // Same rule as ownerUser: a null link reads as null, otherwise the RealmMedia is built
        // from the linked row index.
        if (proxyState.getRow$realm().isNullLink(columnInfo.ownerMediaIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmMedia.class, proxyState.getRow$realm().getLink(columnInfo.ownerMediaIndex));
    }

    public void realmSet$ownerMedia(RealmMedia value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears only the link; the RealmMedia row stays.
            proxyState.getRow$realm().nullifyLink(columnInfo.ownerMediaIndex);
            return;
        }
        // Same checks as for ownerUser: a null value clears the link, and anything else must be a
        // valid proxy of this exact Realm instance.
        if (!(value instanceof RealmObjectProxy) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.ownerMediaIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates class_RealmLike only when it does not exist yet. An existing table is returned
     * untouched and its columns are not checked here; validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmLike")) {
            Table table = transaction.getTable("class_RealmLike");
            // true makes id nullable, while false makes createDate non-nullable. validateTable
            // later demands exactly these settings.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.INTEGER, "createDate", false);
            // addColumnLink needs its target table, so RealmUser's table is created first when it
            // is missing, and RealmMedia's table likewise below.
            if (!transaction.hasTable("class_RealmUser")) {
                RealmUserRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "ownerUser", transaction.getTable("class_RealmUser"));
            if (!transaction.hasTable("class_RealmMedia")) {
                RealmMediaRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "ownerMedia", transaction.getTable("class_RealmMedia"));
            // The search index on id is added before setPrimaryKey. validateTable requires both
            // the index and the primary key.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmLike");
    }

    /**
     * Checks the stored table against the model and throws RealmMigrationNeededException at the
     * first mismatch. On success it returns the column indices that every proxy of this class then
     * uses. The order of checks is: table present, exactly four columns, then for each field
     * presence, type and nullability, plus the primary key and index for id and the target table
     * for both links.
     */
    public static RealmLikeColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmLike")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmLike class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmLike");
        // An extra or missing column fails here, before any per-field check; a table with 5
        // columns, for example, reports "expected 4 but was 5".
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indices 0 to 3 are valid because the count was just checked to be 4. Keying the map by
        // name makes the order of columns in the file irrelevant to the checks below.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The nullability and link-target checks below use these resolved indices.
        final RealmLikeColumnInfo columnInfo = new RealmLikeColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // id must be nullable in the file, matching the nullable column that initTable creates.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // getPrimaryKey returns a column index, which is compared with the index of the column
        // named "id".
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("createDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createDate' in existing Realm file.");
        }
        // The reverse rule applies to createDate: the column must not be nullable, because the
        // field is a primitive long.
        if (table.isColumnNullable(columnInfo.createDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'createDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ownerUser")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ownerUser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownerUser") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmUser' for field 'ownerUser'");
        }
        if (!transaction.hasTable("class_RealmUser")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmUser' for field 'ownerUser'");
        }
        Table table_1 = transaction.getTable("class_RealmUser");
        // The linked table is compared by schema with the class_RealmUser table present in the
        // file.
        if (!table.getLinkTarget(columnInfo.ownerUserIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'ownerUser': '" + table.getLinkTarget(columnInfo.ownerUserIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("ownerMedia")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ownerMedia' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownerMedia") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmMedia' for field 'ownerMedia'");
        }
        if (!transaction.hasTable("class_RealmMedia")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmMedia' for field 'ownerMedia'");
        }
        Table table_2 = transaction.getTable("class_RealmMedia");
        // Same schema comparison for the RealmMedia link target.
        if (!table.getLinkTarget(columnInfo.ownerMediaIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'ownerMedia': '" + table.getLinkTarget(columnInfo.ownerMediaIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmLike";
    }

    /**
     * The same unmodifiable list is returned on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns a managed RealmLike filled from the JSONObject. With update true it first looks for
     * an existing row by id and binds a new proxy to it; otherwise, or when nothing matches, it
     * creates a row. Only keys present in the JSON are then written, so a key left out keeps the
     * row's current value.
     */
    @SuppressWarnings("cast")
    public static RealmLike createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmLike obj = null;
        if (update) {
            Table table = realm.getTable(RealmLike.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // In org.json, isNull is true both for a JSON null and for a missing key. So with
            // update true, input such as {"createDate": 5} updates the first row whose id is null,
            // if there is one.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                obj = new RealmLikeRealmProxy(realm.schema.getColumnInfo(RealmLike.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or when no row had the id. A JSON object without "id"
        // creates a row with no key passed to createObject.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RealmLikeRealmProxy) realm.createObject(RealmLike.class, null);
                } else {
                    obj = (RealmLikeRealmProxy) realm.createObject(RealmLike.class, json.getString("id"));
                }
            } else {
                obj = (RealmLikeRealmProxy) realm.createObject(RealmLike.class);
            }
        }
        // Writes id with the same value that was just used to find or create the row, so the key
        // of the row does not change.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((RealmLikeRealmProxyInterface) obj).realmSet$id((String) null);
            } else {
                ((RealmLikeRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                // A JSON null for createDate throws at this point, after the row has already been
                // found or created above.
                throw new IllegalArgumentException("Trying to set non-nullable field 'createDate' to null.");
            } else {
                ((RealmLikeRealmProxyInterface) obj).realmSet$createDate((long) json.getLong("createDate"));
            }
        }
        if (json.has("ownerUser")) {
            if (json.isNull("ownerUser")) {
                ((RealmLikeRealmProxyInterface) obj).realmSet$ownerUser(null);
            } else {
                // The nested JSON object is created or updated through RealmUser's own method with
                // the same update flag, then linked to this row.
                RealmUser ownerUserObj = RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ownerUser"), update);
                ((RealmLikeRealmProxyInterface) obj).realmSet$ownerUser(ownerUserObj);
            }
        }
        if (json.has("ownerMedia")) {
            if (json.isNull("ownerMedia")) {
                ((RealmLikeRealmProxyInterface) obj).realmSet$ownerMedia(null);
            } else {
                // Same for the nested RealmMedia object.
                RealmMedia ownerMediaObj = RealmMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ownerMedia"), update);
                ((RealmLikeRealmProxyInterface) obj).realmSet$ownerMedia(ownerMediaObj);
            }
        }
        return obj;
    }

    /**
     * Always creates a new row through createObject without a key; no primary-key lookup or update
     * happens. Fields are then read in whatever order they appear in the stream.
     */
    public static RealmLike createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RealmLike obj = realm.createObject(RealmLike.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A NULL token has to be consumed before the loop calls nextName again,
                    // because the reader would otherwise still be positioned on that value.
                    reader.skipValue();
                    ((RealmLikeRealmProxyInterface) obj).realmSet$id((String) null);
                } else {
                    ((RealmLikeRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token has already been consumed, but the exception stops the parse
                    // partway through the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createDate' to null.");
                } else {
                    ((RealmLikeRealmProxyInterface) obj).realmSet$createDate((long) reader.nextLong());
                }
            } else if (name.equals("ownerUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLikeRealmProxyInterface) obj).realmSet$ownerUser(null);
                } else {
                    // The same reader is passed on for the nested object, so this loop resumes
                    // after whatever that call has consumed.
                    RealmUser ownerUserObj = RealmUserRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmLikeRealmProxyInterface) obj).realmSet$ownerUser(ownerUserObj);
                }
            } else if (name.equals("ownerMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLikeRealmProxyInterface) obj).realmSet$ownerMedia(null);
                } else {
                    RealmMedia ownerMediaObj = RealmMediaRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmLikeRealmProxyInterface) obj).realmSet$ownerMedia(ownerMediaObj);
                }
            } else {
                // Unknown names are skipped, including any nested object or array under them.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject above, leaving the reader after it for any
        // enclosing parser.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed RealmLike in this Realm for the given object. It throws if the object is
     * managed by a Realm on another thread, and returns the object itself if its Realm has the
     * same path. Otherwise, with update true, it looks up a row by the object's id: a match is
     * overwritten through update, and no match falls back to copy. The cache maps each source
     * object to its managed result.
     */
    public static RealmLike copyOrUpdate(Realm realm, RealmLike object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Only the file path is compared, so an object from another instance of the same file is
        // returned as it is, without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmLike realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmLike.class);
            long pkColumnIndex = table.getPrimaryKey();
            // A null id looks up the first row whose id is null, just as a null id does in the
            // JSON path.
            String value = ((RealmLikeRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                realmObject = new RealmLikeRealmProxy(realm.schema.getColumnInfo(RealmLike.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Cached before update runs, so links that lead back to this source object reuse
                // this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row has this id, so a new row is inserted. The original update flag is still
                // passed to copy, so linked objects may be updated.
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
     * Inserts a new row keyed by the source's id, then copies createDate and both links. A linked
     * object that is already in the cache reuses its managed result; any other goes through its
     * proxy's copyOrUpdate with the same update flag.
     */
    public static RealmLike copy(Realm realm, RealmLike newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The id given to createObject sets the key of the new row; the realmSet$id call below
        // writes the same value again.
        RealmLike realmObject = realm.createObject(RealmLike.class, ((RealmLikeRealmProxyInterface)newObject).realmGet$id());
        // Cached before the links are followed, so a link back to this object finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmLikeRealmProxyInterface) realmObject).realmSet$id(((RealmLikeRealmProxyInterface) newObject).realmGet$id());
        ((RealmLikeRealmProxyInterface) realmObject).realmSet$createDate(((RealmLikeRealmProxyInterface) newObject).realmGet$createDate());

        RealmUser ownerUserObj = ((RealmLikeRealmProxyInterface) newObject).realmGet$ownerUser();
        if (ownerUserObj != null) {
            // A hit means this linked object was already handled in this copy; for example, when
            // two RealmLike objects in one copy share a RealmUser, the second one finds the first
            // one's result here.
            RealmUser cacheownerUser = (RealmUser) cache.get(ownerUserObj);
            if (cacheownerUser != null) {
                ((RealmLikeRealmProxyInterface) realmObject).realmSet$ownerUser(cacheownerUser);
            } else {
                ((RealmLikeRealmProxyInterface) realmObject).realmSet$ownerUser(RealmUserRealmProxy.copyOrUpdate(realm, ownerUserObj, update, cache));
            }
        } else {
            ((RealmLikeRealmProxyInterface) realmObject).realmSet$ownerUser(null);
        }

        // ownerMedia follows the same cache-then-copyOrUpdate steps as ownerUser.
        RealmMedia ownerMediaObj = ((RealmLikeRealmProxyInterface) newObject).realmGet$ownerMedia();
        if (ownerMediaObj != null) {
            RealmMedia cacheownerMedia = (RealmMedia) cache.get(ownerMediaObj);
            if (cacheownerMedia != null) {
                ((RealmLikeRealmProxyInterface) realmObject).realmSet$ownerMedia(cacheownerMedia);
            } else {
                ((RealmLikeRealmProxyInterface) realmObject).realmSet$ownerMedia(RealmMediaRealmProxy.copyOrUpdate(realm, ownerMediaObj, update, cache));
            }
        } else {
            ((RealmLikeRealmProxyInterface) realmObject).realmSet$ownerMedia(null);
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth. The cache keeps shared or cyclic links pointing
     * to one copy.
     */
    public static RealmLike createDetachedCopy(RealmLike realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        RealmLike unmanagedObject;
        // Links beyond maxDepth become null. With maxDepth 0, for example, id and createDate are
        // copied, but ownerUser and ownerMedia come back null because those calls run at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at this depth or a shallower one already reaches at least as deep,
                // so it is returned unchanged.
                return (RealmLike) cachedObject.object;
            } else {
                unmanagedObject = (RealmLike) cachedObject.object;
                // minDepth is lowered so later visits compare against this depth. The fields below
                // are then refilled on the same object, so earlier references to it see the deeper
                // copy.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RealmLike();
            // Cached before the links are followed, so a cycle back to this object returns this
            // copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmLikeRealmProxyInterface) unmanagedObject).realmSet$id(((RealmLikeRealmProxyInterface) realmObject).realmGet$id());
        ((RealmLikeRealmProxyInterface) unmanagedObject).realmSet$createDate(((RealmLikeRealmProxyInterface) realmObject).realmGet$createDate());

        // Deep copy of ownerUser
        ((RealmLikeRealmProxyInterface) unmanagedObject).realmSet$ownerUser(RealmUserRealmProxy.createDetachedCopy(((RealmLikeRealmProxyInterface) realmObject).realmGet$ownerUser(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ownerMedia
        ((RealmLikeRealmProxyInterface) unmanagedObject).realmSet$ownerMedia(RealmMediaRealmProxy.createDetachedCopy(((RealmLikeRealmProxyInterface) realmObject).realmGet$ownerMedia(), currentDepth + 1, maxDepth, cache));
        // The result is a plain RealmLike, not a proxy.
        return unmanagedObject;
    }

    /**
     * id is not written here because the row was found by that value. Linked objects are
     * copied with update true, whatever flag the caller used.
     */
    static RealmLike update(Realm realm, RealmLike realmObject, RealmLike newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmLikeRealmProxyInterface) realmObject).realmSet$createDate(((RealmLikeRealmProxyInterface) newObject).realmGet$createDate());
        // A cache hit reuses the managed object already mapped for this linked source; a null link
        // in newObject clears the link on the row.
        RealmUser ownerUserObj = ((RealmLikeRealmProxyInterface) newObject).realmGet$ownerUser();
        if (ownerUserObj != null) {
            RealmUser cacheownerUser = (RealmUser) cache.get(ownerUserObj);
            if (cacheownerUser != null) {
                ((RealmLikeRealmProxyInterface) realmObject).realmSet$ownerUser(cacheownerUser);
            } else {
                ((RealmLikeRealmProxyInterface) realmObject).realmSet$ownerUser(RealmUserRealmProxy.copyOrUpdate(realm, ownerUserObj, true, cache));
            }
        } else {
            ((RealmLikeRealmProxyInterface) realmObject).realmSet$ownerUser(null);
        }
        // ownerMedia is handled exactly like ownerUser above.
        RealmMedia ownerMediaObj = ((RealmLikeRealmProxyInterface) newObject).realmGet$ownerMedia();
        if (ownerMediaObj != null) {
            RealmMedia cacheownerMedia = (RealmMedia) cache.get(ownerMediaObj);
            if (cacheownerMedia != null) {
                ((RealmLikeRealmProxyInterface) realmObject).realmSet$ownerMedia(cacheownerMedia);
            } else {
                ((RealmLikeRealmProxyInterface) realmObject).realmSet$ownerMedia(RealmMediaRealmProxy.copyOrUpdate(realm, ownerMediaObj, true, cache));
            }
        } else {
            ((RealmLikeRealmProxyInterface) realmObject).realmSet$ownerMedia(null);
        }
        // Returns the same managed object that was passed in, now holding newObject's createDate
        // and links.
        return realmObject;
    }

    @Override
    public String toString() {
        // The validity check comes first, so an object that is no longer valid prints a marker
        // instead of reaching getters that check the Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmLike = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerUser:");
        // Links print only the linked class name, not its fields, so printing never walks into
        // RealmUser or RealmMedia.
        stringBuilder.append(realmGet$ownerUser() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerMedia:");
        stringBuilder.append(realmGet$ownerMedia() != null ? "RealmMedia" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the row index, the same three
     * things equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into the low half; an
        // index of 5, for example, contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are bound to the same row index of a table with the same
     * name in a Realm at the same path; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class matches, so a plain RealmLike never equals a proxy, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmLikeRealmProxy aRealmLike = (RealmLikeRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmLike.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmLike.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared last, by index within the already matched table.
        if (proxyState.getRow$realm().getIndex() != aRealmLike.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
