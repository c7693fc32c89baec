// Stand-in for Realm 1.x's io.realm.internal.Table, written for this project (Realm is not served
// and does not run on a JVM).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * One class's rows, kept in memory by its store. Rows are only ever added, so a row index stays
 * the same for the life of the row; a cancelled transaction drops the rows it added. Cells hold a
 * String, a Long, a Boolean, the Long index of a linked row (null for none) or the list of linked
 * row indexes.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private static final class Column {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        final Table linkTarget;
        boolean indexed;

        Column(String name, RealmFieldType type, boolean nullable, Table linkTarget) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.linkTarget = linkTarget;
        }
    }

    private final Store store;
    private final String name;
    private final List<Column> columns = new ArrayList<Column>();
    private long primaryKey = NO_MATCH;
    private List<Object[]> rows = new ArrayList<Object[]>();

    Table(Store store, String name) {
        this.store = store;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columns.add(new Column(name, type, isNullable, null));
        return columns.size() - 1;
    }

    public long addColumnLink(RealmFieldType type, String name, Table table) {
        if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
            throw new IllegalArgumentException("Wrong type - must be OBJECT or LIST: " + type);
        }
        // A link to one object may be null; a list is never null, only empty.
        columns.add(new Column(name, type, type == RealmFieldType.OBJECT, table));
        return columns.size() - 1;
    }

    public void addSearchIndex(long columnIndex) {
        column(columnIndex).indexed = true;
    }

    public boolean hasSearchIndex(long columnIndex) {
        return column(columnIndex).indexed;
    }

    public void setPrimaryKey(String columnName) {
        // A null or empty name is looked up like any other name here, so it throws unless a column
        // bears it, whereas Realm's Table takes a null or empty name as removing the existing
        // primary key.
        long columnIndex = getColumnIndex(columnName);
        if (columnIndex == NO_MATCH) {
            throw new IllegalArgumentException("Field '" + columnName + "' does not exist.");
        }
        primaryKey = columnIndex;
    }

    /**
     * The primary key's column index, or NO_MATCH when the table has none.
     */
    public long getPrimaryKey() {
        return primaryKey;
    }

    public long getColumnCount() {
        return columns.size();
    }

    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public String getColumnName(long columnIndex) {
        return column(columnIndex).name;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return column(columnIndex).type;
    }

    public boolean isColumnNullable(long columnIndex) {
        return column(columnIndex).nullable;
    }

    public Table getLinkTarget(long columnIndex) {
        return column(columnIndex).linkTarget;
    }

    /**
     * Same column names, types, nullability and link target names, in the same order.
     */
    public boolean hasSameSchema(Table table) {
        if (table.columns.size() != columns.size()) {
            return false;
        }
        for (int i = 0; i < columns.size(); i++) {
            Column mine = columns.get(i);
            Column theirs = table.columns.get(i);
            if (!mine.name.equals(theirs.name) || mine.type != theirs.type || mine.nullable != theirs.nullable
                    || (mine.linkTarget == null ? theirs.linkTarget != null
                    : theirs.linkTarget == null || !mine.linkTarget.name.equals(theirs.linkTarget.name))) {
                return false;
            }
        }
        return true;
    }

    public long size() {
        store.lock();
        try {
            return rows.size();
        } finally {
            store.unlock();
        }
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public long findFirstString(long columnIndex, String value) {
        checkType(columnIndex, RealmFieldType.STRING);
        return findFirst(columnIndex, value);
    }

    public Row getUncheckedRow(long rowIndex) {
        return new Row(this, rowIndex);
    }

    public long addEmptyRow() {
        return addRow(false, null);
    }

    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue) {
        if (primaryKey == NO_MATCH) {
            throw new IllegalStateException(name + " has no primary key defined");
        }
        return addRow(true, primaryKeyValue);
    }

    /**
     * The cell as stored: a String, Long or Boolean, or the Long index of a linked row. Queries
     * read their column through it.
     */
    public Object getValue(long columnIndex, long rowIndex) {
        if (column(columnIndex).type == RealmFieldType.LIST) {
            throw new IllegalArgumentException("A list column has no single value: " + getColumnName(columnIndex));
        }
        return get(columnIndex, rowIndex);
    }

    private long addRow(boolean withPrimaryKey, Object primaryKeyValue) {
        store.checkWritable();
        Object[] row = new Object[columns.size()];
        for (int i = 0; i < row.length; i++) {
            Column column = columns.get(i);
            if (column.type == RealmFieldType.LIST) {
                row[i] = new ArrayList<Long>();
            } else if (!column.nullable) {
                row[i] = column.type == RealmFieldType.STRING ? "" : column.type == RealmFieldType.BOOLEAN ? (Object) Boolean.FALSE : (Object) 0L;
            }
        }
        if (withPrimaryKey) {
            row[(int) primaryKey] = cell(primaryKey, primaryKeyValue);
        }
        if (primaryKey != NO_MATCH) {
            checkUnique(primaryKey, NO_MATCH, row[(int) primaryKey]);
        }
        rows.add(row);
        return rows.size() - 1;
    }

    private long findFirst(long columnIndex, Object value) {
        column(columnIndex);
        store.lock();
        try {
            for (int i = 0; i < rows.size(); i++) {
                Object cell = rows.get(i)[(int) columnIndex];
                if (value == null ? cell == null : value.equals(cell)) {
                    return i;
                }
            }
            return NO_MATCH;
        } finally {
            store.unlock();
        }
    }

    Object get(long columnIndex, long rowIndex) {
        store.lock();
        try {
            return row(rowIndex)[(int) columnIndex];
        } finally {
            store.unlock();
        }
    }

    /**
     * Writes a cell of an existing row. Only the thread in a write transaction may; a key value
     * that another row holds is refused.
     */
    void set(long columnIndex, long rowIndex, Object value) {
        store.checkWritable();
        Object[] row = row(rowIndex);
        Object cell = cell(columnIndex, value);
        if (columnIndex == primaryKey) {
            checkUnique(columnIndex, rowIndex, cell);
        }
        row[(int) columnIndex] = cell;
    }

    @SuppressWarnings("unchecked")
    List<Long> getLinkList(long columnIndex, long rowIndex) {
        checkType(columnIndex, RealmFieldType.LIST);
        return (List<Long>) get(columnIndex, rowIndex);
    }

    boolean isAttached(long rowIndex) {
        store.lock();
        try {
            return rowIndex >= 0 && rowIndex < rows.size();
        } finally {
            store.unlock();
        }
    }

    void checkType(long columnIndex, RealmFieldType type) {
        if (column(columnIndex).type != type) {
            throw new IllegalArgumentException("Column '" + getColumnName(columnIndex) + "' is " + getColumnType(columnIndex) + ", not " + type);
        }
    }

    Store getStore() {
        return store;
    }

    Object copyRows() {
        List<Object[]> copy = new ArrayList<Object[]>(rows.size());
        for (Object[] row : rows) {
            Object[] rowCopy = row.clone();
            for (int i = 0; i < rowCopy.length; i++) {
                if (rowCopy[i] instanceof List) {
                    rowCopy[i] = new ArrayList<Object>((List<?>) rowCopy[i]);
                }
            }
            copy.add(rowCopy);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    void restoreRows(Object copy) {
        rows = (List<Object[]>) copy;
    }

    private Column column(long columnIndex) {
        if (columnIndex < 0 || columnIndex >= columns.size()) {
            throw new ArrayIndexOutOfBoundsException("No column " + columnIndex + " in " + name);
        }
        return columns.get((int) columnIndex);
    }

    private Object[] row(long rowIndex) {
        if (rowIndex < 0 || rowIndex >= rows.size()) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return rows.get((int) rowIndex);
    }

    /**
     * Checks a value against its column and returns it as stored: ints widen to Long.
     */
    private Object cell(long columnIndex, Object value) {
        Column column = column(columnIndex);
        if (value == null) {
            if (!column.nullable) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + column.name + "' to null.");
            }
            return null;
        }
        switch (column.type) {
            case STRING:
                if (value instanceof String) {
                    return value;
                }
                break;
            case INTEGER:
            case OBJECT:
                if (value instanceof Long || value instanceof Integer) {
                    return ((Number) value).longValue();
                }
                break;
            case BOOLEAN:
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("Field '" + column.name + "' of type " + column.type + " cannot hold " + value.getClass().getSimpleName());
    }

    private void checkUnique(long columnIndex, long ownRowIndex, Object value) {
        long found = findFirst(columnIndex, value);
        if (found != NO_MATCH && found != ownRowIndex) {
            throw new IllegalArgumentException("Value already exists: " + value);
        }
    }
}
