/*
 * Looks up master records for the comma-separated ID list returned by the log's getClientTimestamp
 * by POSTing it with the stored GPS position, then stores the answer and reports back through a
 * ResultListener. startRequest runs the request on the calling thread. With a non-null x_2 it
 * records the returned device list and saves custom IDs and scan records through RealmManager;
 * with a null one it skips every save. It fills in the spot ID and entity number on the passed
 * LanraDorLog from the first returned master, so the listener receives that same object, changed.
 * The listener is called once on every path that returns normally or meets a JSON or I/O error.
 */
package jp.lanrador.sync;

import android.content.Context;
import android.text.TextUtils;

import io.realm.x_2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import jp.lanrador.bleservice.LanraDorUtils;
import jp.lanrador.date.ApiEndpoints;
import jp.lanrador.date.HttpConnector;
import jp.lanrador.date.HttpRequest;
import jp.lanrador.date.HttpRequestUtil;
import jp.lanrador.date.KeyValue;
import jp.lanrador.gps.GpsPrefs;
import jp.lanrador.gps.LocationInfo;
import jp.lanrador.log.Logger2;
import jp.lanrador.master.Master;
import jp.lanrador.master.SyncResponse;
import jp.lanrador.master.LanraDorLog;
import jp.lanrador.master.UnregisteredRegistry;
import jp.lanrador.realm.AvailableDevice;
import jp.lanrador.realm.RealmManager;

public class MasterPartGetTask {
    private LanraDorLog part;
    private ResultListener callback;
    private Context context;
    /**
     * Error code reported when saving fails or the response body cannot be read as JSON.
     */
    private final String defaultStatus = "99";

    public MasterPartGetTask(Context context, LanraDorLog part, ResultListener callback) {
        this.context = context;
        this.part = part;
        this.callback = callback;
    }

    /**
     * A null realm still sends the request and reports masters, but nothing is stored locally.
     */
    public void startRequest(x_2 realm) {
        // 콜 백이 null일 경우 바로 리턴
        if (callback == null) {
            return;
        }
        // 태그캐스트 ID가 비어있을 경우
        if (TextUtils.isEmpty(part.getClientTimestamp())) {
            // Reported as a 400 with no master, without any network call.
            callback.onResult(false, null, 400, null, part);
            return;
        }
        // JSON 파라미터들 생성
        KeyValue[] headers = HttpRequestUtil.getCommonData(context);
        Map<String, Object> jsonParams = HttpRequestUtil.toMap(headers);
        jsonParams.put("lanrador_ids", this.part.getClientTimestamp());
        LocationInfo info = GpsPrefs.loadGps(context);

        // Missing or empty coordinates are sent as empty strings, so both keys are present in
        // every request.
        jsonParams.put("latitude", info != null && !TextUtils.isEmpty(info.getLatitude()) ? info.getLatitude() : "");
        jsonParams.put("longitude", info != null && !TextUtils.isEmpty(info.getLongitude()) ? info.getLongitude() : "");

        // HTTP 연결
        String url = ApiEndpoints.getLanradorByIdUrl();
        Logger2.a(this.getClass().getName() + " startRequest:" + url + "\n jsonParams: " + jsonParams.toString());
        HttpRequest request = new HttpRequest(HttpRequest.HttpMethod.POST, url, headers, "id:tc", null, new JSONObject(jsonParams));
        HttpConnector connector = new HttpConnector(context);
        // 요청 결과를 담기 위한 변수
        boolean success = false;
        int responseCode = -1;
        String errorCode = null;
        Master master = null;
        try {
            // HTTP 요청 결과 읽기
            SyncResponse response = SyncResponse.fromResponse(context, connector.execute(request, false));
            responseCode = response.getResponseCode();
            // 에러 코드가 있다면 탈출
            if (!TextUtils.isEmpty(response.getErrorCode())) {
                errorCode = response.getErrorCode();
            } else {
                // 결과 처리
                RealmManager rm = RealmManager.getInstance(context);
                if (realm != null) {
                    AvailableDevice.set(realm, response.getIbeaconList());
                }
                // 결과 없음
                if (response.getMasters() == null || response.getMasters().size() == 0) {
                    // 미등록 ID로 기록
                    errorCode = "not_available";
                    // An empty master list still counts as success, with error code not_available,
                    // and every requested ID is added to the unregistered registry.
                    UnregisteredRegistry.getInstance().addAll(LanraDorUtils.splitCsv(part.getClientTimestamp()));
                    Logger2.a("MasterPartGetTask master is not exist on the could");
                    success = true;
                } else {
                    if (realm == null) {
                        errorCode = null;
                        success = true;
                    } else {

                        // Scan records are saved only if saving the custom IDs worked, and they
                        // take the timestamp of the first master; either failure turns the result
                        // into error code 99.
                        success = rm.saveCustomIds(realm, response);
                        if (success) {
                            Logger2.a("MasterPartGetTask start setMaster");
                            success = rm.saveScanRecords(realm, response.getMasters(), response.getMasters().get(0).getTimestamp(), part, true);
                        }
                        if (success) {
                            errorCode = null;
                        } else {
                            errorCode = defaultStatus;
                        }
                    }
                    // The first master goes to the listener even when saving failed, so listeners
                    // must check success as well as the master.
                    master = response.getMasters().get(0);
                }
                if (master != null) {
                    try {
                        part.setSpotId(master.getIdentifier());
                        List<String> customIds = LanraDorUtils.splitCsv(part.getClientTimestamp());
                        List<String> labels = LanraDorUtils.splitCsv(part.getNameLabel());
                        // The label list runs parallel to the ID list: the master's identifier is
                        // looked up among the IDs and the label at the same position becomes the
                        // entity number. Example: IDs "a,b,c" with labels "x,y" and identifier c
                        // give index 2, past the end of the labels, so the entity number is empty.
                        int index = customIds.indexOf(master.getIdentifier());
                        if (index == -1 || labels.size() <= index) {
                            part.setEntityNumber("");
                        } else {
                            part.setEntityNumber(labels.get(index));
                        }
                    } catch (Exception ex) {
                        Logger2.a("", ex);
                    }
                }
            }
        } catch (JSONException je) {
            // 응답을 JSON으로 읽을 수 없는 경우
            responseCode = 200;
            // A body that cannot be read as JSON is reported as status 200 with error code 99.
            errorCode = defaultStatus;
            Logger2.b("", je);
        } catch (IOException io) {
            // An I/O failure leaves success false, status -1 and no error code.
            Logger2.b("", io);
        }
        // 콜백
        callback.onResult(success, errorCode, responseCode, master, part);
    }
}
