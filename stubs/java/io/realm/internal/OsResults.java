package io.realm.internal;

/**
 * A stand-in for Realm's OsResults, the native side of a result list; d() tells whether the list
 * can still be used, that is whether its realm is open.
 */
public class OsResults {
    private final OsSharedRealm sharedRealm;

    public OsResults(OsSharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public boolean d() {
        return !sharedRealm.isClosed();
    }
}
