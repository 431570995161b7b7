/*
 * Items stay fixed, whereas Realm's results update live.
 */
package io.realm;

import java.util.List;

import io.realm.internal.OsResults;

/**
 * A stand-in for Realm's RealmResults over the in-memory store; b is its native side (b.d() tells
 * whether it can still be used).
 */
public class RealmResults<E> extends s0_2<E> {
    public final OsResults b;

    RealmResults(BaseRealm realm, List<E> items) {
        super(realm, items);
        this.b = new OsResults(realm.e);
    }
}
