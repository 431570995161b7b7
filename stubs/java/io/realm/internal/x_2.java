package io.realm.internal;

/**
 * A stand-in for Realm's RealmObjectProxy under the short name the SDK's AvailableDevice tests
 * for; no class implements it here (see RealmObjectProxy).
 */
public interface x_2 {
    void b();
}
