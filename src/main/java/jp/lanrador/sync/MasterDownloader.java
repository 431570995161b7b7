/*
 * Downloads master data as a zip archive and stores it through RealmManager. request POSTs the
 * common device data plus the update flag, coordinates and enforced value as JSON, then passes the
 * response to unzipMasters. unzipMasters reads each file entry line by line, turns lines into
 * Master objects and saves each entry's batch before moving on. cancel may be called from another
 * thread: it sets the cancelled flag, which is checked before each entry, and disconnects the
 * current connection.
 */
package jp.lanrador.sync;

import android.content.Context;
import android.text.TextUtils;

import io.realm.x_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jp.lanrador.date.ApiEndpoints;
import jp.lanrador.date.HttpConnector;
import jp.lanrador.date.HttpRequest;
import jp.lanrador.date.HttpRequestUtil;
import jp.lanrador.date.HttpResponse;
import jp.lanrador.date.KeyValue;
import jp.lanrador.gps.LocationInfo;
import jp.lanrador.log.Logger2;
import jp.lanrador.master.Master;
import jp.lanrador.realm.RealmManager;

import org.json.JSONObject;

public class MasterDownloader {

    private HttpConnector connection = null;
    private boolean cancelled = false;
    /**
     * HTTP status of the last executed request; it is left unchanged when execute throws.
     */
    public int status;

    public void cancel() {
        this.cancelled = true;
        if (this.connection != null) {
            try {
                this.connection.disconnect();
            } catch (IOException exception) {
                Logger2.a("", exception, new Object[0]);
            }
        }
    }

    public boolean request(Context context, x_2 realm, LocationInfo locationInfo, String divisionStr, String update, String masterTimeStr, String enforced) {

        boolean success = false;

        // The flag is reset on each request, so a cancel made before request starts has no effect
        // on it.
        cancelled = false;
        KeyValue[] headerArray = HttpRequestUtil.getCommonData(context);

        Map map = HttpRequestUtil.toMap(headerArray);

        if (!TextUtils.isEmpty(update)) {
            map.put("upd", update);
        }

        // A missing location or a blank coordinate is sent as an empty string rather than omitted.
        map.put("latitude", (locationInfo == null
                || TextUtils.isEmpty(locationInfo.getLatitude()))
                ? "" : locationInfo.getLatitude());

        map.put("longitude", (locationInfo == null || TextUtils.isEmpty(locationInfo.getLongitude()))
                ? "" : locationInfo.getLongitude());

        map.put("enforced", TextUtils.isEmpty(enforced) ? "" :
                enforced);
        String url = ApiEndpoints.getLanradorListUrl();

        Logger2.a(getClass().getName() + " startRequest:" + url + "\n jsonParams: "
                + map.toString(), new Object[0]);

        HttpRequest httpRequest = new HttpRequest(HttpRequest.HttpMethod.POST, url, headerArray, "id:tc",
                null, new JSONObject(map));

        connection = new HttpConnector(context);

        HttpResponse response = null;
        try {
            response = connection.execute(httpRequest, true);
            status = response.responseCode;
            long timeStamp = 0;
            try {
                // A null or non-numeric masterTimeStr gives a timestamp of 0, since parseLong
                // throws NumberFormatException in both cases.
                timeStamp = Long.parseLong(masterTimeStr);
            } catch (NumberFormatException e) {
            }
            // Success needs status 200 and a fully processed archive; any other status skips
            // unzipping entirely.
            success = (status == 200) && unzipMasters(context, realm, response, timeStamp, divisionStr);

        } catch (Exception e) {
            Logger2.b("", e, new Object[0]);
        } finally {
            if (response != null) {
                response.close();
            }
        }

        return success;
    }

    private boolean unzipMasters(Context context, x_2 realm, HttpResponse response, long timeStamp, String location) {

        ZipInputStream zis = response.getZipStream();

        // No zip stream means there is nothing to store, which counts as failure.
        if (zis == null) {
            return false;
        }

        try {

            long start2 = System.currentTimeMillis();
            long masterCount = 0;
            ZipEntry ze = zis.getNextEntry();
            while (ze != null) {
                long start = System.currentTimeMillis();

                // Checked only between entries, so an entry already being read is finished and
                // saved first unless a read fails.
                if (cancelled) {
                    return false;
                }

                if (ze.isDirectory()) {
                    ze = zis.getNextEntry();
                    continue;
                }

                List<Master> masters_ = new ArrayList<>();

                // The reader is never closed, because closing it would close the shared zip
                // stream; readLine reaches end of input at the end of the current entry, since
                // ZipInputStream reports end there.
                BufferedReader r = new BufferedReader(new InputStreamReader(zis, "UTF-8"));
                String line;
                long masterCountInEntry = 0;
                while ((line = r.readLine()) != null) {

                    // divisionStr reaches parseMaster as its location argument, and the same
                    // timestamp is used for both parsing and saving.
                    Master master = Master.parseMaster(context, location,
                            line, timeStamp, false);

                    if (master != null) {
                        masters_.add(master);
                    }
                    // Counts every line, including ones parseMaster rejected, so logged counts can
                    // exceed saved masters.
                    masterCountInEntry = masterCountInEntry + 1;
                }

                Logger2.b(getClass().getName() + " masters:" + masters_.size());

                RealmManager realmManager = RealmManager.getInstance(context);
                Logger2.a("GetLanradorList start setMaster", new Object[0]);
                boolean masterSuccess = realmManager.saveScanRecordsWithoutMaster(realm, masters_, timeStamp, false
                );
                zis.closeEntry();
                // A failed save stops processing, and later entries are not read.
                if (!masterSuccess) {
                    return false;
                }

                long millis = System.currentTimeMillis() - start;

                Logger2.b(getClass().getName() + " end Entry:" + millis + "ms masterCountInEntry" +
                        ":" + masterCountInEntry);
                masterCount += masterCountInEntry;
                ze = zis.getNextEntry();
            }

            Logger2.b(getClass().getName() + " end UnZip:" + (System.currentTimeMillis() - start2) + "ms masterCount:" + masterCount);

            return true;
        } catch (IOException e) {
            Logger2.b("", e, new Object[0]);
        } finally {
            response.close();
        }

        return false;
    }
}
