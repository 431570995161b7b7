package app.tour.callbacks

import android.content.Intent
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity
import com.ixmero.spottour.ui.web.activity.WebViewActivity

/**
 * MultiPrizeDetailActivity のWebViewClient実装
 *
 * リンクは WebViewActivity で開く
 */
internal class PrizeDetailWebViewClient(
  private val activity: MultiPrizeDetailActivity,
) : WebViewClient() {
  
  override fun onReceivedHttpAuthRequest(
    view: WebView,
    handler: HttpAuthHandler?,
    host: String?,
    realm: String?,
  ) {
    // Answers an HTTP auth challenge with the fixed credentials only when it comes from the page's
    // own host; any other host gets the default handling.
    val pageHost = view.url?.let { Uri.parse(it).host }
    if (host != null && host.equals(pageHost, ignoreCase = true)) {
      handler?.proceed("AUTH_USER", "AUTH_PASSWORD")
    } else {
      super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }
  }
  
  override fun shouldOverrideUrlLoading(
    view: WebView,
    request: WebResourceRequest?,
  ): Boolean {
    // A null request yields the string "null", which is still passed on as the url.
    val url = request?.url.toString()
    val intent = Intent(activity, WebViewActivity::class.java)
    intent.putExtra("url", url)
    intent.putExtra("show_footer", false)
    // CLEAR_TOP reuses an existing WebViewActivity in the stack instead of stacking another copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    activity.startActivity(intent)
    activity.overridePendingTransition(0, 0)
    // Returning true stops this WebView from loading the link itself.
    return true
  }
}
