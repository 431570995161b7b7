/*
 * Runs a Bluetooth LE scan on its own thread in one-second steps, calling the listener's onStarted
 * and onStopped around each step and passing each scan result to onDeviceScanned. startScanning
 * fetches the adapter and starts the thread once, and stopScanning clears the running flag, stops
 * the scan and interrupts the thread. Both methods share the object lock with every step of run.
 * The scan filters match a fixed device name plus manufacturer data built from AvailableDevice
 * rows in Realm, and the scan is restarted when that list changes or every 30 seconds.
 * setScanLimits adds an optional cycle of scanning and pausing.
 */
package jp.lanrador.bleservice;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import jp.lanrador.log.Logger2;
import jp.lanrador.realm.AvailableDevice;
import jp.lanrador.realm.RealmProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scanner: Scan Thread class
 */
@SuppressWarnings("deprecation")
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BleScanner extends Thread {

    /**
     * Used to reach the Bluetooth system service and to open the Realm that supplies device rows
     * for the filters.
     */
    private Context context;
    /**
     * Receives all scan events; it may be null, and every call site checks for that before use.
     */
    private final BleEventListener listener;

    // ブルートゥース状態
    private BluetoothAdapter bluetoothAdapter;

    // トータルスキャンタイム上限
    private long        scanDurationLimit = 0;

    // ポーズタイム上限
    private long        scanPauseLimit = 0;

    // スキャンステップタイム
    private final long  scanStepMs = 1*1000;

    // スキャンリスト更新間隔
    private final long  rescanIntervalMs = 30*1000;

    // 外部デバイスリストのバッファ。
    private List<AvailableDevice> availableDevices = null;

    // スキャンフラグ
    private volatile boolean running = false;
    /**
     * Starts true and is cleared the first time startScanning finds an adapter, so start() runs at
     * most once per instance; Thread.start throws if called a second time.
     */
    private volatile boolean startPending = true;

    // コールバックインタフェース
    private BluetoothAdapter.LeScanCallback leScanCallback;
    /**
     * Callback for the newer scanner API, created in the constructor; its results go to the
     * listener's onDeviceScanned.
     */
    private ScanCallback scanCallback;

    // スキャンフィルタ
    private List<ScanFilter> scanFilters;
    // スキャン設定
    private ScanSettings scanSettings;

    // スキャンオブジェクト
    private BluetoothLeScanner leScanner;
    /**
     * Selects, at every scan call site, between adapter startLeScan/stopLeScan with leScanCallback
     * and the BluetoothLeScanner with scanCallback.
     */
    private volatile boolean useLegacyScan = false;

    /**
     * Counts legacy stops; after ten the thread sleeps an extra second and the count resets.
     */
    private long stopCycleCount;
    /**
     * Wall-clock time of the last scan restart, compared with rescanIntervalMs to force a restart
     * every 30 seconds.
     */
    private long lastScanTime = 0;

    /**
     * イベントリスナーを取得します。
     *
     * @param scanner スキャナ
     * @return イベントリスナー
     */
    public static BleEventListener getListener(BleScanner scanner) {
        // Static accessor that the scan callbacks, including the legacy callback class, use to
        // reach a scanner's listener.
        return scanner.listener;
    }

    /**
     * スキャン停止
     */
    public void stopScanning() {
        // Holding the lock keeps this from landing in the middle of a scan step in run, which
        // takes the same lock.
        synchronized (this) {

            // Cleared first so the run loop exits at its next check even if stopping the scan
            // below throws.
            running = false;

            // スキャン停止
            try {
                if (useLegacyScan) {
                    bluetoothAdapter.stopLeScan(leScanCallback);
                } else {
                    leScanner.stopScan(scanCallback);
                }
            } catch (Exception e) {
                // A failed stop is only logged; the interrupt below still runs.
                Logger2.logError("", e);
                LanraDorUtils.writeLibraryLog(Log.getStackTraceString(e));
            }

            // スキャンスレッドストップ
            interrupt();
        }
    }

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param listener リスナー
     */
    public BleScanner(Context context, final BleEventListener listener) {

        this.context = context;
        this.listener = listener;

        // ブルートゥースイネーブラーに
        initAdapter();

        // The callback must exist before run calls startScan or stopScan with it; initAdapter
        // above may already read Realm to build filters.
        createScanCallback();
    }

    /**
     * アダプタとスキャナを初期化
     */
    private void initAdapter() {
        // ブルートゥースインスタンス
        if (this.bluetoothAdapter == null) {
            // Each part is filled only while still null, so calling this again on every start and
            // every outer pass of run only fills in what is missing.
            final Object btService = context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (btService == null) {
                // Without the service the adapter stays null, which startScanning reports as
                // TGCErrorCodeUnknown followed by a stopped state.
                return;
            }
            BluetoothManager manager = (BluetoothManager) btService;
            this.bluetoothAdapter = manager.getAdapter();
        }
        // LEスキャナ
        if (leScanner == null && bluetoothAdapter != null) {
            // スキャンオブジェクトを取得
            this.leScanner = bluetoothAdapter.getBluetoothLeScanner();

            // Filters are built here together with the scanner, and the run loop rebuilds them on
            // each restart; getBluetoothLeScanner can return null while Bluetooth is off, and the
            // next call then tries again.
            this.scanFilters = createScanFilters();

            ScanSettings.Builder builder = new ScanSettings.Builder();
            // 常にスキャンするようモード設定
            builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
            this.scanSettings = builder.build();
        }
    }

    /**
     * Builds one filter on the advertised device name plus one manufacturer-data filter per usable
     * AvailableDevice row; Android reports a result when any filter in the list matches.
     */
    private List<ScanFilter> createScanFilters() {
        int sdkVersion = Build.VERSION.SDK_INT;
        Logger2.debug("Scanner createScanFilters SDK_INT|" + sdkVersion);

        List<ScanFilter> list = new ArrayList<>();

        boolean isNeedFilters = true;
        Logger2.debug("Scanner createScanFilters isNeedFilters|" + isNeedFilters);

        // Standard Filter
        ScanFilter standardFilter = new ScanFilter.Builder()
                .setDeviceName("TGC")
                .build();
        list.add(standardFilter);

        // Extend Filter for other user
        List<ScanFilter> foreignFilters = this.createForeignScanFilters();
        // This call also replaces the availableDevices field, which run compares against to decide
        // when to restart.
        list.addAll(foreignFilters);

        Logger2.debug("Scanner createScanFilters list count|" + list.size());

        return list;
    }
    
    /**
     * Reads every AvailableDevice row and turns each one with a convertible iBeacon UUID into a
     * manufacturer-data filter.
     */
    private List<ScanFilter> createForeignScanFilters() {

        List<ScanFilter> list = new ArrayList<>();
        new RealmProvider(context);
        availableDevices = AvailableDevice.getAll(RealmProvider.getThreadRealm());

        Logger2.log("Scanner createForeignScanFilters availableDeviceList|"
                        + (availableDevices == null ? "null" : Arrays.toString(availableDevices.toArray()))
                , new Object[0]);

        // No rows gives an empty list, leaving only the name filter.
        if (availableDevices == null || availableDevices.size() == 0) {
            return list;
        }

        for (AvailableDevice availableDevice: availableDevices) {
            // Rows are skipped when the UUID is null or hexToBytes returns null.
            if (availableDevice.realmGet$iBeaconUuid() == null) {
                continue;
            }
            byte[] uuidBytes = LanraDorUtils.hexToBytes(availableDevice.realmGet$iBeaconUuid());
            if (uuidBytes == null) {
                continue;
            }

            // Bytes 0 and 1 stay zero with a zero mask, so they are not compared; UUID bytes start
            // at index 2.
            byte[] manufacturerData = new byte[23];
            byte[] manufacturerDataMask = new byte[23];

            // Copies at most 21 bytes: a 16-byte UUID fills indices 2 to 17 and leaves 18 to 22
            // unmasked, while longer input stops at index 22.
            for (int i = 0; i < uuidBytes.length; i++) {
                if (2 + i < 23) {
                    manufacturerData[2 + i] = uuidBytes[i];
                    manufacturerDataMask[2 + i] = 0x01;
                } else {
                    break;
                }
            }
            // The id is read as hex, so "00FF" becomes 255; a null or non-hex value throws
            // NumberFormatException out to the caller, and from run that lands in its general
            // exception handler.
            int manufacturerId = (int) Long.parseLong(availableDevice.realmGet$manufacturerId(), 16);


            Logger2.log("Scanner createForeignScanFilters|" + manufacturerId + "|" + Arrays.toString(manufacturerData) + "|" + Arrays.toString(manufacturerDataMask), new Object[0]);

            ScanFilter manufacturerDataUserFilter = new ScanFilter.Builder()
                    .setManufacturerData(manufacturerId, manufacturerData, manufacturerDataMask)
                    .build();
            list.add(manufacturerDataUserFilter);
        }
        return list;
    }

    /**
     * Builds the newer-API callback; batch results and scan failures are only logged, and each
     * single result is forwarded with its RSSI and raw advertisement bytes.
     */
    private void createScanCallback() {
        // スキャン結果取得リスナーを登録
        this.scanCallback = new ScanCallback(){

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                Logger2.debug("onBatchScanResults");
            }

            @Override
            public void onScanFailed(int errorCode) {
                Logger2.debug("onScanFailed:" + errorCode);
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // Results are dropped when no listener is set.
                if (BleScanner.getListener(BleScanner.this)==null){
                    return;
                }
                int rssi = result.getRssi();
                BluetoothDevice device = result.getDevice();
                byte[] scanRecord = result.getScanRecord().getBytes();

                BleScanner.getListener(BleScanner.this).onDeviceScanned(device, rssi, scanRecord);
            }

        };
    }

    /**
     * スキャン開始
     */
    public void startScanning() {
        // Uses the same lock as stopScanning and each run step, so the running flag and the thread
        // start change together.
        synchronized (this) {

            // ブルートゥースイネーブラーに
            initAdapter();

            // With no adapter the thread is not started and the listener gets an error, then a
            // stopped state.
            if (bluetoothAdapter == null) {
                LanraDorUtils.writeDebugLog("TGCErrorCodeUnknown mBluetoothAdapter == null", "error");
                if(this.listener != null) {
                    this.listener.onError(TGCErrorCode.TGCErrorCodeUnknown);
                    this.listener.onStateChanged(TGCState.TGCLanradorManagerStateStopped);
                }
            } else {
                // Set before start so the first check in run sees true; a later call while the
                // thread is alive only sets it again.
                running = true;
                if (startPending) {
                    startPending = false;
                    // スキャンスレッド
                    start();
                }
            }
        }
    }

    /**
     *  連続スキャン上限時間と休止時間を設定
     *
     *
     * @param scanDurationLimit 連続スキャン上限時間
     * @param scanPauseLimit 休止時間
     */
    public void setScanLimits(long scanDurationLimit, long scanPauseLimit) {

        // Both must be above zero for run to pause; zero or negative values in either keep
        // scanning without pauses. Values count in milliseconds, advanced by scanStepMs per step.
        this.scanDurationLimit = scanDurationLimit;
        this.scanPauseLimit = scanPauseLimit;

    }

    /* (非 Javadoc)
     * @see java.lang.Thread#run()
     */
    @Override
    public void run() {
        // True while a newer-API scan runs with current filters; false forces a stop, filter
        // rebuild and start on the next scanning step.
        boolean scanWorkaround = false;
        // Scan and pause milliseconds for the duty cycle, each advanced by one step at a time.
        long scanTime = 0;
        long pauseTime = 0;

        // スキャンループ
        scanLoop:
        while (true) {

            // Each outer pass, including after an exception, fills in a missing adapter or
            // scanner.
            initAdapter();

            try {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);

                // 例外が起きるまでスキャンを繰り返す
                while (true) {
                    boolean isBluetoothEnable;

                    // Each step runs under the lock, so stopScanning cannot interleave with it.
                    synchronized (this) {
                        // スキャンが開始になる条件
                        if (this.running == false) {
                            // Leaving both loops still runs the finally below, which stops the
                            // scan.
                            break scanLoop;
                        }
                        final int bluetoothState = bluetoothAdapter.getState();
                        // Both checks must pass; a disabled adapter or STATE_TURNING_ON counts as
                        // off for this step.
                        isBluetoothEnable = bluetoothAdapter.isEnabled() && (bluetoothState == BluetoothAdapter.STATE_ON);

                        if (!isBluetoothEnable) {
                            // Clearing this makes the scan restart with fresh filters once
                            // Bluetooth is back on.
                            scanWorkaround = false;
                        }

                        // スキャンが始まるごとにコールバックがかかるようにしてやる
                        if (this.listener!=null){
                            this.listener.onStarted();
                        }
                        // スキャン開始
                        boolean isScanned = false;
                        if (isBluetoothEnable) {

                            if (scanTime < 0) {
                                scanTime = 0;
                            }
                            if (pauseTime < 0) {
                                pauseTime = 0;
                            }

                            // スキャン
                            boolean doScanning = true;
                            // Pauses only when both limits are positive and scanTime has passed
                            // the duration limit. With limits 5000 and 3000, steps scan while
                            // scanTime checks 0 to 5000 (six steps), pause while pauseTime checks
                            // 0 to 3000 (four steps), then pauseTime 4000 exceeds 3000, both reset
                            // and scanning resumes.
                            if (scanPauseLimit > 0 && scanDurationLimit > 0 && scanTime != 0 && scanTime > scanDurationLimit) {

                                doScanning = false;
                                if (pauseTime > scanPauseLimit) {
                                    scanTime = 0;
                                    pauseTime = 0;
                                    doScanning = true;
                                }
                            }

                            if (!doScanning) {
                                pauseTime += scanStepMs;
                                // Pausing stops the newer-API scan and clears scanWorkaround so
                                // the next scanning step starts it again; a failed stop is only
                                // logged.
                                if (!useLegacyScan) {
                                    try {
                                        leScanner.stopScan(scanCallback);
                                    } catch (Exception e) {
                                        Logger2.logError("", e);
                                    } finally {
                                        scanWorkaround = false;
                                    }
                                }
                                // A pause counts as scanned, so no Bluetooth error is reported for
                                // it.
                                isScanned = true;
                            } else {
                                scanTime += scanStepMs;

                                if (useLegacyScan) {
                                    isScanned = bluetoothAdapter.startLeScan(leScanCallback);
                                } else {

                                    // 現在のavailableDeviceListを取得
                                    new RealmProvider(context);
                                    // List.equals compares element by element and is false while
                                    // availableDevices is null, so any added, removed or changed
                                    // row, as judged by AvailableDevice.equals, triggers a
                                    // restart.
                                    List<AvailableDevice> availableDeviceList = AvailableDevice.getAll(RealmProvider.getThreadRealm());

                                    // True when the lists are equal; the restart
                                    // below fires on the negation.
                                    boolean availableDevicesUnchanged = availableDeviceList.equals(availableDevices);

                                    Logger2.log("Scanner run availableDeviceChanged|"
                                                    + availableDeviceList.size() + "," + (availableDevices == null ? "null" : availableDevices.size()) + "," + !availableDevicesUnchanged
                                            , new Object[0]);

                                    // Restarts when no scan runs with current filters, when 30
                                    // seconds have passed since the last restart (abs also covers
                                    // a clock set back), or when the device list changed.
                                    if (!scanWorkaround
                                            || Math.abs(lastScanTime - System.currentTimeMillis()) >= rescanIntervalMs
                                            || !availableDevicesUnchanged) {

                                        scanWorkaround = true;
                                        lastScanTime = System.currentTimeMillis();
                                        // Stopping first avoids starting the same callback while
                                        // it is still registered, which Android rejects as already
                                        // started.
                                        leScanner.stopScan(scanCallback);
                                        // Rebuilding also rereads Realm and updates
                                        // availableDevices, so the comparison above sees this list
                                        // next time.
                                        this.scanFilters = createScanFilters();
                                        leScanner.startScan(scanFilters, scanSettings, scanCallback);

                                    }
                                    isScanned = true;
                                }
                            }
                        }
                        LanraDorUtils.writeLibraryLog("bluetoothState:" + bluetoothState
                                + " isBluetoothEnable:" + isBluetoothEnable + " isScanned:" + isScanned);
                        // A step that did not scan reports onError unless the adapter is turning
                        // on; every other outcome sends onFailed with the same code.
                        if (isScanned == false && bluetoothState != BluetoothAdapter.STATE_TURNING_ON) {
                            if (this.listener!=null){
                                this.listener.onError(TGCErrorCode.TGCErrorCodeBluetooth);
                            }
                        } else if (this.listener!=null){
                            this.listener.onFailed(TGCErrorCode.TGCErrorCodeBluetooth);
                        }
                    }

                    // Sleeps outside the lock, so stopScanning can take it and interrupt the
                    // sleep.
                    Thread.sleep(scanStepMs);

                    // スキャンが終わるごとにコールバックがかかるようにしてやる
                    if (this.running && this.listener!=null){
                        this.listener.onStopped();
                    }
                    // The legacy scan is started and stopped within each step rather than left
                    // running.
                    if (isBluetoothEnable && useLegacyScan) {
                        synchronized (this) {
                            // スキャン停止
                            bluetoothAdapter.stopLeScan(leScanCallback);
                        }

                        // 10回ごとに1秒休止
                        stopCycleCount++;
                        if (stopCycleCount > 9) {
                            stopCycleCount = 0;
                            Thread.sleep(1000);
                        }
                    }
                }

            } catch (InterruptedException e) {
                // An interrupt, as sent by stopScanning, ends the thread; the finally still stops
                // the scan.
                Logger2.logError("", e);
                break;

            } catch (Exception e) {
                Logger2.logError("", e);
                LanraDorUtils.writeLibraryLog(Log.getStackTraceString(e));
                // Any other failure is logged, then after one step the outer loop re-initialises
                // and starts over.
                try {
                    Thread.sleep(scanStepMs);
                } catch (InterruptedException ie) {
                    break;
                }
            }finally {

                // Runs whenever the inner loop ends, by break or exception; a failed stop here is
                // only logged.
                try {
                    if (useLegacyScan) {
                        bluetoothAdapter.stopLeScan(leScanCallback);
                    } else {
                        leScanner.stopScan(scanCallback);
                    }
                } catch (Exception e) {
                    Logger2.logError("", e);
                    LanraDorUtils.writeLibraryLog(Log.getStackTraceString(e));
                }
            }
            // Reached only after the general exception path; forces a full restart with new
            // filters on the next pass.
            scanWorkaround = false;
        }
    }
}
