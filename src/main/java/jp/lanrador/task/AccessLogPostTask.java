package jp.lanrador.task;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import jp.lanrador.date.ApiEndpoints;
import jp.lanrador.date.DateUtils;
import jp.lanrador.date.HttpConnector;
import jp.lanrador.date.HttpRequest;
import jp.lanrador.date.HttpRequestUtil;
import jp.lanrador.date.HttpResponse;
import jp.lanrador.date.KeyValue;
import jp.lanrador.data.store.SendLogDao;
import jp.lanrador.gps.GpsPrefs;
import jp.lanrador.log.Logger2;
import jp.lanrador.master.LanraDorLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行動ログのポストタスククラス
 */
public class AccessLogPostTask {
    private Context context;
    private int limit;
    private PostResultCallback callback;

    public AccessLogPostTask(Context context, int limit,  PostResultCallback callback) {
        this.context = context;
        this.limit = limit;
        this.callback = callback;
    }

    /**
     * サーバーにログをポストする
     * @return 送信済みのログを削除できた場合true
     */
    public boolean post() {
        // beaconログ、通常ログ query
        ArrayList<LanraDorLog> beaconRows = new ArrayList<LanraDorLog>();
        ArrayList<LanraDorLog> rows = new ArrayList<LanraDorLog>();
        SendLogDao sendLogDao = SendLogDao.getInstance(context);

        // Beacon logs come first, and ordinary logs only fill the remaining slots. For example,
        // with limit 100 and 30 beacon rows, at most 70 send_log rows are added.
        beaconRows.addAll(sendLogDao.queryRecords("SELECT * FROM send_beacon_log order by upd desc limit " +  limit  + ";"));
        if (beaconRows.size() < limit) {
            rows.addAll(sendLogDao.queryRecords("SELECT * FROM send_log order by upd desc limit " + (limit -beaconRows.size()) + ";"));
        }

        int countSendRows = beaconRows.size();
        countSendRows += rows.size();

        // When there is nothing to send, no request is made and the callback gets failure with
        // code 400.
        if (countSendRows == 0) {
            callback.onPostResult(false, null, 400);
            return false;
        }

        ArrayList<JSONArray> logs = new ArrayList<JSONArray>();
        for (LanraDorLog log : beaconRows) {
            logs.add(log.toJsonArray());
        }
        for (LanraDorLog log : rows) {
            logs.add(log.toJsonArray());
        }
        if (logs.size() == 0) {
            callback.onPostResult(false, null, 400);
            return false;
        }

        KeyValue[] keyValues = HttpRequestUtil.getCommonData(context);
        final Map<String, Object> map = HttpRequestUtil.toMap(keyValues);
        map.put("timezone_nm", TimeZone.getDefault().getID());
        JSONArray logArray = new JSONArray(logs);
        map.put("log", logArray);
        try {
            // If reading the line number throws, it is logged and the request still goes out
            // without device_no.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String phoneNumber = telephonyManager.getLine1Number();
            map.put("device_no", phoneNumber);
        } catch (Exception e) {
            Logger2.error("", e);
        }
        Logger2.debug(">>>>>>> AccessPostTask#run request: " + ApiEndpoints.sendAccessUrl()
                + "\n execute: " + logs.size()
                + "\n data:" + map.toString());
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept-Encoding", "gzip,deflate,sdch");

        boolean success = false;

        // 行動ログのポスト
        HttpRequest request = new HttpRequest(HttpRequest.HttpMethod.POST, ApiEndpoints.sendAccessUrl(), keyValues, "id:tc", headers, new JSONObject(map));
        HttpConnector connector = new HttpConnector(context);
        int ret = -1;
        int responseCode = -1;
        String curDate = null;
        try {
            HttpResponse response = connector.execute(request, false);
            responseCode = response.responseCode;
            // Rows are deleted only on HTTP 200 with result 0. Any other outcome keeps them for a
            // later post.
            if(responseCode == HttpURLConnection.HTTP_OK) {
                JSONObject json = response.readJson();
                Logger2.debug("AccessPostTask#run success : " + json.toString());
                // cur_dtを補正するため、処理の開始時刻を記録
                long started = DateUtils.parseToMillis(DateUtils.formatNow("yyyyMMddHHmmss"), "yyyyMMddHHmmss");
                if(json.has("result")) {
                    try {
                        ret = json.getInt("result");
                    } catch (JSONException e) {
                        Logger2.error("", e);
                    }
                    if(ret == 0) {
                        // 正常時は送信したログを削除
                        sendLogDao.deleteFromSendBeaconLog(beaconRows);
                        sendLogDao.deleteFromSendLog(rows);

                        // Sequences are reset only when nothing is left pending, after both
                        // deletes.
                        if (sendLogDao.countPending() == 0) {
                            sendLogDao.resetSequences();
                        }
                        success = true;
                        GpsPrefs.clearGps(context);
                    }
                }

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
        }

        // The callback is invoked once on every path that reaches here. responseCode stays -1 if
        // no response arrived.
        callback.onPostResult(success, curDate, responseCode);
        return success;
    }
}
