/*
 * Represents one master record keyed by a lowercased lanrador id. parseMaster builds it from a
 * column-name string and a value string paired by index, and fromRealm builds it from a stored
 * ScanRecord. parseMaster moves the reserved columns into fields and leaves every other column in
 * the details map, which validate, resetDetails and LanraDorRow read. When validation is
 * requested, a failing record becomes a SERVER_RESPONSE row in ErrorLogCache, and the master is
 * still returned to the caller.
 */
package jp.lanrador.master;

import android.content.Context;
import android.text.TextUtils;

import jp.lanrador.data.store.ErrorLogCache;
import jp.lanrador.realm.ScanRecord;
import jp.lanrador.log.Logger2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Master implements Serializable {


    private String identifier;
    private String spotId;
    private String entityNumber;
    private Map<String, String> details;
    private String secFrame;
    private String type;

    private String rssi;
    private boolean deleted;
    private Long timestamp;
    private String customId;

    public String getIdentifier() {
        return identifier;
    }

    public String getSpotId() {
        return spotId;
    }

    public String getEntityNumber() {
        return entityNumber;
    }

    /**
     * Returns null when either string is null or empty. Both strings are split with
     * StringSplitter, and the column count drives the loop. If the names split into three and the
     * values into two, the third column maps to "", and surplus values are ignored. Null values
     * also map to "".
     */
    public static Master parseMaster(Context context, String columnNamesMaster, String valueMaster, long timestamp, boolean validates) {
        String[] columnNames;
        String[] values;
        String identifier = null;
        Master master = null;
        if (!TextUtils.isEmpty(columnNamesMaster) && !TextUtils.isEmpty(valueMaster)) {
            columnNames = jp.lanrador.util.StringSplitter.split(columnNamesMaster);
            values = jp.lanrador.util.StringSplitter.split(valueMaster);
            Map<String, String> detail = new HashMap<>();
            for (int j = 0; j < columnNames.length; j++) {
                if (j < values.length && values[j] != null) {
                    detail.put(columnNames[j], values[j]);
                } else {
                    detail.put(columnNames[j], "");
                }
            }

            // Requires a lanrador_id column, otherwise get returns null and toLowerCase throws.
            // Lowercased with Locale.US so the result does not depend on the device locale.
            identifier = detail.get("lanrador_id").toLowerCase(Locale.US);
            String spotId = detail.get("spot_id");
            String entityNumber = detail.get("entity_number");
            String secFrame = detail.get("sec_frame");
            String type = detail.get("lanrador_type");
            String customId = detail.get("custom_id");
            boolean deleted;
            // Only the exact value "1" marks the record deleted. "0", "" or a missing column give
            // false. The isEmpty check also keeps equals from being called on null.
            if (!TextUtils.isEmpty(detail.get("is_del")) && detail.get("is_del").equals("1")) {
                deleted = true;
            } else {
                deleted = false;

            }
            String rssi = detail.get("rssi");
            // After these removals, details holds only the non-reserved columns, such as floor_lv
            // and place_nm, that validate checks.
            detail.remove("lanrador_id");
            detail.remove("spot_id");
            detail.remove("entity_number");
            detail.remove("sec_frame");
            detail.remove("lanrador_type");
            detail.remove("is_del");
            detail.remove("rssi");
            detail.remove("custom_id");


            // The primitive timestamp is boxed into the Long field.
            master = new Master(identifier, spotId, entityNumber, secFrame, type, detail, deleted, rssi, customId, timestamp);
            Logger2.log("Master validation|" + validates, new Object[0]);
            if (validates) {
                LanraDorRow.ValidationResult result = master.validate();
                Logger2.log("Master validated |" + identifier + "|" + result.isValid(), new Object[0]);
                if (!result.isValid()) {
                    // The row's timestamp text is the decimal form of the timestamp argument.
                    LanraDorRow row = LanraDorRow.create(Long.toString(timestamp), master, LanraDorRow.Origin.SERVER_RESPONSE, result);
                    ErrorLogCache.getInstance().add(row);

                }
            }
        }
        return master;
    }

    public void setEntityNumber(String entityNumber) {
        this.entityNumber = entityNumber;
    }

    public void setCustomId(String customId) {
        this.customId = customId;

        // Also mirrors the value into details, so it throws NullPointerException when details is
        // null.
        this.details.put("custom_id", this.customId);
    }

    /**
     * Returns null for a null record. Records from storage are never marked deleted and have no
     * custom id.
     */
    public static Master fromRealm(ScanRecord record) {
        if (record == null) return null;
        return new Master(record.getIdentifier(), record.getSpotid(), record.getEntityNumber(), record.getSecFrame(),
                record.getType(), record.getDetails(), false, record.getRssi(), null, record.getTimestamp());
    }

    public void setSpotId(String spotId) {
        this.spotId = spotId;
    }

    private Master(String identifier, String spotId, String entityNumber
            , String secureFrame,
                   String type, Map<String, String> details, boolean isDeleted, String rssi, String customId, Long timestamp) {
        this.identifier = identifier;
        this.spotId = spotId;
        this.details = details;
        this.secFrame = secureFrame;
        this.type = type;
        this.deleted = isDeleted;
        this.rssi = rssi;
        this.entityNumber = entityNumber;
        this.customId = customId;
        this.timestamp = timestamp;

    }

    public String getSecFrame() {
        // Never returns null.
        return (null == this.secFrame) ? "" : this.secFrame;
    }

    public String getType() {
        return this.type;
    }

    public String getCustomId() {
        return this.customId;
    }

    /**
     * Overwrites four detail keys with "-". Because "-" is non-empty, validate then passes for
     * place_nm, spot_group_id and spot_group_nm. Does nothing when details is null.
     */
    public void resetDetails() {
        if (this.details == null) {
            return;
        }
        this.details.put("place_nm", "-");
        this.details.put("spot_url", "-");
        this.details.put("spot_group_id", "-");
        this.details.put("spot_group_nm", "-");
    }

    public Map<String, String> getDetails() {
        return details;
    }

    public String getRssi() {
        return rssi;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Same first-failure order as the scan check, minus distance and type; a null details map is
     * reported as missing its first field.
     */
    public LanraDorRow.ValidationResult validate() {
        LanraDorRow.ValidationResult validationResult = new LanraDorRow.ValidationResult();
        String errorMessage = null;

        if (this.spotId == null || this.spotId.length() == 0) {
            errorMessage = "spot_id";
        } else if (this.entityNumber == null || this.entityNumber.length() == 0) {
            errorMessage = "entity_number";
        } else {
            Map<String, String> details = this.details;
            if (details == null || details.get("floor_lv") == null) {
                errorMessage = "floor_lv";
            } else if (details.get("floor_lv").length() == 0) {
                errorMessage = "floor_lv";
            } else if (details.get("place_nm") == null) {
                errorMessage = "place_nm";
            } else if (details.get("place_nm").length() == 0) {
                errorMessage = "place_nm";
            } else if (details.get("state") == null) {
                errorMessage = "state";
            } else if (details.get("state").length() == 0) {
                errorMessage = "state";
            } else if (details.get("city") == null) {
                errorMessage = "city";
            } else if (details.get("city").length() == 0) {
                errorMessage = "city";
            } else if (details.get("address1") == null) {
                errorMessage = "address1";
            } else if (details.get("address1").length() == 0) {
                errorMessage = "address1";
            } else if (details.get("serial_id") == null) {
                errorMessage = "serial_id";
            } else if (details.get("serial_id").length() == 0) {
                errorMessage = "serial_id";
            } else if (details.get("spot_group_id") == null) {
                errorMessage = "spot_group_id";
            } else if (details.get("spot_group_id").length() == 0) {
                errorMessage = "spot_group_id";
            } else if (details.get("spot_group_nm") == null) {
                errorMessage = "spot_group_nm";
            } else if (details.get("spot_group_nm").length() == 0) {
                errorMessage = "spot_group_nm";
            }
        }
        if (errorMessage != null) {
            validationResult.addMissing(errorMessage);
        }

        return validationResult;
    }
}
