package app.ui.action

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity
import com.ixmero.spottour.ui.payment.activity.ProcessPaymentActivity
import listeners.hide
import listeners.show
import navigation.ActivityNavigator as ActivityLauncher
import app.ui.action.ActivityAction as SingleBuilder

/**
 * Drives a payment page inside the activity's WebView: navigations the page starts are handed to
 * ProcessPaymentActivity, and the activity's progress indicator tracks page loading.
 */
class PaymentWebViewClient(
    val activity: PaymentOptionsActivity
) : WebViewClient() {

    /**
     * Runs for each navigation the page itself starts, but not for the app's own loadUrl calls.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Posted rather than run inline, so it executes on the main thread after this callback has
        // returned.
        Handler(Looper.getMainLooper()).post(androidx.camera.camera2.interop.c_2(false, activity, 2))

        // 読み込みを止めて決済処理画面を開く
        ActivityLauncher.launchForResult(
            activity, 200, ProcessPaymentActivity::class.java, SingleBuilder(request, 1, activity)
        )
        // Returning true means the WebView never loads the intercepted URL itself.
        return true
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        // The built-in credentials go only to the page's own host; any other host gets the default handling.
        val pageHost = view?.url?.let { Uri.parse(it).host }
        // A null page URL or host never matches, so it falls to the default handling; the
        // comparison ignores case.
        if (host != null && host.equals(pageHost, ignoreCase = true)) {
            handler?.proceed("id", "st")
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Shown at each page start and hidden on finish or error, so a failed load does not leave
        // it spinning.
        PaymentOptionsActivity.getBinding(activity).progressPaymentOption.show()
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        Log.d("PaymentOption", "Page finished")
        PaymentOptionsActivity.getBinding(activity).progressPaymentOption.hide()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        PaymentOptionsActivity.getBinding(activity).progressPaymentOption.hide()
    }
}
