/*
 * Extends WebView so a loaded page can drive scanning. The constructor requires an apikey
 * attribute and creates a JavascriptBridge. It registers startScan, stopScan and
 * setOptimizationMode handlers that act on the manager fetched by init. When the bridge reports
 * injection, the manager is started with a listener that turns each event into a name or JSON text
 * and pushes it to the page. The first client of each kind goes to the WebView itself and later
 * ones to the bridge; detaching stops scanning.
 */
package jp.lanrador.html5;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import jp.lanrador.bleservice.TGCErrorCode;
import jp.lanrador.bleservice.TGCScanListener;
import jp.lanrador.bleservice.TGCState;
import jp.lanrador.bleservice.LanraDor;
import jp.lanrador.bleservice.LanraDorManager;
import jp.lanrador.log.Logger2;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lanrador SDK For Android WebView対応ライブラリ
 */
public class TGCWebView extends WebView {

    /**
     * 最初に設定されたクライアントはWebView自身に設定し、それ以降はブリッジに渡す
     */
    private boolean               mSetBaseWebViewClient   = true;

    private boolean               mSetBaseWebChromeClient = true;

    private String                mApiKey;
    private JavascriptBridge      mBridge;
    private LanraDorManager        mLanraDor;
    /**
     * Optional gate for page-initiated scans. While it is null, every startScan request from the
     * page starts scanning.
     */
    private TGCWebViewScanListener mTGCWebViewScanListener;

    /**
     * xmlにtgcwebviewのtagを追加し、apikeyの指定が必要
     */
    public TGCWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Requirement(API KEY)
        this.mApiKey = attrs.getAttributeValue(null, "apikey");

        // The attribute is read with a null namespace, so it must be a plain apikey attribute on
        // the tag. Without it, construction throws.
        if (this.mApiKey == null) { throw new RuntimeException("Required to provide APIKey."); }

        // The callback dereferences mLanraDor and mBridge, which are assigned only at the end of
        // this constructor, so it must not fire before the constructor returns.
        final JavascriptBridge bridge = JavascriptBridge.create(this, new BridgeReadyListener() {
            @Override
            public void onBridgeInjected(final boolean preparedService) {
                // mApiKey is read when injection is reported, so a setAPIkey call before then
                // changes the key. Debug and immediatelyStart are both false; only the page's
                // startScan handler calls startScan.
                TGCWebView.this.mLanraDor.start(TGCWebView.this.mApiKey, false, false, new TGCScanListener() {

                    @Override
                    public void changeState(final TGCState state) {
                        // States and error codes reach the page as plain names from the enum
                        // helpers, not as JSON.
                        final String str = TGCState.toString(state);
                        TGCWebView.this.mBridge.notifyChangeState(str);
                    }

                    @Override
                    public void didDiscoverdLanrador(final LanraDor lanrador) {
                        try {
                            // A lanrador that fails to serialize is dropped and the page is not
                            // notified.
                            final String str = lanrador.toJson().toString();
                            TGCWebView.this.mBridge.notifyDidDiscovered(str);
                        } catch (final JSONException e) {}
                    }

                    @Override
                    public void didFailWithError(final TGCErrorCode code) {
                        final String str = TGCErrorCode.toString(code);
                        TGCWebView.this.mBridge.notifyDidFailedWithError(str);
                    }

                    @Override
                    public void didScannedStrengthOrderTagcasts(final List<LanraDor> tagcasts) {
                        try {
                            // One lanrador that fails to serialize drops the whole list for this
                            // event.
                            final JSONArray jsonArray = new JSONArray();
                            for (final LanraDor lanrador : tagcasts) {
                                jsonArray.put(lanrador.toJson());
                            }
                            final String str = jsonArray.toString();
                            TGCWebView.this.mBridge.notifyDidScannedStrengthOrder(str);
                        } catch (final JSONException e) {}
                    }

                    @Override
                    public void didScannedTagcasts(final List<LanraDor> tagcasts) {
                        try {
                            // The same all-or-nothing serialization as the strength-ordered list,
                            // delivered through notifyDidScanned.
                            final JSONArray jsonArray = new JSONArray();
                            for (final LanraDor lanrador : tagcasts) {
                                jsonArray.put(lanrador.toJson());
                            }
                            final String str = jsonArray.toString();
                            TGCWebView.this.mBridge.notifyDidScanned(str);
                        } catch (final JSONException e) {}
                    }
                });

            }
        });
        bridge.registerHandler("startScan", new JsCallback() {
            @Override
            public void invoke(final Object... argv) {
                // Example: a listener that returns false makes the page's startScan a no-op. Any
                // arguments from the page are ignored.
                if (TGCWebView.this.mTGCWebViewScanListener == null || TGCWebView.this.mTGCWebViewScanListener.startScan()) {
                    TGCWebView.this.mLanraDor.startScan();
                }
            }
        });

        bridge.registerHandler("stopScan", new JsCallback() {
            @Override
            public void invoke(final Object... argv) {
                TGCWebView.this.mLanraDor.stopScan();
            }
        });
        bridge.registerHandler("setOptimizationMode", new JsCallback() {
            @Override
            public void invoke(final Object... argv) {
                // mode becomes true only when the first argument's text is "true", ignoring case.
                // A missing or null argument throws inside the try and is logged, and optimization
                // is still set off.
                boolean mode = false;
                try {
                    mode = Boolean.parseBoolean(argv[0].toString());
                } catch (final Exception e) {
                    Logger2.logInfo("", e, new Object[]{});
                }
                TGCWebView.this.mLanraDor.setOptimizationMode(mode);
            }
        });
        // Assigned only after the handlers are registered. Until then, the client setters drop any
        // client after the first.
        this.mBridge = bridge;
        init();
    }

    /**
     * SDKライブラリのバージョン
     *
     * @return SDKライブラリのバージョン
     */
    public static String getSdkVersion() {
        return "3.2.4";
    }

    public void init() {
        // The handlers dereference this field without a null check, so it must be set before the
        // page can call them.
        this.mLanraDor = LanraDorManager.getInstance(getContext());

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.mLanraDor != null) {
            // Stopping on detach keeps the manager from scanning for a view that is no longer
            // attached.
            this.mLanraDor.stopScan();
        }
    }

    public void setAPIkey(final String apikey) {
        this.mApiKey = apikey;
    }

    public void setTGCWebViewScanListener(final TGCWebViewScanListener webViewScanListener) {
        this.mTGCWebViewScanListener = webViewScanListener;
    }

    @Override
    public void setWebChromeClient(final WebChromeClient client) {
        // Example: if the app sets client A and then B, A is installed on the WebView and B is
        // handed to the bridge's setChromeClient. The flag is never reset.
        if (this.mSetBaseWebChromeClient) {

            super.setWebChromeClient(client);
            this.mSetBaseWebChromeClient = false;
            return;
        }
        if (this.mBridge == null) return;
        this.mBridge.setChromeClient(client);
    }

    @Override
    public void setWebViewClient(final WebViewClient client) {
        // Same first-call rule as setWebChromeClient; later clients go to the bridge's
        // setWebViewClient.
        if (this.mSetBaseWebViewClient) {

            super.setWebViewClient(client);
            this.mSetBaseWebViewClient = false;
            return;
        }
        if (this.mBridge == null) return;
        this.mBridge.setWebViewClient(client);
    }
}
