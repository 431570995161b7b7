package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.MapActivity
import extensions.isDisplayed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loops without end; each pass with a visible steps layout hops to the main thread.
suspend fun MapActivity.mapStepsLoop() {
    // Nothing here suspends while the steps layout is hidden, so the loop keeps spinning on its
    // current dispatcher.
    while (true) {
        if (binding.layoutSteps.isDisplayed()) {
            withContext(Dispatchers.Main) {
                mapIdleCoroutineScope.mapRefresh()
            }
        }
    }
}
