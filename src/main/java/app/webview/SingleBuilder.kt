/*
 * Logs the value that a WebView script evaluation returns, under the LoginWebView tag.
 */
package app.webview

import android.util.Log
import android.webkit.ValueCallback

/**
 * Receives the login page's `linkage_clear` element text that MultiWebViewClient reads after the page loaded; the
 * login screen takes no action on it, so it is only logged.
 */
class SingleBuilder : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        // A null value is logged as the text "null".
        Log.d("LoginWebView", "linkage_clear: $value")
    }
}
