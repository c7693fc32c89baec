// Stand-in for Realm 1.x's io.realm.RealmQuery, written for this project (Realm is not served and
// does not run on a JVM).
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Conditions on the columns of one class's table, all of which a row must meet. Each condition
 * names a field, whose column is looked up by name in the table and read from the row. The Async
 * variants run at once, so their results are complete when returned.
 */
public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object cell);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> columns = new ArrayList<Long>();
    private final List<Condition> conditions = new ArrayList<Condition>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, RealmFieldType.STRING, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, RealmFieldType.INTEGER, value == null ? null : value.longValue(), true);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, RealmFieldType.INTEGER, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, RealmFieldType.BOOLEAN, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return where(fieldName, RealmFieldType.STRING, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, RealmFieldType.INTEGER, value == null ? null : value.longValue(), false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return where(fieldName, RealmFieldType.INTEGER, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return where(fieldName, RealmFieldType.BOOLEAN, value, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, final long value) {
        return where(fieldName, RealmFieldType.INTEGER, new Condition() {
            @Override
            public boolean matches(Object cell) {
                return cell != null && (Long) cell > value;
            }
        });
    }

    public RealmQuery<E> lessThan(String fieldName, final long value) {
        return where(fieldName, RealmFieldType.INTEGER, new Condition() {
            @Override
            public boolean matches(Object cell) {
                return cell != null && (Long) cell < value;
            }
        });
    }

    public RealmQuery<E> endsWith(String fieldName, final String value) {
        return where(fieldName, RealmFieldType.STRING, new Condition() {
            @Override
            public boolean matches(Object cell) {
                return cell != null && value != null && ((String) cell).endsWith(value);
            }
        });
    }

    public RealmResults<E> findAll() {
        return results(matchingRows(null, null));
    }

    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return results(matchingRows(fieldName, sortOrder));
    }

    public RealmResults<E> findAllSortedAsync(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSortedAsync(String fieldName, Sort sortOrder) {
        return findAllSorted(fieldName, sortOrder);
    }

    public long count() {
        return matchingRows(null, null).size();
    }

    /**
     * The smallest value of an integer field among the matching rows, as a Long, or null when no
     * row matches.
     */
    public Number min(String fieldName) {
        long columnIndex = column(fieldName, RealmFieldType.INTEGER);
        Long min = null;
        realm.store.lock();
        try {
            for (long rowIndex : matchingRows(null, null)) {
                Long value = (Long) table.getValue(columnIndex, rowIndex);
                if (value != null && (min == null || value < min)) {
                    min = value;
                }
            }
        } finally {
            realm.store.unlock();
        }
        return min;
    }

    private RealmQuery<E> where(String fieldName, RealmFieldType type, final Object value, final boolean equal) {
        return where(fieldName, type, new Condition() {
            @Override
            public boolean matches(Object cell) {
                return (value == null ? cell == null : value.equals(cell)) == equal;
            }
        });
    }

    private RealmQuery<E> where(String fieldName, RealmFieldType type, Condition condition) {
        columns.add(column(fieldName, type));
        conditions.add(condition);
        return this;
    }

    /**
     * Only a plain column name is looked up here. A dotted path through a link field, which
     * Realm's queries accept, is reported as a field that does not exist, so queries on linked
     * objects' fields fail in this stub.
     */
    private long column(String fieldName, RealmFieldType type) {
        long columnIndex = table.getColumnIndex(fieldName);
        if (columnIndex == Table.NO_MATCH) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        if (type != null && table.getColumnType(columnIndex) != type) {
            throw new IllegalArgumentException(String.format("Field '%s': type mismatch. Was %s, expected %s.", fieldName, type, table.getColumnType(columnIndex)));
        }
        return columnIndex;
    }

    /**
     * The indexes of the rows meeting every condition, read under the store's lock so that no
     * other thread's transaction is half seen; sorted by the field when one is given.
     */
    private List<Long> matchingRows(String sortField, Sort sortOrder) {
        realm.checkIfValid();
        final long sortColumn = sortField == null ? Table.NO_MATCH : column(sortField, null);
        if (sortField != null && table.getColumnType(sortColumn) == RealmFieldType.LIST) {
            throw new IllegalArgumentException("Field '" + sortField + "' cannot be sorted on: it is a list.");
        }
        List<Long> rows = new ArrayList<Long>();
        realm.store.lock();
        try {
            long size = table.size();
            for (long rowIndex = 0; rowIndex < size; rowIndex++) {
                boolean matches = true;
                for (int i = 0; i < conditions.size() && matches; i++) {
                    matches = conditions.get(i).matches(table.getValue(columns.get(i), rowIndex));
                }
                if (matches) {
                    rows.add(rowIndex);
                }
            }
            if (sortField != null) {
                // Nulls first, then ascending; descending is the reverse. Ties keep row order.
                Comparator<Long> order = new Comparator<Long>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public int compare(Long left, Long right) {
                        Comparable<Object> a = (Comparable<Object>) table.getValue(sortColumn, left);
                        Object b = table.getValue(sortColumn, right);
                        return a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
                    }
                };
                Collections.sort(rows, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(order) : order);
            }
        } finally {
            realm.store.unlock();
        }
        return rows;
    }

    private RealmResults<E> results(List<Long> rows) {
        List<E> objects = new ArrayList<E>(rows.size());
        for (long rowIndex : rows) {
            objects.add(realm.get(clazz, rowIndex));
        }
        return new RealmResults<E>(objects);
    }
}
