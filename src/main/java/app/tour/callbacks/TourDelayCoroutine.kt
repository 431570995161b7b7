/*
 * Suspends for two seconds and then hides the TourActivity header. If the coroutine is cancelled
 * during the wait, the header is not hidden.
 */
package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.TourActivity
import kotlinx.coroutines.delay

suspend fun TourActivity.tourDelayCoroutine() {
    delay(2000L)
    TourActivity.hideHeader(this)
}
