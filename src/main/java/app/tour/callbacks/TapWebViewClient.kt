/*
 * Synthesizes one tap on the WebView after each page load, but only for instances built with mode
 * 1. Other modes leave loading untouched.
 */
package app.tour.callbacks

import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient

class TapWebViewClient(private val mode: Int) : WebViewClient() {

    override fun onPageFinished(webView: WebView?, str: String?) {
        super.onPageFinished(webView, str)
        if (mode == 1) {
            val uptimeMillis = SystemClock.uptimeMillis()
            // The coordinate is the view's left edge plus half its width. For example, left 40 and
            // width 400 give x = 240.0.
            val x = (webView!!.left + webView.width / 2).toFloat()
            val y = (webView.top + webView.height / 2).toFloat()
            val eventTime = 100L + uptimeMillis
            // Both events share the same downTime. The down is stamped 100 ms later and the up 2
            // ms after that, so the pair forms one brief press.
            val downEvent = MotionEvent.obtain(uptimeMillis, eventTime, 0, x, y, 0)
            downEvent.source = 2
            val upEvent = MotionEvent.obtain(uptimeMillis, 2L + eventTime, 1, x, y, 0)
            upEvent.source = 2
            webView.dispatchTouchEvent(downEvent)
            webView.dispatchTouchEvent(upEvent)
        }
    }
}
