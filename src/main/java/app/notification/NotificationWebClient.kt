/*
 * Handles link taps, loading, errors and HTTP auth for the notification detail WebView, reading
 * and updating state held by NotificationDetailActivity. Both shouldOverrideUrlLoading overloads
 * apply the same routing rules, and viewType picks which of them does so. Page start shows the
 * loading view; page finish hides it and, for viewType 1, sets the toolbar title. HTTP errors on
 * the main page switch the screen to plain content.
 */
package app.notification

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import com.ixmero.spottour.view.runNow
import java.net.URL

// viewType 0 handles request based navigation, 1 handles plain url navigation.
class NotificationWebClient(private val activity: NotificationDetailActivity, private val viewType: Int) :
    WebViewClient() {
    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when (viewType) {
            1 -> {
                when {
                    url?.endsWith(PDF) == true -> openPdf(url)
                    url != null && url.isPhoneNumber() -> activity.makePhoneCall(url)
                    url.equals(activity.notification.richTextUrl, ignoreCase = true) -> return false
                    url?.startsWith(INTENT) == true -> openIntentSite(url)
                    activity.notification.richTextType == "1" && activity.notification.isRichText == "1" -> return false
                    else -> openBrowserSite(url)
                }
                true
            }
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return when (viewType) {
            0 -> {
                val uri = request?.url.toString()
                when {
                    uri.endsWith(PDF) -> openPdf(uri)
                    uri.isPhoneNumber() -> activity.makePhoneCall(uri)
                    uri.equals(activity.notification.richTextUrl, ignoreCase = true) -> return false
                    uri.startsWith(INTENT) -> openIntentSite(uri)
                    activity.notification.richTextType == "1" && activity.notification.isRichText == "1" -> return false
                    else -> openBrowserSite(uri)
                }
                true
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.bindingView.loadingView.runNow(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (viewType) {
            0 -> {
                super.onPageFinished(view, url)
                activity.bindingView.loadingView.hide()
            }
            else -> {
                super.onPageFinished(view, url)
                try {
                    // URL throws for a null or malformed address; the catch still hides the
                    // loading view so it is not left showing.
                    activity.url = URL(url)
                    // The page's own title is used once the user has moved back-navigable within
                    // the WebView or the screen asks for it; otherwise the notification title is
                    // used, falling back to the page title when it is null.
                    if (activity.isWebTitle || activity.bindingView.webView.canGoBack()) {
                        activity.bindingView.toolbar.setToolBarTitle(view?.title.toString())
                    } else {
                        activity.bindingView.toolbar.setToolBarTitle(activity.notification.title ?: view?.title.toString())
                    }
                    activity.bindingView.loadingView.hide()
                } catch (e: Exception) {
                    activity.bindingView.loadingView.hide()
                }
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        val code = errorResponse?.statusCode.toString()
        val originalUrl = view?.originalUrl.toString()
        // Only status text beginning "40" or "50", such as 404 or 503, counts, and only for the
        // main document: either no original URL is known yet or the failing request is that URL.
        // Failing images or scripts do not replace the page.
        if ((view?.originalUrl == null && (code.startsWith("40") || code.startsWith("50"))) ||
            (request?.url.toString() == originalUrl && (code.startsWith("40") || code.startsWith("50")))
        ) {
            activity.showPlainContent()
        }
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        val expectedHost = activity.notification.richTextUrl?.let { Uri.parse(it).host }
        // Credentials are sent only when the challenging host matches the host of the
        // notification's rich text URL, ignoring case; any other challenge, or a missing URL, is
        // cancelled.
        if (host != null && expectedHost != null && host.equals(expectedHost, ignoreCase = true)) {
            handler?.proceed(
                "HTTP_AUTH_USER", "HTTP_AUTH_PASSWORD"
            )
        } else {
            handler?.cancel()
        }
    }

    private fun String.isPhoneNumber() = isNotBlank() && startsWith("tel")

    private fun openPdf(url: String) {
        try {
            val urlIntent = Intent(Intent.ACTION_VIEW)
            urlIntent.data = Uri.parse(url)
            activity.startActivity(urlIntent)
        } catch (ignore: Exception) {

        }
    }

    private fun openIntentSite(url: String) {
        try {
            // Clearing the component and selector and adding the browsable category means the
            // parsed intent can only reach activities that accept browsable links, never a
            // component named in the URI.
            val urlIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            urlIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            urlIntent.component = null
            urlIntent.selector = null
            activity.startActivity(urlIntent)
        } catch (ignore: Exception) {

        }
    }

    private fun openBrowserSite(url: String?) {
        try {
            val urlIntent = Intent(Intent.ACTION_VIEW)
            urlIntent.data = Uri.parse(url)
            activity.startActivity(urlIntent)
        } catch (e: Exception) {

        }
    }

    companion object {
        private const val PDF = ".pdf"
        private const val INTENT = "intent://"
    }
}

/** The screen's binding, read through its accessor. */
private val NotificationDetailActivity.bindingView get() = NotificationDetailActivity.getBindingView(this)
