package io.realm.internal;

/**
 * A stand-in for Realm's RealmObjectProxy, the interface of generated managed proxies. The
 * in-memory store makes no proxies, so no class implements it; b() is the proxy's setup hook.
 */
public interface RealmObjectProxy {
    void b();
}
