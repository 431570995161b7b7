/*
 * Exposes the scan API as a process-wide singleton that forwards settings and commands to
 * LanraDorManager using the application context. A caller stores a key with setApiKey and a
 * listener with setTGCScanListener. prepare, startScan or startDebugScan then set mIsDebug and
 * call prepareScan. prepareScan gives the manager a relay listener that posts each event to the
 * main thread. The event goes to whichever listener is registered when the post runs.
 * requestLanradorUuid uses the same main-thread relay for a one-off request.
 */
package jp.lanrador.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import jp.lanrador.bleservice.TGCErrorCode;
import jp.lanrador.bleservice.TGCScanListener;
import jp.lanrador.bleservice.TGCState;
import jp.lanrador.bleservice.TGCUuidListener;
import jp.lanrador.bleservice.LanraDor;
import jp.lanrador.bleservice.LanraDorManager;

/**
 * SDKの APIクラスです。
 */
public class TGCAdapter {

    /**
     * Created lazily by getInstance. Later calls return this first instance and ignore their
     * context argument.
     */
    private static TGCAdapter sInstance;

    /**
     * シングルトンインスタンスを獲得します。
     */
    public static TGCAdapter getInstance(final Context context) {
        // The outer check skips locking once the instance exists. The inner check, under the class
        // lock, stops two racing first callers from each creating one.
        if (sInstance == null) {
            synchronized (TGCAdapter.class) {
                if (sInstance == null) {
                    sInstance = new TGCAdapter(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * SDKのバージョンを返します。
     *
     * @return バージョン
     */
    public static String getSdkVersion() {
        return "3.2.4";
    }

    private Context          mContext       = null;
    private TGCScanListener  mTgcScanListener;
    private boolean          mIsDebug;
    private String           mApiKey;
    /**
     * Bound to the main looper, so every relayed event and UUID result runs on the main thread,
     * whatever thread the manager calls back on.
     */
    private Handler          mHandler       = new Handler(Looper.getMainLooper());

    private TGCAdapter(final Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold an
        // activity passed in as context.
        this.mContext = context.getApplicationContext();
    }

    private void prepareScan(final String apikey, final boolean immediatelyStart) {
        final TGCScanListener listener = new TGCScanListener() {
            @Override
            public void changeState(final TGCState state) {
                // With no listener set, the event is dropped without posting. The field is read
                // again inside the runnable, so a listener cleared between post and run gets
                // nothing, and a replacement receives the queued event.
                if (TGCAdapter.this.mTgcScanListener == null) return;
                TGCAdapter.this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        final TGCScanListener current = TGCAdapter.this.mTgcScanListener;
                        if (current != null) current.changeState(state);
                    }
                });
            }

            @Override
            public void didDiscoverdLanrador(final LanraDor lanrador) {
                if (TGCAdapter.this.mTgcScanListener == null) return;
                TGCAdapter.this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        final TGCScanListener current = TGCAdapter.this.mTgcScanListener;
                        if (current != null) current.didDiscoverdLanrador(lanrador);
                    }
                });
            }

            @Override
            public void didFailWithError(final TGCErrorCode code) {
                if (TGCAdapter.this.mTgcScanListener == null) return;
                TGCAdapter.this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        final TGCScanListener current = TGCAdapter.this.mTgcScanListener;
                        if (current != null) current.didFailWithError(code);
                    }
                });
            }

            @Override
            public void didScannedStrengthOrderTagcasts(final List<LanraDor> lanradorList) {
                if (TGCAdapter.this.mTgcScanListener == null) return;
                TGCAdapter.this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        final TGCScanListener current = TGCAdapter.this.mTgcScanListener;
                        if (current != null) current.didScannedStrengthOrderTagcasts(lanradorList);
                    }
                });
            }

            @Override
            public void didScannedTagcasts(final List<LanraDor> lanradorList) {
                if (TGCAdapter.this.mTgcScanListener == null) return;
                TGCAdapter.this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        final TGCScanListener current = TGCAdapter.this.mTgcScanListener;
                        if (current != null) current.didScannedTagcasts(lanradorList);
                    }
                });
            }
        };
        // A fresh relay listener is built on every call, along with the mIsDebug value set just
        // before by the caller.
        LanraDorManager.getInstance(this.mContext).start(apikey, this.mIsDebug, immediatelyStart, listener);
    }

    /**
     * デバッグスキャン中かどうか
     *
     * @return デバッグスキャン中か
     */
    public boolean isDebugScan() {
        return this.mIsDebug;
    }

    /**
     * スキャン中かどうか <br/>
     * MEMO : スキャン中かの判断は{@link TGCScanListener#changeState(TGCState)} による遷移を元に使って下さい。
     *
     * @return スキャン中か
     */
    public boolean isScanning() {
        return LanraDorManager.getInstance(this.mContext).isScanning();
    }

    /**
     * 設定済みのAPIKEYでスキャンの準備をします。スキャンは開始しません。
     */
    public void prepare() {
        this.mIsDebug = false;
        // Passes the key stored by setApiKey, which is null if it was never called.
        // immediatelyStart is false here.
        this.prepareScan(this.mApiKey, false);
    }

    /**
     * LanradorUUIDを要求します。結果はメインスレッドで通知されます。
     *
     * @param listener イベントを受け取るリスナー
     */
    public void requestLanradorUuid(final TGCUuidListener listener) {
        // The caller's listener is called without a null check inside each posted runnable, so it
        // must not be null. Both result and error arrive on the main thread.
        LanraDorManager.getInstance(this.mContext).requestLanradorUuid(new TGCUuidListener() {
            @Override
            public void onErrorLanradorUuid(final TGCErrorCode code) {
                TGCAdapter.this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onErrorLanradorUuid(code);
                    }
                });
            }

            @Override
            public void onReceivedLanradorUuid(final String uuid) {
                TGCAdapter.this.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onReceivedLanradorUuid(uuid);
                    }
                });
            }
        });
    }

    /**
     * APIKEYを設定する
     *
     * @param apikey API KEY
     */
    public void setApiKey(final String apikey) {
        // Kept locally because prepare and startScan pass it to start again, and also given to the
        // manager at once.
        this.mApiKey = apikey;
        LanraDorManager.getInstance(this.mContext).setApiKey(apikey);
    }

    /**
     * マスターの自動更新間隔を設定する
     *
     * @param interval 更新間隔
     */
    public void setAutoMasterUpdateInterval(final int interval) {
        LanraDorManager.getInstance(this.mContext).setAutoMasterUpdateInterval(interval);
    }

    /**
     * 最適化モードを設定する
     *
     * @param enabled 最適化モードを有効にするかどうか
     */
    public void setOptimizationMode(final boolean enabled) {
        LanraDorManager.getInstance(this.mContext).setOptimizationMode(enabled);
    }

    /**
     * スキャンの間隔を設定する
     *
     * @param intervalMSecond スキャンの間隔
     */
    public void setScanInterval(final long intervalMSecond) {
        LanraDorManager.getInstance(this.mContext).setScanInterval(intervalMSecond);
    }

    /**
     * Tagcastのスキャンが動いている時の変化を取得するリスナを登録します。<br/>
     *
     * @param scanListener リスナ
     */
    public void setTGCScanListener(final TGCScanListener scanListener) {
        // Passing null silences events. A change also applies to events already posted but not yet
        // run, because the relays re-read this field.
        this.mTgcScanListener = scanListener;
    }

    /**
     * デバッグスキャンを開始します。
     */
    public void startDebugScan() {
        this.mIsDebug = true;
        // Debug scans always pass a null key, ignoring the one stored by setApiKey.
        this.prepareScan(null, true);
    }

    /**
     * 設定済みのAPIKEYでスキャンを開始します。 <br/>
     * 状態の変化は {@link TGCScanListener#changeState(TGCState)} に通知されます。
     */
    public void startScan() {
        this.mIsDebug = false;
        // Whatever setApiKey last stored is passed through unchecked.
        this.prepareScan(this.mApiKey, true);
    }

    /**
     * スキャンを終了します。
     */
    public void stopScan() {
        LanraDorManager.getInstance(this.mContext).stopScan();
    }

}
