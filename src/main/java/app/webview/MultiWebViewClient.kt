/*
 * Serves as one WebViewClient for several screens, with the constructor's type choosing which
 * branch of each callback runs and which class the untyped context is cast to. Page start shows
 * that screen's loading view and page finish hides it. Errors hide a spinner or log. Navigation is
 * kept in the WebView, handed back, or, on login, sent to a PDF viewer. HTTP auth requests are
 * answered only when the asking host matches the page's own host. The type and the context's class
 * must agree, or the first cast throws ClassCastException.
 */
package app.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixmero.spottour.ui.insurance.activity.PDFViewerActivity
import com.ixmero.spottour.ui.insurance.activity.PaymentSelectionActivity
import com.ixmero.spottour.ui.login.activity.LoginActivity
import com.ixmero.spottour.ui.menus.notification.activity.FullScreenWebActivity
import com.ixmero.spottour.ui.payment.activity.ProcessPaymentActivity
import com.ixmero.spottour.ui.web.activity.WebViewActivity
import app.insurance.ui.InsurancePaymentFragment
import listeners.ViewUtils
import vu.h_2
import vu.o_2

/**
 * context is Any so that one client can serve activities and a fragment; each branch casts it, so
 * a mismatched pair fails only when that callback first fires.
 */
class MultiWebViewClient(private val context: Any, private val type: Int) : WebViewClient() {

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        when (type) {
            TYPE_PROCESS_PAYMENT -> {
                super.onReceivedError(view, request, error)
                // Hides the same progress view that onPageStarted shows for this type.
                ViewUtils.hide(ProcessPaymentActivity.getActivityBinding(context as ProcessPaymentActivity).progressPaymentOption)
            }
            TYPE_WEBVIEW_ACTIVITY -> {
                super.onReceivedError(view, request, error)
                (context as WebViewActivity).log(WebViewActivity.FLAG_NONE)
            }
            else -> super.onReceivedError(view, request, error)
        }
    }

    /**
     * Newer WebView versions call this overload. Process payment reloads the target itself and
     * returns true, while the two payment screens return false so the WebView navigates normally.
     * Other types go to super, which by default calls the String overload below, so the login PDF
     * check still applies.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        when (type) {
            TYPE_PROCESS_PAYMENT -> {
                view.loadUrl(request.url.toString())
                return true
            }
            TYPE_PAYMENT_SELECTION_ACTIVITY -> {
                return false
            }
            TYPE_INSURANCE_PAYMENT_FRAGMENT -> {
                return false
            }
            else -> return super.shouldOverrideUrlLoading(view, request)
        }
    }
    /**
     * Returns true only when the login screen hands a URL over to the PDF viewer.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        when (type) {
            TYPE_LOGIN_ACTIVITY -> {
                // o_2.a0 is called with the URL, ".pdf" and false; only when it returns true is
                // the URL opened in PDFViewerActivity.
                if (url != null && o_2.a0(url, ".pdf", false)) {
                    // Launch your PDF viewer activity/fragment
                    val intent = Intent(context as LoginActivity, PDFViewerActivity::class.java)
                    intent.putExtra("pdf_url", url)
                    // After the cast above, context is smart-cast to LoginActivity, so
                    // toolbarTitle reads the login screen's title.
                    intent.putExtra("pdf_title", context.toolbarTitle)
                    intent.putExtra("show_button", false)
                    context.startActivity(intent)
                    return true
                }
                return false // other URLs are loaded by the WebView
            }
            TYPE_PAYMENT_SELECTION_ACTIVITY -> return false
            TYPE_INSURANCE_PAYMENT_FRAGMENT -> return false
            else -> return super.shouldOverrideUrlLoading(view, url)
        }
    }


    /**
     * Runs when the request-based overload's super forwards a main-frame error, or when an older
     * WebView calls it directly.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        when (type) {
            TYPE_WEBVIEW_ACTIVITY -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                (context as WebViewActivity).log(WebViewActivity.FLAG_NONE)
            }
            else -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (type) {
            TYPE_LOGIN_ACTIVITY -> {
                super.onPageFinished(view, url)

                // The element's innerHTML arrives asynchronously in LogCallback, so it may come
                // after the spinner below is already hidden.
                view?.evaluateJavascript(
                    "javascript:document.getElementById('linkage_clear').innerHTML;",
                    LogCallback()
                )

                // Hide the spinner once the page has loaded
                val activity = context as LoginActivity
                activity.binding.infoView.hide()
            }


            TYPE_PROCESS_PAYMENT -> {
                super.onPageFinished(view, url)

                ViewUtils.hide(
                    ProcessPaymentActivity.getActivityBinding(context as ProcessPaymentActivity).progressPaymentOption
                )
            }

            TYPE_FULL_SCREENSHOT_ACTIVITY -> {
                super.onPageFinished(view, url)

                val activity = context as FullScreenWebActivity
                activity.getBindingOf().loadingView.hide()
            }

            TYPE_PAYMENT_SELECTION_ACTIVITY -> {
                super.onPageFinished(view, url)
                // The bare cast smart-casts context so the next line can read binding.
                context as PaymentSelectionActivity
                context.binding.infoView.hide()
            }

            TYPE_WEBVIEW_ACTIVITY -> {
                super.onPageFinished(view, url)

                // Each finished page starts at the top, and then the navigation buttons are
                // refreshed against the new history.
                view?.scrollTo(0, 0)
                (context as WebViewActivity).bindingOf().infoView.setLoading(false)
                context.updateNavigationButtons()
            }

            else -> {
                super.onPageFinished(view, url)
            }
        }
    }

     override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
         when(type) {

             TYPE_PAYMENT_SELECTION_ACTIVITY -> {
                 super.onPageStarted(view, url, favicon)
                 val activity = context as PaymentSelectionActivity
                 ViewUtils.hide(activity.binding.txtErrorWeb)
                 activity.binding.infoView.setLoading(true)
             }

             TYPE_PROCESS_PAYMENT -> {
                 super.onPageStarted(view, url, favicon)
                 ViewUtils.show(
                     ProcessPaymentActivity.getActivityBinding(context as ProcessPaymentActivity).progressPaymentOption
                 )
             }

             TYPE_INSURANCE_PAYMENT_FRAGMENT -> {
                 super.onPageStarted(view, url, favicon)
                 ViewUtils.hide((context as InsurancePaymentFragment).errorTextView)
             }

             TYPE_FULL_SCREENSHOT_ACTIVITY -> {
                 super.onPageStarted(view, url, favicon)
                 val activity = context as FullScreenWebActivity
                 activity.getBindingOf().loadingView.setLoading(true)
             }

             TYPE_WEBVIEW_ACTIVITY -> {
                 super.onPageStarted(view, url, favicon)
                 val activity = context as WebViewActivity
                 activity.bindingOf().infoView.setLoading(true)
                 // The toolbar takes view.title, which can be null, only when h_2.r0 returns true
                 // for headerTitle.
                 if (h_2.r0(activity.headerTitle)) {
                     activity.bindingOf().toolbar.setToolBarTitle(view?.title)
                 }
             }

             else -> {
                 super.onPageStarted(view, url, favicon)
             }
         }
    }

    /**
     * Every listed type goes through the host check; any other type keeps WebViewClient's default.
     */
    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        when (type) {
            TYPE_LOGIN_ACTIVITY -> proceedForPageHost(view, handler, host, realm)
            TYPE_FULL_SCREENSHOT_ACTIVITY -> proceedForPageHost(view, handler, host, realm)
            TYPE_PAYMENT_SELECTION_ACTIVITY -> proceedForPageHost(view, handler, host, realm)
            TYPE_INSURANCE_PAYMENT_FRAGMENT -> proceedForPageHost(view, handler, host, realm)
            TYPE_WEBVIEW_ACTIVITY -> proceedForPageHost(view, handler, host, realm)
            else -> super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    private fun proceedForPageHost(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        // Host of the page currently loaded, or null when there is no URL or it has no host, which
        // makes the check below fail.
        val pageHost = view?.url?.let { Uri.parse(it).host }
        if (host != null && host.equals(pageHost, ignoreCase = true)) {
            handler?.proceed("id", "st")
        } else {
            // This calls WebViewClient's own implementation, not the override above, so it does
            // not recurse.
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    /**
     * The values 0 to 5 are distinct; a type outside them takes only the default branches.
     */
    companion object Companion {
        const val TYPE_WEBVIEW_ACTIVITY = 5
        const val TYPE_LOGIN_ACTIVITY = 0
        const val TYPE_PROCESS_PAYMENT = 1
        const val TYPE_FULL_SCREENSHOT_ACTIVITY = 2
        const val TYPE_PAYMENT_SELECTION_ACTIVITY = 3
        const val TYPE_INSURANCE_PAYMENT_FRAGMENT = 4
    }
}
