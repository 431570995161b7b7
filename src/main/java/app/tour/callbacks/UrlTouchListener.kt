/*
 * Logs one "動画URL" event with the URL at the first ACTION_UP only.
 */
package app.tour.callbacks

import android.view.MotionEvent
import android.view.View
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import analytics.AlertHelper

class UrlTouchListener(private val activity: DetailActivity, private val url: String) : View.OnTouchListener {
    private var isTapped = false
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && !isTapped) {
            AlertHelper.logEvent(activity, "動画URL", url)
            isTapped = true
        }
        // Returning false leaves every touch for the view's own handling.
        return false
    }
}
