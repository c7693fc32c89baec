/*
 * Maps RealmComment fields onto rows of the class_RealmComment table. Each accessor checks its
 * Realm and then reads or writes one column, using indexes looked up once by name in
 * RealmCommentColumnInfo. initTable creates the table with commentId as an indexed, nullable
 * primary key and adds links to the media and user tables, and validateTable checks an existing
 * file against that same shape. JSON import, copy, copyOrUpdate and update find or create rows by
 * commentId and recurse through the two links into the media and user proxies. One cache map,
 * shared through those recursive calls, maps each source object to its single target.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.tornedex.instatracklib.model.RealmComment;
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

public class RealmCommentRealmProxy extends RealmComment
        implements RealmObjectProxy, RealmCommentRealmProxyInterface {

    /**
     * Column indexes for the seven fields, resolved by name from the live table, so the accessors
     * never depend on the physical order of the columns.
     */
    static final class RealmCommentColumnInfo extends ColumnInfo {

        public final long commentIdIndex;
        public final long ownerUserIdIndex;
        public final long ownerMediaIdIndex;
        public final long ownerMediaIndex;
        public final long ownerUserIndex;
        public final long textIndex;
        public final long createDateIndex;

        /**
         * Looks up each field in the RealmComment table and records it both in a final field and
         * in the name-to-index map.
         */
        RealmCommentColumnInfo(String path, Table table) {
            // The capacity of 7 matches the seven fields. After the lookups the map is handed to
            // setIndicesMap, so the indexes can also be found by field name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.commentIdIndex = getValidColumnIndex(path, table, "RealmComment", "commentId");
            indicesMap.put("commentId", this.commentIdIndex);
            this.ownerUserIdIndex = getValidColumnIndex(path, table, "RealmComment", "ownerUserId");
            indicesMap.put("ownerUserId", this.ownerUserIdIndex);
            this.ownerMediaIdIndex = getValidColumnIndex(path, table, "RealmComment", "ownerMediaId");
            indicesMap.put("ownerMediaId", this.ownerMediaIdIndex);
            this.ownerMediaIndex = getValidColumnIndex(path, table, "RealmComment", "ownerMedia");
            indicesMap.put("ownerMedia", this.ownerMediaIndex);
            this.ownerUserIndex = getValidColumnIndex(path, table, "RealmComment", "ownerUser");
            indicesMap.put("ownerUser", this.ownerUserIndex);
            this.textIndex = getValidColumnIndex(path, table, "RealmComment", "text");
            indicesMap.put("text", this.textIndex);
            this.createDateIndex = getValidColumnIndex(path, table, "RealmComment", "createDate");
            indicesMap.put("createDate", this.createDateIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared index holder. The constructor casts the ColumnInfo it receives, so that value must be
     * the RealmComment variant.
     */
    private final RealmCommentColumnInfo columnInfo;
    /**
     * Holds the Realm and the row that this proxy reads and writes. Both are set after
     * construction, as createOrUpdateUsingJsonObject and copyOrUpdate do through setRealm$realm
     * and setRow$realm.
     */
    private final ProxyState proxyState;
    /**
     * Field names are listed in the same order as the table columns and cannot be modified by
     * callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Names are added in the same order as the columns that initTable creates. getFieldNames
        // returns this one unmodifiable list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("commentId");
        fieldNames.add("ownerUserId");
        fieldNames.add("ownerMediaId");
        fieldNames.add("ownerMedia");
        fieldNames.add("ownerUser");
        fieldNames.add("text");
        fieldNames.add("createDate");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Leaves the Realm and row unset. A caller must set both on proxyState before using any
     * accessor, because every accessor reads them.
     */
    RealmCommentRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmCommentColumnInfo) columnInfo;
        this.proxyState = new ProxyState(RealmComment.class, this);
    }

    @SuppressWarnings("cast")
    public String realmGet$commentId() {
        // checkIfValid runs before each read and write, so a Realm that can't be used is reported
        // before any column is touched.
        proxyState.getRealm$realm().checkIfValid();
        // commentId is a nullable String column, so this getter can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentIdIndex);
    }

    /**
     * A null value goes through setNull, which the nullable column allows, and any other string
     * goes through setString. ownerUserId, ownerMediaId and text follow the same pattern.
     */
    public void realmSet$commentId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentIdIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ownerUserId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the ownerUserId column, which is nullable, so null comes back as null.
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

    @SuppressWarnings("cast")
    public String realmGet$ownerMediaId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the ownerMediaId column. It is a plain String and is separate from the ownerMedia
        // link.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerMediaIdIndex);
    }

    public void realmSet$ownerMediaId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerMediaIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ownerMediaIdIndex, (String) value);
        }
    }

    public RealmMedia realmGet$ownerMedia() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null; otherwise a proxy of the linked row is handed out.
        if (proxyState.getRow$realm().isNullLink(columnInfo.ownerMediaIndex)) {
            return null;
        }
        // getLink gives the row index in the linked media table, and Realm.get turns that row into
        // a managed RealmMedia.
        return proxyState.getRealm$realm().get(RealmMedia.class, proxyState.getRow$realm().getLink(columnInfo.ownerMediaIndex));
    }

    public void realmSet$ownerMedia(RealmMedia value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // nullifyLink clears the link only. The RealmMedia row it pointed to is not removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.ownerMediaIndex);
            return;
        }
        // As for list elements, only the row index is stored, so the value must be a valid
        // managed object of this same Realm instance.
        if (!(value instanceof RealmObjectProxy) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // This compares instances by identity, not by path, so a second Realm instance opened on
        // the same file is still rejected.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the linked row's index is stored, so later changes to that RealmMedia row can be
        // seen through this link.
        proxyState.getRow$realm().setLink(columnInfo.ownerMediaIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public RealmUser realmGet$ownerUser() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ownerUserIndex)) {
            return null;
        }
        // Same steps as ownerMedia, against the RealmUser table.
        return proxyState.getRealm$realm().get(RealmUser.class, proxyState.getRow$realm().getLink(columnInfo.ownerUserIndex));
    }

    /**
     * Keeps the same rules as the ownerMedia setter: null clears the link, and any other value
     * must be a valid managed RealmUser of this very Realm instance.
     */
    public void realmSet$ownerUser(RealmUser value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ownerUserIndex);
            return;
        }
        if (!(value instanceof RealmObjectProxy) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.ownerUserIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    public void realmSet$text(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a non-nullable integer, so the getter returns a primitive long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createDateIndex);
    }

    /**
     * There is no null branch, unlike the String setters, because a primitive long can't be null.
     */
    public void realmSet$createDate(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createDateIndex, value);
    }

    /**
     * Creates the table and its columns only if the table is absent. An existing table is returned
     * unchanged, so a mismatched schema is not altered here; validateTable is where it gets
     * checked.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmComment")) {
            Table table = transaction.getTable("class_RealmComment");
            // The third argument, true, makes these String columns nullable, and validateTable
            // later insists on that.
            table.addColumn(RealmFieldType.STRING, "commentId", true);
            table.addColumn(RealmFieldType.STRING, "ownerUserId", true);
            table.addColumn(RealmFieldType.STRING, "ownerMediaId", true);
            // A link column needs its target table to exist, so a missing media or user table is
            // created first, within this same transaction.
            if (!transaction.hasTable("class_RealmMedia")) {
                RealmMediaRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "ownerMedia", transaction.getTable("class_RealmMedia"));
            if (!transaction.hasTable("class_RealmUser")) {
                RealmUserRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "ownerUser", transaction.getTable("class_RealmUser"));
            table.addColumn(RealmFieldType.STRING, "text", true);
            // false makes createDate non-nullable, to match the primitive long field.
            table.addColumn(RealmFieldType.INTEGER, "createDate", false);
            // commentId gets a search index and becomes the primary key. The key lookups in
            // createOrUpdateUsingJsonObject and copyOrUpdate use that column.
            table.addSearchIndex(table.getColumnIndex("commentId"));
            table.setPrimaryKey("commentId");
            return table;
        }
        // The table already exists, so it is returned without adding or checking any column.
        return transaction.getTable("class_RealmComment");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch. It checks that the table exists,
     * then the column count, then each field's presence, type and nullability, and for commentId
     * the primary key and the index as well.
     */
    public static RealmCommentColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmComment")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmComment class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmComment");
        // Exactly seven columns are accepted, so an extra column fails here just as a missing one
        // does. For example, a table with an added eighth column reports expected 7 but was 8.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps the names of columns 0 to 6 to their types. All seven indexes exist because the
        // count check above passed.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The index lookups happen here, before the per-field checks below, which use these
        // indexes for the nullability tests.
        final RealmCommentColumnInfo columnInfo = new RealmCommentColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("commentId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'commentId' in existing Realm file.");
        }
        // The primary key must be nullable here, matching the String column that initTable creates
        // with nullable set to true.
        if (!table.isColumnNullable(columnInfo.commentIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'commentId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The table's primary key must be the commentId column. A table keyed on another column,
        // or on none, fails this check.
        if (table.getPrimaryKey() != table.getColumnIndex("commentId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'commentId' in existing Realm file. Add @PrimaryKey.");
        }
        // A missing search index on commentId also fails, because initTable always adds one.
        if (!table.hasSearchIndex(table.getColumnIndex("commentId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'commentId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("ownerUserId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ownerUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownerUserId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ownerUserId' in existing Realm file.");
        }
        // ownerUserId must stay nullable, to match the nullable column that initTable creates.
        if (!table.isColumnNullable(columnInfo.ownerUserIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ownerUserId' is required. Either set @Required to field 'ownerUserId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ownerMediaId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ownerMediaId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownerMediaId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ownerMediaId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ownerMediaIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ownerMediaId' is required. Either set @Required to field 'ownerMediaId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ownerMedia")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ownerMedia' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A link field must have the OBJECT column type, and its target table must exist, which
        // the next check tests.
        if (columnTypes.get("ownerMedia") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmMedia' for field 'ownerMedia'");
        }
        if (!transaction.hasTable("class_RealmMedia")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmMedia' for field 'ownerMedia'");
        }
        Table table_1 = transaction.getTable("class_RealmMedia");
        // hasSameSchema compares the column's link target with class_RealmMedia. A link to a table
        // of a different shape is rejected even when the column type is OBJECT.
        if (!table.getLinkTarget(columnInfo.ownerMediaIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'ownerMedia': '" + table.getLinkTarget(columnInfo.ownerMediaIndex).getName() + "' expected - was '" + table_1.getName() + "'");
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
        Table table_2 = transaction.getTable("class_RealmUser");
        // The same link-target check as for ownerMedia, made against class_RealmUser.
        if (!table.getLinkTarget(columnInfo.ownerUserIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'ownerUser': '" + table.getLinkTarget(columnInfo.ownerUserIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        // text must be nullable, like the other String fields.
        if (!table.isColumnNullable(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'text' is required. Either set @Required to field 'text' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createDate' in existing Realm file.");
        }
        // This check runs the other way from the String fields: createDate must not be nullable,
        // because it maps to a primitive long.
        if (table.isColumnNullable(columnInfo.createDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'createDate' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmComment";
    }

    /**
     * Returns the same unmodifiable list on every call, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RealmComment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmComment obj = null;
        // With update set to true, an existing row with the same commentId is reused instead of a
        // new one being added.
        if (update) {
            Table table = realm.getTable(RealmComment.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // org.json's isNull is true for an explicit null and also for a missing key. So JSON
            // with no commentId at all looks up the row whose key is null.
            if (json.isNull("commentId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("commentId"));
            }
            // A row that is found gets wrapped in a fresh proxy directly, without createObject, so
            // no row is added.
            if (rowIndex != Table.NO_MATCH) {
                obj = new RealmCommentRealmProxy(realm.schema.getColumnInfo(RealmComment.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // A new row receives its primary key when it is created: null for an explicit JSON
            // null, the string for a given key, or no key at all when the JSON lacks commentId.
            if (json.has("commentId")) {
                if (json.isNull("commentId")) {
                    obj = (RealmCommentRealmProxy) realm.createObject(RealmComment.class, null);
                } else {
                    obj = (RealmCommentRealmProxy) realm.createObject(RealmComment.class, json.getString("commentId"));
                }
            } else {
                obj = (RealmCommentRealmProxy) realm.createObject(RealmComment.class);
            }
        }
        // Only keys present in the JSON are written. With update set to true, an absent key leaves
        // the existing column value as it was.
        if (json.has("commentId")) {
            if (json.isNull("commentId")) {
                ((RealmCommentRealmProxyInterface) obj).realmSet$commentId((String) null);
            } else {
                ((RealmCommentRealmProxyInterface) obj).realmSet$commentId((String) json.getString("commentId"));
            }
        }
        if (json.has("ownerUserId")) {
            if (json.isNull("ownerUserId")) {
                ((RealmCommentRealmProxyInterface) obj).realmSet$ownerUserId((String) null);
            } else {
                ((RealmCommentRealmProxyInterface) obj).realmSet$ownerUserId((String) json.getString("ownerUserId"));
            }
        }
        if (json.has("ownerMediaId")) {
            if (json.isNull("ownerMediaId")) {
                ((RealmCommentRealmProxyInterface) obj).realmSet$ownerMediaId((String) null);
            } else {
                ((RealmCommentRealmProxyInterface) obj).realmSet$ownerMediaId((String) json.getString("ownerMediaId"));
            }
        }
        if (json.has("ownerMedia")) {
            if (json.isNull("ownerMedia")) {
                ((RealmCommentRealmProxyInterface) obj).realmSet$ownerMedia(null);
            } else {
                // The nested media object is created or updated recursively with the same update
                // flag and then linked. It is made through this same realm, so it passes the
                // setter's Realm check.
                RealmMedia ownerMediaObj = RealmMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ownerMedia"), update);
                ((RealmCommentRealmProxyInterface) obj).realmSet$ownerMedia(ownerMediaObj);
            }
        }
        if (json.has("ownerUser")) {
            if (json.isNull("ownerUser")) {
                ((RealmCommentRealmProxyInterface) obj).realmSet$ownerUser(null);
            } else {
                // ownerUser is handled the same way as ownerMedia, through RealmUserRealmProxy.
                RealmUser ownerUserObj = RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ownerUser"), update);
                ((RealmCommentRealmProxyInterface) obj).realmSet$ownerUser(ownerUserObj);
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((RealmCommentRealmProxyInterface) obj).realmSet$text((String) null);
            } else {
                ((RealmCommentRealmProxyInterface) obj).realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("createDate")) {
            if (json.isNull("createDate")) {
                // createDate can't hold null, so a JSON null throws here instead of storing a
                // value. A missing createDate key leaves the column untouched.
                throw new IllegalArgumentException("Trying to set non-nullable field 'createDate' to null.");
            } else {
                ((RealmCommentRealmProxyInterface) obj).realmSet$createDate((long) json.getLong("createDate"));
            }
        }
        return obj;
    }

    public static RealmComment createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Always creates a new row before any field is read, with no primary-key lookup. Fields
        // are then set in the order they appear in the stream.
        RealmComment obj = realm.createObject(RealmComment.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("commentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token, so the reader moves on to the next name.
                    reader.skipValue();
                    ((RealmCommentRealmProxyInterface) obj).realmSet$commentId((String) null);
                } else {
                    ((RealmCommentRealmProxyInterface) obj).realmSet$commentId((String) reader.nextString());
                }
            } else if (name.equals("ownerUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCommentRealmProxyInterface) obj).realmSet$ownerUserId((String) null);
                } else {
                    ((RealmCommentRealmProxyInterface) obj).realmSet$ownerUserId((String) reader.nextString());
                }
            } else if (name.equals("ownerMediaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCommentRealmProxyInterface) obj).realmSet$ownerMediaId((String) null);
                } else {
                    ((RealmCommentRealmProxyInterface) obj).realmSet$ownerMediaId((String) reader.nextString());
                }
            } else if (name.equals("ownerMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCommentRealmProxyInterface) obj).realmSet$ownerMedia(null);
                } else {
                    // The nested media object is read from this same reader, so the loop continues
                    // after that object ends.
                    RealmMedia ownerMediaObj = RealmMediaRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmCommentRealmProxyInterface) obj).realmSet$ownerMedia(ownerMediaObj);
                }
            } else if (name.equals("ownerUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCommentRealmProxyInterface) obj).realmSet$ownerUser(null);
                } else {
                    RealmUser ownerUserObj = RealmUserRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmCommentRealmProxyInterface) obj).realmSet$ownerUser(ownerUserObj);
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCommentRealmProxyInterface) obj).realmSet$text((String) null);
                } else {
                    ((RealmCommentRealmProxyInterface) obj).realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("createDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception is thrown.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createDate' to null.");
                } else {
                    ((RealmCommentRealmProxyInterface) obj).realmSet$createDate((long) reader.nextLong());
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects and
                // arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object, which leaves the reader positioned for its
        // caller.
        reader.endObject();
        return obj;
    }

    public static RealmComment copyOrUpdate(Realm realm, RealmComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // First rejects an object whose Realm runs on another thread, comparing threadId values.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned as it is, and
        // nothing is copied. An unmanaged object, or a proxy with no Realm, goes on to be copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmComment realmObject = null;
        // canUpdate starts as the caller's flag. It drops to false when no row has this commentId,
        // so the object is copied as a new row instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmComment.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((RealmCommentRealmProxyInterface) object).realmGet$commentId();
            long rowIndex;
            // An object with a null commentId matches the row whose key is null, if one exists.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                realmObject = new RealmCommentRealmProxy(realm.schema.getColumnInfo(RealmComment.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The found row is cached before update follows the links, so a link cycle back to
                // this object reuses this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // copy still receives the original update flag, so linked objects may be updated even
            // when this row is new.
            return copy(realm, object, update, cache);
        }
    }

    public static RealmComment copy(Realm realm, RealmComment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The row is created with its primary key already set. The commentId set just below writes
        // the same value again.
        RealmComment realmObject = realm.createObject(RealmComment.class, ((RealmCommentRealmProxyInterface)newObject).realmGet$commentId());
        // Cached before the links are followed, so a link back to this object finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmCommentRealmProxyInterface) realmObject).realmSet$commentId(((RealmCommentRealmProxyInterface) newObject).realmGet$commentId());
        ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerUserId(((RealmCommentRealmProxyInterface) newObject).realmGet$ownerUserId());
        ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerMediaId(((RealmCommentRealmProxyInterface) newObject).realmGet$ownerMediaId());

        RealmMedia ownerMediaObj = ((RealmCommentRealmProxyInterface) newObject).realmGet$ownerMedia();
        if (ownerMediaObj != null) {
            // A linked media already handled in this pass comes from the cache. Otherwise
            // copyOrUpdate is called recursively with the same cache and flag.
            RealmMedia cacheownerMedia = (RealmMedia) cache.get(ownerMediaObj);
            if (cacheownerMedia != null) {
                ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerMedia(cacheownerMedia);
            } else {
                ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerMedia(RealmMediaRealmProxy.copyOrUpdate(realm, ownerMediaObj, update, cache));
            }
        } else {
            ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerMedia(null);
        }

        // ownerUser follows the same cache-then-copyOrUpdate rule as ownerMedia.
        RealmUser ownerUserObj = ((RealmCommentRealmProxyInterface) newObject).realmGet$ownerUser();
        if (ownerUserObj != null) {
            RealmUser cacheownerUser = (RealmUser) cache.get(ownerUserObj);
            if (cacheownerUser != null) {
                ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerUser(cacheownerUser);
            } else {
                ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerUser(RealmUserRealmProxy.copyOrUpdate(realm, ownerUserObj, update, cache));
            }
        } else {
            ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerUser(null);
        }

        ((RealmCommentRealmProxyInterface) realmObject).realmSet$text(((RealmCommentRealmProxyInterface) newObject).realmGet$text());
        ((RealmCommentRealmProxyInterface) realmObject).realmSet$createDate(((RealmCommentRealmProxyInterface) newObject).realmGet$createDate());
        // The returned object is the new managed row, and the cache now maps newObject to it.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth. The cache keeps shared or cyclic links pointing
     * to one copy.
     */
    public static RealmComment createDetachedCopy(RealmComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        RealmComment unmanagedObject;
        // Beyond maxDepth, and for a null link, the result is null. For example, with maxDepth 0
        // the comment's own fields are copied, but ownerMedia and ownerUser sit at depth 1 and
        // come out null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmComment) cachedObject.object;
            } else {
                // Reached before only at a greater depth, so the same copy is filled again from
                // this shallower depth, and its links can now reach further.
                unmanagedObject = (RealmComment) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RealmComment();
            // Registered before the fields and links are copied, so a cycle that leads back here
            // returns this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmCommentRealmProxyInterface) unmanagedObject).realmSet$commentId(((RealmCommentRealmProxyInterface) realmObject).realmGet$commentId());
        ((RealmCommentRealmProxyInterface) unmanagedObject).realmSet$ownerUserId(((RealmCommentRealmProxyInterface) realmObject).realmGet$ownerUserId());
        ((RealmCommentRealmProxyInterface) unmanagedObject).realmSet$ownerMediaId(((RealmCommentRealmProxyInterface) realmObject).realmGet$ownerMediaId());

        // Deep copy of ownerMedia
        ((RealmCommentRealmProxyInterface) unmanagedObject).realmSet$ownerMedia(RealmMediaRealmProxy.createDetachedCopy(((RealmCommentRealmProxyInterface) realmObject).realmGet$ownerMedia(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ownerUser
        ((RealmCommentRealmProxyInterface) unmanagedObject).realmSet$ownerUser(RealmUserRealmProxy.createDetachedCopy(((RealmCommentRealmProxyInterface) realmObject).realmGet$ownerUser(), currentDepth + 1, maxDepth, cache));
        ((RealmCommentRealmProxyInterface) unmanagedObject).realmSet$text(((RealmCommentRealmProxyInterface) realmObject).realmGet$text());
        ((RealmCommentRealmProxyInterface) unmanagedObject).realmSet$createDate(((RealmCommentRealmProxyInterface) realmObject).realmGet$createDate());
        return unmanagedObject;
    }

    /**
     * commentId is not written here because the row was found by that value. Linked objects are
     * copied with update true, whatever flag the caller used.
     */
    static RealmComment update(Realm realm, RealmComment realmObject, RealmComment newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerUserId(((RealmCommentRealmProxyInterface) newObject).realmGet$ownerUserId());
        ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerMediaId(((RealmCommentRealmProxyInterface) newObject).realmGet$ownerMediaId());
        // Links are replaced from the source, so a null link in the source clears this row's link.
        RealmMedia ownerMediaObj = ((RealmCommentRealmProxyInterface) newObject).realmGet$ownerMedia();
        if (ownerMediaObj != null) {
            RealmMedia cacheownerMedia = (RealmMedia) cache.get(ownerMediaObj);
            if (cacheownerMedia != null) {
                ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerMedia(cacheownerMedia);
            } else {
                ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerMedia(RealmMediaRealmProxy.copyOrUpdate(realm, ownerMediaObj, true, cache));
            }
        } else {
            ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerMedia(null);
        }
        // The user link is replaced under the same rules, with update forced to true.
        RealmUser ownerUserObj = ((RealmCommentRealmProxyInterface) newObject).realmGet$ownerUser();
        if (ownerUserObj != null) {
            RealmUser cacheownerUser = (RealmUser) cache.get(ownerUserObj);
            if (cacheownerUser != null) {
                ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerUser(cacheownerUser);
            } else {
                ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerUser(RealmUserRealmProxy.copyOrUpdate(realm, ownerUserObj, true, cache));
            }
        } else {
            ((RealmCommentRealmProxyInterface) realmObject).realmSet$ownerUser(null);
        }
        ((RealmCommentRealmProxyInterface) realmObject).realmSet$text(((RealmCommentRealmProxyInterface) newObject).realmGet$text());
        ((RealmCommentRealmProxyInterface) realmObject).realmSet$createDate(((RealmCommentRealmProxyInterface) newObject).realmGet$createDate());
        // Returns the same managed object it was given, which now holds the source's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is printed as Invalid object, and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A comment with id c1, no owner user id or media id, a linked media, no user, text hi and
        // createDate 5 prints as RealmComment =
        // [{commentId:c1},{ownerUserId:null},{ownerMediaId:null},{ownerMedia:RealmMedia},{ownerUser:null},{text:hi},{createDate:5}].
        StringBuilder stringBuilder = new StringBuilder("RealmComment = [");
        stringBuilder.append("{commentId:");
        stringBuilder.append(realmGet$commentId() != null ? realmGet$commentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerUserId:");
        stringBuilder.append(realmGet$ownerUserId() != null ? realmGet$ownerUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerMediaId:");
        stringBuilder.append(realmGet$ownerMediaId() != null ? realmGet$ownerMediaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerMedia:");
        // Links are shown only by class name, so printing doesn't recurse into RealmMedia or
        // RealmUser.
        stringBuilder.append(realmGet$ownerMedia() != null ? "RealmMedia" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerUser:");
        stringBuilder.append(realmGet$ownerUser() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, the table name and the row index, the same three values
        // that equals compares, so two proxies of one row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its high and low halves. For example,
        // row index 5 contributes 5, and row index 2 to the power 32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain unmanaged RealmComment never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmCommentRealmProxy aRealmComment = (RealmCommentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmComment.proxyState.getRealm$realm().getPath();
        // Paths are compared by value, so proxies from two Realm instances on the same file and
        // row are equal. The link setters instead compare Realm instances by identity.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmComment.proxyState.getRow$realm().getTable().getName();
        // Table names are compared as well, though for two proxies of this class both are
        // class_RealmComment.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides the result. The field values themselves are never compared.
        if (proxyState.getRow$realm().getIndex() != aRealmComment.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
