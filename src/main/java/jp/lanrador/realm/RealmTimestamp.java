/*
 * Pairs a Realm with the time it was assigned; setRealm restamps it, and zero means no Realm was
 * set yet.
 */
package jp.lanrador.realm;

import io.realm.x_2;

public class RealmTimestamp {
    private x_2 realm;
    private long timestamp = 0;

    public x_2 getRealm() {
        return this.realm;
    }

    public void setRealm(x_2 realm) {
        this.realm = realm;
        this.timestamp = System.currentTimeMillis();
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
