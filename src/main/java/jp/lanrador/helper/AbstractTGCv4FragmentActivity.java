/*
 * Wraps the shared LanraDorManager in an abstract FragmentActivity, so a subclass receives scan
 * events through five abstract callbacks, each run on the UI thread. prepare, startScan and
 * startDebugScan first set the isDebug field and then call prepareScan. prepareScan builds a
 * forwarding listener and hands it to the manager's start. stopScan, the interval setters and
 * isScanning call the manager fetched with this activity. onDestroy stops scanning and tries one
 * reflective log call before the platform teardown.
 */
package jp.lanrador.helper;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Method;
import java.util.List;

import jp.lanrador.bleservice.TGCErrorCode;
import jp.lanrador.bleservice.TGCScanListener;
import jp.lanrador.bleservice.TGCState;
import jp.lanrador.bleservice.LanraDor;
import jp.lanrador.bleservice.LanraDorManager;
import jp.lanrador.log.Logger2;
import jp.lanrador.date.ApiEndpoints;

/**
 *
 * このクラスは古いAPIのメソッドをそのまま使えるように残した物です
 * 今後これを継承せずに最新版の SDKを使う事を推奨します
 */
@Deprecated
public abstract class AbstractTGCv4FragmentActivity extends FragmentActivity {

    /**
     * Set by each entry point before prepareScan runs: false for prepare and startScan, true for
     * startDebugScan. The listener reads it when a state change arrives, not when the listener is
     * built, so a later entry call changes how an earlier listener behaves.
     */
    private boolean isDebug;

    /**
     * 状態が変化した時に行う処理
     *
     * @param state 新しく遷移した状態
     */
    public abstract void changeState(final TGCState state);

    /**
     * Tagcastを発見した際に呼ばれるメソッド
     *
     * @param lanrador 発見された Lanrador
     */
    public abstract void didDiscoverLanrador(final LanraDor lanrador);

    /**
     * エラーが起きた場合に呼ばれるメソッド。
     *
     * @param code エラー時のコード
     */
    public abstract void didFailWithError(final TGCErrorCode code);

    /**
     * スキャンされたTagcastを電波を発見した時に呼ばれるメソッド
     *
     * @param lanradorList スキャンされたTagcastのリスト
     */
    public abstract void didScannedLanrador(final List<LanraDor> lanradorList);

    /**
     * スキャンされたTagcastを電波を発見した時に呼ばれるメソッド 電波強度の強い順になる。
     *
     * @param lanradorList スキャンされたTagcastのリスト
     */
    public abstract void didScannedStrengthOrderTagcasts(final List<LanraDor> lanradorList);

    /**
     * SDKライブラリのバージョン
     *
     * @return SDKライブラリのバージョン
     */
    public String getSdkVersion() {
        return "3.2.4";
    }

    /**
     * デバッグスキャン中かどうか
     *
     * @return trueの場合デバッグスキャン中
     */
    public boolean isDebugScan() {
        return isDebug;
    }

    /**
     * スキャン中かどうか
     *
     * @return trueの場合スキャン中
     */
    public boolean isScanning() {
        return LanraDorManager.getInstance(this).isScanning();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        final LanraDorManager manager = LanraDorManager.getInstance(this);
        manager.stopScan();
        {
            {
                // The labelled break leaves the search after the first method named sendWholeLogs,
                // whether its invocation succeeded or threw. Only methods declared directly on the
                // manager's runtime class are searched, not inherited ones. If none matches, the
                // loop ends without calling anything.
                mark:
                {
                    // sendWholeLogs はリフレクション経由で呼び出す
                    for (Method m : manager.getClass().getDeclaredMethods()) {

                        if (!m.getName().equals("sendWholeLogs")) continue;

                        try {
                            // setAccessible allows a non-public method to be invoked. The single
                            // argument must fit the found method's parameters, or invoke throws.
                            m.setAccessible(true);
                            m.invoke(manager, ApiEndpoints.getCachedKey());
                        } catch (Exception e) {
                            // Any failure, including a thrown exception inside the invoked method,
                            // is only logged with an empty message, so super.onDestroy is still
                            // reached.
                            Logger2.logError("", e, new Object[]{});
                        }
                        break mark;

                    }
                }
            }
        }
        super.onDestroy();
    }

    /**
     * スキャンの準備をします。スキャンは開始しません。
     *
     * @param apikey APIKEY
     */
    public void prepare(String apikey) {
        // immediatelyStart is false, so when the Prepared state arrives the listener returns
        // before its own startScan call.
        this.isDebug = false;
        this.prepareScan(apikey, false);
    }

    /**
     * マスターの自動更新間隔を設定する
     *
     * @param interval 更新間隔
     */
    public void setAutoMasterUpdateInterval(int interval) {
        LanraDorManager.getInstance(this).setAutoMasterUpdateInterval(interval);
    }

    /**
     * スキャンの間隔を設定する
     *
     * @param intervalMSecond スキャンの間隔
     */
    public void setScanInterval(long intervalMSecond) {
        LanraDorManager.getInstance(this).setScanInterval(intervalMSecond);
    }

    /**
     * デバッグスキャンを開始します。
     */
    public void startDebugScan() {
        // Because isDebug is true, the listener never calls startScan itself in this mode, even
        // though immediatelyStart is true and the key is null.
        this.isDebug = true;
        this.prepareScan(null, true);
    }

    /**
     * LanraDorManagerを開始し、各通知をUIスレッドでこのクラスのメソッドへ渡します。
     * immediatelyStartがtrueで通常スキャンの場合、Prepared状態になった時点でスキャンを開始します。
     *
     * @param apikey           アプリのAPIKEY
     * @param immediatelyStart 準備完了後すぐにスキャンを開始するかどうか
     */
    private void prepareScan(final String apikey, final boolean immediatelyStart) {
        // Each callback reposts its final arguments through runOnUiThread. The manager's names
        // differ from this class's: didDiscoverdLanrador maps to didDiscoverLanrador, and
        // didScannedTagcasts maps to didScannedLanrador.
        final TGCScanListener listener = new TGCScanListener() {
            @Override
            public void changeState(final TGCState state) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AbstractTGCv4FragmentActivity.this.changeState(state);
                    }
                });

                // Example: startScan("k") sets isDebug false and immediatelyStart true, so on
                // TGCLanradorManagerStatePrepared all three tests fail and startScan runs. From
                // prepare or startDebugScan one test is true, so the listener returns. The
                // UI-thread changeState is queued first in every case.
                if (state != TGCState.TGCLanradorManagerStatePrepared || AbstractTGCv4FragmentActivity.this.isDebug || !immediatelyStart) {
                    return;
                }
                LanraDorManager.getInstance(AbstractTGCv4FragmentActivity.this).startScan();
            }

            @Override
            public void didDiscoverdLanrador(final LanraDor lanrador) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AbstractTGCv4FragmentActivity.this.didDiscoverLanrador(lanrador);
                    }
                });
            }

            @Override
            public void didFailWithError(final TGCErrorCode code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AbstractTGCv4FragmentActivity.this.didFailWithError(code);
                    }
                });
            }

            @Override
            public void didScannedStrengthOrderTagcasts(final List<LanraDor> lanradorList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AbstractTGCv4FragmentActivity.this.didScannedStrengthOrderTagcasts(lanradorList);
                    }
                });
            }

            @Override
            public void didScannedTagcasts(final List<LanraDor> lanradorList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AbstractTGCv4FragmentActivity.this.didScannedLanrador(lanradorList);
                    }
                });
            }
        };
        LanraDorManager.getInstance(this).start(apikey, this.isDebug, immediatelyStart, listener);
    }

    /**
     * スキャンを開始します。 apikeyがnullの場合は何もしません。
     *
     * @param apikey アプリのAPIKEY
     */
    public void startScan(final String apikey) {
        // A null key makes the call a no-op: isDebug keeps its old value and the manager is not
        // contacted.
        if (apikey == null) return;
        this.isDebug = false;
        this.prepareScan(apikey, true);
    }

    /**
     * スキャンを終了します。
     */
    public void stopScan() {
        LanraDorManager.getInstance(this).stopScan();
    }

}
