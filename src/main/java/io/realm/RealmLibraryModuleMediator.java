/*
 * Routes the Realm library's generic object operations to four model classes, SpotDivision,
 * AvailableDevice, ScanRecord and SpotCustomId, by comparing the given Class with each in turn and
 * running that class's branch. copyOrUpdate turns unmanaged objects, or objects from another Realm
 * file, into managed rows: it always inserts for the two keyless classes and looks up by primary
 * key for AvailableDevice and ScanRecord. createDetachedCopy goes the other way, field by field,
 * into plain instances. The stored table names appear in createColumnInfo, getClazzImpl and
 * getSimpleClassNameImpl and must match across all three. Proxy creation shares the thread-local
 * BaseRealm.objectContext, which is set with the realm and row just before a proxy is constructed
 * and cleared right after.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.text.StringBuilders;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RealmModule
class RealmLibraryModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * The four model classes this mediator handles, returned as-is by getModelClasses; every
     * branch below tests for exactly these classes.
     */
    public static final Set MODEL_CLASSES;
    static {
        // The initial capacity of 4 matches the four classes added below.
        HashSet modelClasses = new HashSet<>(4);
        modelClasses.add(jp.lanrador.realm.SpotDivision.class);
        modelClasses.add(jp.lanrador.realm.AvailableDevice.class);
        modelClasses.add(jp.lanrador.realm.ScanRecord.class);
        modelClasses.add(jp.lanrador.realm.SpotCustomId.class);
        // Wrapped as unmodifiable because the same instance is handed out on every getModelClasses
        // call, so callers cannot change the shared set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public RealmLibraryModuleMediator() {}

    /**
     * Returns a managed counterpart of obj in realm. If obj is already managed by the same file on
     * this thread, it is returned unchanged. Otherwise a row is written and a new proxy is built
     * for it. The cache maps each source object to its managed result, so a source met twice in
     * one operation yields one proxy. AvailableDevice and ScanRecord rows are found by primary key
     * and overwritten when present; SpotDivision and SpotCustomId rows are always inserted. Any
     * other class throws the mediator's missing-proxy exception.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, HashMap cache, Set flags) {
        Class clazz;
        // Managed objects are generated proxy subclasses of a model class, so the superclass is
        // the model class. For example, a SpotDivisionProxy resolves to SpotDivision, while a
        // plain SpotDivision resolves to itself.
        if (obj instanceof io.realm.internal.RealmObjectProxy) {
            clazz = obj.getClass().getSuperclass();
        } else {
            clazz = obj.getClass();
        }
        RealmObject result;
        RealmObject copy;
        // SpotDivision has no primary key (hasPrimaryKeyImpl is false for it), so no lookup is
        // made and each uncached object becomes a new row.
        if (clazz.equals(jp.lanrador.realm.SpotDivision.class)) {
            SpotDivisionColumnInfo columnInfo = (SpotDivisionColumnInfo) realm.schema.getColumnInfo(jp.lanrador.realm.SpotDivision.class);
            jp.lanrador.realm.SpotDivision object = (jp.lanrador.realm.SpotDivision) obj;
            result = object;
            OsObjectSchemaInfo schemaInfo = SpotDivisionProxy.expectedObjectSchemaInfo;
            // Only live managed proxies are checked here. A frozen proxy, or an unmanaged object,
            // falls through and is copied as a new row.
            if (result instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(result)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) result;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                    // A proxy owned by a Realm opened on another thread is rejected before
                    // anything is written, so the copy never starts half done.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // If the owning Realm has the same canonical file path, the object already
                    // lives in this file, so it is returned without any write.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(result);
                    }
                }
            }
            // objectContext is per thread. It carries the realm, row and column info that a proxy
            // is created with.
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // A hit means this source was already copied earlier in the same operation, so its
            // existing proxy is reused and no second row is added.
            io.realm.internal.RealmObjectProxy cached = (io.realm.internal.RealmObjectProxy) cache.get(result);
            if (cached != null) {
                result = (jp.lanrador.realm.SpotDivision) cached;
            } else {
                io.realm.internal.RealmObjectProxy cachedCopy = (io.realm.internal.RealmObjectProxy) cache.get(result);
                if (cachedCopy != null) {
                    result = (jp.lanrador.realm.SpotDivision) cachedCopy;
                } else {
                    RealmSchema schema = realm.schema;
                    Table table = schema.getTable(jp.lanrador.realm.SpotDivision.class);
                    // The flags passed by the caller are handed to the builder unchanged and
                    // control how it writes the row.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.spotidColKey, object.realmGet$spotid());
                    builder.addInteger(columnInfo.divisionColKey, object.realmGet$division());
                    // createNewObject inserts the row with the two column values set above and
                    // returns that row.
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                    io.realm.internal.ColumnInfo rowColumnInfo = schema.getColumnInfo(jp.lanrador.realm.SpotDivision.class);
                    List excludeFields = Collections.EMPTY_LIST;
                    // The context is filled in just before the proxy is constructed and cleared
                    // right after, the same order newInstance uses. This binds the new proxy to
                    // the fresh row without leaving stale state in the thread-local.
                    newObjectContext.set(realm, row, rowColumnInfo, false);
                    copy = new SpotDivisionProxy();
                    newObjectContext.clear();
                    // The source is recorded before returning, so a later reference to the same
                    // object in this operation reuses the copy.
                    cache.put(result, copy);
                    result = copy;
                }
            }
        } else if (clazz.equals(jp.lanrador.realm.AvailableDevice.class)) {
            AvailableDeviceColumnInfo columnInfo = (AvailableDeviceColumnInfo) realm.schema.getColumnInfo(jp.lanrador.realm.AvailableDevice.class);
            jp.lanrador.realm.AvailableDevice object = (jp.lanrador.realm.AvailableDevice) obj;
            result = object;
            OsObjectSchemaInfo schemaInfo = AvailableDeviceProxy.expectedObjectSchemaInfo;
            if (result instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(result)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) result;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(result);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            io.realm.internal.RealmObjectProxy cached = (io.realm.internal.RealmObjectProxy) cache.get(result);
            if (cached != null) {
                result = (jp.lanrador.realm.AvailableDevice) cached;
            } else {
                RealmSchema schema = realm.schema;
                Table table = schema.getTable(jp.lanrador.realm.AvailableDevice.class);
                // iBeaconUuid is the primary key column. A null key is looked up with the
                // null-specific search, because the string search takes a non-null value.
                long pkColumnKey = columnInfo.iBeaconUuidColKey;
                String primaryKey = object.realmGet$iBeaconUuid();
                long rowKey;
                if (primaryKey == null) {
                    rowKey = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(table.nativeTableRefPtr, pkColumnKey, primaryKey);
                }
                boolean found;
                AvailableDeviceProxy existing;
                // The native search returns -1 when no row holds the key. For example, a new UUID
                // gives -1 and goes to the insert branch, while a stored one gives its row key.
                if (rowKey == -1L) {
                    found = false;
                    existing = null;
                } else {
                    // The finally block clears the shared context even if building the proxy
                    // throws, so the next proxy on this thread does not see this row.
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowKey);
                        List excludeFields = Collections.EMPTY_LIST;
                        objectContext.set(realm, row, columnInfo, false);
                        existing = new AvailableDeviceProxy();
                        // The existing row's proxy is cached against the source before its fields
                        // are overwritten, so later references to this source resolve to the same
                        // row.
                        cache.put(result, existing);
                    } finally {
                        objectContext.clear();
                    }
                    found = true;
                }
                if (found) {
                    // An object with this primary key already exists: overwrite its fields
                    Table updateTable = schema.getTable(jp.lanrador.realm.AvailableDevice.class);
                    OsObjectBuilder builder = new OsObjectBuilder(updateTable, flags);
                    builder.addString(columnInfo.manufacturerIdColKey, object.realmGet$manufacturerId());
                    builder.addString(columnInfo.iBeaconUuidColKey, object.realmGet$iBeaconUuid());
                    // Both columns are written, including the key. It carries the same value just
                    // used for the lookup, so the row keeps its identity while manufacturerId is
                    // replaced.
                    builder.updateExistingTopLevelObject();
                    result = existing;
                } else {
                    // This branch is reached only when no row with the key exists; a new row is
                    // then inserted the same way as for SpotDivision.
                    io.realm.internal.RealmObjectProxy cachedCopy = (io.realm.internal.RealmObjectProxy) cache.get(result);
                    if (cachedCopy != null) {
                        result = (jp.lanrador.realm.AvailableDevice) cachedCopy;
                    } else {
                        Table insertTable = schema.getTable(jp.lanrador.realm.AvailableDevice.class);
                        OsObjectBuilder builder = new OsObjectBuilder(insertTable, flags);
                        builder.addString(columnInfo.manufacturerIdColKey, object.realmGet$manufacturerId());
                        builder.addString(columnInfo.iBeaconUuidColKey, object.realmGet$iBeaconUuid());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        io.realm.internal.ColumnInfo rowColumnInfo = schema.getColumnInfo(jp.lanrador.realm.AvailableDevice.class);
                        List excludeFields = Collections.EMPTY_LIST;
                        newObjectContext.set(realm, row, rowColumnInfo, false);
                        copy = new AvailableDeviceProxy();
                        newObjectContext.clear();
                        cache.put(result, copy);
                        result = copy;
                    }
                }
            }
        } else if (clazz.equals(jp.lanrador.realm.ScanRecord.class)) {
            // ScanRecord is handled like AvailableDevice but keyed on identifier. Here the cache
            // test is written as cached == null, with the cache-hit case in the final else.
            ScanRecordColumnInfo columnInfo = (ScanRecordColumnInfo) realm.schema.getColumnInfo(jp.lanrador.realm.ScanRecord.class);
            jp.lanrador.realm.ScanRecord object = (jp.lanrador.realm.ScanRecord) obj;
            result = object;
            OsObjectSchemaInfo schemaInfo = ScanRecordProxy.expectedObjectSchemaInfo;
            if (result instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(result)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) result;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(result);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            io.realm.internal.RealmObjectProxy cached = (io.realm.internal.RealmObjectProxy) cache.get(result);
            if (cached == null) {
                RealmSchema schema = realm.schema;
                Table table = schema.getTable(jp.lanrador.realm.ScanRecord.class);
                // identifier is the primary key column. Null and non-null keys use separate native
                // searches, and -1 again means not found.
                long pkColumnKey = columnInfo.identifierColKey;
                String primaryKey = object.realmGet$identifier();
                long rowKey;
                if (primaryKey == null) {
                    rowKey = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(table.nativeTableRefPtr, pkColumnKey, primaryKey);
                }
                boolean found;
                ScanRecordProxy existing;
                if (rowKey == -1L) {
                    found = false;
                    existing = null;
                } else {
                    // The context is cleared in finally, so a failure while creating the proxy
                    // does not leave this row set for the current thread.
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowKey);
                        List excludeFields = Collections.EMPTY_LIST;
                        objectContext.set(realm, row, columnInfo, false);
                        existing = new ScanRecordProxy();
                        cache.put(result, existing);
                    } finally {
                        objectContext.clear();
                    }
                    found = true;
                }
                if (found) {
                    // An object with this primary key already exists: overwrite its fields
                    Table updateTable = schema.getTable(jp.lanrador.realm.ScanRecord.class);
                    // All eight columns are rewritten from the source, including identifier with
                    // its unchanged key value. Afterwards the stored row matches the source object
                    // in full.
                    OsObjectBuilder builder = new OsObjectBuilder(updateTable, flags);
                    builder.addString(columnInfo.identifierColKey, object.realmGet$identifier());
                    builder.addString(columnInfo.spotidColKey, object.realmGet$spotid());
                    builder.addString(columnInfo.entityNumberColKey, object.realmGet$entityNumber());
                    builder.addString(columnInfo.secFrameColKey, object.realmGet$secFrame());
                    builder.addString(columnInfo.typeColKey, object.realmGet$type());
                    // details is written as a byte array and timestamp as a date. The other six
                    // values are strings.
                    builder.addByteArray(columnInfo.detailsColKey, object.realmGet$details());
                    builder.addString(columnInfo.rssiColKey, object.realmGet$rssi());
                    builder.addDate(columnInfo.timestampColKey, object.realmGet$timestamp());
                    builder.updateExistingTopLevelObject();
                    result = existing;
                } else {
                    io.realm.internal.RealmObjectProxy cachedCopy = (io.realm.internal.RealmObjectProxy) cache.get(result);
                    if (cachedCopy != null) {
                        result = (jp.lanrador.realm.ScanRecord) cachedCopy;
                    } else {
                        // With no stored row for this key, a new row is built with the same eight
                        // column writes as the update path.
                        Table insertTable = schema.getTable(jp.lanrador.realm.ScanRecord.class);
                        OsObjectBuilder builder = new OsObjectBuilder(insertTable, flags);
                        builder.addString(columnInfo.identifierColKey, object.realmGet$identifier());
                        builder.addString(columnInfo.spotidColKey, object.realmGet$spotid());
                        builder.addString(columnInfo.entityNumberColKey, object.realmGet$entityNumber());
                        builder.addString(columnInfo.secFrameColKey, object.realmGet$secFrame());
                        builder.addString(columnInfo.typeColKey, object.realmGet$type());
                        builder.addByteArray(columnInfo.detailsColKey, object.realmGet$details());
                        builder.addString(columnInfo.rssiColKey, object.realmGet$rssi());
                        builder.addDate(columnInfo.timestampColKey, object.realmGet$timestamp());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        io.realm.internal.ColumnInfo rowColumnInfo = schema.getColumnInfo(jp.lanrador.realm.ScanRecord.class);
                        List excludeFields = Collections.EMPTY_LIST;
                        newObjectContext.set(realm, row, rowColumnInfo, false);
                        copy = new ScanRecordProxy();
                        newObjectContext.clear();
                        cache.put(result, copy);
                        result = copy;
                    }
                }
            } else {
                // The source was already copied earlier in this operation, so its proxy is
                // returned and nothing is written.
                result = (jp.lanrador.realm.ScanRecord) cached;
            }
        } else if (clazz.equals(jp.lanrador.realm.SpotCustomId.class)) {
            // SpotCustomId has no primary key, so, like SpotDivision, each uncached object is
            // inserted as a new row with its three string columns.
            SpotCustomIdColumnInfo columnInfo = (SpotCustomIdColumnInfo) realm.schema.getColumnInfo(jp.lanrador.realm.SpotCustomId.class);
            jp.lanrador.realm.SpotCustomId object = (jp.lanrador.realm.SpotCustomId) obj;
            result = object;
            OsObjectSchemaInfo schemaInfo = SpotCustomIdProxy.expectedObjectSchemaInfo;
            if (result instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(result)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) result;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(result);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            io.realm.internal.RealmObjectProxy cached = (io.realm.internal.RealmObjectProxy) cache.get(result);
            if (cached != null) {
                result = (jp.lanrador.realm.SpotCustomId) cached;
            } else {
                io.realm.internal.RealmObjectProxy cachedCopy = (io.realm.internal.RealmObjectProxy) cache.get(result);
                if (cachedCopy != null) {
                    result = (jp.lanrador.realm.SpotCustomId) cachedCopy;
                } else {
                    RealmSchema schema = realm.schema;
                    Table table = schema.getTable(jp.lanrador.realm.SpotCustomId.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.spotidColKey, object.realmGet$spotid());
                    builder.addString(columnInfo.entityNumberColKey, object.realmGet$entityNumber());
                    builder.addString(columnInfo.customidColKey, object.realmGet$customid());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                    io.realm.internal.ColumnInfo rowColumnInfo = schema.getColumnInfo(jp.lanrador.realm.SpotCustomId.class);
                    List excludeFields = Collections.EMPTY_LIST;
                    newObjectContext.set(realm, row, rowColumnInfo, false);
                    copy = new SpotCustomIdProxy();
                    newObjectContext.clear();
                    cache.put(result, copy);
                    result = copy;
                }
            }
        } else {
            // A class outside the four models gets the mediator's standard missing-proxy
            // exception.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        // Casting through clazz checks that the result is an instance of the resolved model class
        // before it is returned as a RealmModel.
        return (RealmModel) clazz.cast(result);
    }

    /**
     * Builds the column-key mapping for one model class from the schema read out of the file. The
     * object schema is fetched under the stored table name, not the Java name. The first number
     * given to each ColumnInfo equals the count of addColumnDetails calls that follow: 2, 2, 8 and
     * 3. Each ColColKey field filled here is what copyOrUpdate later passes to OsObjectBuilder.
     * Adding or renaming a field means updating this count, the column name and the builder calls
     * together.
     */
    @Override
    public final io.realm.internal.ColumnInfo createColumnInfo(Class clazz, OsSchemaInfo schemaInfo) {
        // A null class is rejected up front, since every branch below calls equals on it.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(jp.lanrador.realm.SpotDivision.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = SpotDivisionProxy.expectedObjectSchemaInfo;
            SpotDivisionColumnInfo columnInfo = new SpotDivisionColumnInfo(2, true);
            // SpotDivision is stored under the table name TGCUnusable, the same name getClazzImpl
            // and getSimpleClassNameImpl use for it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TGCUnusable");
            columnInfo.spotidColKey = columnInfo.addColumnDetails("spotid", "spotid", objectSchemaInfo);
            columnInfo.divisionColKey = columnInfo.addColumnDetails("division", "division", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(jp.lanrador.realm.AvailableDevice.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = AvailableDeviceProxy.expectedObjectSchemaInfo;
            AvailableDeviceColumnInfo columnInfo = new AvailableDeviceColumnInfo(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AvailableDevice");
            columnInfo.manufacturerIdColKey = columnInfo.addColumnDetails("manufacturerId", "manufacturerId", objectSchemaInfo);
            columnInfo.iBeaconUuidColKey = columnInfo.addColumnDetails("iBeaconUuid", "iBeaconUuid", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(jp.lanrador.realm.ScanRecord.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = ScanRecordProxy.expectedObjectSchemaInfo;
            ScanRecordColumnInfo columnInfo = new ScanRecordColumnInfo(8, true);
            // ScanRecord's table is TGCMaster, and its eight columns are registered here in the
            // order the copy code writes them.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TGCMaster");
            columnInfo.identifierColKey = columnInfo.addColumnDetails("identifier", "identifier", objectSchemaInfo);
            columnInfo.spotidColKey = columnInfo.addColumnDetails("spotid", "spotid", objectSchemaInfo);
            columnInfo.entityNumberColKey = columnInfo.addColumnDetails("entityNumber", "entityNumber", objectSchemaInfo);
            columnInfo.secFrameColKey = columnInfo.addColumnDetails("secFrame", "secFrame", objectSchemaInfo);
            columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
            columnInfo.detailsColKey = columnInfo.addColumnDetails("details", "details", objectSchemaInfo);
            columnInfo.rssiColKey = columnInfo.addColumnDetails("rssi", "rssi", objectSchemaInfo);
            columnInfo.timestampColKey = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            return columnInfo;
        }
        // The last class is handled after a negated check, so any class that is none of the four
        // throws before the TGCCustom schema is read.
        if (!clazz.equals(jp.lanrador.realm.SpotCustomId.class)) {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        OsObjectSchemaInfo expectedSchemaInfo = SpotCustomIdProxy.expectedObjectSchemaInfo;
        SpotCustomIdColumnInfo columnInfo = new SpotCustomIdColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TGCCustom");
        columnInfo.spotidColKey = columnInfo.addColumnDetails("spotid", "spotid", objectSchemaInfo);
        columnInfo.entityNumberColKey = columnInfo.addColumnDetails("entityNumber", "entityNumber", objectSchemaInfo);
        columnInfo.customidColKey = columnInfo.addColumnDetails("customid", "customid", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds an unmanaged copy of a managed object by reading each field through its proxy getters
     * into a new plain instance. getSuperclass is taken unconditionally, so realmObject must be a
     * generated proxy; a plain instance would resolve to its own parent class and fail every test.
     * The cache holds CacheData wrappers keyed by source, so a source repeated in one detach call
     * maps to a single copy. All four classes have only scalar fields here, so no nested objects
     * are followed.
     */
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        Class clazz = realmObject.getClass().getSuperclass();
        RealmObject result;
        if (clazz.equals(jp.lanrador.realm.SpotDivision.class)) {
            jp.lanrador.realm.SpotDivision source = (jp.lanrador.realm.SpotDivision) realmObject;
            OsObjectSchemaInfo schemaInfo = SpotDivisionProxy.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData cached = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            if (cached == null) {
                jp.lanrador.realm.SpotDivision copy = new jp.lanrador.realm.SpotDivision();
                result = copy;
                // The copy is cached before its fields are filled, so the cache already points at
                // this copy while the copying continues.
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(result));
                Realm sourceRealm = (Realm) (BaseRealm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().realm;
                copy.realmSet$spotid(source.realmGet$spotid());
                copy.realmSet$division(source.realmGet$division());
            } else {
                result = (jp.lanrador.realm.SpotDivision) cached.object;
            }
        } else if (clazz.equals(jp.lanrador.realm.AvailableDevice.class)) {
            jp.lanrador.realm.AvailableDevice source = (jp.lanrador.realm.AvailableDevice) realmObject;
            OsObjectSchemaInfo schemaInfo = AvailableDeviceProxy.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData cached = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            if (cached == null) {
                jp.lanrador.realm.AvailableDevice copy = new jp.lanrador.realm.AvailableDevice();
                result = copy;
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(result));
                Realm sourceRealm = (Realm) (BaseRealm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().realm;
                copy.realmSet$manufacturerId(source.realmGet$manufacturerId());
                copy.realmSet$iBeaconUuid(source.realmGet$iBeaconUuid());
            } else {
                result = (jp.lanrador.realm.AvailableDevice) cached.object;
            }
        } else if (clazz.equals(jp.lanrador.realm.ScanRecord.class)) {
            jp.lanrador.realm.ScanRecord source = (jp.lanrador.realm.ScanRecord) realmObject;
            OsObjectSchemaInfo schemaInfo = ScanRecordProxy.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData cached = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            if (cached == null) {
                jp.lanrador.realm.ScanRecord copy = new jp.lanrador.realm.ScanRecord();
                result = copy;
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(result));
                Realm sourceRealm = (Realm) (BaseRealm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().realm;
                copy.realmSet$identifier(source.realmGet$identifier());
                copy.realmSet$spotid(source.realmGet$spotid());
                copy.realmSet$entityNumber(source.realmGet$entityNumber());
                copy.realmSet$secFrame(source.realmGet$secFrame());
                copy.realmSet$type(source.realmGet$type());
                copy.realmSet$details(source.realmGet$details());
                copy.realmSet$rssi(source.realmGet$rssi());
                copy.realmSet$timestamp(source.realmGet$timestamp());
            } else {
                result = (jp.lanrador.realm.ScanRecord) cached.object;
            }
        } else {
            // Any class other than the four throws here, before source is cast to SpotCustomId.
            if (!clazz.equals(jp.lanrador.realm.SpotCustomId.class)) {
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            jp.lanrador.realm.SpotCustomId source = (jp.lanrador.realm.SpotCustomId) realmObject;
            OsObjectSchemaInfo schemaInfo = SpotCustomIdProxy.expectedObjectSchemaInfo;
            io.realm.internal.RealmObjectProxy.CacheData cached = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(source);
            if (cached == null) {
                jp.lanrador.realm.SpotCustomId copy = new jp.lanrador.realm.SpotCustomId();
                result = copy;
                cache.put(source, new io.realm.internal.RealmObjectProxy.CacheData(result));
                Realm sourceRealm = (Realm) (BaseRealm) ((io.realm.internal.RealmObjectProxy) source).realmGet$proxyState().realm;
                copy.realmSet$spotid(source.realmGet$spotid());
                copy.realmSet$entityNumber(source.realmGet$entityNumber());
                copy.realmSet$customid(source.realmGet$customid());
            } else {
                result = (jp.lanrador.realm.SpotCustomId) cached.object;
            }
        }
        return (RealmModel) clazz.cast(result);
    }

    /**
     * Maps a stored table name back to its model class and is the inverse of
     * getSimpleClassNameImpl. For example, TGCMaster gives ScanRecord and AvailableDevice gives
     * AvailableDevice. A null or empty name throws NullPointerException. A name outside the four
     * throws RealmException with that name quoted in the message.
     */
    @Override
    public final Class getClazzImpl(String className) {
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("TGCUnusable")) {
            return jp.lanrador.realm.SpotDivision.class;
        }
        if (className.equals("AvailableDevice")) {
            return jp.lanrador.realm.AvailableDevice.class;
        }
        if (className.equals("TGCMaster")) {
            return jp.lanrador.realm.ScanRecord.class;
        }
        if (!className.equals("TGCCustom")) {
            throw new RealmException(StringBuilders.concat("'", className, "' is not part of the schema for this Realm."));
        }
        return jp.lanrador.realm.SpotCustomId.class;
    }

    /**
     * A new map is built on each call, so callers can change the returned map without affecting
     * later calls. Each class is paired with the expected schema its generated proxy declares.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        HashMap map = new HashMap<>(4);
        map.put(jp.lanrador.realm.SpotDivision.class, SpotDivisionProxy.expectedObjectSchemaInfo);
        map.put(jp.lanrador.realm.AvailableDevice.class, AvailableDeviceProxy.expectedObjectSchemaInfo);
        map.put(jp.lanrador.realm.ScanRecord.class, ScanRecordProxy.expectedObjectSchemaInfo);
        map.put(jp.lanrador.realm.SpotCustomId.class, SpotCustomIdProxy.expectedObjectSchemaInfo);
        return map;
    }

    /**
     * Returns the shared unmodifiable set built in the static block, not a copy.
     */
    @Override
    public final Set getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the stored table name for each model class. These strings must match the ones used in
     * createColumnInfo and getClazzImpl, or the schema lookups there would read a different table.
     */
    @Override
    public final String getSimpleClassNameImpl(Class clazz) {
        if (clazz.equals(jp.lanrador.realm.SpotDivision.class)) {
            return "TGCUnusable";
        } else if (clazz.equals(jp.lanrador.realm.AvailableDevice.class)) {
            return "AvailableDevice";
        } else if (clazz.equals(jp.lanrador.realm.ScanRecord.class)) {
            return "TGCMaster";
        } else if (clazz.equals(jp.lanrador.realm.SpotCustomId.class)) {
            return "TGCCustom";
        } else {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * True only for AvailableDevice, ScanRecord and their subclasses, the two classes copyOrUpdate
     * looks up by primary key. Any other class, including one outside the schema, gives false
     * instead of throwing.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class clazz) {
        return jp.lanrador.realm.AvailableDevice.class.isAssignableFrom(clazz) || jp.lanrador.realm.ScanRecord.class.isAssignableFrom(clazz);
    }

    /**
     * None of the four classes is embedded, so each is a top-level table, which the copy code's
     * createNewObject and updateExistingTopLevelObject calls rely on. Unknown classes throw.
     */
    @Override
    public final boolean isEmbedded(Class clazz) {
        if (clazz.equals(jp.lanrador.realm.SpotDivision.class)) {
            return false;
        } else if (clazz.equals(jp.lanrador.realm.AvailableDevice.class)) {
            return false;
        } else if (clazz.equals(jp.lanrador.realm.ScanRecord.class)) {
            return false;
        } else if (clazz.equals(jp.lanrador.realm.SpotCustomId.class)) {
            return false;
        } else {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy bound to the given row. The shared context is filled first and cleared in
     * finally, so it is reset on every path: a normal return, a null class or an unknown class.
     * For example, a call with ScanRecord.class sets the context to that realm and row, constructs
     * a ScanRecordProxy, then clears the context before returning. acceptDefaultValue is passed
     * through to the context unchanged.
     */
    @Override
    public final RealmModel newInstance(Class clazz, BaseRealm realm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue) {
        List excludeFields = Collections.EMPTY_LIST;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            objectContext.set(realm, row, columnInfo, acceptDefaultValue);
            // The null check comes after the context is set, so the finally block still clears it
            // when this exception is thrown.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }

            if (clazz.equals(jp.lanrador.realm.SpotDivision.class)) {
                return (RealmModel) clazz.cast(new SpotDivisionProxy());
            } else if (clazz.equals(jp.lanrador.realm.AvailableDevice.class)) {
                return (RealmModel) clazz.cast(new AvailableDeviceProxy());
            } else if (clazz.equals(jp.lanrador.realm.ScanRecord.class)) {
                return (RealmModel) clazz.cast(new ScanRecordProxy());
            } else if (clazz.equals(jp.lanrador.realm.SpotCustomId.class)) {
                return (RealmModel) clazz.cast(new SpotCustomIdProxy());
            } else {
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Always reports true, with no check of the classes.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }
}
