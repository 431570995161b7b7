package app.tour.callbacks

import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient

class TapWebViewClient(private val mode: Int) : WebViewClient() {

    override fun onPageFinished(webView: WebView?, str: String?) {
        super.onPageFinished(webView, str)
        // Only mode 1 simulates a tap once the page has loaded; other modes leave the page
        // untouched.
        if (mode == 1) {
            val uptimeMillis = SystemClock.uptimeMillis()
            // Tap point is the centre of the view's bounds in parent coordinates, e.g. left 0,
            // width 400 gives x 200.
            val f = (webView!!.left + webView.width / 2).toFloat()
            val f2 = (webView.top + webView.height / 2).toFloat()
            // The down event is stamped 100 ms after the start, and the up event 2 ms later.
            val j = 100L + uptimeMillis
            val obtain = MotionEvent.obtain(uptimeMillis, j, 0, f, f2, 0)
            // Source 2 is the touchscreen source class bit.
            obtain.source = 2
            val obtain2 = MotionEvent.obtain(uptimeMillis, 2L + j, 1, f, f2, 0)
            obtain2.source = 2
            webView.dispatchTouchEvent(obtain)
            webView.dispatchTouchEvent(obtain2)
        }
    }
}
