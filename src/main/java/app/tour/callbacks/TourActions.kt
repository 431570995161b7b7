/*
 * Runs deferred TourActivity work by kind. Kind 0 emits a finished-tour event to the state flow.
 * Any other kind resets state, refreshes the stamp image from the current detail and marks the
 * activity online.
 */
package app.tour.callbacks

import app.tour.state.EventFinishTour
import com.ixmero.spottour.ui.tour.activity.TourActivity

class TourActions(private val activity: TourActivity, private val kind: Int) : () -> Unit {
    override fun invoke(): Unit {
        when (kind) {
            0 -> activity.tourStateFlow.value = EventFinishTour(true)
            else -> {
                activity.resetState()
                TourActivity.tourViewModelOf(activity).updateStampImage(
                    TourActivity.mapperOf(activity).toModel(activity.detail)
                )
                activity.isOnline = true
                // A click that was deferred earlier is replayed once.
                if (TourActivity.bindingOf(activity).actionButton.tag == true) {
                    // The tag is cleared only after the click runs, so a tag that the click
                    // handler sets is overwritten with false.
                    TourActivity.bindingOf(activity).actionButton.callOnClick()
                    TourActivity.bindingOf(activity).actionButton.tag = false
                }
            }
        }
    }
}
