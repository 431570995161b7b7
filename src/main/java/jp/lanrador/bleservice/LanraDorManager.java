/*
 * Coordinates BLE beacon scanning for an app. start prepares master and config data through an
 * update task, then startScan runs a BleScanner whose scanned devices go to a TaskRunner, and
 * results come back through mScannedObserver. Accepted detections are grouped per identifier in
 * scannedTagcasts, handed to the TGCScanListener by a NotifyThread every scanInterval, and then
 * the map is cleared. Beacon logs collect in mLogList, are preserved to a store about every 10
 * seconds while scanning, and are uploaded by sendLog on a count or time trigger. A one-second
 * handler loop drives cache release, log flushing and the repeated notification of errors kept in
 * mErrorMap, while server timestamps re-anchor the clock used for detection times.
 */
package jp.lanrador.bleservice;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import jp.lanrador.data.store.BeaconLogWriter;
import jp.lanrador.data.store.SendLogDao;
import jp.lanrador.master.Master;
import jp.lanrador.master.LanraDorLog;
import jp.lanrador.master.LanraDorRow;
import jp.lanrador.upload.LogCallback;

/**
 * TAGCASTイベント管理クラス
 * このクラスを通してアプリケーション固有の処理を提供します。
 */
@SuppressLint("DefaultLocale")
public class LanraDorManager {

    /**
     * Holds the application context taken in the constructor, so the long-lived singleton does not
     * keep the caller's own context.
     */
    private Context context;
    /**
     * Preferences file "lanrador_pref": it carries the API key, the config values read by
     * updateConfig, cur_dt, lastupdate and the access flags checked by several public methods.
     */
    private SharedPreferences prefi;
    /**
     * Current manager state. Only notifyChangeState writes it, and isScanning treats the Starting
     * state as scanning.
     */
    private TGCState state;
    private BleScanner scanner;
    /**
     * Together with mMasterGetTask, this keeps prepare from launching a second update while one is
     * running; the update callback clears both.
     */
    private boolean mIsPreparing;
    private TGCScanListener observer;
    /**
     * Debug-mode timer tasks; stopDebugScan cancels both and sets them to null.
     */
    private TimerTask timerTask;
    private TimerTask timerTaskScanned;
    private NotifyThread mNotifyScannedThread;
    /**
     * Fallback RSSI threshold loaded by updateConfig (default -99). It is used when a master gives
     * no usable threshold, and it stays 0 until updateConfig first runs.
     */
    private int defaultRssi;
    private static LanraDorManager instance;
    /**
     * Bounds in milliseconds that setScanInterval clamps to.
     */
    private final long SCAN_TIME_LOWER_LIMIT = 1000;
    private final long SCAN_TIME_UPPER_LIMIT = 60000;

    /**
     * Beacon logs waiting to be preserved. Every add, copy and clear takes the lock on this list
     * object.
     */
    private volatile List<LanraDorLog> mLogList = new ArrayList<>();
    /**
     * Detections of the current notify interval, keyed by master identifier (or by spot id joined
     * with entity number for mocks); notifyScannedTagcasts reads and clears it.
     */
    private ConcurrentHashMap<String, List<LanraDor>> scannedTagcasts = new ConcurrentHashMap<String, List<LanraDor>>();
    /**
     * Number of logs registered since the last send. registerLog triggers a send when it reaches
     * perRequestCount, and sendLog resets it to 0.
     */
    private volatile int logCount;
    /**
     * Milliseconds between timer-driven sends. It is 3000 until updateConfig replaces it with
     * log_interval seconds times 1000 (300000 by default); 0 turns the timed send off.
     */
    private long perRequestInterval = 3 * 1000;
    /**
     * Upload limits: perRequestCount is used for routine sends, and wholeLogSendRequestCount for
     * the bulk send in sendWholeLogs.
     */
    private int perRequestCount = 1000;
    private int wholeLogSendRequestCount = 10000;

    /**
     * Log filter mode read from send_only_tgc; registerLog maps each value to a rule.
     */
    private int sendOnlyTgc = 1;
    /**
     * Notify period in milliseconds, also used as the GPS minimum update time and the debug notify
     * period.
     */
    private volatile long scanInterval = 3 * 1000;
    /**
     * Automatic master refresh period in milliseconds: 6 hours is 21,600,000 ms. A value of 0
     * turns the refresh off.
     */
    private volatile long mAutoMasterUpdateInterval = 6 * 60 * 60 * 1000;

    private jp.lanrador.sync.UpdateTask mMasterGetTask;
    /**
     * Millisecond counters advanced by the one-second timer while scanning. sendLog resets
     * logTime, and preserveLog resets mLogRegistTime.
     */
    private volatile long logTime = 0;
    private volatile long mLogRegistTime = 0;
    /**
     * Counts up to RealmProvider.timeoutMillis, then the timer releases store caches and resets
     * it.
     */
    private volatile long mRealmCacheTime = 0;
    /**
     * Wall-clock time of the last prepare or scan start, -1 before either runs. onStarted compares
     * against it to decide an automatic master update.
     */
    private volatile long mGetMasterTime = -1;
    /**
     * Minutes added to a master timestamp in isUnregisteredWithin; updateConfig reloads it from
     * expire_minute.
     */
    private long mExpireMinute = 10;
    /**
     * Expiry handed to each ScannedTask, 10 minutes (600000 ms) by default; updateConfig reloads
     * it from expire_minute_unregister minutes.
     */
    private long mUnregisterExpireMills = 10 * 60 * 1000;

    /**
     * mConnectBaseTime is a wall-clock anchor (device or server time), and
     * mConnectElapsedDeviceTime is the elapsedRealtime reading taken at the same moment; detection
     * times are projected from this pair.
     */
    private volatile long mConnectBaseTime = -1;
    private volatile long mConnectElapsedDeviceTime = -1;
    /**
     * Time the anchor check in onDeviceScanned last ran, which limits that check to once per 60
     * seconds.
     */
    private volatile long mCorrectionTime = -1;

    /**
     * Master lookup manager. onNewTag creates it lazily, and startScan creates a fresh one for
     * each session.
     */
    private jp.lanrador.sync.SyncManager mMasterPartGetManager;

    // スキャン結果・マスタ取得要求・ログ登録の通知を受ける
    private jp.lanrador.task.UploadListener mScannedObserver = new jp.lanrador.task.UploadListener() {
        @Override
        public void onExistingTag(Master master, String lanradorId, int rssi) {
            // Detections that arrive after the state has left Starting are dropped before any
            // threshold or validation work.
            if (!isScanning()) {
                return;
            }
            // The distance level is derived from the raw RSSI when the LanraDor is built, before
            // any threshold check.
            LanraDor cast = LanraDor.createLanraDor(master, rssi, LanraDorUtils.getDistanceLevel(rssi, context));
            cast.setLanradorId(lanradorId);
            // criteriaRssi is the minimum RSSI a detection needs to be reported. A value of 0
            // after the switch means no usable threshold, and it is then replaced with
            // defaultRssi.
            int criteriaRssi;
            switch (cast.getTgcType()) {
                // Paper beacons take their threshold from preferences: mitigation mode selects
                // paperbeacon_rssi_loose, otherwise paperbeacon_rssi is used, and both default to
                // "-59".
                case TGCTypePaperBeacon:
                    criteriaRssi = 0;
                    try {
                        jp.lanrador.log.Logger2.debug("mitigation mMitigationMode:" + mMitigationMode, new Object[0]);
                        criteriaRssi = Integer.parseInt(mMitigationMode
                                ? prefi.getString("paperbeacon_rssi_loose", "-59")
                                : prefi.getString("paperbeacon_rssi", "-59"));
                        jp.lanrador.log.Logger2.debug("mitigation criteriaRssi:" + criteriaRssi, new Object[0]);
                    } catch (Exception e) {
                        jp.lanrador.log.Logger2.debug("", e, new Object[0]);
                        try {
                            criteriaRssi = Integer.parseInt(master.getRssi());
                        } catch (NumberFormatException e1) {
                            jp.lanrador.log.Logger2.debug("", e, new Object[0]);
                        }
                    }
                    break;
                default:
                    // Other types use the master's rssi. An empty value goes straight to
                    // defaultRssi, and a non-numeric value becomes 0, which is then also turned
                    // into defaultRssi.
                    if (TextUtils.isEmpty(master.getRssi())) {
                        criteriaRssi = defaultRssi;
                        break;
                    }
                    try {
                        criteriaRssi = Integer.parseInt(master.getRssi());
                    } catch (NumberFormatException e) {
                        jp.lanrador.log.Logger2.debug("", e, new Object[0]);
                        criteriaRssi = 0;
                    }
                    break;
            }
            if (criteriaRssi == 0) {
                criteriaRssi = defaultRssi;
            }
            // Validation runs after the threshold is chosen. A failed result is stored in
            // ErrorLogCache with a yyyyMMddHHmmss timestamp and the NOTIFY_LANRADOR origin, and
            // the detection is not reported.
            LanraDorRow.ValidationResult result = LanraDorRow.validate(cast);
            jp.lanrador.log.Logger2.debug("LanraDorManager notifyLanraDor validated |" + master.getIdentifier() + "|" + result.isValid(),
                    new Object[0]);
            if (!result.isValid()) {
                LanraDorRow validationLog = LanraDorRow.create(
                        jp.lanrador.date.DateUtils.formatMillis(System.currentTimeMillis(), "yyyyMMddHHmmss"),
                        master, cast, LanraDorRow.Origin.NOTIFY_LANRADOR, result);
                jp.lanrador.data.store.ErrorLogCache.getInstance().add(validationLog);
                return;
            }
            // A higher, less negative RSSI passes. With criteriaRssi -70, a detection at -65 is
            // kept and one at -80 is dropped; equal values pass.
            if (criteriaRssi <= rssi) {
                // Paper beacons are reported one by one to didDiscoverdLanrador, but are kept out
                // of the per-interval grouped results.
                if (cast.getTgcType() != TGCType.TGCTypePaperBeacon) {
                    // Detections of the same master within one interval accumulate in one list,
                    // which resolveNearestTagCasts and pickStrongestPerGroup reduce at notify
                    // time.
                    String key = master.getIdentifier();
                    List<LanraDor> tags = scannedTagcasts.get(key);
                    if (tags == null) {
                        tags = new ArrayList<LanraDor>();
                    }
                    tags.add(cast);
                    scannedTagcasts.put(key, tags);
                }
                // Each accepted detection is reported right away, besides its later grouped
                // report.
                if (observer != null) {
                    observer.didDiscoverdLanrador(cast);
                }
            }
        }

        @Override
        public void onNewTag(LanraDorLog log) {
            // Without a network, no master request is made, and MasterDataFailedUpdate goes
            // through the repeat timer instead.
            if (!LanraDorUtils.isNetworkConnected(context)) {
                setNotifyErrorTimer(TGCErrorCode.TGCErrorCodeMasterDataFailedUpdate);
                return;
            }
            // Created here when no scan session has created it yet.
            if (mMasterPartGetManager == null) {
                mMasterPartGetManager = new jp.lanrador.sync.SyncManager(context, mScannedObserver);
            }
            mMasterPartGetManager.requestMasterPart(log, new jp.lanrador.sync.ResultListener() {
                @Override
                public void onResult(boolean success, String errorCode, int statusCode, Master resultMaster,
                                     LanraDorLog resultLog) {
                    // On success, config values are reloaded from preferences and the clock is
                    // re-anchored from cur_dt, or from the device time when cur_dt is absent.
                    if (success) {
                        updateConfig();
                        setServerTimeStamp();
                        return;
                    }
                    // Failures with status 400, and failures that arrive after scanning stopped,
                    // are not reported.
                    if (statusCode != 400 && isScanning()) {
                        if (TextUtils.isEmpty(errorCode)) {
                            setNotifyErrorTimer(TGCErrorCode.TGCErrorCodeMasterDataFailedUpdate);
                            return;
                        }
                        // Error code "1" is reported as an unregistered API key, and
                        // has_access_uuid is cleared, which requestLanradorUuid reads as its
                        // offline fallback.
                        if (errorCode.equals("1")) {
                            setNotifyErrorTimer(TGCErrorCode.TGCErrorCodeAPIKeyNotRegistered);
                            prefi.edit().putBoolean("has_access_uuid", false).apply();
                            return;
                        }
                        // Any other non-empty error code is reported as a database error.
                        setNotifyErrorTimer(TGCErrorCode.TGCErrorCodeDatabase);
                    }
                }
            });
        }

        @Override
        public void onNewTagWithMaster(LanraDorLog log, Master master) {
            // registerLog decides from send_only_tgc whether this log is kept for upload.
            registerLog(log, master);
        }

        @Override
        public boolean isEnabled() {
            // Worker tasks use this to stop reporting once scanning has ended.
            return LanraDorManager.this.isScanning();
        }

        // A null master yields false, and with no network the result is true without any
        // comparison. Otherwise both sides are yyyyMMddHHmmss-shaped numbers, so mExpireMinute *
        // 100 lands on the minute digits: with the default 10 the addend is 1000, which is ten
        // minutes, and the result is true while the master timestamp plus that span is at or after
        // the detection time.
        @Override
        public boolean isUnregisteredWithin(Master master, long detectedMillis) {
            if (master == null) {
                return false;
            }
            if (!LanraDorUtils.isNetworkConnected(context)) {
                return true;
            }
            long expireTime = master.getTimestamp();
            return mExpireMinute * 100 + expireTime
                    >= jp.lanrador.date.DateUtils.formatToLong(detectedMillis, "yyyyMMddHHmmss");
        }
    };
    /**
     * mScannedTaskManager runs one ScannedTask per scanned device. mSendLogManager and
     * mErrorLogManager upload stored beacon and error logs, and mLogTask is the thread of the
     * latest send.
     */
    private TaskRunner mScannedTaskManager;
    private jp.lanrador.upload.DbLogUploader mSendLogManager;
    private Thread mLogTask;
    private jp.lanrador.upload.LogUploader mErrorLogManager;

    /**
     * Wi-Fi scanner used only when optimization mode is on; created lazily in
     * initiateOptimizationMode.
     */
    private jp.lanrador.wifi.WifiScanner2 mWifiFrequencyManager;

    /**
     * mOptimizationMode enables the Wi-Fi frequency check on scan start. mMitigationMode selects
     * the loose paper beacon threshold.
     */
    private boolean mOptimizationMode;
    private boolean mMitigationMode;
    /**
     * Guards startGps and stopGps so location updates are requested and removed at most once each.
     */
    private boolean mIsRunningGps;

    /**
     * Timing record for one error code in mErrorMap: firstSeenMillis is when it was last notified,
     * and lastSeenMillis is when it last occurred.
     */
    public class ErrorEntry {
        long firstSeenMillis;
        long lastSeenMillis;

        private ErrorEntry() {
        }
    }

    /**
     * Errors currently being repeated by the one-second timer, one entry per code.
     * setNotifyErrorTimer adds entries; removeNotifyErrorTimer and the timer's expiry check remove
     * them.
     */
    private EnumMap<TGCErrorCode, ErrorEntry> mErrorMap = new EnumMap<TGCErrorCode, ErrorEntry>(TGCErrorCode.class);


    /**
     * Stays null if the location service is unavailable, in which case startGps and stopGps do
     * nothing.
     */
    private LocationManager mLocationManager;

    /**
     * Runs once for the singleton. It anchors the detection clock to the device time and starts
     * the one-second maintenance loop on its own HandlerThread; no method here stops that loop.
     */
    private LanraDorManager(Context context) {
        this.context = context.getApplicationContext();

        prefi = this.context.getSharedPreferences("lanrador_pref", Context.MODE_PRIVATE);
        Object location = this.context.getSystemService(Context.LOCATION_SERVICE);

        if (location != null) {
            mLocationManager = (LocationManager) location;
        }
        setDeviceTimeStamp();
        timeStampTimerStart();
    }

    /**
     * インスタンス化.
     */
    public static LanraDorManager getInstance(Context context) {
        // Only the first caller's context is used; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (LanraDorManager.class) {//同期
                if (instance == null) {//複数スレッドからの確認
                    instance = new LanraDorManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 最新のAPIKeyを設定(nullの場合は前回値を使う).
     * アプリのサインアウト時に null を設定してください.
     */
    public void setApiKey(String apiKey) {
        SharedPreferences.Editor editor = prefi.edit();
        // A null or empty key removes the stored API key rather than storing an empty one.
        if (TextUtils.isEmpty(apiKey)) {
            editor.remove("apiKey");
        } else {
            editor.putString("apiKey", apiKey);
        }
        editor.apply();
    }


    /**
     * LanraDorManager初期準備処理.
     * マスタデータやコンフィグデータの更新処理を実行します。<br>
     */
    private void prepare(final boolean strict, final boolean silent) {
        // Returns without effect while an update task exists, so concurrent start and auto-refresh
        // calls do not stack updates.
        if (mIsPreparing || mMasterGetTask != null) {// 準備処理が実行中
            return;
        }
        mGetMasterTime = System.currentTimeMillis();
        // The callback decides state, errors and follow-up work from the update outcome and from
        // the strict and silent flags.
        mMasterGetTask = new jp.lanrador.sync.UpdateTask(new jp.lanrador.task.PostResultCallback() {
            @Override
            public void onPostResult(boolean success, String errorCode, int statusCode) {
                // Both guards are cleared first, so a new prepare is possible even when the rest
                // of the callback returns early.
                mIsPreparing = false;
                mMasterGetTask = null;
                // undate is true when no lastupdate value is stored.
                boolean undate = TextUtils.isEmpty(prefi.getString("lastupdate", null));
                // st is true for silent calls or while scanning; it suppresses state changes and
                // the log send below.
                boolean st = (silent || isScanning());
                // A rejected API key also stops scanning, and state and log handling are skipped.
                if ((errorCode != null && errorCode.equals("1"))) {
                    notifyDidfailWithError(TGCErrorCode.TGCErrorCodeAPIKeyNotRegistered);
                    prefi.edit().putBoolean("has_access_uuid", false).apply();
                    stopScan();
                    return;
                }
                if (success) {
                    // A Stopped state is not overwritten by a late update result.
                    if (!st && state != TGCState.TGCLanradorManagerStateStopped) {
                        notifyChangeState(TGCState.TGCLanradorManagerStatePrepared);
                    }
                    // Update the device time
                    setServerTimeStamp();
                    String latestVersion = prefi.getString("latest_sdk_version", null);
                    // Only logs a notice when the stored latest_sdk_version differs from the
                    // version string compared here.
                    if (!TextUtils.isEmpty(latestVersion) && !latestVersion.equals("3.2.4")) {
                        Log.i("LANRADOR-SDK", "Version " + latestVersion + " of LANRADOR-SDK is now available");
                    }

                    // Reload config values from preferences.
                    updateConfig();

                    // If everything's ok, send previously saved logs now.
                    if (!st) {
                        sendLog(perRequestCount);
                    }
                } else {
                    // In any case, we need to update the state.
                    if (!st && state != TGCState.TGCLanradorManagerStateStopped) {
                        // On failure, the state becomes Suspend when no lastupdate exists, and
                        // Prepared when earlier master data can still be used.
                        notifyChangeState(undate ? TGCState.TGCLanradorManagerStateSuspend : TGCState.TGCLanradorManagerStatePrepared);
                    }
                    // Strict calls, or calls where earlier data exists, report
                    // MasterDataFailedUpdate. A first-time non-strict failure reports Network when
                    // the status is not 200, and Database when it is 200.
                    if (strict || !undate) {
                        notifyDidfailWithError(TGCErrorCode.TGCErrorCodeMasterDataFailedUpdate);
                    } else {
                        notifyDidfailWithError(statusCode != 200 ? TGCErrorCode.TGCErrorCodeNetwork : TGCErrorCode.TGCErrorCodeDatabase);
                    }
                }
            }
        });
        // The guard flag is set after execute is issued, and the Preparing state is reported only
        // for non-silent calls.
        mMasterGetTask.execute(context);
        mIsPreparing = true;

        if (!silent) {
            notifyChangeState(TGCState.TGCLanradorManagerStatePreparing);
        }
    }

    /**
     * スキャン開始.
     */
    public void start(String apiKey, boolean isDebug, boolean force, TGCScanListener listener) {
        // A null listener ignores the whole call and keeps the previous observer.
        if (listener == null) {
            return;
        }
        // The observer is replaced before any other check, so even a call that returns early
        // redirects later callbacks.
        observer = listener; //set Listener
        if (state == TGCState.TGCLanradorManagerStatePreparing &&
                !force) { // While preparing, the listener is updated but the call is ignored.
            return;
        }
        // A plain start while already scanning is not stopped here; it continues to the permission
        // checks and prepare.
        if (isScanning() && (force || isDebug)) { // Already scanning and force or debug requested, return
            return;
        }

        // Missing START permissions end the call with PermissionDenied before any state change.
        if (!PermissionChecker.hasPermissions(context, PermissionChecker.PermissionGroup.START)) {
            notifyDidfailWithError(TGCErrorCode.TGCErrorCodePermissionDenied);
            return;
        }

        // Optimization mode needs an additional permission group, checked on every start because
        // setOptimizationMode keeps the flag even when that permission is missing.
        if (mOptimizationMode && !PermissionChecker.hasPermissions(context, PermissionChecker.PermissionGroup.OPTIMIZATION_MODE)) {
            notifyDidfailWithError(TGCErrorCode.TGCErrorCodePermissionDenied);
            return;
        }

        // Debug starts need no API key; they report Prepared and run the mock scan instead of BLE.
        if (isDebug) {
            notifyChangeState(TGCState.TGCLanradorManagerStatePrepared); // Prepared State for debug
            debugScan();
            return;
        }

        if (TextUtils.isEmpty(apiKey)) {
            notifyDidfailWithError(TGCErrorCode.TGCErrorCodeAPIKeyNotRegistered);
            return;
        }

        // Prepare unless already prepared for a forced start
        boolean doPrepare = (state != TGCState.TGCLanradorManagerStatePrepared || !force);

        // doPrepare is false only for a forced start while already Prepared; that start skips this
        // block, reloads config, starts scanning and sends logs. Otherwise the stored SDK version
        // and, for forced starts, the master data age decide whether to prepare.
        if (doPrepare) {
            String savedApiVersion = prefi.getString("last_sdk_ver", null);
            boolean isSameVersion = (!TextUtils.isEmpty(savedApiVersion) && savedApiVersion.equals("3.2.4"));
            // A changed or missing SDK version removes lastupdate, so the next update treats
            // master data as absent.
            if (!isSameVersion) {
                // Forcibly update settings when SDK is upgraded
                SharedPreferences.Editor editor = prefi.edit();
                editor.remove("lastupdate");
                editor.putString("last_sdk_ver", "3.2.4");
                editor.apply();
                // Force to operate if the starting method is called first time.
                doPrepare = true;
            } else if (force) {
                // With force, prepare only if no master data exists or the update interval has elapsed
                long master_read_time = prefi.getLong("master_read_time", 0);
                // Falls back to 24 hours when auto update is disabled
                long updateInterval = (mAutoMasterUpdateInterval > 0) ? mAutoMasterUpdateInterval : (long) (24 * 3600 * 1000);
                // Example with the 6-hour default (21,600,000 ms): a master read 7 hours ago
                // prepares again, one read 2 hours ago does not. Math.abs also triggers a prepare
                // when the clock moved back far enough.
                doPrepare = (TextUtils.isEmpty(prefi.getString("lastupdate", null))
                        || Math.abs(System.currentTimeMillis() - master_read_time) >= updateInterval);
            }
            // The key is stored, and cur_dt is removed, so setServerTimeStamp falls back to the
            // device clock until cur_dt is written again.
            SharedPreferences.Editor editor = prefi.edit();
            editor.putString("apiKey", apiKey);
            editor.remove("cur_dt");
            editor.apply();
        }

        // A final copy is needed because the anonymous Runnable cannot read the reassigned local.
        final boolean doPrepareFinal = doPrepare;
        // UUIDを準備してから実行
        jp.lanrador.date.HttpRequestUtil.prepareUuid(context, new Runnable() {
            @Override
            public void run() {
                // A forced start begins scanning before prepare and passes silent true in either
                // case. A normal start passes silent true only when a scan is already running, so
                // its Preparing and Prepared states are reported.
                if (force) {
                    updateConfig();
                    startScan();
                }
                if (doPrepareFinal) {
                    prepare(false, isScanning() ? true : force);
                } else {
                    // When no prepare is needed, the call only flushes pending logs.
                    sendLog(perRequestCount);
                }
            }
        });
    }

    /**
     * スキャン開始(初期準備処理を呼ばずにスキャンを開始します)
     */
    public void startScan() {
        // BLEがサポートされている端末かチェック
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            // Devices without BLE get no state change or error callback; the call only logs and
            // returns.
            jp.lanrador.log.Logger2.info("BLE Unsupported");
            return;
        }

        // Returns while the state is Starting. That state is set on the background thread below,
        // so a second call made before it runs is not blocked here.
        if (isScanning()) {
            return;
        }
        // Any previous managers are cleaned up and replaced, so each scan session starts with
        // fresh stores and workers.
        if (mMasterPartGetManager != null) {
            mMasterPartGetManager.cleanup();
            mMasterPartGetManager.shutdown();
        }
        if (mScannedTaskManager != null) {
            mScannedTaskManager.closeStore();
            mScannedTaskManager.shutdown();
        }

        mMasterPartGetManager = new jp.lanrador.sync.SyncManager(context, mScannedObserver);
        mScannedTaskManager = new TaskRunner(context);

        new Thread(new Runnable() {
            public void run() {
                // Synchronised on the manager, so session start, stopScan's teardown and
                // notifyScannedTagcasts do not interleave.
                synchronized (LanraDorManager.this) {
                    // Resetting this time means onStarted does not launch an automatic prepare
                    // right after a fresh start.
                    mGetMasterTime = System.currentTimeMillis();
                    startGps();
                    notifyChangeState(TGCState.TGCLanradorManagerStateStarting);
                    // The scanner is a Thread and is reused unless it has terminated, because a
                    // terminated thread cannot be started again.
                    if (scanner == null || scanner.getState() == Thread.State.TERMINATED) {
                        scanner = new BleScanner(context, new BleEventListener() {
                            // When a session starts and mAutoMasterUpdateInterval has passed since
                            // mGetMasterTime, a strict, silent prepare refreshes master data; an
                            // interval of 0 skips this.
                            @Override
                            public void onStarted() {
                                // Auto master update when the interval has elapsed
                                if (mAutoMasterUpdateInterval != 0 && Math.abs(mGetMasterTime - System.currentTimeMillis()) >= mAutoMasterUpdateInterval) {
                                    prepare(true, true);
                                }
                            }

                            @Override
                            public void onStopped() {
                            }

                            // Runs for each advertisement the scanner reports and hands it off, so
                            // this callback only computes the detection time.
                            @Override
                            public void onDeviceScanned(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Projects the anchor forward by elapsed time: with a base of
                                // 1,000,000 ms taken at elapsed 5,000 and elapsed now 8,000,
                                // timeStamp is 1,003,000. Device clock changes after anchoring do
                                // not move this value.
                                long timeStamp = elapsedRealtime - mConnectElapsedDeviceTime + mConnectBaseTime;
                                // サーバータイム
                                String writeString = "timeStamp:" +
                                        jp.lanrador.date.DateUtils.formatMillis(timeStamp, "yyyyMMddHHmmss") +
                                        " mConnectBaseTime:" +
                                        jp.lanrador.date.DateUtils.formatMillis(mConnectBaseTime, "yyyyMMddHHmmss") +
                                        " elapsedRealtime:" + elapsedRealtime +
                                        " mConnectElapsedDeviceTime:" + mConnectElapsedDeviceTime;
                                LanraDorUtils.writeLibraryLog(writeString);
                                // The anchor check runs at most once per 60 seconds, measured on
                                // the wall clock.
                                if (Math.abs(System.currentTimeMillis() - mCorrectionTime) >= 60 * 1000) {
                                    mCorrectionTime = System.currentTimeMillis();
                                    // If the projected time is at or below the fixed threshold
                                    // 31503600, the anchor is reset to the device clock and this
                                    // detection uses the new anchor.
                                    if (timeStamp <= 31503600) {
                                        setDeviceTimeStamp();
                                        timeStamp = mConnectBaseTime;
                                        LanraDorUtils.writeLibraryLog("Correction timeStamp:" + jp.lanrador.date.DateUtils.formatMillis(timeStamp, "yyyyMMddHHmmss"));
                                    }
                                }

                                // Each detection becomes a ScannedTask carrying the projected time
                                // and the unregistered expiry; its results return through
                                // mScannedObserver.
                                mScannedTaskManager.runTask(new jp.lanrador.task.ScannedTask(context, device, rssi, scanRecord, timeStamp, mScannedObserver, mUnregisterExpireMills));
                            }

                            @Override
                            public void onFailed(TGCErrorCode code) {
                                // A failure report clears any repeating entry for that code
                                // instead of adding one.
                                removeNotifyErrorTimer(code);
                            }

                            @Override
                            public void onError(TGCErrorCode code) {
                                // Errors go through the repeat timer, so a recurring scanner error
                                // is reported at most about every 10 seconds.
                                setNotifyErrorTimer(code);
                            }

                            @Override
                            public void onStateChanged(TGCState state) {
                                notifyChangeState(state);
                            }
                        });
                    }

                    // Called for both a fresh and a reused scanner.
                    scanner.startScanning();

                    // A terminated notify thread is replaced, because stopScan ends it with an
                    // interrupt and a Java thread cannot be restarted.
                    if (mNotifyScannedThread == null || mNotifyScannedThread.getState() == Thread.State.TERMINATED) {
                        mNotifyScannedThread = new NotifyThread();
                        mNotifyScannedThread.setInterval(scanInterval);
                    }

                    mNotifyScannedThread.startOnce(); // if processing is already started, do nothing

                    //チャンネルの周波数を取得
                    initiateOptimizationMode();
                }
            }
        }).start();
    }

    /**
     * Does nothing unless optimization mode is on. The listener is attached once, on first use,
     * and a Wi-Fi scan runs on every scan start.
     */
    private void initiateOptimizationMode() {
        if (!mOptimizationMode) {
            return;
        }
        if (mWifiFrequencyManager == null) {
            mWifiFrequencyManager = new jp.lanrador.wifi.WifiScanner2(context);
            mWifiFrequencyManager.setListener(new jp.lanrador.wifi.WifiScanner2.ScanListener() {
                @Override
                public void onFrequencyFound(int freq) {
                    jp.lanrador.log.Logger2.info("Wi-Fi frequency: " + freq);
                    if (scanner == null) return;
                    // Frequencies from 2401 to 2495 inclusive set scan limits of 3000 and 3000 and
                    // cancel the running update task's sub-tasks. Any other frequency sets the
                    // limits to 0 and 0.
                    if (freq >= 2401 && freq <= 2495) {
                        scanner.setScanLimits(3000, 3000);
                        stopMasterGetTask();
                    } else {
                        scanner.setScanLimits(0, 0);
                    }
                }
            });
        }
        mWifiFrequencyManager.scan();
    }

    /**
     * Only the Starting state counts as scanning; Preparing, Prepared, Suspend and Stopped do not.
     */
    public boolean isScanning() {
        return state == TGCState.TGCLanradorManagerStateStarting;
    }

    /**
     * モックタグキャストを追加する.
     */
    private synchronized void addLanradorWithMock(LanraDor cast) {
        // Mock entries are keyed by spot id joined with entity number instead of a master
        // identifier. The synchronized modifier orders them with notifyScannedTagcasts.
        String key = cast.getSpotId() + cast.getEntityNumber();
        List<LanraDor> tags = scannedTagcasts.get(key);
        if (tags == null) {
            tags = new ArrayList<LanraDor>();
        }
        tags.add(cast);
        scannedTagcasts.put(key, tags);
        // As with real detections, each mock is also reported individually.
        if (observer != null) {
            observer.didDiscoverdLanrador(cast);
        }
    }

    /**
     * Timer task that re-adds every configured mock tag on each run, so mocks keep appearing in
     * every notify interval.
     */
    public class MockLanradorTask extends TimerTask {
        private List<LanraDor> mockTags;

        public MockLanradorTask(Context context, List<LanraDor> lanrador) {
            mockTags = lanrador;
            jp.lanrador.log.Logger2.debug("Mocks for debug:" + lanrador, new Object[0]);
        }

        @Override
        public void run() {
            for (LanraDor tag : mockTags) {
                addLanradorWithMock(tag);
            }
        }
    }

    /**
     * Timer task that stands in for NotifyThread in debug mode, delivering grouped results on the
     * scanInterval period.
     */
    public class MockNotifyTask extends TimerTask {

        @Override
        public void run() {
            jp.lanrador.log.Logger2.debug("notify lanrador create by mock", new Object[0]);
            notifyScannedTagcasts();
        }
    }

    /**
     * リソース配列"lanrador"のタグキャストのリストから
     * タグキャストを生成して、モックテストを実行.
     */
    private void debugScan() {
        // getIdentifier returns 0 when no array resource named "lanrador" exists in the app
        // package.
        final int resId = context.getResources().
                getIdentifier("lanrador", "array", context.getPackageName());
        // The debug scan needs an array resource named "lanrador". If it is absent, the manager
        // moves to Suspend.
        if (resId == 0) {
            notifyChangeState(TGCState.TGCLanradorManagerStateSuspend);
            // tagcastが定義されていない
            notifyDidfailWithError(TGCErrorCode.TGCErrorCodeDebugDataInvalid);
            return;
        }

        // Earlier debug timers are cancelled before new ones are scheduled, so repeated debug
        // starts do not stack mock feeds.
        List<LanraDor> lanraDorList = LanraDorUtils.loadTagCastsFromArray(context, resId);
        stopDebugScan();
        debugScanStart(lanraDorList);
        notifyChangeState(TGCState.TGCLanradorManagerStateStarting);
    }

    /**
     * 擬似BLEスキャンの開始.
     */
    private void debugScanStart(List<LanraDor> lanraDorList) {
        // Mocks are added every 2000 ms and results are notified every scanInterval, both starting
        // immediately. The interval is read once here, so later setScanInterval calls do not
        // change the debug period.
        timerTask = new MockLanradorTask(context, lanraDorList);
        new Timer().scheduleAtFixedRate(timerTask, 0, 2000);
        timerTaskScanned = new MockNotifyTask();
        new Timer().scheduleAtFixedRate(timerTaskScanned, 0, scanInterval);
    }

    /**
     * スキャンの停止処理
     */
    public void stopScan() {
        // Managers are shut down before the state check, so a repeated stop still releases them.
        if (mMasterPartGetManager != null) {
            mMasterPartGetManager.cleanup();
            mMasterPartGetManager.shutdown();
        }
        if (mScannedTaskManager != null) {
            mScannedTaskManager.closeStore();
            mScannedTaskManager.shutdown();
        }
        // The steps after this run once per stop: the state change, log preservation and the
        // background teardown.
        if (state == TGCState.TGCLanradorManagerStateStopped) {
            return;
        }
        notifyChangeState(TGCState.TGCLanradorManagerStateStopped);
        // 未送信ログを保存
        preserveLog();

        // GPS・debugスキャン・BLEスキャン等の停止処理
        new Thread(new Runnable() {
            public void run() {
                // Takes the same lock as startScan's thread, so teardown does not overlap a
                // session that is still starting.
                synchronized (LanraDorManager.this) {
                    stopGps();
                    stopDebugScan();
                    // Exceptions while stopping the scanner, notify thread or Wi-Fi scanner are
                    // logged, and the remaining stops in this block are skipped.
                    try {
                        if (scanner != null) {
                            scanner.stopScanning();
                        }
                        if (mNotifyScannedThread != null) {
                            mNotifyScannedThread.stopThread();
                        }
                        if (mWifiFrequencyManager != null) {
                            mWifiFrequencyManager.stopScan();
                        }
                    } catch (Exception e) {
                        jp.lanrador.log.Logger2.debug("", e, new Object[0]);
                    }
                }
            }
        }).start();
    }

    /**
     * Debugスキャンの停止処理
     */
    private void stopDebugScan() {
        // debugScan の停止処理
        if (timerTask != null) {
            // Cancelling the tasks stops their runs; the fields are then cleared so the next debug
            // start schedules fresh tasks.
            timerTask.cancel();
        }
        if (timerTaskScanned != null) {
            timerTaskScanned.cancel();
        }
        timerTask = null;
        timerTaskScanned = null;
    }

    // GPS関連のコード
    private void startGps() {
        // Requests coarse, low-power location without speed, altitude, bearing or cost, and only
        // when an enabled provider matches.
        if (mLocationManager == null || mIsRunningGps) {
            return;
        }
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setSpeedRequired(false);//速度
        criteria.setAltitudeRequired(false);//高度
        criteria.setBearingRequired(false);//方位
        criteria.setCostAllowed(false);//費用
        // With enabledOnly true, getBestProvider considers only enabled providers, and the result
        // is checked again before use.
        String provider = mLocationManager.getBestProvider(criteria, true);
        if (TextUtils.isEmpty(provider) || !mLocationManager.isProviderEnabled(provider)) {
            return;
        }

        try {
            // Updates are requested no more often than scanInterval, with no distance filter, and
            // delivered on the main looper.
            mLocationManager.requestLocationUpdates(provider, scanInterval, 0, mLocationListener, context.getMainLooper());
            mIsRunningGps = true;
        } catch (SecurityException e) {
            jp.lanrador.log.Logger2.debug("", e, new Object[0]);
            mIsRunningGps = false;
        } catch (Exception e) {
            jp.lanrador.log.Logger2.debug("", e, new Object[0]);
            mIsRunningGps = false;
        }
    }

    /**
     * Does nothing when no updates were requested; the running flag is cleared only when
     * removeUpdates succeeds.
     */
    private void stopGps() {
        if (mLocationManager == null || !mIsRunningGps) {
            return;
        }

        try {
            mLocationManager.removeUpdates(mLocationListener);
            mIsRunningGps = false;
        } catch (SecurityException e) {
            jp.lanrador.log.Logger2.debug("", e, new Object[0]);
        } catch (IllegalArgumentException e) {
            jp.lanrador.log.Logger2.debug("", e, new Object[0]);
        }
    }


    /**
     * 周期的にMasterData及びConfigDataの取得を行います.
     * <p>
     * 管理画面でMasterData及びConfigDataを更新した場合、
     * 標準では6時間以内にその内容が取り込まれます。<br><br>
     * <p>
     * 本メソッドではデフォルトを上書きして、上記のアップデート処理を実行する間隔を変更することができます。<br>
     * <br>
     * 0<=integer<=24 で設定してください(単位：時間)<br>
     * 0なら自動更新を行いません。<br>
     * 本メソッドを実行しない場合のデフォルトは 6 です。<br>
     *
     * @param interval 0時間から24時間まで
     */
    public void setAutoMasterUpdateInterval(int interval) {
        // Out-of-range hours are clamped rather than rejected: 30 becomes 24, which is 86,400,000
        // ms, and -1 becomes 0, which turns the refresh off.
        if (interval < 0) {
            interval = 0;
        } else if (interval > 24) {
            interval = 24;
        }
        // Hours are converted to milliseconds in int arithmetic; the largest value, 24 hours, is
        // 86,400,000 ms.
        mAutoMasterUpdateInterval = interval != 0 ? interval * 60 * 60 * 1000 : interval;
    }

    /**
     * WiFiのチャンネル利用検査を行う機能（周波数状況調査と緩和）の適用有無設定.
     *
     * @param bOptimizationMode 適用する場合はtrue
     */
    public void setOptimizationMode(boolean bOptimizationMode) {
        // The flag is kept even without permission. The error is reported here, and start refuses
        // to run while the permission is missing.
        mOptimizationMode = bOptimizationMode;
        if (mOptimizationMode) {
            if (!PermissionChecker.hasPermissions(context, PermissionChecker.PermissionGroup.OPTIMIZATION_MODE)) {
                notifyDidfailWithError(TGCErrorCode.TGCErrorCodePermissionDenied);
            }
        }
    }

    /**
     * 緩和機能の適用設定
     **/
    public void setMitigationMode(boolean mitigation) {
        // Calls are ignored unless the access_uuid flag is set; only a debug log records the
        // refusal.
        boolean isAllow = prefi.getBoolean("access_uuid", false);
        jp.lanrador.log.Logger2.debug("Is allow access setMitigationMode your application:" + isAllow, new Object[0]);
        if (!isAllow) {
            jp.lanrador.log.Logger2.debug("Your application can't access setMitigationMode");
            return;
        }
        mMitigationMode = mitigation;
    }


    /**
     * デフォルトスキャン間隔の設定.
     * 間隔は1~60秒の間で指定してください。
     *
     * @param scanInterval ミリ秒
     */
    public void setScanInterval(long scanInterval) {
        // Out-of-range values are clamped and still applied: 500 becomes 1000, 90000 becomes
        // 60000, and each reports InvalidScanInterval.
        boolean isError = false;
        if (scanInterval < SCAN_TIME_LOWER_LIMIT) {
            scanInterval = SCAN_TIME_LOWER_LIMIT;
            isError = true;
        }
        if (scanInterval > SCAN_TIME_UPPER_LIMIT) {
            scanInterval = SCAN_TIME_UPPER_LIMIT;
            isError = true;
        }
        if (isError) {
            notifyDidfailWithError(TGCErrorCode.TGCErrorCodeInvalidScanInterval);
        }

        // The running NotifyThread uses the new value from its next sleep. The GPS request and the
        // debug timers keep their old period until they are started again.
        synchronized (this) {
            this.scanInterval = scanInterval;
            if (mNotifyScannedThread != null) {
                mNotifyScannedThread.setInterval(scanInterval);
            }

        }
    }

    /**
     * 状態変化の伝搬.
     */
    private void notifyChangeState(TGCState state) {
        // Observers are told only about real changes, and an exception thrown by the observer is
        // logged and reported as an Unknown error.
        try {
            if (this.state != state) {
                this.state = state;
                if (observer != null) {
                    observer.changeState(state);
                }
            }
        } catch (Exception e) {
            jp.lanrador.log.Logger2.debug("", e, new Object[0]);
            LanraDorUtils.writeDebugLog(android.util.Log.getStackTraceString(e), "error");
            setNotifyErrorTimer(TGCErrorCode.TGCErrorCodeUnknown);
        }
    }

    /**
     * エラー情報の転送
     */
    private void notifyDidfailWithError(TGCErrorCode error) {
        // Errors are dropped when no listener has been set.
        if (observer != null) {
            observer.didFailWithError(error);
        }
    }

    /**
     * 周期的にスレッドを実行するためのクラス.
     */
    public class NotifyThread extends Thread {

        /**
         * A value of true means start() has not been called yet. startOnce flips it, so a second
         * call does not call start() again, which Thread forbids.
         */
        private boolean started = true;
        private long interval = 3000;

        private NotifyThread() {
        }

        public void startOnce() {
            if (!started) {
                return;
            }
            started = false;
            this.start();
        }

        /**
         * The new interval is read at each loop iteration, so a change takes effect after the
         * current sleep.
         */
        public void setInterval(long interval) {
            this.interval = interval;
        }

        public void stopThread() {
            // The interrupt ends the current or next sleep with InterruptedException, which leaves
            // the loop and ends the thread.
            this.interrupt();
        }

        @Override
        public void run() {
            try {
                while (true) {
                    // Sleeping comes first, so the first grouped report arrives one interval after
                    // the thread starts.
                    Thread.sleep(interval);
                    notifyScannedTagcasts();

                }
            } catch (InterruptedException e) {
                // スレッドの中断
                jp.lanrador.log.Logger2.debug("", e, new Object[0]);
            } catch (Exception e) {
                jp.lanrador.log.Logger2.debug("", e, new Object[0]);
            }
        }
    }

    /**
     * Synchronised with mock additions and session start and stop. Listeners get two views of the
     * same interval's detections, and then the map is emptied for the next interval.
     */
    private synchronized void notifyScannedTagcasts() {
        try {
            jp.lanrador.log.Logger2.debug("notifyScannedTagcasts", new Object[0]);
            // Nearest-first view of all detections in this interval.
            List<LanraDor> lanraDorList = LanraDorUtils.resolveNearestTagCasts(scannedTagcasts, context);
            if (observer != null) {
                observer.didScannedTagcasts(lanraDorList);
            }

            // The strongest detection of each group, for the strength-ordered callback.
            List<LanraDor> sortLanraDorList = LanraDorUtils.pickStrongestPerGroup(context, scannedTagcasts);
            if (observer != null) {
                observer.didScannedStrengthOrderTagcasts(sortLanraDorList);
            }
            // This clear runs inside the synchronized method, but notifyExistingLanrador writes
            // without this lock. A scan arriving between resolve and clear is lost.
            scannedTagcasts.clear();
            // Location availability is checked once per interval. When it is back, the entry is
            // removed, which stops the repeated LocationAccess error.
            if (LanraDorUtils.isLocationEnabled(context)) {
                removeNotifyErrorTimer(TGCErrorCode.TGCErrorCodeLocationAccess);
            } else {
                setNotifyErrorTimer(TGCErrorCode.TGCErrorCodeLocationAccess);
            }
        } catch (Exception e) {
            // Any failure during notification is logged, written to the debug log and reported as
            // an Unknown error through the repeat timer.
            jp.lanrador.log.Logger2.debug("", e, new Object[0]);
            LanraDorUtils.writeDebugLog(android.util.Log.getStackTraceString(e), "error");
            setNotifyErrorTimer(TGCErrorCode.TGCErrorCodeUnknown);
        }
    }

    private LocationListener mLocationListener = new LocationListener() {
        // Each fix is stored through GpsPrefs with its time, latitude and longitude.
        public void onLocationChanged(Location location) {
            long time = location.getTime();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            jp.lanrador.gps.GpsPrefs.saveGps(context, time, latitude, longitude);
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onProviderDisabled(String provider) {
        }
    };


    /**
     * 以下、異常検知系の処理
     * 　※時間の整合性チェックなど
     */

    /**
     * ログ送信完了時にサーバー時刻を受け取り、端末時刻とのずれを検知する
     */
    LogCallback mLogSendHandler = new LogCallback() {
        // Called when a log upload finishes. An empty server time changes nothing.
        @Override
        public void onLog(String timeStamp) {
            if (TextUtils.isEmpty(timeStamp)) {
                return;
            }
            // The server time becomes the new anchor for projected detection times.
            mConnectBaseTime = jp.lanrador.date.DateUtils.parseToMillis(timeStamp, "yyyyMMddHHmmss");
            mConnectElapsedDeviceTime = SystemClock.elapsedRealtime();

            // Formatting and parsing cut the device time to whole seconds, matching the server
            // value's precision.
            String nowString = jp.lanrador.date.DateUtils.formatNow("yyyyMMddHHmmss");
            long now = jp.lanrador.date.DateUtils.parseToMillis(nowString, "yyyyMMddHHmmss");
            // The threshold is in milliseconds, 60000 by default. A non-numeric preference throws
            // NumberFormatException out of onLog after the anchor has already been updated.
            long range = Long.parseLong(prefi.getString("time_change_criteria", "60000"));
            // Example: with the server 90 seconds ahead, the difference is 90000, which reaches
            // 60000 and is broadcast. The value sent is the signed millisecond difference, server
            // minus device.
            if (Math.abs(mConnectBaseTime - now) >= range) {
                long diffSec = (mConnectBaseTime - now);

                sendDetectTimeChangeBroadcast(diffSec);
            }
            jp.lanrador.log.Logger2.debug("LogSendHandler sendFinish mConnectBaseTime: " + mConnectBaseTime, new Object[0]);
        }
    };

    /**
     * Broadcasts DETECT_TIME_CHANGE with the difference as a long extra named "value".
     */
    private void sendDetectTimeChangeBroadcast(long value) {
        Intent intent = new Intent("jp.lanrador.bleservice.intent.action.DETECT_TIME_CHANGE");
        intent.putExtra("value", value);
        context.sendBroadcast(intent);
    }

    private void setDeviceTimeStamp() {
        // Anchors to the device clock, cut to whole seconds, with the matching elapsedRealtime
        // reading.
        String nowString = jp.lanrador.date.DateUtils.formatNow("yyyyMMddHHmmss");
        mConnectBaseTime = jp.lanrador.date.DateUtils.parseToMillis(nowString, "yyyyMMddHHmmss");
        mConnectElapsedDeviceTime = SystemClock.elapsedRealtime();
    }

    private void setServerTimeStamp() {
        try {
            String nowString = jp.lanrador.date.DateUtils.formatNow("yyyyMMddHHmmss");
            // Uses cur_dt when stored and the device time otherwise. If parsing fails, the
            // previous anchor stays.
            String str = prefi.getString("cur_dt", nowString);
            mConnectBaseTime = jp.lanrador.date.DateUtils.parseToMillis(str, "yyyyMMddHHmmss");
            mConnectElapsedDeviceTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            jp.lanrador.log.Logger2.debug("", e, new Object[0]);
        }
    }

    /**
     * LANRADOR-UUIDを返す（アクセスが許可されていない場合はnull）
     */
    public String getUUID() {
        // Returns null unless the access_uuid flag is set.
        boolean isAllow = prefi.getBoolean("access_uuid", false);
        jp.lanrador.log.Logger2.debug("Is allow access LANRADOR-UUID your application:" + isAllow, new Object[0]);
        if (!isAllow) {
            jp.lanrador.log.Logger2.debug("Your application can't access LANRADOR-UUID");
            return null;
        } else {
            return (jp.lanrador.date.HttpRequestUtil.getUuid(context));
        }
    }

    /**
     * Results always arrive through the listener; a null listener ignores the call.
     */
    public void requestLanradorUuid(final TGCUuidListener listener) {
        if (listener == null) {
            return;
        }
        if (!PermissionChecker.hasPermissions(context, PermissionChecker.PermissionGroup.LANRADOR_UUID)) {
            listener.onErrorLanradorUuid(TGCErrorCode.TGCErrorCodePermissionDenied);
            return;
        }

        // Without a stored API key, the call fails at once and clears has_access_uuid.
        if (TextUtils.isEmpty(prefi.getString("apiKey", ""))) {
            listener.onErrorLanradorUuid(TGCErrorCode.TGCErrorCodeAPIKeyNotRegistered);
            prefi.edit().putBoolean("has_access_uuid", false).apply();
            return;
        }

        // UUIDを準備してから実行
        jp.lanrador.date.HttpRequestUtil.prepareUuid(context, new Runnable() {
            @Override
            public void run() {
                // When offline, the UUID is returned only if earlier access was granted; otherwise
                // a Network error is reported.
                if (!LanraDorUtils.isNetworkConnected(context)) { // Not connected
                    if (prefi.getBoolean("has_access_uuid", false)) {
                        listener.onReceivedLanradorUuid(jp.lanrador.date.HttpRequestUtil.getUuid(context));
                    } else {
                        listener.onErrorLanradorUuid(TGCErrorCode.TGCErrorCodeNetwork);
                    }
                    return;
                }
                // Online, an AsyncRequest is made, and its callback resolves the result in order:
                // key rejection, granted access, then request success.
                jp.lanrador.sync.AsyncRequest request = new jp.lanrador.sync.AsyncRequest(context,
                        new jp.lanrador.task.PostResultCallback() {
                            @Override
                            public void onPostResult(boolean success, String errorCode, int statusCode) {
                                if ((errorCode != null && errorCode.equals("1"))) {
                                    listener.onErrorLanradorUuid(TGCErrorCode.TGCErrorCodeAPIKeyNotRegistered);
                                    prefi.edit().putBoolean("has_access_uuid", false).apply();
                                    return;
                                }

                                // A granted flag returns the UUID even if this request itself
                                // failed.
                                if (prefi.getBoolean("has_access_uuid", false)) {
                                    listener.onReceivedLanradorUuid(jp.lanrador.date.HttpRequestUtil.getUuid(context));
                                    return;
                                }

                                // Without granted access, only a successful request with HTTP 200
                                // returns the UUID.
                                if (!success || statusCode != HttpURLConnection.HTTP_OK) {
                                    listener.onErrorLanradorUuid(TGCErrorCode.TGCErrorCodeNetwork);
                                    return;
                                }
                                listener.onReceivedLanradorUuid(jp.lanrador.date.HttpRequestUtil.getUuid(context));
                            }
                        });
                request.start();
            }
        });
    }

    /**
     * 1秒毎のタイマー処理.
     * キャッシュの解放、ログの保存・送信、継続中エラーの再通知を行う.
     */
    private void timeStampTimerStart() {
        // If setting up the loop throws, it is logged and the manager runs without the periodic
        // work.
        try {
            final HandlerThread handlerThread = new HandlerThread("logThread");
            handlerThread.start();
            final Handler handler = new Handler(handlerThread.getLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The next tick is scheduled before any work, so early returns below do not
                    // stop the loop.
                    handler.postDelayed(this, 1000);
                    mRealmCacheTime += 1000;
                    // Cache release runs whether or not scanning is active.
                    if (mRealmCacheTime >= jp.lanrador.realm.RealmProvider.timeoutMillis) {
                        mRealmCacheTime = 0;
                        //ミドルウェアのメモリサイズリリース呼び出しを行う.
                        if (mScannedTaskManager != null) {
                            mScannedTaskManager.closeStore();
                        }
                        if (mMasterPartGetManager != null) {
                            mMasterPartGetManager.cleanup();
                        }
                    }
                    // Everything below runs only while scanning.
                    if (!isScanning()) {
                        return;
                    }

                    long detectedMillis = System.currentTimeMillis();
                    logTime += 1000;
                    mLogRegistTime += 1000;
                    // Outside production, the store file size is written to the library log each
                    // second.
                    if (jp.lanrador.date.ApiEndpoints.environment != Environment2.PRODUCTION) {
                        File file = new File(context.getFilesDir() + "/" + "lanrador.realm");
                        if (file.exists()) {
                            LanraDorUtils.writeLibraryLog("lanrador.realm size:" + file.length() / 1024 + "KB");
                        }
                    }

                    // 10秒毎にログを保存
                    if (mLogRegistTime >= 10 * 1000) {
                        preserveLog();
                    }

                    // With the default 300000 ms, a send starts after 300 scanning ticks. sendLog
                    // resets logTime on its own thread, so the check can be met again before that
                    // reset happens.
                    if (perRequestInterval != 0 && logTime >= perRequestInterval) {
                        jp.lanrador.log.Logger2.debug("Send Access Log executed by timer: " + perRequestInterval, new Object[0]);
                        sendLog(perRequestCount);
                    }

                    // Removing a code while iterating is allowed, because EnumMap iterators do not
                    // throw ConcurrentModificationException.
                    for (TGCErrorCode keys : mErrorMap.keySet()) {
                        ErrorEntry item = mErrorMap.get(keys);
                        if (item == null) {
                            continue;
                        }
                        // 前回通知から10秒経過し、直近10秒以内に再発していれば再通知する
                        if (item.firstSeenMillis + (10 * 1000) > detectedMillis) {
                            continue;
                        }
                        // Example: an error first reported at 0 s and seen again at 4 s is
                        // re-reported at the 10 s tick, and firstSeenMillis becomes 10 s. At the
                        // 20 s tick, 4 + 10 is less than 20, so the entry is removed.
                        if (item.lastSeenMillis + (10 * 1000) >= detectedMillis) {
                            notifyDidfailWithError(keys);
                            item.firstSeenMillis = detectedMillis;
                            mErrorMap.put(keys, item);
                        } else {
                            removeNotifyErrorTimer(keys);
                        }
                    }
                }
            }, 1000);
        } catch (Exception e) {
            jp.lanrador.log.Logger2.info("", e, new Object[0]);
        }
    }

    /**
     * アクセス許可を確認してから保存済みログを一括送信する.
     */
    private void sendWholeLogs(int uuid) {
        // AccessPermission Localized UUID
        if (uuid != jp.lanrador.date.ApiEndpoints.getCachedKey()) {
            // External App Key
            boolean isAllow = prefi.getBoolean("access_uuid", false);
            jp.lanrador.log.Logger2.debug("Is allow access remain count your application:" + isAllow, new Object[0]);
            if (!isAllow) {
                jp.lanrador.log.Logger2.debug("Your application can't access");
                return;
            }
        }
        // Keys equal to the cached key skip the access_uuid check, and other keys need it. The
        // send uses the bulk limit, 10000 by default.
        sendLog(wholeLogSendRequestCount);
    }

    /**
     * 保留ログの獲得.
     * 事前条件は、「認証を認めていること」など
     */
    private int getRemainCount(int uuid) {
        // AccessPermission Localized UUID
        if (uuid != jp.lanrador.date.ApiEndpoints.getCachedKey()) {
            // External App Key
            boolean isAllow = prefi.getBoolean("access_uuid", false);
            jp.lanrador.log.Logger2.debug("Is allow access remain count your application:" + isAllow, new Object[0]);
            if (!isAllow) {
                jp.lanrador.log.Logger2.debug("Your application can't access");
                // A return of -1 means access was refused, as opposed to a count of zero.
                return -1;
            }
        }
        BeaconLogWriter logStore = BeaconLogWriter.getInstance(context);
        if (logStore != null) {
            // Counts pending beacon logs in BeaconLogWriter, or returns 0 when no store instance
            // is available.
            return logStore.countPending();
        } else {
            return 0;
        }
    }

    /**
     * 保留した送信中スタックの個数を返す
     */

    private int getSendingCount(int uuid) {
        // AccessPermission Localized UUID
        if (uuid != jp.lanrador.date.ApiEndpoints.getCachedKey()) {
            // External App Key
            boolean isAllow = prefi.getBoolean("access_uuid", false);
            jp.lanrador.log.Logger2.debug("Is allow access remain count your application:" + isAllow, new Object[0]);
            if (!isAllow) {
                jp.lanrador.log.Logger2.debug("Your application can't access");
                // The same access rule as getRemainCount: -1 when refused.
                return -1;
            }
        }
        SendLogDao logStore = SendLogDao.getInstance(context);
        if (logStore != null) {
            // Counts pending entries in SendLogDao, or returns 0 when no store instance is
            // available.
            return logStore.countPending();
        } else {
            return 0;
        }
    }

    /**
     * ビーコンログの登録（send_only_tgcの設定に応じて送信対象を絞る）
     */
    private void registerLog(LanraDorLog log, Master master) {
        // A null master leaves tgcType null, which matches none of the type cases.
        TGCType tgcType = (master == null) ? null : LanraDorUtils.toBeaconType(master.getType());
        jp.lanrador.log.Logger2.debug("LanraDorManager registerLog sendOnlyTgc:" + sendOnlyTgc + "|tgcType:" + tgcType, new Object[0]);

        boolean sendLog = false;
        // Values: 0 keeps every log, 2 keeps logs with a master, 3 LED, 4 paper and 5 sensor
        // beacons, and 999 keeps none; 1 and any other value keep logs whose class name is "TGC".
        switch (sendOnlyTgc) {
            case 0:
                sendLog = true;
                break;
            case 2:
                sendLog = master != null;
                break;
            case 3:
                sendLog = tgcType == TGCType.TGCTypeLEDBeacon;
                break;
            case 4:
                sendLog = tgcType == TGCType.TGCTypePaperBeacon;
                break;
            case 5:
                sendLog = tgcType == TGCType.TGCTypeSensorBeacon;
                break;
            case 999:
                sendLog = false;
                break;
            case 1:
            default:
                sendLog = log.getClName().equals("TGC");
        }
        jp.lanrador.log.Logger2.debug("LanraDorManager registerLog sendLog:" + sendLog, new Object[0]);
        if (sendLog) {
            // The count rises per kept log and triggers a send once it reaches perRequestCount;
            // sendLog resets it.
            logCount++;
            if (log != null) {
                jp.lanrador.log.Logger2.debug("registerLog|" + log.timestamp, new Object[0]);
            }
            // Adds under the list lock, so preserveLog's copy-and-clear cannot interleave with an
            // add.
            synchronized (mLogList) {
                mLogList.add(log);
            }
            if (logCount >= perRequestCount) {
                jp.lanrador.log.Logger2.debug("LanraDorManager registerLog Send Access Log executed by count: " + logCount, new Object[0]);
                sendLog(perRequestCount);
            }
        }
    }

    /**
     * 未送信ログをストアへ保存する
     */
    private void preserveLog() {
        // Resetting here restarts the 10-second save cycle on every save, including saves made by
        // sendLog.
        mLogRegistTime = 0;
        jp.lanrador.log.Logger2.info("preserveLog　Log size:" + mLogList.size());
        // The list is copied and cleared under its lock, and the copy is handed to LogSaver.
        List<LanraDorLog> logs;
        synchronized (mLogList) {
            logs = new ArrayList<>(mLogList);
            mLogList.clear();
        }
        // The copy is saved even when it is empty.
        jp.lanrador.upload.LogSaver.getInstance(context).saveLogs(logs);
    }

    /**
     * エラー通知タイマーの登録（初回は即時通知）
     */
    private void setNotifyErrorTimer(TGCErrorCode errorCode) {
        // A null code is ignored.
        if (errorCode == null) {
            return;
        }
        long now = System.currentTimeMillis();
        ErrorEntry item = mErrorMap.get(errorCode);
        // Only the first occurrence is notified at once; later ones only update lastSeenMillis and
        // are left to the one-second timer.
        if (item == null) {
            notifyDidfailWithError(errorCode);// notify as soon as an error first occurs
            item = new ErrorEntry();
            item.firstSeenMillis = now;
        }
        item.lastSeenMillis = now;// time of the latest occurrence

        mErrorMap.put(errorCode, item);
    }

    /**
     *エラーマップ削除
     *
     * 指定したエラーをマップから取り除く
     */
    private void removeNotifyErrorTimer(TGCErrorCode errorCode) {
        // Removing the entry stops repeats, and the next occurrence is again notified at once.
        if (errorCode == null) {
            return;
        }
        mErrorMap.remove(errorCode);
    }

    /**
     * Returns null before any state change has happened.
     */
    public TGCState getState() {
        return state;
    }


    /**
     * ログの送信（別スレッドで実行）
     */
    private void sendLog(int requestLimit) {
        // Only a send thread in the RUNNABLE state blocks a new one; a thread that is blocked or
        // waiting does not.
        if (mLogTask != null && mLogTask.getState() == Thread.State.RUNNABLE) {
            return;
        }
        // The uploaders are created lazily on the first send and reused afterwards.
        mLogTask = new Thread(new Runnable() {
            @Override
            public void run() {
                if (mSendLogManager == null) {
                    mSendLogManager = new jp.lanrador.upload.DbLogUploader(context, mLogSendHandler);
                }
                // Counters are reset before saving, so the count and time triggers start afresh
                // from this send.
                logTime = 0;
                logCount = 0;

                // Pending in-memory logs are saved first, so the uploader sees them in the store.
                preserveLog();

                // Beacon logs are uploaded with requestLimit; the callback then re-anchors the
                // clock from the server time.
                mSendLogManager.upload(requestLimit);

                if (mErrorLogManager == null) {
                    mErrorLogManager = new jp.lanrador.upload.LogUploader(context, null);
                }
                // Error logs are uploaded afterwards with the same limit and no callback.
                mErrorLogManager.upload(requestLimit);
            }
        });
        mLogTask.start();
    }

    /**
     * The task is read once into a local, so the sub-task cancellation runs on its own thread even
     * if the field is cleared meanwhile.
     */
    private void stopMasterGetTask() {
        final jp.lanrador.sync.UpdateTask task = mMasterGetTask;
        if (task != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    task.cancelSubTasks();
                }
            }).start();
        }
    }

    /**
     * Reload config values from preferences.
     */
    private void updateConfig() {
        // A non-numeric default_rssi throws out of this method before the other values are read.
        defaultRssi = Integer.parseInt(prefi.getString("default_rssi", "-99"));
        try {
            // These three are parsed in order inside one try. If one fails, it and the ones after
            // it keep their earlier values: log_interval "300" becomes 300000 ms.
            perRequestInterval = Integer.parseInt(prefi.getString("log_interval", "300")) * 1000;
            perRequestCount = Integer.parseInt(prefi.getString("log_count", "1000"));
            wholeLogSendRequestCount = Integer.parseInt(prefi.getString("log_count_bulk", "10000"));
        } catch (Exception e) {
            jp.lanrador.log.Logger2.debug("", e, new Object[0]);
        }

        String config = prefi.getString("send_only_tgc", "1");
        try {
            // An empty value means mode 1, and a non-numeric value keeps the previous mode.
            sendOnlyTgc = TextUtils.isEmpty(config) ? 1 : Integer.parseInt(config);
        } catch (Exception e) {
            jp.lanrador.log.Logger2.debug("", e, new Object[0]);
        }

        // expire_minute is kept in minutes, while expire_minute_unregister is converted to
        // milliseconds: 10 becomes 600000.
        mExpireMinute = prefi.getLong("expire_minute", 10);      //分
        mUnregisterExpireMills = prefi.getLong("expire_minute_unregister", 10) * 60 * 1000;
    }

}
