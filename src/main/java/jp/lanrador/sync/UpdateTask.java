/*
 * Runs a staged data sync in the background and reports through PostResultCallback once on each
 * return path of runUpdate. runUpdate needs a network connection and, unless RealmManager is
 * compacting, a storage handle. It asks TagRequester for the session values, and only when all of
 * them are present goes on to ResponseParser and then MasterDownloader, each stage running only if
 * the one before succeeded. A fully successful run stores the token as the next lastupdate value,
 * and cancelSubTasks cancels whichever stage objects exist.
 */
package jp.lanrador.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import io.realm.x_2;

import java.io.File;

import jp.lanrador.bleservice.LanraDorUtils;
import jp.lanrador.gps.GpsPrefs;
import jp.lanrador.gps.LocationInfo;
import jp.lanrador.task.PostResultCallback;
import jp.lanrador.realm.RealmManager;

public class UpdateTask extends AsyncTask<Context, Void, Integer> {

    private PostResultCallback listener = null;
    private TagRequester checker;
    private ResponseParser masterSync;
    private MasterDownloader partSync;

    public UpdateTask(PostResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public Integer doInBackground(Context... params) {
        return runUpdate(params);
    }

    public Integer runUpdate(Context[] params) {
        RealmManager rm = RealmManager.getInstance(params[0]);
        if (!LanraDorUtils.isNetworkConnected(params[0])) {
            listener.onPostResult(false, null, -1);
            return 0;
        }
        x_2 realm = rm.getRealm();
        // A null handle is tolerated only while compacting; the run then stops right after the
        // first stage's checks and reports that stage's result.
        if (realm == null) {
            if (!rm.isCompacting()) {
                listener.onPostResult(false, null, -1);
                return 0;
            }
        }
        LocationInfo info = GpsPrefs.loadGps(params[0]);
        SharedPreferences pref = params[0].getSharedPreferences("lanrador_pref", Context.MODE_PRIVATE);
        String lastUpdate = pref.getString("lastupdate", null);
        checker = new TagRequester();
        boolean success = checker.request(params[0], realm, info, lastUpdate, false);
        int statusCode = checker.getStatusCode();
        String errorCode = checker.getResponseBody();
        // 에러 코드가 "1"이거나 응답 값이 비어있을 경우
        if ((!TextUtils.isEmpty(errorCode) && "1".equals(errorCode))
                || TextUtils.isEmpty(checker.getToken()) || TextUtils.isEmpty(checker.getUserId())
                || TextUtils.isEmpty(checker.getSessionId())
                || TextUtils.isEmpty(checker.getCookie())
                || TextUtils.isEmpty(checker.getCustomId())) {
            // Error code 1 or any missing token, user ID, session ID, cookie or custom ID ends the
            // run with status 503, whatever the first stage returned.
            listener.onPostResult(false, errorCode, 503);
            rm.closeRealm(realm);
            return 0;
        }
        // Realm을 사용할 수 없을 경우
        if (realm == null) {
            listener.onPostResult(success, errorCode, statusCode);
            return 0;
        }
        // A cookie of "2" skips the master stage and keeps the current success, status and error
        // code.
        if (success && !checker.getCookie().equals("2")) {
            masterSync = new ResponseParser();
            success = masterSync.request(params[0], realm, info, lastUpdate, checker.getCookie());
            statusCode = masterSync.status;
            errorCode = masterSync.errorCode;
        }
        // A session ID of "2" likewise skips this stage; it replaces the status but not the error
        // code, so the reported error code comes from an earlier stage.
        if (success && !checker.getSessionId().equals("2")) {
            partSync = new MasterDownloader();
            success = partSync.request(params[0], realm, info, checker.getCustomId(), lastUpdate, checker.getUserId(), checker.getSessionId());
            statusCode = partSync.status;
        }
        if (success) {
            // The token is saved only after every stage that ran succeeded, so a failed run starts
            // from the same lastupdate value next time.
            pref.edit().putString("lastupdate", checker.getToken()).apply();
            // The database file size is recorded once, on the first successful run where the file
            // exists; later runs keep that first value.
            if (pref.getLong("realm_last_file_size", 0L) == 0L) {
                File realmFile = new File(params[0].getFilesDir() + "/lanrador.realm");
                if (realmFile.exists()) {
                    pref.edit().putLong("realm_last_file_size", realmFile.length()).apply();
                }
            }
        }

        rm.closeRealm(realm);
        listener.onPostResult(success, errorCode, statusCode);
        return 0;
    }

    /**
     * Stages not yet created are null and are skipped; a stage that has already finished is still
     * cancelled.
     */
    public void cancelSubTasks() {
        if (checker != null) {
            checker.cancel();
        }
        if (partSync != null) {
            partSync.cancel();
        }
        if (masterSync != null) {
            masterSync.cancel();
        }
    }
}
