package app.tour.callbacks

import app.tour.state.EventFinishTour
import com.ixmero.spottour.ui.tour.activity.TourActivity

class TourActions(private val activity: TourActivity, private val kind: Int) : () -> Unit {
    override fun invoke(): Unit {
        val b = activity
        when (kind) {
            // Kind 0 only emits a finish event; any other kind resets and refreshes the screen.
            0 -> b.tourStateFlow.value = EventFinishTour(true)
            else -> {
                b.resetState()
                TourActivity.tourViewModelOf(b).updateStampImage(
                    TourActivity.mapperOf(b).toModel(b.detail)
                )
                // Marked online before the deferred click is replayed, so that click runs in the
                // online state.
                b.isOnline = true
                // A click that was deferred earlier is replayed once.
                if (TourActivity.bindingOf(b).actionButton.tag == true) {
                    TourActivity.bindingOf(b).actionButton.callOnClick()
                    // The tag is cleared after the replay so the click runs at most once.
                    TourActivity.bindingOf(b).actionButton.tag = false
                }
            }
        }
    }
}
