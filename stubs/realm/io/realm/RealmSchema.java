// Stand-in for Realm 1.x's io.realm.RealmSchema, written for this project (Realm is not served and
// does not run on a JVM).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Map;

/**
 * A Realm's model classes: the table of each and the column indexes validateTable gave for it.
 */
final class RealmSchema {

    private final Map<Class<? extends RealmModel>, Table> tables;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos;

    RealmSchema(Map<Class<? extends RealmModel>, Table> tables, Map<Class<? extends RealmModel>, ColumnInfo> columnInfos) {
        this.tables = tables;
        this.columnInfos = columnInfos;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        }
        return columnInfo;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        Table table = tables.get(clazz);
        if (table == null) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        }
        return table;
    }
}
