/*
 * Unlike Realm, a() rejects only a closed realm and does not reject use from a thread other than
 * threadId's.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.VersionID;

/**
 * A stand-in for Realm's BaseRealm (io.realm:realm-android-library has no native library for this
 * machine, so the LanraDor SDK's master data is kept in memory: see OsSharedRealm). Fields keep the
 * short names the SDK reads: g the application context, c the configuration, e the shared store.
 */
public abstract class BaseRealm implements Closeable {
    public static volatile Context g;

    public final RealmConfiguration c;
    public final OsSharedRealm e;
    public final long threadId;

    BaseRealm(RealmConfiguration configuration) {
        this.c = configuration;
        this.e = OsSharedRealm.getInstance(configuration, VersionID.c);
        this.threadId = Thread.currentThread().getId();
    }

    /** Throws when this realm was closed. */
    public void a() {
        if (e.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** Whether a write transaction is open. */
    public boolean p() {
        return e.isInTransaction();
    }

    public boolean isClosed() {
        return e.isClosed();
    }

    @Override
    public void close() {
        e.close();
    }
}
