// Stand-in for Realm 1.x's io.realm.internal.Row, written for this project (Realm is not served
// and does not run on a JVM).
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * One row of a table, read and written cell by cell by the generated proxies. A row dropped by a
 * cancelled transaction is no longer attached, and using it throws IllegalStateException.
 */
public class Row {

    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean isAttached() {
        return table.isAttached(index);
    }

    public String getString(long columnIndex) {
        table.checkType(columnIndex, RealmFieldType.STRING);
        return (String) table.get(columnIndex, index);
    }

    public void setString(long columnIndex, String value) {
        table.checkType(columnIndex, RealmFieldType.STRING);
        table.set(columnIndex, index, value);
    }

    public long getLong(long columnIndex) {
        table.checkType(columnIndex, RealmFieldType.INTEGER);
        return (Long) table.get(columnIndex, index);
    }

    public void setLong(long columnIndex, long value) {
        table.checkType(columnIndex, RealmFieldType.INTEGER);
        table.set(columnIndex, index, value);
    }

    public boolean getBoolean(long columnIndex) {
        table.checkType(columnIndex, RealmFieldType.BOOLEAN);
        return (Boolean) table.get(columnIndex, index);
    }

    public void setBoolean(long columnIndex, boolean value) {
        table.checkType(columnIndex, RealmFieldType.BOOLEAN);
        table.set(columnIndex, index, value);
    }

    /**
     * Unlike Realm's row, which throws when the column is not nullable, this stub stores null in
     * any column and does not check the column type.
     */
    public void setNull(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    public boolean isNullLink(long columnIndex) {
        table.checkType(columnIndex, RealmFieldType.OBJECT);
        return table.get(columnIndex, index) == null;
    }

    public long getLink(long columnIndex) {
        table.checkType(columnIndex, RealmFieldType.OBJECT);
        Long link = (Long) table.get(columnIndex, index);
        return link == null ? Table.NO_MATCH : link;
    }

    public void setLink(long columnIndex, long value) {
        table.checkType(columnIndex, RealmFieldType.OBJECT);
        if (!table.getLinkTarget(columnIndex).isAttached(value)) {
            throw new IllegalArgumentException("No row " + value + " in " + table.getLinkTarget(columnIndex).getName());
        }
        table.set(columnIndex, index, value);
    }

    public void nullifyLink(long columnIndex) {
        table.checkType(columnIndex, RealmFieldType.OBJECT);
        table.set(columnIndex, index, null);
    }

    public LinkView getLinkList(long columnIndex) {
        table.checkType(columnIndex, RealmFieldType.LIST);
        return new LinkView(table, columnIndex, index);
    }
}
