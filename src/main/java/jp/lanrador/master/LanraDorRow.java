/*
 * Builds one error-report row for a master record that failed field validation and serializes it
 * to a fixed 25-element JSONArray. A row is built either from a Master plus a scanned LanraDor,
 * where fields come from the scan's details and codes are derived from its enum values, or from a
 * Master alone, where fields and codes are copied straight from the master. validate here and
 * Master.validate both produce a ValidationResult naming the first missing field. The row keeps
 * that list, and toJsonArray writes only its first entry. Origin records which path produced the
 * row, as a numeric code.
 */
package jp.lanrador.master;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.lanrador.bleservice.TGCDistanceLevel;
import jp.lanrador.bleservice.TGCType;
import jp.lanrador.bleservice.LanraDor;

import org.json.JSONArray;

public class LanraDorRow {

    private final String lanradorIdKey = "lanrador_id";
    private final String rssiKey = "rssi";
    private final String batteryKey = "battery";
    private final String clNameKey = "cl_nm";
    private final String gpsLatitudeKey = "gps_latitude";
    private final String gpsLongitudeKey = "gps_longitude";
    private final String convertKeyKey = "convert_key";
    private final String isMstExistsKey = "is_mst_exists";
    private final String isOfflineKey = "is_offline";

    private String timestampText;
    private String lanradorId;

    private String spotGroupId;
    private String spotGroupName;

    private String serialId;
    private String spotId;
    private String entityNumber;
    private String placeName;
    private String state;
    private String city;
    private String address1;
    private String floorLevel;
    private String isDeleted;
    private String tgcTypeCode;
    private String distanceLevelCode;

    private Origin origin;

    private List<String> missingFields;


    public long timestampMillis = -1;


    /**
     * Each code is written as a decimal string in the 24th column of toJsonArray.
     * Master.parseMaster builds rows with SERVER_RESPONSE.
     */
    public enum Origin {
        SERVER_RESPONSE(10),
        WRITING_REALM(11),
        READING_REALM(12),
        NOTIFY_LANRADOR(13);

        private int code;

        Origin(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Maps the level to a signed decimal string: Proximity gives "-39", Short "-49", Middle "-89"
     * and Long "-99". Null gives "". Any other non-null level keeps code -1 and gives "-1".
     */
    private String distanceLevelCode(final TGCDistanceLevel distanceLevel) {
        if (distanceLevel == null) return "";
        int code = -1;
        if (distanceLevel == TGCDistanceLevel.TGCDistanceLevelProximity) {
            code = -39;
        } else if (distanceLevel == TGCDistanceLevel.TGCDistanceLevelShort) {
            code = -49;
        } else if (distanceLevel == TGCDistanceLevel.TGCDistanceLevelMiddle) {
            code = -89;
        } else if (distanceLevel == TGCDistanceLevel.TGCDistanceLevelLong) {
            code = -99;
        }
        return Integer.toString(code);
    }

    /**
     * Maps the beacon type to a single letter (P, L or S). Null or any other type gives "".
     */
    private String tgcTypeCode(final TGCType tgcType) {
        if (tgcType == null) return "";
        switch (tgcType) {
            case TGCTypePaperBeacon:
                return "P";
            case TGCTypeLEDBeacon:
                return "L";
            case TGCTypeSensorBeacon:
                return "S";
            default:
                return "";
        }
    }

    /**
     * lanradorId always comes from the master, while spotId and entityNumber come from the scan.
     * All of these except lanradorId are set only when the scan has a details map, so a null map
     * leaves spotId and entityNumber null as well.
     */
    private LanraDorRow(String timestampText, Master master, LanraDor lanraDor, Origin origin, ValidationResult validationResult) {
        this.timestampText = timestampText;
        this.lanradorId = master.getIdentifier();

        if (lanraDor.getDetails() != null) {
            Map<String, String> details = lanraDor.getDetails();
            this.spotGroupId = details.get("spot_group_id");
            this.spotGroupName = details.get("spot_group_nm");
            this.serialId = details.get("serial_id");
            this.spotId = lanraDor.getSpotId();
            this.entityNumber = lanraDor.getEntityNumber();
            this.placeName = details.get("place_nm");
            this.state = details.get("state");
            this.city = details.get("city");
            this.address1 = details.get("address1");
            this.floorLevel = details.get("floor_lv");
        }
        // Stored as the string "1" or "0" for the 21st column.
        this.isDeleted = (master.isDeleted()) ? "1" : "0";
        this.tgcTypeCode = tgcTypeCode(lanraDor.getTgcType());
        this.distanceLevelCode = distanceLevelCode(lanraDor.getDistanceLevel());
        this.origin = origin;
        this.missingFields = validationResult.getMissingFields();
    }

    /**
     * Unlike the scan constructor, spotId and entityNumber are set even when details is null.
     */
    private LanraDorRow(String timestampText, Master master, Origin origin, ValidationResult validationResult) {
        this.timestampText = timestampText;
        this.lanradorId = master.getIdentifier();
        this.spotId = master.getSpotId();
        this.entityNumber = master.getEntityNumber();
        if (master.getDetails() != null) {
            this.spotGroupId = master.getDetails().get("spot_group_id");
            this.spotGroupName = master.getDetails().get("spot_group_nm");
            this.serialId = master.getDetails().get("serial_id");
            this.placeName = master.getDetails().get("place_nm");
            this.state = master.getDetails().get("state");
            this.city = master.getDetails().get("city");
            this.address1 = master.getDetails().get("address1");
            this.floorLevel = master.getDetails().get("floor_lv");
        }
        this.isDeleted = (master.isDeleted()) ? "1" : "0";
        // Both codes are copied raw from the master's type and rssi strings, so they are not
        // limited to the letters and fixed values the mapping helpers produce.
        this.tgcTypeCode = master.getType();
        this.distanceLevelCode = master.getRssi();
        this.origin = origin;
        // validationResult must be non-null here and in the other constructor, because
        // getMissingFields is called on it.
        this.missingFields = validationResult.getMissingFields();
    }

    /**
     * Starts valid with a null list. The first addMissing marks it invalid and creates the list,
     * and later calls append, duplicates included. getMissingFields returns null until something
     * is added, so readers must check for null, as toJsonArray does.
     */
    public static class ValidationResult {

        private boolean valid = true;
        private List<String> missingFields;

        public void addMissing(String columnName) {
            valid = false;
            if (missingFields == null) {
                missingFields = new ArrayList<>();
            }
            missingFields.add(columnName);
        }

        public boolean isValid() {
            return valid;
        }

        public List<String> getMissingFields() {
            return missingFields;
        }
    }

    /**
     * Checks fields in a fixed order and records only the first failure, so the result names at
     * most one field. A null value and an empty string fail alike. For example, spot id "S1" with
     * an empty entity number yields ["entity_number"], even if the details map is also null.
     */
    public static ValidationResult validate(LanraDor lanraDor) {

        ValidationResult validationResult = new ValidationResult();
        String errorMessage = null;
        if (lanraDor.getSpotId() == null || lanraDor.getSpotId().length() == 0) {
            errorMessage = "spot_id";
        } else if (lanraDor.getEntityNumber() == null ||
                lanraDor.getEntityNumber().length() == 0) {
            errorMessage = "entity_number";
        } else if (lanraDor.getDistanceLevel() == null) {
            errorMessage = "distance_level";
        } else if (lanraDor.getTgcType() == null) {
            errorMessage = "tgc_type";
        } else {

            // Reached only after the four scan fields pass; a null details map is reported as
            // missing its first field.
            Map<String, String> details = lanraDor.getDetails();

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
            // This is the only addMissing call, which is why the list holds at most one name.
            validationResult.addMissing(errorMessage);
        }

        return validationResult;
    }

    /**
     * Pairs with validate(LanraDor): the scan supplies detail fields, the tgc type and the
     * distance level.
     */
    public static LanraDorRow create(String timestampText,
                                    Master master,
                                    LanraDor lanraDor, Origin origin, ValidationResult validationResult) {
        return new LanraDorRow(timestampText, master, lanraDor, origin, validationResult);
    }

    /**
     * Used by Master.parseMaster when a server-sent master fails Master.validate.
     */
    public static LanraDorRow create(String timestampText,
                                    Master master,
                                    Origin origin, ValidationResult validationResult) {
        return new LanraDorRow(timestampText, master, origin, validationResult);
    }

    /**
     * Column order: timestamp text, lanrador id, eight empty strings, then spot group id, spot
     * group name, serial id, spot id, entity number, place name, state, city, address1, floor
     * level, deleted flag, distance code, type code, origin code and first missing field, 25 in
     * total.
     */
    public JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        array.put(this.timestampText);
        array.put(this.lanradorId);
        // Columns 3 to 10 are always empty strings in this row.
        array.put("");
        array.put("");
        array.put("");
        array.put("");
        array.put("");
        array.put("");
        array.put("");
        array.put("");
        // Fields that were never set are written as null.
        array.put(this.spotGroupId);
        array.put(this.spotGroupName);
        array.put(this.serialId);
        array.put(this.spotId);
        array.put(this.entityNumber);
        array.put(this.placeName);
        array.put(this.state);
        array.put(this.city);
        array.put(this.address1);
        array.put(this.floorLevel);
        array.put(this.isDeleted);
        array.put(this.distanceLevelCode);
        array.put(this.tgcTypeCode);
        // origin must be non-null, or this throws NullPointerException.
        array.put(Integer.toString(this.origin.getCode()));
        // Only the first missing field is written. When there is none, the column is "".
        if (this.missingFields != null && this.missingFields.size() > 0) {
            array.put(this.missingFields.get(0));
        } else {
            array.put("");
        }
        return array;
    }
}
