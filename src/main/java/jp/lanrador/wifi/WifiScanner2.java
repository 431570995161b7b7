/*
 * Finds the frequency, in MHz, of the access point the device is connected to over Wi-Fi and
 * reports it to a ScanListener. scan checks the active connection, records the connected BSSID,
 * registers a ScanReceiver for scan-results broadcasts and starts a scan. On results, the receiver
 * unregisters itself through stopScan, then reports the frequency of the result with the recorded
 * BSSID, or -1 if none matches. Each failed check in scan also reports -1 when a listener is set.
 * A non-null receiver marks a scan in progress, so one instance runs one scan at a time, and both
 * system managers are fetched lazily and cached.
 */
package jp.lanrador.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import jp.lanrador.log.Logger2;

/**
 * Scans Wi-Fi access points and reports the frequency of the one currently connected.
 */

public class WifiScanner2 {

    private Context context;
    private WifiManager wifiManager;
    private ScanReceiver receiver;
    private ScanListener listener;
    private ConnectivityManager connectivityManager;
    /**
     * Captured when the scan starts; results are matched against it, not against the connection at
     * result time.
     */
    private String targetBssid;

    public interface ScanListener {
        void onFrequencyFound(int frequency);
    }

    public WifiScanner2(Context context) {
        this.context = context;
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    /**
     * Results arrive asynchronously through ScanReceiver, on the main thread, since
     * registerReceiver is given no handler.
     */
    public void scan() {
        // Return at once while a scan is still running
        if (receiver != null) return;

        // wifi接続確認
        if (!isWifiConnected()) {
            if (listener != null) {
                listener.onFrequencyFound(-1);
            }
            return;
        }

        // A null or empty BSSID means there is nothing to match, so -1 is reported without
        // scanning.
        targetBssid = getConnectedBssid();
        if (TextUtils.isEmpty(targetBssid)) {
            if (listener != null) {
                listener.onFrequencyFound(-1);
            }
            return;
        }

        if (wifiManager == null) {
            final Object systemService = context.getSystemService(Context.WIFI_SERVICE);
            if (systemService == null) {
                if (listener != null) {
                    listener.onFrequencyFound(-1);
                }
                return;
            }
            wifiManager = (WifiManager) systemService;
        }

        // Registered before startScan so that a results broadcast sent right after the scan starts
        // is not missed.
        receiver = new ScanReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.SCAN_RESULTS");
        context.registerReceiver(receiver, intentFilter);

        // The return value is not checked; until a results broadcast arrives or stopScan is
        // called, receiver stays set and further scan calls return at once.
        wifiManager.startScan();
    }

    public class ScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) return;

            if (action.equals("android.net.wifi.SCAN_RESULTS")) {

                int targetFrequency = -1;

                // Unregisters before reading results, so this receiver handles a single broadcast
                // and the next scan may start.
                stopScan();
                // The first result whose BSSID equals the target wins, and its frequency is
                // reported.
                for (ScanResult r : getWifiManager(WifiScanner2.this).getScanResults()) {
                    String bssid = r.BSSID;
                    if (!TextUtils.isEmpty(bssid) && bssid.equals(getTargetBssid(WifiScanner2.this))) {
                        Logger2.info("connected Wi-FI is " + getTargetBssid(WifiScanner2.this));
                        targetFrequency = r.frequency;
                        if (getListener(WifiScanner2.this) == null) return;
                        getListener(WifiScanner2.this).onFrequencyFound(targetFrequency);
                        return;
                    }
                }
                // No result matched, so the initial -1 is reported.
                if (getListener(WifiScanner2.this) == null) return;
                getListener(WifiScanner2.this).onFrequencyFound(targetFrequency);
            }
        }
    }

    public void stopScan() {
        if (receiver == null) return;

        // Unregistering a receiver that is not registered throws; the error is logged, and
        // receiver is cleared either way so scan can run again.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            Logger2.error("", e);
        } finally {
            receiver = null;
        }
    }

    /**
     * True only when the active network is connected and of Wi-Fi type; a missing service or no
     * active network gives false.
     */
    public boolean isWifiConnected() {
        if (connectivityManager == null) {
            Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (systemService == null) {
                return false;
            }
            connectivityManager = (ConnectivityManager) systemService;
        }
        NetworkInfo networkInfo =
                connectivityManager.getActiveNetworkInfo();

        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }

        return networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public String getConnectedBssid() {
        if (wifiManager == null) {
            Object systemService = context.getSystemService(Context.WIFI_SERVICE);
            if (systemService == null) {
                return null;
            }
            wifiManager = (WifiManager) systemService;
        }
        // Null when the Wi-Fi service is unavailable; otherwise the BSSID comes from the current
        // connection info.
        return wifiManager.getConnectionInfo().getBSSID();
    }

    /**
     * Static accessors that ScanReceiver uses to read the outer instance's fields.
     */
    public static WifiManager getWifiManager(WifiScanner2 wifiScanner2) {
        return wifiScanner2.wifiManager;
    }

    public static String getTargetBssid(WifiScanner2 wifiScanner2) {
        return wifiScanner2.targetBssid;
    }

    public static ScanListener getListener(WifiScanner2 wifiScanner2) {
        return wifiScanner2.listener;
    }
}
