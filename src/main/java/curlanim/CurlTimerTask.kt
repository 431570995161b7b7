/*
 * Eases the curl point toward the view's target on each timer run by closing a quarter of the
 * remaining gap. A 100-pixel gap leaves 75, then about 56, then about 42.
 */
package curlanim

import com.ixmero.spottour.view.curl.CurlView
import java.util.TimerTask
import kotlin.math.abs

/**
 * One tick (every 10 ms) of a page-curl animation: moves the curl point a quarter of the way from
 * where it is toward animationTo and redraws; once there, stops the view's timer.
 */
class CurlTimerTask(private val curlView: CurlView) : TimerTask() {
    override fun run() {
        val to = curlView.curlState.to
        val target = curlView.animationTo
        val dx = target.x - to.x
        val dy = target.y - to.y
        // Both axes must be within 2 pixels before it snaps, so a point that is close in x but 10
        // away in y keeps moving.
        if (abs(dx) < 2f && abs(dy) < 2f) {
            to.set(target)
            cancel()
            // Cancelling the timer as well as this task stops the timer's thread. Clearing the
            // field stops the view from holding the spent timer.
            curlView.timer?.cancel()
            curlView.timer = null
        } else {
            to.x += dx / 4f
            to.y += dy / 4f
        }
        // postInvalidate may be called from the timer's thread, whereas invalidate would need the
        // UI thread.
        curlView.postInvalidate()
    }
}
