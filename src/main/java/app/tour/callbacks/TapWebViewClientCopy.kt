package app.tour.callbacks

import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient

class TapWebViewClientCopy(val y: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView?, str: String?) {
        super.onPageFinished(view, str)
        // Only y == 1 fires a centre tap after load; every other value does nothing.
        if (this.y == 1) {
            val delay = SystemClock.uptimeMillis()
            // The tap lands at the centre of the view's bounds; despite its name, xDelta holds the
            // y coordinate.
            val start = (view!!.left + view.width / 2).toFloat()
            val xDelta = (view.top + view.height / 2).toFloat()
            // Down is stamped 100 ms ahead, and its paired up event 2 ms after that.
            val downTime = 100L + delay
            val start2 = MotionEvent.obtain(delay, downTime, 0, start, xDelta, 0).apply {
                this.source = 2
            }
            val down = MotionEvent.obtain(delay, downTime + 2, 1, start, xDelta, 0).apply {
                this.source = 2
            }
            view.dispatchTouchEvent(start2)
            view.dispatchTouchEvent(down)
        }
    }
}
