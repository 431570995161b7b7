/*
 * Exposes two methods to JavaScript in a WebViewActivity's WebView, and each takes a JSON string.
 * One opens an http or https link in an outside app and falls back to a no-browser dialog. The
 * other shows a payment-failure dialog based on a result code.
 */
package webbridge

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import app.webview.LanguageManager
import com.ixmero.spottour.ui.web.activity.WebViewActivity
import org.json.JSONObject

class WebAppInterface(private val mContext: WebViewActivity) {

    @JavascriptInterface
    fun appOpenLinkInExternalBrowser(toast: String) {
        try {
            val urlString = JSONObject(toast).getString("url")
            try {
                val uri = Uri.parse(urlString)
                val scheme = uri.scheme?.lowercase()
                // The scheme is lowercased before the check, so HTTPS passes. A missing scheme
                // (null) or mailto fails and shows the dialog.
                if (scheme != "http" && scheme != "https") {
                    val languageManager = LanguageManager(0)
                    mContext.showNoBrowserDialog(languageManager)
                    return
                }
                val config = Intent(Intent.ACTION_VIEW)
                config.data = uri
                config.addCategory(Intent.CATEGORY_BROWSABLE)
                mContext.activity.startActivity(config)
            } catch (e: Exception) {
                val languageManager = LanguageManager(0)
                mContext.showNoBrowserDialog(languageManager)
            }

        } catch (e: Exception) {
            // Reached when the argument is not valid JSON or has no url key.
            val languageManager = LanguageManager(0)
            mContext.showNoBrowserDialog(languageManager)
        }

    }

    @JavascriptInterface
    fun paymentResponseCallBack(toast: String) {
        try {
            // A missing result or method key throws JSONException, which the empty catch swallows,
            // so no dialog is shown.
            val serviceObj = JSONObject(toast)
            val result = serviceObj.getString("result")
            val resultFrom = serviceObj.getString("method")
            val title = serviceObj.optString("title")
            val message = serviceObj.optString("message")
            // Any result other than "0" is treated as a failed payment.
            if (result != "0") {
                mContext.showPaymentFailedDialog()
            }

        } catch (e: Exception) {
        }

    }
}
