package io.realm.internal;

/**
 * A stand-in for Realm's OsObjectStore: reads and clears the primary key of a class in the
 * in-memory store.
 */
public class OsObjectStore {

    /** The primary-key field of a class, or null when it has none. */
    public static String a(OsSharedRealm sharedRealm, String className) {
        String tableName = Table.m(className);
        if (!sharedRealm.hasTable(tableName)) {
            return null;
        }
        return sharedRealm.getTable(tableName).primaryKey;
    }

    /** Clears the primary key of a class when it is the given field. */
    public static void c(OsSharedRealm sharedRealm, String className, String field) {
        String tableName = Table.m(className);
        if (!sharedRealm.hasTable(tableName)) {
            throw new IllegalStateException("Class '" + className + "' doesn't exist.");
        }
        Table table = sharedRealm.getTable(tableName);
        if (field == null || field.equals(table.primaryKey)) {
            table.primaryKey = null;
        }
    }
}
