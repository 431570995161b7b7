/*
 * All handles on one path share a single Store, so find on any thread sees writes as soon as they
 * are made, before commit, whereas Realm shows other threads only committed data.
 */
package io.realm.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.RealmConfiguration;

/**
 * A stand-in for Realm's OsSharedRealm, one open handle on a store. Realm's native runtime has no
 * library for this machine, so the store is kept in memory, one per file path for the life of the
 * process: the model objects of each class and the tables of the schema. Writes happen inside a
 * transaction, one writer at a time; a cancelled transaction puts the objects back as they were.
 */
public class OsSharedRealm {

    static final class Store {
        final Map<Class<?>, List<Object>> objects = new LinkedHashMap<>();
        final Map<String, Table> tables = new HashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
        byte[] key;
        Map<Class<?>, List<Object>> snapshot;
    }

    private static final Map<String, Store> STORES = new HashMap<>();

    private final Store store;
    private boolean closed;
    private boolean inTransaction;

    private OsSharedRealm(Store store) {
        this.store = store;
    }

    /** Opens the store of a configuration; a store already holding data must be opened with its key. */
    public static OsSharedRealm getInstance(RealmConfiguration configuration, VersionID versionID) {
        // versionID is ignored: every handle sees the current objects, whereas Realm can open a
        // fixed version.
        Store store;
        synchronized (STORES) {
            store = STORES.get(configuration.canonicalPath);
            if (store == null) {
                store = new Store();
                store.key = configuration.getEncryptionKey();
                STORES.put(configuration.canonicalPath, store);
            }
        }
        if (!Arrays.equals(store.key, configuration.getEncryptionKey())) {
            throw new IllegalArgumentException("Wrong key used to decrypt Realm.");
        }
        return new OsSharedRealm(store);
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    /** Nothing to compact in memory. */
    public boolean compact() {
        return true;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        synchronized (store) {
            // The snapshot copies each object shallowly, so nested objects and lists changed
            // during the transaction stay changed after a cancel, unlike Realm's full rollback.
            Map<Class<?>, List<Object>> copy = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : store.objects.entrySet()) {
                List<Object> list = new ArrayList<>();
                for (Object o : e.getValue()) {
                    list.add(copyObject(o));
                }
                copy.put(e.getKey(), list);
            }
            store.snapshot = copy;
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.snapshot = null;
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.objects.clear();
            // Cancelling swaps in the copies, so objects the caller held before the transaction
            // are no longer the stored ones, whereas Realm's managed objects stay live and revert.
            store.objects.putAll(store.snapshot);
            store.snapshot = null;
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not inside a transaction.");
        }
    }

    public void checkWritable() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public Table createTable(String name) {
        // Tables sit outside the snapshot, so a table made in a cancelled transaction remains,
        // whereas Realm would roll it back.
        synchronized (store) {
            if (store.tables.containsKey(name)) {
                throw new IllegalArgumentException("The class '" + name + "' already exists.");
            }
            Table table = new Table(name);
            store.tables.put(name, table);
            return table;
        }
    }

    public boolean hasTable(String name) {
        synchronized (store) {
            return store.tables.containsKey(name);
        }
    }

    public Table getTable(String name) {
        synchronized (store) {
            Table table = store.tables.get(name);
            if (table == null) {
                throw new IllegalStateException("Class '" + name + "' doesn't exist.");
            }
            return table;
        }
    }

    /** The stored objects of a class that match the query, in insertion order. */
    public List<Object> find(Class<?> clazz, TableQuery query) {
        synchronized (store) {
            List<Object> result = new ArrayList<>();
            List<Object> list = store.objects.get(clazz);
            if (list != null) {
                for (Object o : list) {
                    if (query.matches(o)) {
                        result.add(o);
                    }
                }
            }
            return result;
        }
    }

    public void add(Object obj) {
        checkWritable();
        synchronized (store) {
            List<Object> list = store.objects.get(obj.getClass());
            if (list == null) {
                list = new ArrayList<>();
                store.objects.put(obj.getClass(), list);
            }
            list.add(obj);
        }
    }

    /** Replaces the stored object whose primary key equals the given object's, or adds it. */
    public Object addOrUpdate(Object obj, String primaryKey) {
        checkWritable();
        Object key = TableQuery.read(obj, primaryKey);
        // The copy, and any stored object it updates, take obj's field values by reference, so a
        // list obj changes later changes in the store too, unlike Realm, which copies into its own
        // storage.
        Object copy = copyObject(obj);
        synchronized (store) {
            List<Object> list = store.objects.get(obj.getClass());
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    Object stored = list.get(i);
                    Object storedKey = TableQuery.read(stored, primaryKey);
                    if (key == null ? storedKey == null : key.equals(storedKey)) {
                        copyFields(copy, stored);
                        return stored;
                    }
                }
            }
        }
        add(copy);
        return copy;
    }

    public void removeAll(Collection<?> objs) {
        checkWritable();
        synchronized (store) {
            Map<Object, Boolean> gone = new IdentityHashMap<>();
            for (Object o : objs) {
                gone.put(o, Boolean.TRUE);
            }
            for (List<Object> list : store.objects.values()) {
                List<Object> keep = new ArrayList<>();
                for (Object o : list) {
                    if (!gone.containsKey(o)) {
                        keep.add(o);
                    }
                }
                list.clear();
                list.addAll(keep);
            }
        }
    }

    /** A detached copy of a model object, field by field. */
    public static Object copyObject(Object obj) {
        try {
            java.lang.reflect.Constructor<?> ctor = obj.getClass().getDeclaredConstructor();
            ctor.setAccessible(true);
            Object copy = ctor.newInstance();
            copyFields(obj, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not copy " + obj.getClass().getName(), e);
        }
    }

    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                f.setAccessible(true);
                try {
                    f.set(to, f.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
