package app.tour.callbacks

import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient

class TapWebViewClientCopy(val mode: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView?, str: String?) {
        super.onPageFinished(view, str)
        // Only mode == 1 fires a centre tap after load; every other value does nothing.
        if (this.mode == 1) {
            val uptimeMillis = SystemClock.uptimeMillis()
            // The tap lands at the centre of the view's bounds.
            val x = (view!!.left + view.width / 2).toFloat()
            val y = (view.top + view.height / 2).toFloat()
            // Down is stamped 100 ms ahead, and its paired up event 2 ms after that.
            val eventTime = 100L + uptimeMillis
            val downEvent = MotionEvent.obtain(uptimeMillis, eventTime, 0, x, y, 0).apply {
                this.source = 2
            }
            val upEvent = MotionEvent.obtain(uptimeMillis, eventTime + 2, 1, x, y, 0).apply {
                this.source = 2
            }
            view.dispatchTouchEvent(downEvent)
            view.dispatchTouchEvent(upEvent)
        }
    }
}
