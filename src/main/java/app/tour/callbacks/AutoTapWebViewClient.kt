/*
 * On page load, when mode is 1, fakes a single tap by sending a synthetic down event and then an
 * up event to the WebView; any other mode keeps only the default handling.
 */
package app.tour.callbacks

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * ページ読み込み完了時に WebView の中央を自動タップする WebViewClient
 * 
 * mode が 1 のときのみ自動タップを行う
 */
class AutoTapWebViewClient(
  private val mode: Int,
) : WebViewClient() {
  override fun onPageFinished(
    view: WebView,
    url: String?,
  ) {
    super.onPageFinished(view, url)
    if (mode == 1) {
      val startDownTime = SystemClock.uptimeMillis()
      // Worked example: left 0 and width 1080 give x = 0 + 540 = 540; top 200 and height 1600 give
      // y = 200 + 800 = 1000.
      val xtTouch = (view.left + view.width / 2).toFloat()
      val ytTouch = (view.top + view.height / 2).toFloat()
      val downEvent =
        MotionEvent.obtain(
          startDownTime,
          startDownTime + 100,
          MotionEvent.ACTION_DOWN,
          xtTouch,
          ytTouch,
          0,
        )
      downEvent.source = InputDevice.SOURCE_CLASS_POINTER
      val upEvent =
        MotionEvent.obtain(
          startDownTime,
          startDownTime + 102,
          MotionEvent.ACTION_UP,
          xtTouch,
          ytTouch,
          0,
        )
      upEvent.source = InputDevice.SOURCE_CLASS_POINTER
      // Down must be sent before up, and both share startDownTime, so the view reads them as one
      // gesture.
      view.dispatchTouchEvent(downEvent)
      view.dispatchTouchEvent(upEvent)
    }
  }
}
