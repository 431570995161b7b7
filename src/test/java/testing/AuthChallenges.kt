package testing

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf

/** Sends the web view's client an HTTP auth challenge from each host in turn; gives its answers ("proceed" or "cancel"). */
fun authAnswersOf(webView: WebView, vararg hosts: String?): List<String> {
    val answers = mutableListOf<String>()
    val handler = object : HttpAuthHandler() {
        override fun proceed(username: String?, password: String?) { answers += "proceed" }
        override fun cancel() { answers += "cancel" }
    }
    hosts.forEach { shadowOf(webView).webViewClient.onReceivedHttpAuthRequest(webView, handler, it, "realm") }
    return answers
}
