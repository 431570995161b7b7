/*
 * Requests custom ID records from the server and replaces the stored ones through RealmManager.
 * request POSTs the common device data, update flag, coordinates and enforced value as JSON, then
 * parseBody streams the response object key by key. Any err_cd key makes the whole call fail. A
 * data array is read into SpotRecord objects from its spot_id, entity_number and custom_id fields
 * and handed to replaceCustomIds, and other keys are skipped. Each field parser returns okCode
 * when it matched its key and consumed the value and skipCode otherwise; parseData can also return
 * failCode.
 */
package jp.lanrador.sync;

import android.content.Context;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.x_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import jp.lanrador.date.ApiEndpoints;
import jp.lanrador.date.HttpConnector;
import jp.lanrador.date.HttpRequest;
import jp.lanrador.date.HttpRequestUtil;
import jp.lanrador.date.HttpResponse;
import jp.lanrador.date.KeyValue;
import jp.lanrador.gps.LocationInfo;
import jp.lanrador.log.Logger2;
import jp.lanrador.master.SpotRecord;
import jp.lanrador.realm.RealmManager;

import org.json.JSONObject;

public class ResponseParser {

    private HttpConnector connection = null;

    /**
     * Holds the last err_cd read; it is not reset between requests, so it keeps an earlier value
     * unless a new err_cd arrives.
     */
    public String errorCode = null;
    public int status;
    private final String errCdKey = "err_cd";
    private final String dataKey = "data";
    private final String spotIdKey = "spot_id";
    private final String entityNumberKey = "entity_number";
    private final String customIdKey = "custom_id";


    private final int okCode = 0;
    private final int skipCode = 1;
    private final int failCode = 2;

    public void cancel() {
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (IOException e) {
                Logger2.a("", e, new Object[0]);
            }
        }
    }

    /**
     * Must be called right after nextName; on a match it consumes the value as a string, and
     * otherwise it leaves the reader untouched.
     */
    private int parseErrCode(JsonReader jsonReader, String paramString) throws IOException {
        if (!paramString.equals(errCdKey))
            return skipCode;
        this.errorCode = jsonReader.nextString();
        Logger2.a(getClass().getName() + " " + errCdKey + ": " + errorCode, new Object[0]);
        return okCode;
    }

    private int parseData(Context paramContext, x_2 paramRealm, JsonReader jsonReader,
                          String paramString) throws IOException {

        if (!paramString.equals(dataKey)) {
            return skipCode;
        }

        // A null data value counts as success and leaves stored custom IDs untouched.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return okCode;
        }
        Logger2.a(getClass().getName() + " tagName: " + dataKey, new Object[0]);

        jsonReader.beginArray();
        ArrayList<SpotRecord> list = new ArrayList();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            SpotRecord spotRecord = new SpotRecord();
            while (jsonReader.hasNext()) {
                paramString = jsonReader.nextName();
                // The && stops at the first parser that matched, because that parser already
                // consumed the value and the next token is a name; e.g. for spot_id, parseSpotId
                // returns 0 and the loop moves on without trying entity_number.
                if (parseSpotId(jsonReader, paramString, spotRecord) != 0
                        && parseEntityNumber(jsonReader, paramString, spotRecord) != 0) {
                    // Unknown keys inside a record have their values skipped so the reader stays
                    // in step.
                    if (parseCustomId(jsonReader, paramString, spotRecord) != okCode) {
                        jsonReader.skipValue();
                    }
                    continue;
                }
                continue;
            }
            // A record is kept even when some of its fields were absent, leaving those fields
            // unset.
            list.add(spotRecord);
            jsonReader.endObject();
        }
        jsonReader.endArray();
        Logger2.b(getClass().getName() + " customIds:" + list.size());
        // Runs even for an empty array, so data: [] still calls replaceCustomIds with an empty
        // list.
        return (RealmManager
                .getInstance(paramContext)
                .replaceCustomIds(paramRealm, list)) ?
                okCode : failCode;
    }

    private int parseSpotId(JsonReader jsonReader, String paramString, SpotRecord spotRecord) throws IOException {
        if (!paramString.equals("spot_id"))
            return skipCode;
        spotRecord.setSpotId(jsonReader.nextString());
        Logger2.a(getClass().getName() + " Spotid: " + spotRecord.getSpotId(), new Object[0]);
        return okCode;
    }

    private int parseEntityNumber(JsonReader jsonReader, String paramString, SpotRecord spotRecord) throws IOException {
        if (!paramString.equals("entity_number"))
            return skipCode;
        spotRecord.setEntityNumber(jsonReader.nextString());
        Logger2.a(getClass().getName() + " EntityNumber: " + spotRecord.getEntityNumber(), new Object[0]);
        return okCode;
    }

    private int parseCustomId(JsonReader jsonReader, String paramString, SpotRecord spotRecord) throws IOException {
        if (!paramString.equals("custom_id"))
            return skipCode;
        spotRecord.setCustomId(jsonReader.nextString());
        Logger2.a(getClass().getName() + " Customid: " + spotRecord.getCustomId(), new Object[0]);
        return okCode;
    }

    private boolean parseBody(Context context, x_2 realm, JsonReader jsonReader) throws IOException {
        if (jsonReader == null) {
            return false;
        }
        jsonReader.beginObject();
        boolean ok = true;
        while (jsonReader.hasNext()) {
            String tagName = jsonReader.nextName();
            if (TextUtils.isEmpty(tagName)) continue;
            // An err_cd key, whatever its value, ends parsing with failure before the rest of the
            // body is read.
            if (parseErrCode(jsonReader, tagName) == okCode) {
                return false;
            }
            switch (parseData(context, realm, jsonReader, tagName)) {
                // failCode falls through to okCode's break because in both cases parseData already
                // consumed the value, so it must not be skipped; parsing continues and ok stays
                // false.
                case failCode:
                    ok = false;
                case okCode:
                    break;
                default:
                    // Only keys that are neither err_cd nor data reach here, with their value
                    // still unread.
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        jsonReader.close();
        return ok;
    }

    public boolean request(Context context, x_2 realm, LocationInfo location, String paramString, String paramBoolean) {

        KeyValue[] headerArray = HttpRequestUtil.getCommonData(context);

        Map map = HttpRequestUtil.toMap(headerArray);

        if (!TextUtils.isEmpty(paramString)) {
            map.put("upd", paramString);
        }

        map.put("latitude", (location == null || TextUtils.isEmpty(location.getLatitude()))
                ? "" : location.getLatitude());

        map.put("longitude", (location == null || TextUtils.isEmpty(location.getLongitude()))
                ? "" : location.getLongitude());

        map.put("enforced",
                TextUtils.isEmpty(paramBoolean) ? "" : paramBoolean);

        String url = ApiEndpoints.getCustomIdUrl();

        Logger2.a(getClass().getName() + " startRequest:" + url + "\n jsonParams: "
                + map.toString(), new Object[0]);

        HttpRequest httpRequest = new HttpRequest(HttpRequest.HttpMethod.POST, url, headerArray,
                "id:tc", null, new JSONObject(map));

        connection = new HttpConnector(context);

        HttpResponse response = null;
        try {
            response = connection.execute(httpRequest, false);

            JsonReader jsonReader = response.getJsonReader();
            // status is set only after execute returns, so a thrown exception leaves the previous
            // value.
            status = response.responseCode;
            // True only when the status is 200 and the body parsed with no err_cd and no failed
            // save; parseBody is not reached for other statuses.
            return ((status == 200
                    && parseBody(context, realm, jsonReader))
                    ? true : false);
        } catch (Exception exception) {
            Logger2.b("", exception, new Object[0]);
            return false;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }
}
