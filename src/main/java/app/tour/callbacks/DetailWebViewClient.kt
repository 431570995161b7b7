/*
 * Drives the loading UI of a DetailActivity's WebView. A finished page or a load error hides the
 * activity's limited-info progress view, and a load error also shows its network-error view. Each
 * loaded resource URL and each HTTP error response is logged. With kind 1, a finished page then
 * gets a synthetic tap at the WebView's centre.
 */
package app.tour.callbacks

import android.os.SystemClock
import android.util.Log
import android.view.InputDevice
import android.view.MotionEvent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import listeners.ViewUtils

class DetailWebViewClient(private val activity: DetailActivity, private val kind: Int) : WebViewClient() {
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        Log.d("DetailActivity", url.toString())
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // アニメーションを止める
        val progress = activity.binding.layoutLimitedInfo.limitedProgress
        ViewUtils.hide(progress)

        // WebView の中央にタップ (DOWN / UP) イベントを送る
        if (kind == 1) {
            val downTime = SystemClock.uptimeMillis()
            // The centre is the view's left/top offset plus half its size; for example, left 0 and
            // width 1080 give x 540.
            val centerX = view!!.left + view.width / 2
            val centerY = view.top + view.height / 2
            // DOWN carries event time downTime+100 and UP carries downTime+102, so the pair reads
            // as one short press at the same point.
            val motionEvent = MotionEvent.obtain(
                downTime, downTime + 100, MotionEvent.ACTION_DOWN,
                centerX.toFloat(), centerY.toFloat(), 0
            )
            motionEvent.source = InputDevice.SOURCE_CLASS_POINTER
            val motionEventCancel = MotionEvent.obtain(
                downTime, downTime + 100 + 2, MotionEvent.ACTION_UP,
                centerX.toFloat(), centerY.toFloat(), 0
            )
            motionEventCancel.source = InputDevice.SOURCE_CLASS_POINTER
            // DOWN is sent before UP so that the view sees a complete tap.
            view.dispatchTouchEvent(motionEvent)
            view.dispatchTouchEvent(motionEventCancel)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // アニメーションを止める
        val progress = activity.binding.layoutLimitedInfo.limitedProgress
        ViewUtils.hide(progress)
        // ネットワークエラーを表示する
        val networkError = activity.binding.layoutLimitedInfo.limitedMovieNetworkError
        // This overload also fires for failed subresources, not only the main page, so any such
        // failure shows the network-error view.
        ViewUtils.show(networkError)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        Log.d("DetailActivity", errorResponse.toString())
    }
}
