// Stand-in for Realm 1.x's io.realm.internal.ColumnInfo, written for this project (Realm is not
// served and does not run on a JVM).
package io.realm.internal;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Collections;
import java.util.Map;

/**
 * A class's column indexes, resolved by name once a table is validated; each generated proxy
 * reads and writes its row through them.
 */
public abstract class ColumnInfo {

    // Realm's dynamic API reads this map; the stand-in's queries look columns up in the table.
    private Map<String, Long> indicesMap;

    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        final long columnIndex = table.getColumnIndex(columnName);
        if (columnIndex == Table.NO_MATCH) {
            throw new RealmMigrationNeededException(realmPath, "Field '" + columnName + "' not found for type " + className);
        }
        return columnIndex;
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        this.indicesMap = Collections.unmodifiableMap(indicesMap);
    }
}
