/*
 * Holds one log entry and turns it into a positional JSONArray through toJsonArray. Instances come
 * only from the static create overloads, and each one ends in the private constructor: the boolean
 * overload maps extraFlag to 1 or 0, and the shortest overload also passes timestamp -1 with a
 * null client timestamp and name label. The public setters can overwrite lanradorId, rssi,
 * convertKey and isMstExists after construction and before serialization.
 */
package jp.lanrador.master;

import android.text.TextUtils;

import org.json.JSONArray;

public class LanraDorLog {
    private final String lanradorIdKey = "lanrador_id";
    private final String rssiKey = "rssi";
    private final String batteryKey = "battery";
    private final String clNameKey = "cl_nm";
    private final String gpsLatitudeKey = "gps_latitude";
    private final String gpsLongitudeKey = "gps_longitude";
    private final String convertKeyKey = "convert_key";
    private final String isMstExistsKey = "is_mst_exists";
    private final String isOfflineKey = "is_offline";

    private String lanradorId;
    private String rssi;
    private String battery;
    private String serialId;

    private String clName;
    private String gpsLatitude;
    private String gpsLongitude;
    private String convertKey;

    private String isMstExists;
    private String upd;
    /**
     * -1 means unset. The constructor overwrites it only when given a value other than -1.
     * toJsonArray does not include it.
     */
    public long timestamp = -1;
    private String clientTimestamp;
    private String nameLabel;


    /**
     * -1 makes toJsonArray leave out the trailing element. Only the int create overload can keep
     * -1, because the boolean overloads always pass 0 or 1.
     */
    private int extraFlag = -1;

    public String getLanradorId() {
        return lanradorId;
    }

    public String getRssi() {
        return rssi;
    }

    public String getBattery() {
        return battery;
    }

    public String getClName() {
        return clName;
    }

    public String getUpd() {
        return upd;
    }

    /**
     * Writes lanradorId, which becomes the second element of toJsonArray.
     */
    public void setSpotId(String lanradorId) {
        this.lanradorId = lanradorId;
    }

    /**
     * Writes the same convertKey field as setConvertKey.
     */
    public void setEntityNumber(String convertKey) {
        this.convertKey = convertKey;
    }

    /**
     * extraFlag is passed through unchanged, so passing -1 here yields a nine-element array.
     */
    public static LanraDorLog create(String rssi,
                                    int battery,
                                    int clName,
                                    String gpsLatitude,
                                    String gpsLongitude,
                                    String serialId, String lanradorId,
                                    String convertKey,
                                    String isMstExists,
                                    long timestamp, String clientTimestamp, String nameLabel, int extraFlag) {
        return new LanraDorLog(rssi, battery, clName, gpsLatitude, gpsLongitude, serialId, lanradorId, convertKey, isMstExists, timestamp, clientTimestamp,
                nameLabel,
                extraFlag);
    }

    public void setConvertKey(String convertKey) {
        this.convertKey = convertKey;
    }

    public void setIsMstExists(String isMstExists) {
        this.isMstExists = isMstExists;
    }

    public static LanraDorLog create(String rssi,
                                    int battery,
                                    int clName,
                                    String gpsLatitude,
                                    String gpsLongitude,
                                    String serialId, String lanradorId,
                                    String convertKey,
                                    String isMstExists,
                                    long timestamp, String clientTimestamp, String nameLabel, boolean extraFlag) {
        // true becomes 1 and false becomes 0, so logs built this way always serialize ten
        // elements.
        return new LanraDorLog(rssi, battery, clName, gpsLatitude, gpsLongitude, serialId, lanradorId, convertKey, isMstExists, timestamp, clientTimestamp, nameLabel, extraFlag ? 1 : 0);
    }

    public static LanraDorLog create(String rssi,
                                    int battery,
                                    int clName,
                                    String gpsLatitude,
                                    String gpsLongitude,
                                    String serialId, String lanradorId,
                                    String convertKey,
                                    String isMstExists,
                                    boolean extraFlag
    ) {
        // Delegates to the boolean overload with timestamp -1, which leaves the timestamp field at
        // its default, and with null clientTimestamp and nameLabel.
        return create(rssi, battery, clName, gpsLatitude, gpsLongitude, serialId, lanradorId, convertKey, isMstExists, -1, null, null, extraFlag);

    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }


    private LanraDorLog(String rssi,
                       int battery,
                       int nameCheck,
                       String gpsLatitude,
                       String gpsLongitude,
                       String serialId,
                       String identifier,
                       String convertKey,
                       String isMstExists,
                       long timestampMillis,
                       String clientTimestamp, String nameLabel, int extraFlag) {
        // upd is taken from the seventh argument and is written first by toJsonArray.
        this.upd = identifier;
        // A null first argument is stored as "", so the second JSON element is never null.
        this.lanradorId = rssi == null ? "" : rssi;
        // The two int arguments are stored as decimal strings, for example 80 becomes "80".
        this.rssi = String.valueOf(battery);
        this.battery = String.valueOf(nameCheck);
        this.clName = gpsLatitude;
        this.isMstExists = isMstExists;
        // A null or empty fifth argument clears both coordinates to "". Otherwise the fifth and
        // sixth arguments are stored. A null sixth argument goes through String.valueOf(Object)
        // and is stored as "null".
        if (TextUtils.isEmpty(gpsLongitude)) {
            this.gpsLatitude = "";
            this.gpsLongitude = "";
        } else {
            this.gpsLatitude = String.valueOf(gpsLongitude);
            this.gpsLongitude = String.valueOf(serialId);
        }
        // A null or empty key leaves the field null. getConvertKey and toJsonArray both report
        // that as "".
        if (!TextUtils.isEmpty(convertKey)) {
            this.convertKey = convertKey;
        }
        if(timestampMillis != -1) {
            this.timestamp = timestampMillis;
        }
        this.clientTimestamp = clientTimestamp;
        this.nameLabel = nameLabel;
        this.extraFlag = extraFlag;

    }

    public String getSerialId() {
        return this.serialId;
    }

    public String getConvertKey() {
        // Never returns null.
        return (this.convertKey == null) ? "" : this.convertKey;
    }

    public String getIsMstExists() {
        return this.isMstExists;
    }

    public String getGpsLatitude() {
        return this.gpsLatitude;
    }

    public String getGpsLongitude() {
        return this.gpsLongitude;
    }

    public String getClientTimestamp() {
        return this.clientTimestamp;
    }

    public String getNameLabel() {
        return this.nameLabel;
    }

    public int getExtraFlag() {
        return extraFlag;
    }

    /**
     * Writes nine elements in a fixed order: upd, lanradorId, rssi, battery, clName, latitude,
     * longitude, convertKey, isMstExists. extraFlag is appended as a tenth element when set.
     * timestamp, clientTimestamp, nameLabel and serialId are not written.
     */
    public JSONArray toJsonArray() {

        JSONArray array = new JSONArray();
        array.put(this.upd);
        array.put(this.lanradorId);
        array.put(this.rssi);
        array.put(this.battery);
        array.put(this.clName);
        // isEmpty also covers null, so each coordinate column holds a string.
        array.put(TextUtils.isEmpty(this.gpsLatitude) ? "" : this.gpsLatitude);
        array.put(TextUtils.isEmpty(this.gpsLongitude) ? "" : this.gpsLongitude);
        array.put(!TextUtils.isEmpty(this.convertKey) ? this.convertKey : "");
        array.put(this.isMstExists);
        if (this.extraFlag != -1) {
            // Written as a JSON number, while every earlier element is a string or null.
            array.put(this.extraFlag);
        }
        return array;
    }

}
