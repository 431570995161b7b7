package jp.lanrador.task;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import jp.lanrador.date.ApiEndpoints;
import jp.lanrador.date.DateUtils;
import jp.lanrador.date.HttpConnector;
import jp.lanrador.date.HttpRequest;
import jp.lanrador.date.HttpRequestUtil;
import jp.lanrador.date.HttpResponse;
import jp.lanrador.date.KeyValue;
import jp.lanrador.data.store.ErrorLogCache;
import jp.lanrador.log.Logger2;
import jp.lanrador.master.LanraDorRow;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * エラーログをポストする
 */
public class ErrorLogPostTask {
    private Context context;
    private int limit;
    private PostResultCallback callback;

    public ErrorLogPostTask(Context context, int limit, PostResultCallback callback) {
        this.context = context;
        this.limit = limit;
        this.callback = callback;
    }

    public boolean post() {
        // The cache is emptied here, so these rows exist only in this list until they are re-added
        // on failure.
        List<LanraDorRow> rows = ErrorLogCache.getInstance().drainAll();
        int send = rows.size();
        // count is twice the row count, so it is zero only when the drain returned nothing.
        int count = rows.size();
        count += send;
        if (count == 0) {
            callback.onPostResult(false, null, 400);
            return false;
        }
        ArrayList<JSONArray> logs = new ArrayList<JSONArray>();
        for (LanraDorRow row : rows) {
            logs.add(row.toJsonArray());
        }
        if (logs.size() == 0) {
            callback.onPostResult(false, null, 400);
            return false;
        }
        KeyValue[] keyValues = HttpRequestUtil.getCommonData(context);
        final Map<String, Object> params = HttpRequestUtil.toMap(keyValues);
        params.put("timezone_nm", TimeZone.getDefault().getID());
        params.put("log", new JSONArray(logs));

        Logger2.debug(">>>>>>> ErrorLogPostTask#run request: " + ApiEndpoints.sendErrorInfosUrl()
                + "\n execute: " + logs.size()
                + "\n data:" + params.toString());
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept-Encoding", "gzip,deflate,sdch");

        // ログのポスト
        HttpRequest request = new HttpRequest(HttpRequest.HttpMethod.POST, ApiEndpoints.sendErrorInfosUrl(),
                keyValues, "id:tc", headers, new JSONObject(params));
        HttpConnector http = new HttpConnector(context);
        boolean success = false;
        boolean resultOk = false;
        boolean resultChecked = false;
        int ret = -1;
        int responseCode = -1;
        String curDate = null;
        try {
            HttpResponse response = http.execute(request, false);
            responseCode = response.responseCode;
            // レスポンスを受け取れた時点で送信済みとする
            success = true;
            if(responseCode == HttpURLConnection.HTTP_OK) {
                JSONObject json = response.readJson();
                Logger2.debug("ErrorLogPostTask#run success : " + json.toString());
                // cur_dtを補正するため、処理の開始時刻を記録
                long started = DateUtils.parseToMillis(DateUtils.formatNow("yyyyMMddHHmmss"), "yyyyMMddHHmmss");
                if(json.has("result")) {
                    try {
                        ret = json.getInt("result");
                    } catch (JSONException e) {
                        Logger2.error("", e);
                    }
                    if(ret == 0) {
                        resultOk = true;
                    }
                }
                // This is set only after the result field has been read. Later exceptions then
                // keep the server's verdict.
                resultChecked = true;

                if (json.has("cur_dt")) {
                    try {
                        curDate = json.getString("cur_dt");
                    } catch (JSONException e) {
                        Logger2.error("", e);
                    }
                }
                long elapsed = DateUtils.parseToMillis(DateUtils.formatNow("yyyyMMddHHmmss"), "yyyyMMddHHmmss") - started;
                if (curDate != null) {
                    curDate = DateUtils.formatMillis(DateUtils.parseToMillis(curDate, "yyyyMMddHHmmss") + elapsed, "yyyyMMddHHmmss");
                }
            }
        } catch(Exception e) {
            Logger2.error("", e);
            // 結果の確認前に失敗した場合は未送信扱い、確認後なら結果に従う
            success = resultChecked && resultOk;
        }
        if (!success) {
            // The rows go back into the cache so the next post retries them.
            ErrorLogCache.getInstance().addAll(rows);
        }

        callback.onPostResult(success, curDate, responseCode);
        return success;
    }
}
