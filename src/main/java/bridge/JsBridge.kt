/*
 * The page calls each method on a WebView background thread, so each method only posts the
 * matching callback to the main looper and returns at once. The page's JSON string is passed
 * through unparsed. Calls keep their order because a single Handler queues them all.
 */
package bridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The JavaScript interface ("app") of the card payment page shown by ProcessPaymentActivity. The
 * page reports the payment result, asks for an external page (PayPay) and shows or hides its
 * progress; each call is handed to the screen on the main thread.
 */
class JsBridge(
    private val onPerformPayment: (String) -> Unit,
    private val onPerformPaymentPayPay: (String) -> Unit,
    private val onPerformPaymentProgressBarShow: () -> Unit,
    private val onPerformPayProgressBarHide: () -> Unit,
) {
    /**
     * The handler is bound to the main looper no matter which thread builds the bridge, so posts
     * always land on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun paymentResponseCallBack(json: String) {
        handler.post { onPerformPayment(json) }
    }

    @JavascriptInterface
    fun appOpenLinkInExternalBrowser(json: String) {
        handler.post { onPerformPaymentPayPay(json) }
    }

    @JavascriptInterface
    fun showLoading() {
        handler.post { onPerformPaymentProgressBarShow() }
    }

    @JavascriptInterface
    fun hideLoading() {
        handler.post { onPerformPayProgressBarHide() }
    }
}
