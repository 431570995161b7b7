/*
 * Wraps the TGCAdapter obtained for the context and registers itself as its scan listener in the
 * constructor, so scan callbacks reach the subclass from construction on. prepare and startScan
 * both set the key first; stopScan ends a scan.
 */
package jp.lanrador.helper;

import android.content.Context;

import jp.lanrador.bleservice.TGCScanListener;

/**
 * The base of an app's LanraDor scan object: holds the SDK's TGCAdapter, listens to its scan
 * events (the subclass handles them) and prepares and scans with the app's key.
 */
public abstract class AbstractTGCObj implements TGCScanListener {
    protected final TGCAdapter adapter;

    protected AbstractTGCObj(Context context) {
        adapter = TGCAdapter.getInstance(context);
        adapter.setTGCScanListener(this);
    }

    public static String getSdkVersion() {
        return TGCAdapter.getSdkVersion();
    }

    /** Prepares the SDK (master data) with the app's key; the SDK checks the key itself. */
    public void prepare(String apiKey) {
        // Set before each operation, so each call works with the key passed to it.
        adapter.setApiKey(apiKey);
        adapter.prepare();
    }

    public void startScan(String apiKey) {
        adapter.setApiKey(apiKey);
        adapter.startScan();
    }

    public void stopScan() {
        adapter.stopScan();
    }
}
