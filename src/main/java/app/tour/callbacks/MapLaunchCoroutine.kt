package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.MapActivity
import kotlinx.coroutines.withContext

/**
 * Clicks a view of the map screen's binding, then runs the follow-up work on a background dispatcher.
 */
suspend fun launchMapCoroutine(activity: MapActivity) {
    // The click happens on the caller's context before the switch below.
    MapActivity.getActivityBinding(activity).clickableView.performClick()

    withContext(xu.f0_2.b) {
        activity.mapStepsLoop()
    }
}
