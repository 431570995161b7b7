/*
 * Realm object that maps a spot ID and entity number pair to a custom ID. RealmManager queries it
 * by its spotid and entityNumber fields and creates rows through the setters.
 */
package jp.lanrador.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class SpotCustomId extends RealmObject {
    protected String spotid;
    protected String entityNumber;
    protected String customid;

    /**
     * Same proxy hook as in ScanRecord: the proxy method runs only when the instance is a
     * RealmObjectProxy.
     */
    public SpotCustomId(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * Getters and setters route through realmGet$ and realmSet$, which on a plain instance access
     * the fields directly.
     */
    public String getSpotid() {
        return realmGet$spotid();
    }
    public void setSpotid(String spotid) { realmSet$spotid(spotid); }
    public String getEntityNumber() {
        return realmGet$entityNumber();
    }
    public void setEntityNumber(String entityNumber) { realmSet$entityNumber(entityNumber); }
    public String getCustomid() {
        return realmGet$customid();
    }
    public void setCustomid(String customid) { realmSet$customid(customid); }

    public String realmGet$spotid() {
        return this.spotid;
    }

    public void realmSet$spotid(String value) {
        this.spotid = value;
    }

    public String realmGet$entityNumber() {
        return this.entityNumber;
    }

    public void realmSet$entityNumber(String value) {
        this.entityNumber = value;
    }

    public String realmGet$customid() {
        return this.customid;
    }

    public void realmSet$customid(String value) {
        this.customid = value;
    }
}
