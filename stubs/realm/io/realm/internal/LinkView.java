// Stand-in for Realm 1.x's io.realm.internal.LinkView, written for this project (Realm is not
// served and does not run on a JVM).
package io.realm.internal;

import java.util.List;

/**
 * The list column of one row: the indexes of the rows it links to, in order. It reads the row's
 * list afresh on each call, so a rolled-back transaction shows through it too.
 */
public class LinkView {

    private final Table table;
    private final long columnIndex;
    private final long rowIndex;

    LinkView(Table table, long columnIndex, long rowIndex) {
        this.table = table;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
    }

    public long size() {
        Store store = table.getStore();
        store.lock();
        try {
            return table.getLinkList(columnIndex, rowIndex).size();
        } finally {
            store.unlock();
        }
    }

    public long getTargetRowIndex(long pos) {
        Store store = table.getStore();
        store.lock();
        try {
            return table.getLinkList(columnIndex, rowIndex).get((int) pos);
        } finally {
            store.unlock();
        }
    }

    /**
     * Writes, like the list's clear, need the write transaction, whose thread holds the lock.
     */
    public void add(long targetRowIndex) {
        table.getStore().checkWritable();
        if (!table.getLinkTarget(columnIndex).isAttached(targetRowIndex)) {
            throw new IllegalArgumentException("No row " + targetRowIndex + " in " + table.getLinkTarget(columnIndex).getName());
        }
        table.getLinkList(columnIndex, rowIndex).add(targetRowIndex);
    }

    public void clear() {
        table.getStore().checkWritable();
        table.getLinkList(columnIndex, rowIndex).clear();
    }
}
