/*
 * Fetches common sync settings from the server and keeps the parsed SyncResponse for the getters.
 * When a Realm is given, it also stores the response's unusable IDs as divisions and its iBeacon
 * list as available devices. request builds the JSON body from the common device data, update
 * flag, coordinates and an enforced flag sent as 1 or 0. cancel disconnects the connector of the
 * most recent request.
 */
package jp.lanrador.sync;

import android.content.Context;
import android.text.TextUtils;

import io.realm.x_2;

import java.io.IOException;
import java.util.Map;

import jp.lanrador.date.ApiEndpoints;
import jp.lanrador.date.HttpConnector;
import jp.lanrador.date.HttpRequest;
import jp.lanrador.date.HttpRequestUtil;
import jp.lanrador.date.KeyValue;
import jp.lanrador.gps.LocationInfo;
import jp.lanrador.log.Logger2;
import jp.lanrador.master.SyncResponse;
import jp.lanrador.realm.AvailableDevice;
import jp.lanrador.realm.RealmManager;

import org.json.JSONObject;

public class TagRequester {
    private HttpConnector connection = null;
    /**
     * Replaced by each request; the getters read it, so they describe the latest parsed response.
     */
    private SyncResponse response;

    public void cancel() {
        if (this.connection != null) {
            try {
                this.connection.disconnect();
            } catch (IOException e) {
                Logger2.a("", e, new Object[0]);
            }
        }
    }

    public boolean request(Context paramContext, x_2 paramRealm, LocationInfo paramLocationInfo, String paramString, boolean paramBoolean) {
        KeyValue[] arrayOfKeyValue = HttpRequestUtil.getCommonData(paramContext);
        Map map = HttpRequestUtil.toMap(arrayOfKeyValue);
        if (!TextUtils.isEmpty(paramString))
            map.put("upd", paramString);
        map.put("latitude", (paramLocationInfo != null && !TextUtils.isEmpty(paramLocationInfo.getLatitude()))
                ? paramLocationInfo.getLatitude() : "");
        map.put("longitude", (paramLocationInfo != null && !TextUtils.isEmpty(paramLocationInfo.getLongitude()))
                ? paramLocationInfo.getLongitude() : "");
        map.put("enforced", paramBoolean ? 1 : 0);
        String str1 = ApiEndpoints.getCommonDataUrl();
        Logger2.a(getClass().getName() + " startRequest:" + str1 + "\n jsonParams: " + map.toString(), new Object[0]);
        JSONObject jSONObject = new JSONObject(map);
        HttpRequest httpRequest = new HttpRequest(HttpRequest.HttpMethod.POST, str1, arrayOfKeyValue, "id:tc", null, jSONObject);
        HttpConnector connector = this.connection = new HttpConnector(paramContext);
        try {
            this.response = SyncResponse.fromResponse(paramContext, connector.execute(httpRequest, false));
            // fromResponse returned null, so the stored response is now null too and every getter
            // returns null or -1.
            if (this.response == null)
                return false;
            // Saves happen before the status and error checks, so data from a non-200 or errored
            // response is still stored.
            if (paramRealm != null) {
                RealmManager.getInstance(paramContext).saveDivisions(paramRealm, this.response.getUnusableIds());
                AvailableDevice.set(paramRealm, this.response.getIbeaconList());
            }
            // Success needs status 200 and an empty or null error code.
            return this.response.getResponseCode() == 200 && TextUtils.isEmpty(this.response.getErrorCode());
        } catch (Exception exception) {
            // If execute or fromResponse throws, the previous response is kept and the getters
            // keep reporting it.
            Logger2.b("", exception, new Object[0]);
            return false;
        }
    }

    public int getStatusCode() {
        // -1 marks that no response is held.
        if (this.response == null)
            return -1;
        return this.response.getResponseCode();
    }

    /**
     * Returns the response's error code string, not a body.
     */
    public String getResponseBody() {
        if (this.response == null)
            return null;
        return this.response.getErrorCode();
    }

    /**
     * Each getter from here on returns the SyncResponse field named in its return statement, or
     * null when no response is held.
     */
    public String getToken() {
        if (this.response == null)
            return null;
        return this.response.getUpdateFlag();
    }

    public String getUserId() {
        if (this.response == null)
            return null;
        return this.response.getCurrentDateTime();
    }

    public String getCookie() {
        if (this.response == null)
            return null;
        return this.response.getCustomIdDiv();
    }

    public String getSessionId() {
        if (this.response == null)
            return null;
        return this.response.getUpdateLanradorDiv();
    }

    public String getCustomId() {
        if (this.response == null)
            return null;
        return this.response.getMasterColumnNames();
    }
}
