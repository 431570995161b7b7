/*
 * Persists pairs of manufacturer ID and iBeacon UUID through Realm and keeps the latest written or
 * loaded list in a static cache. set works inside one transaction: it queries rows matching the
 * incoming devices, logs them as deleted, calls b() on the result, writes the new list and then
 * commits. If a step throws after the transaction began, set cancels it. getAll serves the cache
 * when it is present and otherwise loads all stored rows once and caches them. Both do nothing
 * useful when given a null realm.
 */
package jp.lanrador.realm;

import io.realm.RealmQuery;
import io.realm.internal.q;
import io.realm.internal.x_2;
import io.realm.m_2;
import io.realm.o0_2;
import io.realm.r_2;
import io.realm.s0_2;

import java.util.Arrays;
import java.util.List;

import jp.lanrador.log.Logger2;

public class AvailableDevice extends o0_2 {
    /**
     * Shared by every thread and realm; volatile so a list assigned in set or getAll is visible to
     * other threads, and once it is non-null getAll returns it without querying.
     */
    private static volatile List<AvailableDevice> smCache = null;
    public String iBeaconUuid;
    public String manufacturerId;

    public AvailableDevice() {
        if (this instanceof x_2) {
            ((x_2) this).b();
        }
    }

    public static void set(io.realm.x_2 realm, List<AvailableDevice> list) {
        if (realm != null) {
            // Guards the rollback so an exception thrown before beginTransaction does not cancel a
            // transaction this call never opened.
            boolean began = false;
            try {
                realm.a();
                realm.e.beginTransaction();
                began = true;
                RealmQuery query = realm.G(AvailableDevice.class);
                // Adds conditions on both manufacturerId and iBeaconUuid for each device to one
                // query; an empty list adds none.
                for (AvailableDevice device : list) {
                    query.a.a();
                    query.b.e();
                    query.a.a();
                    query.b.a();
                    query.a("manufacturerId", 1, device.realmGet$manufacturerId());
                    query.a.a();
                    query.a("iBeaconUuid", 1, device.realmGet$iBeaconUuid());
                    query.a.a();
                    query.b.b();
                    query.a.a();
                }
                s0_2 objects = query.b();
                Logger2.debug("AvailableDevice check deleted", new Object[0]);
                q it = new r_2(objects);
                while (it.hasNext()) {
                    AvailableDevice device2 = (AvailableDevice) it.next();
                    Logger2.debug("AvailableDevice set deleted|" + device2, new Object[0]);
                }
                objects.b();
                Logger2.debug("AvailableDevice set size|" + list.size(), new Object[0]);
                Logger2.debug("AvailableDevice set write|" + Arrays.toString(list.toArray()), new Object[0]);
                // Skipped for an empty list, so the list is cached and committed without a write
                // call.
                if (list.size() > 0) {
                    m_2[] updatePolicy = new m_2[0];
                    realm.s((List) list, updatePolicy);
                }
                // The caller's list object itself becomes the cache, so later changes to that list
                // show up in getAll.
                smCache = list;
                realm.a();
                realm.e.commitTransaction();
            } catch (Exception e) {
                Logger2.error("", e, new Object[0]);
                if (began && realm.e.isInTransaction()) {
                    realm.e.cancelTransaction();
                }
            }
        }
    }

    public static List<AvailableDevice> getAll(io.realm.x_2 realm) {
        if (realm == null) {
            return null;
        }
        Logger2.debug(new StringBuilder("AvailableDevice getAll check cache|").append(smCache == null ? "null" : Arrays.toString(smCache.toArray())).toString(), new Object[0]);
        if (smCache != null) {
            return smCache;
        }
        try {
            s0_2 objects = realm.G(AvailableDevice.class).b();
            Logger2.debug("AvailableDevice getAll size|" + objects.size(), new Object[0]);
            Logger2.debug("AvailableDevice getAll read|" + Arrays.toString(objects.toArray()), new Object[0]);
            // realm.q turns the results into the cached list; if loading throws, null is returned
            // and the cache stays null, so the next call queries again.
            smCache = realm.q(objects);
            return smCache;
        } catch (Exception e) {
            Logger2.error("", e, new Object[0]);
            return null;
        }
    }

    /**
     * Equal only when both fields are non-null here and match the other's, e.g. ("A","u1") equals
     * ("A","u1"), but a device with a null field is not equal even to itself.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AvailableDevice)) {
            return false;
        }
        AvailableDevice availableDevice = (AvailableDevice) obj;
        if (realmGet$manufacturerId() == null || !realmGet$manufacturerId().equals(availableDevice.realmGet$manufacturerId()) || realmGet$iBeaconUuid() == null || !realmGet$iBeaconUuid().equals(availableDevice.realmGet$iBeaconUuid())) {
            return false;
        }
        return true;
    }

    /**
     * Produces the form written to the debug logs, e.g. "A|u1", or "null|u1" when the ID is
     * missing.
     */
    public String toString() {
        return realmGet$manufacturerId() + "|" + realmGet$iBeaconUuid();
    }

    public String realmGet$manufacturerId() {
        return this.manufacturerId;
    }

    public void realmSet$manufacturerId(String str) {
        this.manufacturerId = str;
    }

    public String realmGet$iBeaconUuid() {
        return this.iBeaconUuid;
    }

    public void realmSet$iBeaconUuid(String str) {
        this.iBeaconUuid = str;
    }
}
