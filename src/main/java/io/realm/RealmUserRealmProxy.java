/*
 * Maps the RealmUser model onto a Realm table named "class_RealmUser" with twenty columns, keyed
 * by the string column instagramUserId. A proxy instance pairs a ProxyState, which holds the realm
 * and the row, with a RealmUserColumnInfo of column indices. Every accessor checks that the realm
 * is still valid and then reads or writes one cell of that row at the cached index. Static helpers
 * create or validate the table schema, build objects from a JSONObject or a JsonReader stream,
 * copy objects into a realm (reusing a row whose primary key matches when asked to), and make
 * unmanaged detached copies. equals and hashCode compare realm path, table name and row index, not
 * field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

public class RealmUserRealmProxy extends RealmUser
        implements RealmObjectProxy, RealmUserRealmProxyInterface {

    /**
     * Caches the column index of each of the twenty RealmUser fields for one table, so accessors
     * index a row directly instead of looking a column up by name on every call.
     */
    static final class RealmUserColumnInfo extends ColumnInfo {

        /**
         * One index per field, fixed at construction; if the table's columns are reordered or
         * renamed, a new RealmUserColumnInfo must be built or reads would hit the wrong columns.
         */
        public final long instagramUserIdIndex;
        public final long ownerUserIdIndex;
        public final long fullnameIndex;
        public final long profileUrlIndex;
        public final long usernameIndex;
        public final long followingIndex;
        public final long followByIndex;
        public final long unFollowIndex;
        public final long likeCountIndex;
        public final long commentCountIndex;
        public final long viewCountIndex;
        public final long updateTimeIndex;
        public final long createTimeIndex;
        public final long unFollowDateIndex;
        public final long followByCreateTimeIndex;
        public final long followingCreateTimeIndex;
        public final long followByUpdateTimeIndex;
        public final long followingUpdateTimeIndex;
        public final long tempBIndex;
        public final long tempAIndex;

        /**
         * Resolves every field name to its column index in the given table, with path identifying
         * the realm file for getValidColumnIndex, and records the same pairs in a name-keyed map.
         */
        RealmUserColumnInfo(String path, Table table) {
            // Sized for the twenty field names added below, so the map does not need to grow while
            // it is filled.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            // Each lookup passes the class name "RealmUser" and the field name; the index stored
            // in the final field and the one put in the map are the same value.
            this.instagramUserIdIndex = getValidColumnIndex(path, table, "RealmUser", "instagramUserId");
            indicesMap.put("instagramUserId", this.instagramUserIdIndex);
            this.ownerUserIdIndex = getValidColumnIndex(path, table, "RealmUser", "ownerUserId");
            indicesMap.put("ownerUserId", this.ownerUserIdIndex);
            this.fullnameIndex = getValidColumnIndex(path, table, "RealmUser", "fullname");
            indicesMap.put("fullname", this.fullnameIndex);
            this.profileUrlIndex = getValidColumnIndex(path, table, "RealmUser", "profileUrl");
            indicesMap.put("profileUrl", this.profileUrlIndex);
            this.usernameIndex = getValidColumnIndex(path, table, "RealmUser", "username");
            indicesMap.put("username", this.usernameIndex);
            this.followingIndex = getValidColumnIndex(path, table, "RealmUser", "following");
            indicesMap.put("following", this.followingIndex);
            this.followByIndex = getValidColumnIndex(path, table, "RealmUser", "followBy");
            indicesMap.put("followBy", this.followByIndex);
            this.unFollowIndex = getValidColumnIndex(path, table, "RealmUser", "unFollow");
            indicesMap.put("unFollow", this.unFollowIndex);
            this.likeCountIndex = getValidColumnIndex(path, table, "RealmUser", "likeCount");
            indicesMap.put("likeCount", this.likeCountIndex);
            this.commentCountIndex = getValidColumnIndex(path, table, "RealmUser", "commentCount");
            indicesMap.put("commentCount", this.commentCountIndex);
            this.viewCountIndex = getValidColumnIndex(path, table, "RealmUser", "viewCount");
            indicesMap.put("viewCount", this.viewCountIndex);
            this.updateTimeIndex = getValidColumnIndex(path, table, "RealmUser", "updateTime");
            indicesMap.put("updateTime", this.updateTimeIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "RealmUser", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.unFollowDateIndex = getValidColumnIndex(path, table, "RealmUser", "unFollowDate");
            indicesMap.put("unFollowDate", this.unFollowDateIndex);
            this.followByCreateTimeIndex = getValidColumnIndex(path, table, "RealmUser", "followByCreateTime");
            indicesMap.put("followByCreateTime", this.followByCreateTimeIndex);
            this.followingCreateTimeIndex = getValidColumnIndex(path, table, "RealmUser", "followingCreateTime");
            indicesMap.put("followingCreateTime", this.followingCreateTimeIndex);
            this.followByUpdateTimeIndex = getValidColumnIndex(path, table, "RealmUser", "followByUpdateTime");
            indicesMap.put("followByUpdateTime", this.followByUpdateTimeIndex);
            this.followingUpdateTimeIndex = getValidColumnIndex(path, table, "RealmUser", "followingUpdateTime");
            indicesMap.put("followingUpdateTime", this.followingUpdateTimeIndex);
            // tempB and tempA are looked up in the same way as the other columns, last, in the
            // order they appear in the field list.
            this.tempBIndex = getValidColumnIndex(path, table, "RealmUser", "tempB");
            indicesMap.put("tempB", this.tempBIndex);
            this.tempAIndex = getValidColumnIndex(path, table, "RealmUser", "tempA");
            indicesMap.put("tempA", this.tempAIndex);

            // Hands the name-to-index map to the ColumnInfo base class, so the indices can also be
            // found by field name and not only through the typed fields above.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared by all accessors; it comes from the constructor argument and is cast once, so every
     * realmGet$ and realmSet$ call relies on it being a RealmUserColumnInfo.
     */
    private final RealmUserColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy is bound to; both are set after construction by the code
     * that makes the proxy, and every accessor reads them.
     */
    private final ProxyState proxyState;
    /**
     * Field names are listed in the same order as the table columns and cannot be modified by
     * callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built in a local list first and published only after all names are in, so no reader of
        // FIELD_NAMES sees a half-filled list.
        List<String> fieldNames = new ArrayList<String>();
        // instagramUserId comes first, matching the first column added by initTable and the
        // primary key set there.
        fieldNames.add("instagramUserId");
        fieldNames.add("ownerUserId");
        fieldNames.add("fullname");
        fieldNames.add("profileUrl");
        fieldNames.add("username");
        fieldNames.add("following");
        fieldNames.add("followBy");
        fieldNames.add("unFollow");
        fieldNames.add("likeCount");
        fieldNames.add("commentCount");
        fieldNames.add("viewCount");
        fieldNames.add("updateTime");
        fieldNames.add("createTime");
        fieldNames.add("unFollowDate");
        fieldNames.add("followByCreateTime");
        fieldNames.add("followingCreateTime");
        fieldNames.add("followByUpdateTime");
        fieldNames.add("followingUpdateTime");
        fieldNames.add("tempB");
        // tempA is the twentieth name, which matches the column count of 20 that validateTable
        // demands.
        fieldNames.add("tempA");
        // Wrapped read-only so getFieldNames can return this single shared list without copying
        // it; any add or remove by a caller throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException if any other ColumnInfo subtype is passed in. The new
     * ProxyState starts without a realm or row; createOrUpdateUsingJsonObject and copyOrUpdate set
     * both right after construction, and the accessors need them before their first use.
     */
    RealmUserRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmUserColumnInfo) columnInfo;
        this.proxyState = new ProxyState(RealmUser.class, this);
    }

    /**
     * Accessor pattern for the string fields: checkIfValid runs before the row is touched, so use
     * of a closed or invalid realm fails there rather than while reading the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$instagramUserId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the instagramUserId cell through the cached index; the cast repeats the declared
        // return type and changes nothing, which is why the cast warning is suppressed.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.instagramUserIdIndex);
    }

    /**
     * Writes the primary key cell of the current row directly; it does not check whether another
     * row already holds the same value.
     */
    public void realmSet$instagramUserId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null value goes through setNull because setString is only called with a non-null
        // string; the column was created nullable in initTable, so null is a legal cell value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instagramUserIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.instagramUserIdIndex, (String) value);
        }
    }

    /**
     * Getter for the nullable string column ownerUserId; same valid-check-then-read sequence as
     * the other string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$ownerUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerUserIdIndex);
    }

    /**
     * Null clears the ownerUserId cell with setNull, any other string is stored as given.
     */
    public void realmSet$ownerUserId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerUserIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ownerUserIdIndex, (String) value);
        }
    }

    /**
     * Reads fullname from the row; the string column allows null, as validateTable requires.
     */
    @SuppressWarnings("cast")
    public String realmGet$fullname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fullnameIndex);
    }

    /**
     * Same null split as the other string setters: setNull for null, setString otherwise.
     */
    public void realmSet$fullname(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullnameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fullnameIndex, (String) value);
        }
    }

    /**
     * Reads profileUrl from the row through the index cached in columnInfo.
     */
    @SuppressWarnings("cast")
    public String realmGet$profileUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileUrlIndex);
    }

    /**
     * Stores profileUrl; a null argument clears the cell through setNull.
     */
    public void realmSet$profileUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profileUrlIndex, (String) value);
        }
    }

    /**
     * Reads username; like every accessor it fails first if the realm is no longer valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usernameIndex);
    }

    /**
     * Writes username with the same null handling as the other string setters.
     */
    public void realmSet$username(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usernameIndex, (String) value);
        }
    }

    /**
     * Accessor pattern for the three boolean fields: the column was created non-nullable, so the
     * getter returns a plain boolean and the setter has no null branch.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$following() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.followingIndex);
    }

    /**
     * Writes following; a primitive boolean cannot be null, so only setBoolean is needed.
     */
    public void realmSet$following(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.followingIndex, value);
    }

    /**
     * Reads followBy from its boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$followBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.followByIndex);
    }

    /**
     * Writes followBy directly with setBoolean.
     */
    public void realmSet$followBy(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.followByIndex, value);
    }

    /**
     * Reads unFollow from its boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$unFollow() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.unFollowIndex);
    }

    /**
     * Writes unFollow directly with setBoolean.
     */
    public void realmSet$unFollow(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.unFollowIndex, value);
    }

    /**
     * The three count fields are ints kept in INTEGER columns read with getLong; the cast keeps
     * only the low 32 bits, so a stored 4294967297 (2 to the 32nd plus 1) would come back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$likeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.likeCountIndex);
    }

    /**
     * The int is widened to long for setLong, so every int value is stored exactly; a later
     * getLong cast to int returns the same number.
     */
    public void realmSet$likeCount(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.likeCountIndex, value);
    }

    /**
     * Reads commentCount by narrowing the stored long to int, as for likeCount.
     */
    @SuppressWarnings("cast")
    public int realmGet$commentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountIndex);
    }

    /**
     * Writes commentCount widened to long.
     */
    public void realmSet$commentCount(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commentCountIndex, value);
    }

    /**
     * Reads viewCount by narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$viewCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.viewCountIndex);
    }

    /**
     * Writes viewCount widened to long.
     */
    public void realmSet$viewCount(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.viewCountIndex, value);
    }

    /**
     * Accessor pattern for the long fields: the INTEGER column already holds a long, so the value
     * passes through getLong and setLong without conversion.
     */
    @SuppressWarnings("cast")
    public long realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateTimeIndex);
    }

    /**
     * Stores updateTime as given; the full long range fits the column.
     */
    public void realmSet$updateTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateTimeIndex, value);
    }

    /**
     * Reads createTime unchanged from the row.
     */
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

    /**
     * Stores createTime as given.
     */
    public void realmSet$createTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createTimeIndex, value);
    }

    /**
     * Reads unFollowDate unchanged from the row.
     */
    @SuppressWarnings("cast")
    public long realmGet$unFollowDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.unFollowDateIndex);
    }

    /**
     * Stores unFollowDate as given.
     */
    public void realmSet$unFollowDate(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unFollowDateIndex, value);
    }

    /**
     * Reads followByCreateTime unchanged from the row.
     */
    @SuppressWarnings("cast")
    public long realmGet$followByCreateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.followByCreateTimeIndex);
    }

    /**
     * Stores followByCreateTime as given.
     */
    public void realmSet$followByCreateTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.followByCreateTimeIndex, value);
    }

    /**
     * Reads followingCreateTime unchanged from the row.
     */
    @SuppressWarnings("cast")
    public long realmGet$followingCreateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.followingCreateTimeIndex);
    }

    /**
     * Stores followingCreateTime as given.
     */
    public void realmSet$followingCreateTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.followingCreateTimeIndex, value);
    }

    /**
     * Reads followByUpdateTime unchanged from the row.
     */
    @SuppressWarnings("cast")
    public long realmGet$followByUpdateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.followByUpdateTimeIndex);
    }

    /**
     * Stores followByUpdateTime as given.
     */
    public void realmSet$followByUpdateTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.followByUpdateTimeIndex, value);
    }

    /**
     * Reads followingUpdateTime unchanged from the row.
     */
    @SuppressWarnings("cast")
    public long realmGet$followingUpdateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.followingUpdateTimeIndex);
    }

    /**
     * Stores followingUpdateTime as given.
     */
    public void realmSet$followingUpdateTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.followingUpdateTimeIndex, value);
    }

    /**
     * Reads tempB, a non-nullable long column, unchanged from the row.
     */
    @SuppressWarnings("cast")
    public long realmGet$tempB() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.tempBIndex);
    }

    /**
     * Stores tempB as given; there is no null case for the primitive long.
     */
    public void realmSet$tempB(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tempBIndex, value);
    }

    /**
     * Reads tempA, the last column and, unlike tempB, a nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$tempA() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tempAIndex);
    }

    /**
     * Writes tempA with the same null split as the other string setters.
     */
    public void realmSet$tempA(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tempAIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tempAIndex, (String) value);
        }
    }

    /**
     * Builds the table only when it is absent; an existing table is returned as it is, with no
     * check of its columns, which is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmUser")) {
            // getTable is used here to obtain the table that the following calls give its columns;
            // the name must match getTableName and validateTable.
            Table table = transaction.getTable("class_RealmUser");
            // Columns are added in the same order as FIELD_NAMES; the third argument marks the
            // column nullable, true for every string column and false for the boolean and integer
            // ones.
            table.addColumn(RealmFieldType.STRING, "instagramUserId", true);
            table.addColumn(RealmFieldType.STRING, "ownerUserId", true);
            table.addColumn(RealmFieldType.STRING, "fullname", true);
            table.addColumn(RealmFieldType.STRING, "profileUrl", true);
            table.addColumn(RealmFieldType.STRING, "username", true);
            // Booleans are non-nullable because the model fields are primitive, which matches the
            // checks in validateTable that reject a nullable boolean column.
            table.addColumn(RealmFieldType.BOOLEAN, "following", false);
            table.addColumn(RealmFieldType.BOOLEAN, "followBy", false);
            table.addColumn(RealmFieldType.BOOLEAN, "unFollow", false);
            // int and long fields both map to INTEGER; the Java type only changes how the
            // accessors cast the stored long.
            table.addColumn(RealmFieldType.INTEGER, "likeCount", false);
            table.addColumn(RealmFieldType.INTEGER, "commentCount", false);
            table.addColumn(RealmFieldType.INTEGER, "viewCount", false);
            table.addColumn(RealmFieldType.INTEGER, "updateTime", false);
            table.addColumn(RealmFieldType.INTEGER, "createTime", false);
            table.addColumn(RealmFieldType.INTEGER, "unFollowDate", false);
            table.addColumn(RealmFieldType.INTEGER, "followByCreateTime", false);
            table.addColumn(RealmFieldType.INTEGER, "followingCreateTime", false);
            table.addColumn(RealmFieldType.INTEGER, "followByUpdateTime", false);
            table.addColumn(RealmFieldType.INTEGER, "followingUpdateTime", false);
            table.addColumn(RealmFieldType.INTEGER, "tempB", false);
            table.addColumn(RealmFieldType.STRING, "tempA", true);
            // The search index is added before the primary key is set on the same column;
            // validateTable later demands both on instagramUserId.
            table.addSearchIndex(table.getColumnIndex("instagramUserId"));
            table.setPrimaryKey("instagramUserId");
            return table;
        }
        // Existing table path: whatever schema is stored is returned unchanged.
        return transaction.getTable("class_RealmUser");
    }

    /**
     * Checks the stored table against this model and returns the column indices the proxy
     * constructor needs; any mismatch throws RealmMigrationNeededException naming the realm path,
     * and the checks run in order so the first problem found is the one reported.
     */
    public static RealmUserColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmUser")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmUser class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmUser");
        // The count must be exactly 20, so a table with an extra column fails here just as one
        // with a missing column does.
        if (table.getColumnCount() != 20) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 20 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map from the first twenty columns, so each field below is checked
        // by name and not by position.
        for (long i = 0; i < 20; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks because the nullability tests
        // below need them.
        final RealmUserColumnInfo columnInfo = new RealmUserColumnInfo(transaction.getPath(), table);

        // For each field the checks go: present, then right type, then right nullability;
        // instagramUserId also gets primary key and search index checks.
        if (!columnTypes.containsKey("instagramUserId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'instagramUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("instagramUserId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'instagramUserId' in existing Realm file.");
        }
        // The primary key column must allow null here, matching the nullable column added by
        // initTable.
        if (!table.isColumnNullable(columnInfo.instagramUserIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'instagramUserId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The table's primary key column must be the same index as instagramUserId, otherwise the
        // copy and JSON helpers that look rows up through getPrimaryKey would search the wrong
        // column.
        if (table.getPrimaryKey() != table.getColumnIndex("instagramUserId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'instagramUserId' in existing Realm file. Add @PrimaryKey.");
        }
        // The primary key column must also carry a search index, as initTable sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("instagramUserId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'instagramUserId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("ownerUserId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ownerUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownerUserId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ownerUserId' in existing Realm file.");
        }
        // String columns must be nullable, because the setters store Java null through setNull.
        if (!table.isColumnNullable(columnInfo.ownerUserIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ownerUserId' is required. Either set @Required to field 'ownerUserId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fullname")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fullname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fullname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fullname' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fullnameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fullname' is required. Either set @Required to field 'fullname' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("profileUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'profileUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("profileUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'profileUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.profileUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'profileUrl' is required. Either set @Required to field 'profileUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("username")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'username' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("username") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'username' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.usernameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'username' is required. Either set @Required to field 'username' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("following")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'following' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("following") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'following' in existing Realm file.");
        }
        // Primitive-backed columns must be non-nullable; a nullable boolean column is rejected
        // here.
        if (table.isColumnNullable(columnInfo.followingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'following' does support null values in the existing Realm file. Use corresponding boxed type for field 'following' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("followBy")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'followBy' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("followBy") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'followBy' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.followByIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'followBy' does support null values in the existing Realm file. Use corresponding boxed type for field 'followBy' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unFollow")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unFollow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unFollow") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'unFollow' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.unFollowIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unFollow' does support null values in the existing Realm file. Use corresponding boxed type for field 'unFollow' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("likeCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'likeCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // likeCount must be INTEGER, the same stored type as the long fields; only the Java side
        // narrows it to int.
        if (columnTypes.get("likeCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'likeCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.likeCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'likeCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'likeCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'commentCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.commentCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'commentCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("viewCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'viewCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("viewCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'viewCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.viewCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'viewCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'viewCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updateTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'updateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The long fields share the INTEGER and non-nullable rules of the int fields.
        if (columnTypes.get("updateTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'updateTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.updateTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'updateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'updateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unFollowDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unFollowDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unFollowDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'unFollowDate' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.unFollowDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unFollowDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'unFollowDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("followByCreateTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'followByCreateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("followByCreateTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'followByCreateTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.followByCreateTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'followByCreateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'followByCreateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("followingCreateTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'followingCreateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("followingCreateTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'followingCreateTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.followingCreateTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'followingCreateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'followingCreateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("followByUpdateTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'followByUpdateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("followByUpdateTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'followByUpdateTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.followByUpdateTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'followByUpdateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'followByUpdateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("followingUpdateTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'followingUpdateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("followingUpdateTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'followingUpdateTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.followingUpdateTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'followingUpdateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'followingUpdateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tempB")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tempB' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tempB") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'tempB' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tempBIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'tempB' does support null values in the existing Realm file. Use corresponding boxed type for field 'tempB' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tempA")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tempA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tempA") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'tempA' in existing Realm file.");
        }
        // tempA, unlike tempB, must be a nullable string column, matching initTable.
        if (!table.isColumnNullable(columnInfo.tempAIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'tempA' is required. Either set @Required to field 'tempA' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all twenty fields pass; the returned info is what later proxies are
        // built with.
        return columnInfo;
    }

    /**
     * The same literal appears in initTable and validateTable; all three must change together or
     * the table would not be found.
     */
    public static String getTableName() {
        return "class_RealmUser";
    }

    /**
     * Returns the shared read-only list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills a RealmUser from a JSONObject, reusing a row when update is true and the key matches
     * and otherwise creating a row; keys absent from the JSON are left untouched, and a JSON null
     * on a non-nullable field throws IllegalArgumentException after the object already exists.
     */
    @SuppressWarnings("cast")
    public static RealmUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmUser obj = null;
        // Lookup happens only when update is true; otherwise a new row is always made below.
        if (update) {
            Table table = realm.getTable(RealmUser.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so a JSON
            // without instagramUserId searches for the first row whose key is null.
            if (json.isNull("instagramUserId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString converts a non-string value such as the number 42 to the text "42", so
                // numeric keys still match a string key column.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("instagramUserId"));
            }
            // A found row is wrapped in a new proxy bound to this realm and row, the same binding
            // copyOrUpdate performs.
            if (rowIndex != Table.NO_MATCH) {
                obj = new RealmUserRealmProxy(realm.schema.getColumnInfo(RealmUser.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // obj is still null either because update was false or because no row held the key; in
        // both cases a row is created.
        if (obj == null) {
            // has distinguishes an absent key from a null one: absent uses createObject without a
            // key value, explicit null passes null as the key.
            if (json.has("instagramUserId")) {
                if (json.isNull("instagramUserId")) {
                    obj = (RealmUserRealmProxy) realm.createObject(RealmUser.class, null);
                } else {
                    obj = (RealmUserRealmProxy) realm.createObject(RealmUser.class, json.getString("instagramUserId"));
                }
            } else {
                obj = (RealmUserRealmProxy) realm.createObject(RealmUser.class);
            }
        }
        // The key is written again even on a found or freshly keyed row, so the row ends with
        // exactly the JSON value.
        if (json.has("instagramUserId")) {
            if (json.isNull("instagramUserId")) {
                ((RealmUserRealmProxyInterface) obj).realmSet$instagramUserId((String) null);
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$instagramUserId((String) json.getString("instagramUserId"));
            }
        }
        // String fields follow one rule: an absent key leaves the cell as it was, an explicit null
        // clears it, anything else is stored as text.
        if (json.has("ownerUserId")) {
            if (json.isNull("ownerUserId")) {
                ((RealmUserRealmProxyInterface) obj).realmSet$ownerUserId((String) null);
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$ownerUserId((String) json.getString("ownerUserId"));
            }
        }
        if (json.has("fullname")) {
            if (json.isNull("fullname")) {
                ((RealmUserRealmProxyInterface) obj).realmSet$fullname((String) null);
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$fullname((String) json.getString("fullname"));
            }
        }
        if (json.has("profileUrl")) {
            if (json.isNull("profileUrl")) {
                ((RealmUserRealmProxyInterface) obj).realmSet$profileUrl((String) null);
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$profileUrl((String) json.getString("profileUrl"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                ((RealmUserRealmProxyInterface) obj).realmSet$username((String) null);
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$username((String) json.getString("username"));
            }
        }
        // Boolean, int and long fields have no null form, so an explicit JSON null stops the whole
        // call with IllegalArgumentException; fields set before this point stay written.
        if (json.has("following")) {
            if (json.isNull("following")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'following' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$following((boolean) json.getBoolean("following"));
            }
        }
        if (json.has("followBy")) {
            if (json.isNull("followBy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followBy' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$followBy((boolean) json.getBoolean("followBy"));
            }
        }
        if (json.has("unFollow")) {
            if (json.isNull("unFollow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unFollow' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$unFollow((boolean) json.getBoolean("unFollow"));
            }
        }
        // getInt accepts numbers and numeric strings, truncating a fractional 3.7 to 3, and throws
        // JSONException when the value cannot be read as a number.
        if (json.has("likeCount")) {
            if (json.isNull("likeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$likeCount((int) json.getInt("likeCount"));
            }
        }
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$commentCount((int) json.getInt("commentCount"));
            }
        }
        if (json.has("viewCount")) {
            if (json.isNull("viewCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewCount' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$viewCount((int) json.getInt("viewCount"));
            }
        }
        // getLong reads the full long range, so the time fields keep values that would not fit an
        // int.
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("unFollowDate")) {
            if (json.isNull("unFollowDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unFollowDate' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$unFollowDate((long) json.getLong("unFollowDate"));
            }
        }
        if (json.has("followByCreateTime")) {
            if (json.isNull("followByCreateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followByCreateTime' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$followByCreateTime((long) json.getLong("followByCreateTime"));
            }
        }
        if (json.has("followingCreateTime")) {
            if (json.isNull("followingCreateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followingCreateTime' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$followingCreateTime((long) json.getLong("followingCreateTime"));
            }
        }
        if (json.has("followByUpdateTime")) {
            if (json.isNull("followByUpdateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followByUpdateTime' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$followByUpdateTime((long) json.getLong("followByUpdateTime"));
            }
        }
        if (json.has("followingUpdateTime")) {
            if (json.isNull("followingUpdateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followingUpdateTime' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$followingUpdateTime((long) json.getLong("followingUpdateTime"));
            }
        }
        if (json.has("tempB")) {
            if (json.isNull("tempB")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tempB' to null.");
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$tempB((long) json.getLong("tempB"));
            }
        }
        // tempA is the last string field and follows the same absent, null or text rule as the
        // others.
        if (json.has("tempA")) {
            if (json.isNull("tempA")) {
                ((RealmUserRealmProxyInterface) obj).realmSet$tempA((String) null);
            } else {
                ((RealmUserRealmProxyInterface) obj).realmSet$tempA((String) json.getString("tempA"));
            }
        }
        // Returns the managed object, whichever branch produced it.
        return obj;
    }

    /**
     * Builds a RealmUser from a streamed JSON object; unlike the JSONObject version it never looks
     * up an existing row, creating one with createObject before reading any field, and it applies
     * fields in the order the stream supplies them.
     */
    public static RealmUser createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RealmUser obj = realm.createObject(RealmUser.class);
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        // Each pass consumes one name and then exactly one value, keeping the reader aligned for
        // the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("instagramUserId")) {
                // peek lets a null be told apart from a value without consuming it; skipValue then
                // consumes the null token, and the string field is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$instagramUserId((String) null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$instagramUserId((String) reader.nextString());
                }
            } else if (name.equals("ownerUserId")) {
                // Same null handling for ownerUserId: consume the null, then clear the cell.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$ownerUserId((String) null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$ownerUserId((String) reader.nextString());
                }
            } else if (name.equals("fullname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$fullname((String) null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$fullname((String) reader.nextString());
                }
            } else if (name.equals("profileUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$profileUrl((String) null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$profileUrl((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$username((String) null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("following")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the exception ends the parse
                    // with the object already created and any earlier fields written.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'following' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$following((boolean) reader.nextBoolean());
                }
            } else if (name.equals("followBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'followBy' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$followBy((boolean) reader.nextBoolean());
                }
            } else if (name.equals("unFollow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unFollow' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$unFollow((boolean) reader.nextBoolean());
                }
            } else if (name.equals("likeCount")) {
                // nextInt throws if the value is not a number that fits in an int, so likeCount,
                // commentCount and viewCount reject a value like 3000000000.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$likeCount((int) reader.nextInt());
                }
            } else if (name.equals("commentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$commentCount((int) reader.nextInt());
                }
            } else if (name.equals("viewCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'viewCount' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$viewCount((int) reader.nextInt());
                }
            } else if (name.equals("updateTime")) {
                // nextLong is used for the long fields, accepting the full long range.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$updateTime((long) reader.nextLong());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("unFollowDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unFollowDate' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$unFollowDate((long) reader.nextLong());
                }
            } else if (name.equals("followByCreateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'followByCreateTime' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$followByCreateTime((long) reader.nextLong());
                }
            } else if (name.equals("followingCreateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'followingCreateTime' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$followingCreateTime((long) reader.nextLong());
                }
            } else if (name.equals("followByUpdateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'followByUpdateTime' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$followByUpdateTime((long) reader.nextLong());
                }
            } else if (name.equals("followingUpdateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'followingUpdateTime' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$followingUpdateTime((long) reader.nextLong());
                }
            } else if (name.equals("tempB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tempB' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$tempB((long) reader.nextLong());
                }
            } else if (name.equals("tempA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$tempA((String) null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$tempA((String) reader.nextString());
                }
            } else {
                // Unrecognised names have their value skipped, including a nested object or array,
                // so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        // endObject requires all members to have been consumed; on a clean loop exit the reader
        // sits just after the closing brace.
        reader.endObject();
        return obj;
    }

    /**
     * Brings object into realm: it rejects objects from a realm on another thread, returns objects
     * already in this realm file unchanged, and otherwise either updates the row with the same
     * primary key or creates a new row by copying.
     */
    public static RealmUser copyOrUpdate(Realm realm, RealmUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check runs only for proxies bound to a realm; an unmanaged RealmUser has no
        // realm and passes straight through.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same realm path means the object already lives in this file, so it is returned with no
        // copy or update.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmUser realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row holds the key,
        // switching the path to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmUser.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((RealmUserRealmProxyInterface) object).realmGet$instagramUserId();
            long rowIndex;
            // A null key searches for the row whose key is null, mirroring the JSON lookup.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                realmObject = new RealmUserRealmProxy(realm.schema.getColumnInfo(RealmUser.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The source object is mapped to the found proxy in cache before fields are
                // copied, so the caller's cache records it as handled.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // Update path: existing row, all fields except the key overwritten.
            return update(realm, realmObject, object, cache);
        } else {
            // Copy path: update is passed on, though copy itself does not read it.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by the source's instagramUserId and copies all twenty fields across;
     * createObject with a key that already exists is left to Realm to reject, which is why
     * copyOrUpdate tries the update path first when asked.
     */
    public static RealmUser copy(Realm realm, RealmUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmUser realmObject = realm.createObject(RealmUser.class, ((RealmUserRealmProxyInterface)newObject).realmGet$instagramUserId());
        // The mapping is recorded before the fields are copied, so the cache already knows this
        // object by the time any field copy runs.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmUserRealmProxyInterface) realmObject).realmSet$instagramUserId(((RealmUserRealmProxyInterface) newObject).realmGet$instagramUserId());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$ownerUserId(((RealmUserRealmProxyInterface) newObject).realmGet$ownerUserId());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$fullname(((RealmUserRealmProxyInterface) newObject).realmGet$fullname());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$profileUrl(((RealmUserRealmProxyInterface) newObject).realmGet$profileUrl());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$username(((RealmUserRealmProxyInterface) newObject).realmGet$username());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$following(((RealmUserRealmProxyInterface) newObject).realmGet$following());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$followBy(((RealmUserRealmProxyInterface) newObject).realmGet$followBy());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$unFollow(((RealmUserRealmProxyInterface) newObject).realmGet$unFollow());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$likeCount(((RealmUserRealmProxyInterface) newObject).realmGet$likeCount());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$commentCount(((RealmUserRealmProxyInterface) newObject).realmGet$commentCount());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$viewCount(((RealmUserRealmProxyInterface) newObject).realmGet$viewCount());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$updateTime(((RealmUserRealmProxyInterface) newObject).realmGet$updateTime());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$createTime(((RealmUserRealmProxyInterface) newObject).realmGet$createTime());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$unFollowDate(((RealmUserRealmProxyInterface) newObject).realmGet$unFollowDate());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$followByCreateTime(((RealmUserRealmProxyInterface) newObject).realmGet$followByCreateTime());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$followingCreateTime(((RealmUserRealmProxyInterface) newObject).realmGet$followingCreateTime());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$followByUpdateTime(((RealmUserRealmProxyInterface) newObject).realmGet$followByUpdateTime());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$followingUpdateTime(((RealmUserRealmProxyInterface) newObject).realmGet$followingUpdateTime());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$tempB(((RealmUserRealmProxyInterface) newObject).realmGet$tempB());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$tempA(((RealmUserRealmProxyInterface) newObject).realmGet$tempA());
        // Returns the new managed object, never the source.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth. The cache keeps shared or cyclic links pointing
     * to one copy.
     */
    public static RealmUser createDetachedCopy(RealmUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Filled in from the cache or created fresh below, then every field is copied into it.
        RealmUser unmanagedObject;
        // Depth limit: with maxDepth 0 the top object at currentDepth 0 is copied, and anything
        // reached at currentDepth 1 would get null; a null input also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at the same or a shallower depth, e.g. cached at 1 and now
                // reached at 2, so the existing copy is complete enough and is returned as is.
                return (RealmUser) cachedObject.object;
            } else {
                // Seen before but only deeper, e.g. cached at 2 and now reached at 1: the same
                // object is reused and refilled, and minDepth is lowered to 1 so later visits at
                // depth 1 or more reuse it.
                unmanagedObject = (RealmUser) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a plain RealmUser is made and cached with its depth before fields are
            // copied.
            unmanagedObject = new RealmUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$instagramUserId(((RealmUserRealmProxyInterface) realmObject).realmGet$instagramUserId());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$ownerUserId(((RealmUserRealmProxyInterface) realmObject).realmGet$ownerUserId());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$fullname(((RealmUserRealmProxyInterface) realmObject).realmGet$fullname());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$profileUrl(((RealmUserRealmProxyInterface) realmObject).realmGet$profileUrl());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$username(((RealmUserRealmProxyInterface) realmObject).realmGet$username());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$following(((RealmUserRealmProxyInterface) realmObject).realmGet$following());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$followBy(((RealmUserRealmProxyInterface) realmObject).realmGet$followBy());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$unFollow(((RealmUserRealmProxyInterface) realmObject).realmGet$unFollow());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$likeCount(((RealmUserRealmProxyInterface) realmObject).realmGet$likeCount());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$commentCount(((RealmUserRealmProxyInterface) realmObject).realmGet$commentCount());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$viewCount(((RealmUserRealmProxyInterface) realmObject).realmGet$viewCount());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$updateTime(((RealmUserRealmProxyInterface) realmObject).realmGet$updateTime());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$createTime(((RealmUserRealmProxyInterface) realmObject).realmGet$createTime());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$unFollowDate(((RealmUserRealmProxyInterface) realmObject).realmGet$unFollowDate());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$followByCreateTime(((RealmUserRealmProxyInterface) realmObject).realmGet$followByCreateTime());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$followingCreateTime(((RealmUserRealmProxyInterface) realmObject).realmGet$followingCreateTime());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$followByUpdateTime(((RealmUserRealmProxyInterface) realmObject).realmGet$followByUpdateTime());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$followingUpdateTime(((RealmUserRealmProxyInterface) realmObject).realmGet$followingUpdateTime());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$tempB(((RealmUserRealmProxyInterface) realmObject).realmGet$tempB());
        ((RealmUserRealmProxyInterface) unmanagedObject).realmSet$tempA(((RealmUserRealmProxyInterface) realmObject).realmGet$tempA());
        // The result is a plain RealmUser, not a proxy, so it can be read and changed without
        // touching the realm.
        return unmanagedObject;
    }

    /**
     * instagramUserId is not written here because the row was found by that value.
     */
    static RealmUser update(Realm realm, RealmUser realmObject, RealmUser newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmUserRealmProxyInterface) realmObject).realmSet$ownerUserId(((RealmUserRealmProxyInterface) newObject).realmGet$ownerUserId());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$fullname(((RealmUserRealmProxyInterface) newObject).realmGet$fullname());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$profileUrl(((RealmUserRealmProxyInterface) newObject).realmGet$profileUrl());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$username(((RealmUserRealmProxyInterface) newObject).realmGet$username());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$following(((RealmUserRealmProxyInterface) newObject).realmGet$following());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$followBy(((RealmUserRealmProxyInterface) newObject).realmGet$followBy());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$unFollow(((RealmUserRealmProxyInterface) newObject).realmGet$unFollow());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$likeCount(((RealmUserRealmProxyInterface) newObject).realmGet$likeCount());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$commentCount(((RealmUserRealmProxyInterface) newObject).realmGet$commentCount());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$viewCount(((RealmUserRealmProxyInterface) newObject).realmGet$viewCount());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$updateTime(((RealmUserRealmProxyInterface) newObject).realmGet$updateTime());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$createTime(((RealmUserRealmProxyInterface) newObject).realmGet$createTime());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$unFollowDate(((RealmUserRealmProxyInterface) newObject).realmGet$unFollowDate());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$followByCreateTime(((RealmUserRealmProxyInterface) newObject).realmGet$followByCreateTime());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$followingCreateTime(((RealmUserRealmProxyInterface) newObject).realmGet$followingCreateTime());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$followByUpdateTime(((RealmUserRealmProxyInterface) newObject).realmGet$followByUpdateTime());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$followingUpdateTime(((RealmUserRealmProxyInterface) newObject).realmGet$followingUpdateTime());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$tempB(((RealmUserRealmProxyInterface) newObject).realmGet$tempB());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$tempA(((RealmUserRealmProxyInterface) newObject).realmGet$tempA());
        // Returns the same managed object that was passed in, now holding newObject's values in
        // every field but the key.
        return realmObject;
    }

    /**
     * Builds a one-line text of all twenty fields in column order, each as {name:value} separated
     * by commas inside "RealmUser = [" and "]".
     */
    @Override
    public String toString() {
        // Checked first because each getter below calls checkIfValid and would throw on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmUser = [");
        stringBuilder.append("{instagramUserId:");
        // Null strings print as the word null; the getter runs twice, once for the test and once
        // for the value.
        stringBuilder.append(realmGet$instagramUserId() != null ? realmGet$instagramUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerUserId:");
        stringBuilder.append(realmGet$ownerUserId() != null ? realmGet$ownerUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullname:");
        stringBuilder.append(realmGet$fullname() != null ? realmGet$fullname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileUrl:");
        stringBuilder.append(realmGet$profileUrl() != null ? realmGet$profileUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{following:");
        // Booleans and numbers cannot be null, so they are appended directly, e.g.
        // {following:true}.
        stringBuilder.append(realmGet$following());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followBy:");
        stringBuilder.append(realmGet$followBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unFollow:");
        stringBuilder.append(realmGet$unFollow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeCount:");
        stringBuilder.append(realmGet$likeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentCount:");
        stringBuilder.append(realmGet$commentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewCount:");
        stringBuilder.append(realmGet$viewCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unFollowDate:");
        stringBuilder.append(realmGet$unFollowDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followByCreateTime:");
        stringBuilder.append(realmGet$followByCreateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followingCreateTime:");
        stringBuilder.append(realmGet$followingCreateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followByUpdateTime:");
        stringBuilder.append(realmGet$followByUpdateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followingUpdateTime:");
        stringBuilder.append(realmGet$followingUpdateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempB:");
        stringBuilder.append(realmGet$tempB());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempA:");
        // tempA, the only nullable field after the booleans and numbers, gets the same null text
        // as the other strings.
        stringBuilder.append(realmGet$tempA() != null ? realmGet$tempA() : "null");
        stringBuilder.append("}");
        // Closes the list; a result might read RealmUser =
        // [{instagramUserId:null},{ownerUserId:null},...,{tempA:null}].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and the realm access to this proxy's realm and row binding.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes on where the row lives rather than on its values, so two proxies for the same row
     * hash alike even if the row's data changes; it needs a bound realm and row.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard combine with seed 17 and multiplier 31, with a null path or table name
        // contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 stays 5, while index 4294967296 gives
        // 4294967296 XOR 1, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain RealmUser never equals a proxy even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmUserRealmProxy aRealmUser = (RealmUserRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmUser.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, one null and one not as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmUser.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check is the row index, matching the three inputs used by hashCode.
        if (proxyState.getRow$realm().getIndex() != aRealmUser.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
