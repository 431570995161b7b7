/*
 * Holds one scan result as a Realm object: identifier, spot ID, entity number, frame, type, RSSI,
 * timestamp, and a details map kept as Java-serialized bytes. RealmManager.saveScanRecords fills a
 * new instance through the setters and stores it, and findScanRecord reads one back. Each public
 * getter and setter goes through a realmGet$ or realmSet$ method, which on a plain instance reads
 * or writes the field directly.
 */
package jp.lanrador.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import jp.lanrador.log.Logger2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

public class ScanRecord extends RealmObject {
    protected String identifier;

    protected String spotid;

    protected String entityNumber;
    protected String secFrame;
    protected String type;
    /**
     * Serialized form of the details map, converted only through getDetails and setDetails.
     */
    protected byte[] details;
    protected long timestamp;
    protected String rssi;

    /**
     * When the instance is a RealmObjectProxy, a proxy method runs on construction; plain
     * instances do nothing here.
     */
    public ScanRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public String getSpotid() {
        return realmGet$spotid();
    }

    public void setSpotid(String spotid) {
        realmSet$spotid(spotid);
    }

    public String getEntityNumber() {
        return realmGet$entityNumber();
    }

    public void setEntityNumber(String entityNumber) {
        realmSet$entityNumber(entityNumber);
    }

    public String getSecFrame() {
        return realmGet$secFrame();
    }

    public void setSecFrame(String secFrame) {
        realmSet$secFrame(secFrame);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public String getRssi() { return realmGet$rssi(); }

    public void setRssi(String rssi) { realmSet$rssi(rssi); }

    /**
     * Deserializes the stored bytes with ObjectInputStream and casts them to a String map without
     * checking entry types. Null bytes, corrupt data or a missing class all land in the catch and
     * return null.
     */
    public Map<String, String> getDetails() {
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(realmGet$details());
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            return (Map<String, String>) objectInputStream.readObject();
        } catch (Exception e) {
            Logger2.debug("", e, new Object[0]);
        }

        return null;
    }

    /**
     * Serializes the map with ObjectOutputStream. The map and all its keys and values must be
     * Serializable; otherwise the IOException is logged and the previous bytes stay. A null map is
     * stored as the serialized form of null, which getDetails reads back as null.
     */
    public void setDetails(Map<String, String> map) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(map);

            realmSet$details(byteArrayOutputStream.toByteArray());

        } catch (IOException e) {
            Logger2.debug("", e, new Object[0]);
        }
    }

    /**
     * The accessor pairs from here on are the only code that touches the fields.
     */
    public String realmGet$identifier() {
        return this.identifier;
    }

    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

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

    public String realmGet$secFrame() {
        return this.secFrame;
    }

    public void realmSet$secFrame(String value) {
        this.secFrame = value;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public byte[] realmGet$details() {
        return this.details;
    }

    public void realmSet$details(byte[] value) {
        this.details = value;
    }

    public long realmGet$timestamp() {
        return this.timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }

    public String realmGet$rssi() {
        return this.rssi;
    }

    public void realmSet$rssi(String value) {
        this.rssi = value;
    }
}
