/*
 * As in the card bridge, every page call becomes a main-thread post. The difference is that the
 * external-page request is parsed on the calling thread, and only its outcome is posted.
 */
package bridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * The JavaScript interface ("app") of the payment options page (PaymentOptionsActivity): the
 * page shows or hides its progress and reports the payment result; a request for an external page
 * without a usable "url" shows the no-browser error. Each call reaches the screen on the main
 * thread.
 */
class PaymentJsInterface(
    private val onNoBrowser: () -> Unit,
    private val onProgress: (Boolean) -> Unit,
    private val onHideError: () -> Unit,
    private val onPaymentResult: (String) -> Unit,
) {
    private val handler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun showLoading() {
        handler.post { onProgress(true) }
    }

    @JavascriptInterface
    fun hideLoading() {
        handler.post { onProgress(false) }
    }

    @JavascriptInterface
    fun appOpenLinkInExternalBrowser(json: String) {
        // Malformed JSON or a missing "url" key gives null here instead of an exception.
        val url = try {
            JSONObject(json).getString("url")
        } catch (e: Exception) {
            null
        }
        handler.post { if (url.isNullOrEmpty()) onNoBrowser() else onHideError() }
    }

    @JavascriptInterface
    fun paymentResponseCallBack(json: String) {
        // The error view is hidden before the result handler runs, and both steps happen in one
        // posted task.
        handler.post {
            onHideError()
            onPaymentResult(json)
        }
    }
}
