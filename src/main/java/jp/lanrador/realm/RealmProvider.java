/*
 * Gives each thread its own Realm, obtained from the shared RealmManager and replaced once it has
 * been held for timeoutMillis. The constructor must run first, because it sets the static factory
 * that the thread-local initializer and getThreadRealm rely on. clearThreadRealm closes the
 * calling thread's Realm and forgets it.
 */
package jp.lanrador.realm;

import android.content.Context;

import io.realm.x_2;

public class RealmProvider {
    private static RealmManager realmFactory;
    private static final ThreadLocal<RealmTimestamp> realmHolder = new ThreadLocal<RealmTimestamp>() {
        public RealmTimestamp createTimestamp() {
            RealmTimestamp newTimestamp = new RealmTimestamp();
            newTimestamp.setRealm(RealmProvider.getRealmFactory().getRealm());
            return newTimestamp;
        }

        // Runs on a thread's first get, opening a Realm at once and stamping it with the current
        // time.
        protected RealmTimestamp initialValue() {
            return createTimestamp();
        }
    };
    /**
     * Public and mutable; a change affects the next expiry check on every thread.
     */
    public static long timeoutMillis = 60000;

    public RealmProvider(Context context) {
        realmFactory = RealmManager.getInstance(context);
    }

    public static x_2 getThreadRealm() {
        RealmTimestamp timestamp = realmHolder.get();
        long lastTimestamp = timestamp.getTimestamp();
        // Reopen the thread's realm when it is missing or older than timeoutMillis
        if (timestamp.getRealm() == null || Math.abs(System.currentTimeMillis() - lastTimestamp) >= timeoutMillis) {
            // The old Realm is closed before the new one is opened, and setRealm restamps the
            // time; with the 60000 default, a Realm stamped 61 seconds ago is replaced, and
            // Math.abs also expires it if the clock moved back a minute.
            realmFactory.closeRealm(timestamp.getRealm());
            timestamp.setRealm(realmFactory.getRealm());
            realmHolder.set(timestamp);
        }
        return timestamp.getRealm();
    }

    public static void clearThreadRealm() {
        RealmTimestamp timestamp = realmHolder.get();
        if (timestamp != null) {
            realmFactory.closeRealm(timestamp.getRealm());
        }
        // Dropping the holder makes the next get on this thread open a fresh Realm through
        // initialValue.
        realmHolder.remove();
    }

    public static RealmManager getRealmFactory() {
        return realmFactory;
    }
}
