/*
 * Exposes a JavaScript-callable method to a login WebView. Page scripts pass text, which
 * LoginActivity turns into a custom tab, and any exception on that path shows the no-browser
 * dialog.
 */
package app.webview

import android.webkit.JavascriptInterface
import com.ixmero.spottour.ui.login.activity.LoginActivity
import yt.o_2

class LoginWebBridge(private val activity: LoginActivity) {

    // Opens the first URL extracted from the given text; shows a dialog when that fails.
    @JavascriptInterface
    fun notifyOpenBrowser(url: String) {
        try {
            LoginActivity.Companion.openCustomTab(
                activity.activity,
                o_2.p0(LoginActivity.extractUrls(activity, url)) as String
            )

        } catch (e: Exception) {
            activity.showNoBrowserDialog { }
        }
    }
}
