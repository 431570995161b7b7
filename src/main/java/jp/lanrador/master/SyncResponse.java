/*
 * Parses a sync HTTP response and saves the settings it carries. fromResponse reads the status
 * code and JSON body and passes both to the constructor. An err_cd body only records the error
 * code. Any other body must contain a "common" object, whose settings go into the "lanrador_pref"
 * SharedPreferences through one editor applied once, while the iBeacon device list and unusable
 * ids are kept in fields. Finally, the optional data string is parsed into at most one Master,
 * using the column names from master_col_nms.
 */
package jp.lanrador.master;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import jp.lanrador.date.HttpResponse;
import jp.lanrador.realm.AvailableDevice;
import jp.lanrador.log.Logger2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncResponse {

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * IOException from reading the body and JSONException from parsing reach the caller.
     */
    public static SyncResponse fromResponse(Context context, HttpResponse response) throws IOException, JSONException {
        int code = response.responseCode;
        JSONObject json = response.readJson();
        return new SyncResponse(context, code, json);
    }

    private int responseCode;

    private String errorCode;
    private List<Master> masters;
    private List<UnusableId> unusableIds;
    private String updateFlag;
    private String currentDateTime;
    private String customIdDiv = null;

    private String updateLanradorDiv = null;
    private List<AvailableDevice> ibeaconList;
    private String masterColumnNames = null;


    private SyncResponse(Context context, int responseCode, JSONObject json) throws JSONException {
        this.responseCode = responseCode;
        String tag = getClass().getName();
        Logger2.log(tag + " json: " + json.toString(2), new Object[0]);
        // Returning here happens before the lists are created, so getMasters and getUnusableIds
        // return null for error responses, while getIbeaconList still returns an empty list.
        if (json.has("err_cd")) {
            this.errorCode = json.getString("err_cd");
            Logger2.logError(tag + " err_cd:" + this.errorCode);
            return;
        } else {
            this.masters = new ArrayList<>();
            this.unusableIds = new ArrayList<>();
            String masterValues = null;

            if (json.has("data")) {
                masterValues = json.getString("data");
            }
            if (json.has("upd")) {
                updateFlag = json.getString("upd");
            }

            // getJSONObject throws JSONException when "common" is absent, so such a response fails
            // construction before any preference is written.
            JSONObject common = json.getJSONObject("common");
            SharedPreferences prefs = context.getSharedPreferences("lanrador_pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            if (common.has("cur_dt")) {
                currentDateTime = common.getString("cur_dt");
                editor.putString("cur_dt", currentDateTime);
            }
            if (common.has("rssi")) {
                editor.putString("default_rssi", common.getString("rssi"));
            }
            if (common.has("log_interval")) {
                // Read as an int and stored as its decimal string. A value that cannot be
                // converted to an int throws.
                editor.putString("log_interval", common.getInt("log_interval") + "");
            }
            // "0" or "1" sets access_uuid. Any other non-empty value leaves access_uuid unchanged
            // but still sets has_access_uuid to true. An empty value changes nothing.
            if (common.has("is_get_uuid")) {
                String getUuid = common.getString("is_get_uuid");
                if (!TextUtils.isEmpty(getUuid)) {
                    if (getUuid.equals("0")) {
                        editor.putBoolean("access_uuid", false);
                    } else if (getUuid.equals("1")) {
                        editor.putBoolean("access_uuid", true);
                    }
                    editor.putBoolean("has_access_uuid", true);
                }

            }
            if (common.has("is_get_secframe")) {
                String getSecFrame = common.getString("is_get_secframe");
                if (!TextUtils.isEmpty(getSecFrame))
                    editor.putBoolean("access_sec_frame", getSecFrame.equals("1"));
            }
            if (common.has("log_max_count")) {
                editor.putString("log_count", common.getString("log_max_count"));
            }
            if (common.has("log_max_count_bulk")) {
                editor.putString("log_count_bulk", common.getString("log_max_count_bulk"));
            }
            if (common.has("paperbeacon_rssi")) {
                editor.putString("paperbeacon_rssi",
                        common.getString("paperbeacon_rssi"));
            }
            if (common.has("paperbeacon_rssi_loose")) {
                editor.putString("paperbeacon_rssi_loose",
                        common.getString("paperbeacon_rssi_loose"));
            }
            // An entry whose manufacturer_id or uu_id is present but empty is skipped. An entry
            // lacking one of those keys is still added, with that field unset.
            if (common.has("ibeacon")) {
                ibeaconList = new ArrayList<>();
                JSONArray array = common.getJSONArray("ibeacon");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    AvailableDevice device = new AvailableDevice();
                    if (object.has("manufacturer_id")) {
                        device.realmSet$manufacturerId(object.getString("manufacturer_id"));
                        if (TextUtils.isEmpty(device.realmGet$manufacturerId())) continue;
                    }
                    if (object.has("uu_id")) {
                        device.realmSet$iBeaconUuid(object.getString("uu_id"));
                        if (TextUtils.isEmpty(device.realmGet$iBeaconUuid())) continue;
                    }
                    ibeaconList.add(device);

                }
            }
            if (common.has("detachment_interval")) {
                String detachmentInterval = common.getString("detachment_interval");
                // "0" leaves the stored value unchanged. Any other value has "000" appended as
                // text, so "30" is stored as "30000", a thousand times the value.
                if (!detachmentInterval.equals("0")) {
                    editor.putString("time_change_criteria", detachmentInterval.concat("000"));
                }
            }
            if (common.has("log_limitation")) {
                editor.putString("send_only_tgc", common.getString("log_limitation"));
            }
            if (common.has("specified_rssi")) {
                // All four keys lv1 to lv4 must be present, or getString throws and construction
                // fails.
                JSONObject object = common.getJSONObject("specified_rssi");
                String lv1 = object.getString("lv1");
                String lv2 = object.getString("lv2");
                String lv3 = object.getString("lv3");
                String lv4 = object.getString("lv4");
                editor.putString("lv1", lv1);
                editor.putString("lv2", lv2);
                editor.putString("lv3", lv3);
                editor.putString("lv4", lv4);
            }
            if (common.has("expire_min")) {
                // Because has() already confirmed the key, the fallback of 10 applies only when
                // the value cannot be read as a number.
                long expire = common.optLong("expire_min", 10);
                editor.putLong("expire_minute", expire);
            }
            if (common.has("expire_min_unregist")) {
                long unregister = common.optLong("expire_min_unregist", 10);
                editor.putLong("expire_minute_unregister", unregister);
            }
            if (common.has("custom_id_div")) {
                this.customIdDiv = common.getString("custom_id_div");
            }
            if (common.has("update_lanrador_div")) {
                this.updateLanradorDiv = common.getString("update_lanrador_div");
            }
            // An entry is kept only if it ends with a non-empty spot_id and an id_div other than
            // -1. An empty spot_id, or an id_div that is -1 or unparsable, skips the entry early.
            // A missing key fails the final check, because UnusableId starts with a null spot id
            // and -1.
            if (common.has("unusable_id")) {
                JSONArray array = common.getJSONArray("unusable_id");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    UnusableId unusableId = new UnusableId();
                    if (object.has("spot_id")) {
                        String spot_id = object.getString("spot_id");
                        if (TextUtils.isEmpty(spot_id)) continue;
                        unusableId.setSpotId(spot_id);
                    }
                    if (object.has("id_div")) {
                        int idDiv = object.optInt("id_div", -1);
                        if (idDiv == -1) continue;
                        unusableId.setIdDiv(idDiv);
                    }
                    if (!TextUtils.isEmpty(unusableId.getSpotId()) && unusableId.getIdDiv() != -1) {
                        this.unusableIds.add(unusableId);
                    }
                }
            }
            if (common.has("latest_sdk_ver")) {
                editor.putString("latest_sdk_version", common.getString("latest_sdk_ver"));
            }
            if (common.has("master_col_nms")) {
                this.masterColumnNames = common.getString("master_col_nms");
            }

            // Every put above takes effect in this single apply, which writes asynchronously. An
            // exception thrown earlier means none of them are saved.
            editor.apply();
            if (!TextUtils.isEmpty(masterValues)) {
                if (!TextUtils.isEmpty(this.masterColumnNames)) {

                    // The timestamp falls back to 0 when cur_dt is missing (Long.parseLong(null)
                    // throws NumberFormatException) or is not numeric.
                    long timestamp = 0L;
                    try {
                        timestamp = Long.parseLong(currentDateTime);
                    } catch (NumberFormatException ex) {
                        Logger2.logException("", ex, new Object[0]);
                    }
                    // validates is true, so an invalid master is logged to ErrorLogCache and still
                    // added to masters.
                    Master master = Master.parseMaster(context, this.masterColumnNames, masterValues, timestamp, true);
                    if (master != null) {
                        this.masters.add(master);
                    }

                }
            }
        }

    }

    public String getErrorCode() {
        return errorCode;
    }

    public List<Master> getMasters() {
        return masters;
    }

    public List<AvailableDevice> getIbeaconList() {
        // Never returns null. A missing or empty list yields a new empty list.
        if (this.ibeaconList != null && this.ibeaconList.size() > 0) {
            return ibeaconList;
        } else {
            List<AvailableDevice> list = new ArrayList<AvailableDevice>();
            return list;
        }
    }

    public List<UnusableId> getUnusableIds() {

        return this.unusableIds;
    }

    public String getUpdateFlag() {

        return this.updateFlag;
    }

    public String getCurrentDateTime() {
        return this.currentDateTime;
    }

    public String getCustomIdDiv() {
        return this.customIdDiv;
    }

    public String getUpdateLanradorDiv() {
        return this.updateLanradorDiv;
    }

    public String getMasterColumnNames() {
        return masterColumnNames;
    }
}
