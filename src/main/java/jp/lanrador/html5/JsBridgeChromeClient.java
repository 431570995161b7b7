/*
 * Sits between a WebView and an optional app-supplied WebChromeClient. Each overridden callback
 * goes to the delegate when one is set and to the base WebChromeClient behaviour otherwise. This
 * is checked on every call, so the delegate may be set or replaced at any time. onJsAlert decodes
 * alert messages that match a fixed command set and routes them to the JsExecutor instead of
 * showing them. With no delegate, console messages are written to the Android log rather than
 * passed to the base class.
 */
package jp.lanrador.html5;

import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

public class JsBridgeChromeClient extends WebChromeClient {

    /**
     * Null until setDelegate is called; while null, every override falls back to the base class.
     */
    private WebChromeClient delegate;
    /**
     * Receives commands decoded from alerts. When null, onJsAlert never intercepts anything.
     */
    private JsExecutor      bridge;

    public void setDelegate(final WebChromeClient client) {
        this.delegate = client;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        if (this.delegate == null) return super.getDefaultVideoPoster();
        return this.delegate.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (this.delegate == null) return super.getVideoLoadingProgressView();
        return this.delegate.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(final ValueCallback<String[]> callback) {
        if (this.delegate == null) {
            super.getVisitedHistory(callback);
            return;
        }
        this.delegate.getVisitedHistory(callback);
    }

    @Override
    public void onCloseWindow(final WebView window) {
        if (this.delegate == null) {
            super.onCloseWindow(window);
            return;
        }
        this.delegate.onCloseWindow(window);
    }

    @Override
    public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
        if (this.delegate == null) {
            final StringBuilder msg = new StringBuilder();
            msg.append(consoleMessage.message());
            msg.append(" -- line ");
            msg.append(consoleMessage.lineNumber());
            msg.append(" of ");
            msg.append(consoleMessage.sourceId());
            switch (consoleMessage.messageLevel()) {
                case ERROR:
                    logError(msg.toString());
                    break;
                case LOG:
                case TIP:
                case WARNING:
                case DEBUG:
                default:
                    logInfo(msg.toString());
                    break;
            }
            return true;
        }
        // With a delegate, nothing is logged here and the delegate's return value decides whether
        // the message counts as handled.
        return this.delegate.onConsoleMessage(consoleMessage);
    }

    @Deprecated
    @Override
    public void onConsoleMessage(final String message, final int lineNumber, final String sourceID) {
        if (this.delegate == null) {
            // Without a delegate, this older overload goes to the base class and is not logged
            // here.
            super.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        this.delegate.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onCreateWindow(final WebView view, final boolean isDialog, final boolean isUserGesture, final Message resultMsg) {
        if (this.delegate == null) return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        return this.delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onExceededDatabaseQuota(final String url, final String databaseIdentifier, final long currentQuota, final long estimatedSize, final long totalUsedQuota, final WebStorage.QuotaUpdater quotaUpdater) {
        if (this.delegate == null) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
            return;
        }
        this.delegate.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (this.delegate == null) {
            super.onGeolocationPermissionsHidePrompt();
            return;
        }
        this.delegate.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        if (this.delegate == null) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        this.delegate.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onHideCustomView() {
        if (this.delegate == null) {
            super.onHideCustomView();
            return;
        }
        this.delegate.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
        // ページからのブリッジ呼び出しはalertのメッセージで受け取る
        if (this.bridge != null && !TextUtils.isEmpty(message)) {
            // Set whenever a command prefix matched, even if its payload was unusable, so a
            // malformed command is still swallowed instead of shown.
            boolean invoked = false;
            // Only exact matches count; "startScan " with trailing text reaches the delegate as an
            // ordinary alert.
            if (message.equals("startScan") || message.equals("stopScan")) {
                this.bridge.dispatchHandler(message);
                invoked = true;
            } else if (message.startsWith("setOptimizationMode:")) {
                // The command name and value are the first two colon-separated fields. Example:
                // "setOptimizationMode:true" dispatches ("setOptimizationMode", "true"), and
                // "setOptimizationMode:a:b" passes only "a". "setOptimizationMode:" splits into
                // one field, because String.split drops trailing empty strings, so nothing is
                // dispatched.
                final String[] params = message.split(":");
                if (params != null && params.length >= 2) {
                    this.bridge.dispatchHandler(params[0], params[1]);
                }
                invoked = true;
            } else if (message.startsWith("TGCJavascriptBridge:")) {
                // replace removes every occurrence of the prefix, so "TGCJavascriptBridge:true"
                // becomes "true". Only exactly "true" injects the bridge; any other value is still
                // consumed.
                final String url02 = message.replace("TGCJavascriptBridge:", "");
                if (url02.equals("true")) {
                    this.bridge.injectBridge();
                }
                invoked = true;
            }
            if (invoked) {
                // Confirming releases the page's alert call, and returning true tells the WebView
                // the alert was handled, so no dialog appears for a command.
                result.confirm();
                return true;
            }
        }
        // Reached for ordinary alerts, and whenever bridge is null or the message is null or
        // empty.
        if (this.delegate == null) return super.onJsAlert(view, url, message, result);
        return this.delegate.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(final WebView view, final String url, final String message, final JsResult result) {
        if (this.delegate == null) return super.onJsBeforeUnload(view, url, message, result);
        return this.delegate.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(final WebView view, final String url, final String message, final JsResult result) {
        if (this.delegate == null) return super.onJsConfirm(view, url, message, result);
        return this.delegate.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(final WebView view, final String url, final String message, final String defaultValue, final JsPromptResult result) {
        if (this.delegate == null) return super.onJsPrompt(view, url, message, defaultValue, result);
        return this.delegate.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsTimeout() {
        if (this.delegate == null) return super.onJsTimeout();
        return this.delegate.onJsTimeout();
    }

    private void logError(final String msg) {
        // Both log helpers use the fixed tag JSTag, so page console output can be filtered apart
        // from other logs.
        Log.e("JSTag", msg);
    }

    private void logInfo(final String msg) {
        Log.i("JSTag", msg);
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        if (this.delegate == null) {
            super.onProgressChanged(view, newProgress);
            return;
        }
        this.delegate.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReachedMaxAppCacheSize(final long spaceNeeded, final long totalUsedQuota, final WebStorage.QuotaUpdater quotaUpdater) {
        if (this.delegate == null) {
            super.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
            return;
        }
        this.delegate.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
    }

    @Override
    public void onReceivedIcon(final WebView view, final Bitmap icon) {
        if (this.delegate == null) {
            super.onReceivedIcon(view, icon);
            return;
        }
        this.delegate.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
        if (this.delegate == null) {
            super.onReceivedTitle(view, title);
            return;
        }
        this.delegate.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedTouchIconUrl(final WebView view, final String url, final boolean precomposed) {
        if (this.delegate == null) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
            return;
        }
        this.delegate.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onRequestFocus(final WebView view) {
        if (this.delegate == null) {
            super.onRequestFocus(view);
            return;
        }
        this.delegate.onRequestFocus(view);
    }

    @Override
    public void onShowCustomView(final View view, final CustomViewCallback callback) {
        if (this.delegate == null) {
            super.onShowCustomView(view, callback);
            return;
        }
        this.delegate.onShowCustomView(view, callback);
    }

    @Deprecated
    @Override
    public void onShowCustomView(final View view, final int requestedOrientation, final CustomViewCallback callback) {
        if (this.delegate == null) {
            super.onShowCustomView(view, requestedOrientation, callback);
            return;
        }
        this.delegate.onShowCustomView(view, requestedOrientation, callback);
    }

    /**
     * The bridge is fixed for this client's lifetime; only the delegate can change later.
     */
    public JsBridgeChromeClient(final JsExecutor bridge) {
        super();
        this.bridge = bridge;
    }
}
