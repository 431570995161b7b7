package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for Realm's Table: the named columns of one model class in the in-memory store, and
 * its primary-key column.
 */
public class Table {
    /** Longest class name a table can take: 63 characters less the "class_" prefix. */
    public static final int e = 57;
    private static final String PREFIX = "class_";

    private final String name;
    final List<String> columns = new ArrayList<>();
    String primaryKey;

    Table(String name) {
        this.name = name;
    }

    /** The table name of a model class. */
    public static String m(String className) {
        return PREFIX + className;
    }

    /** The model class name of this table. */
    public String e() {
        return name.startsWith(PREFIX) ? name.substring(PREFIX.length()) : name;
    }

    public String getName() {
        return name;
    }

    /** The key of a column, or -1 when there is no such column. */
    public long g(String columnName) {
        return columns.indexOf(columnName);
    }

    public long addColumn(String columnName) {
        if (columns.contains(columnName)) {
            throw new IllegalArgumentException("Field already exists in '" + e() + "': " + columnName);
        }
        columns.add(columnName);
        return columns.size() - 1;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String columnName) {
        primaryKey = columnName;
    }

    /** Removes the column with the given key. */
    public void q(long columnKey) {
        if (columnKey < 0 || columnKey >= columns.size()) {
            throw new IllegalArgumentException("No column with key " + columnKey);
        }
        // Keys here are list positions, so removing a column shifts the keys of the columns after
        // it; Realm's column keys stay the same when another column is removed.
        String removed = columns.remove((int) columnKey);
        if (removed.equals(primaryKey)) {
            primaryKey = null;
        }
    }
}
