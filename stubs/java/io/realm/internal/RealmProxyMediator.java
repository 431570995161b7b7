package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * A stand-in for Realm's RealmProxyMediator, the schema facts that Realm's annotation processor
 * generates for a module. The generated mediator of the LanraDor SDK's module declares these
 * primary keys: ScanRecord by identifier, AvailableDevice by iBeaconUuid.
 */
public class RealmProxyMediator {
    private static final Map<String, String> PRIMARY_KEYS = new HashMap<>();

    static {
        PRIMARY_KEYS.put("jp.lanrador.realm.ScanRecord", "identifier");
        PRIMARY_KEYS.put("jp.lanrador.realm.AvailableDevice", "iBeaconUuid");
    }

    /** Whether the model class has a primary key. */
    public boolean i(Class<?> clazz) {
        return PRIMARY_KEYS.containsKey(clazz.getName());
    }

    /** The primary-key field of the model class, or null. */
    public String primaryKey(Class<?> clazz) {
        return PRIMARY_KEYS.get(clazz.getName());
    }
}
