/*
 * Registers an advertising identifier with the server: setAdvertisingId builds a JSON body from
 * the common request data plus the optional advertising ID and tracking key, sends it as a POST
 * through HttpConnector and turns the response into a Result. The request is awaited directly, so
 * the call blocks its thread until the response is read. The Result is kept in a field for
 * getResult, while setAdvertisingId itself returns only the success flag.
 */
package jp.lanrador.sync;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import jp.lanrador.date.ApiEndpoints;
import jp.lanrador.date.HttpConnector;
import jp.lanrador.date.HttpRequest;
import jp.lanrador.date.HttpRequestUtil;
import jp.lanrador.date.HttpResponse;
import jp.lanrador.date.KeyValue;
import jp.lanrador.log.Logger2;

public class AdvertisingIdSetter {
    private HttpConnector connection = null;
    /**
     * Holds the outcome of the latest call that got as far as building a Result; it stays null
     * until then and keeps its previous value when a call throws before a new Result is built.
     */
    private Result result = null;

    public Result getResult() {
        return result;
    }

    /**
     * 이 클래스의 실행 결과
     */
    public class Result {
        public boolean success; //성공했는지 여부
        public int statusCode; // http 상태 코드
        public String uuId; // uu_id
        public String errorCode; // 에러 코드

        /**
         * Starts from the failure defaults (false, -1, null, null), so the early returns for a
         * null response or a null readJson result leave a failed Result. An err_cd key wins over
         * data, so a body with both yields no uuId. Example: status 200 with
         * {"data":{"uu_id":"u1"}} gives success true and uuId u1, while status 200 with
         * {"err_cd":"E"} gives success false.
         */
        public Result(HttpResponse response) throws IOException, JSONException {
            success = false;
            statusCode = -1;
            uuId = null;
            errorCode = null;
            if (response == null) {
                return;
            }
            statusCode = response.responseCode;
            JSONObject json = response.readJson();
            if (json == null) {
                return;
            }
            Logger2.a(getClass().getName() + " json: " + json.toString(2));
            if (json.has("err_cd")) {
                errorCode = json.getString("err_cd");
                Logger2.c(getClass().getName() + " err_cd:" + errorCode);
            } else if (json.has("data")) {
                JSONObject data = json.getJSONObject("data");
                if (data != null) {
                    uuId = data.optString("uu_id", null);
                }
            }
            // Success needs both HTTP 200 and an empty error code; a 200 reply without uu_id still
            // counts as success.
            success = (statusCode == HttpURLConnection.HTTP_OK && TextUtils.isEmpty(errorCode));
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SetAdvertisingId.Result|");
            sb.append(success).append("|");
            sb.append(statusCode).append("|");
            sb.append(uuId).append("|");
            sb.append(errorCode).append("|");
            return sb.toString();
        }

    }


    /**
     * Null or empty adId and trackingKey are left out of the body rather than sent empty. Any
     * exception from the request or from parsing is caught and returned as false, so the return
     * value alone does not separate a network failure from a server rejection.
     */
    public boolean setAdvertisingId(Context context, String adId, String trackingKey) {
        Logger2.a("SetAdvertisingId startRequest start|" + adId + "|" + trackingKey);
        KeyValue[] headers = HttpRequestUtil.getCommonData(context);
        // The common request data serves both as the HTTP headers and as the base of the JSON
        // body.
        Map<String, Object> jsonParams = HttpRequestUtil.toMap(headers);
        if (!TextUtils.isEmpty(adId)) {
            jsonParams.put("advertising_id", adId);
        }
        if (!TextUtils.isEmpty(trackingKey)) {
            jsonParams.put("uu_id", trackingKey);
        }
        String url = ApiEndpoints.setAdvertisingIdUrl();
        Logger2.a("SetAdvertisingId startRequest params|" + url + "|" + new JSONObject(jsonParams).toString());
        HttpRequest request = new HttpRequest(HttpRequest.HttpMethod.POST, url, headers, "id:tc", null, new JSONObject(jsonParams));
        connection = new HttpConnector(context);
        try {
            Logger2.a("SetAdvertisingId startRequest requesting|");
            HttpResponse response = connection.execute(request, false);
            Logger2.a("SetAdvertisingId startRequest finish request|");
            result = new Result(response);
            Logger2.a("SetAdvertisingId startRequest result|" + result);
            return result.success;
        } catch (Exception e) {
            Logger2.b("SetAdvertisingId startRequest error", e);
            return false;
        }
    }

}
