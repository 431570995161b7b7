/*
 * Posts the post-save step to the activity's UI thread: a carried tour is handed to the receiver
 * first, then the receiver's spot dialog is shown.
 */
package app.stamp

import android.app.Activity
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.tour.receiver.StampReceiver

/**
 * Runs once the stamps the receiver found are saved (StampReceiver.sendSpots' resume, on the main thread): the running
 * tour service is told to reload the tour, so the screen's spots show the new stamps. [kind] 16 is
 * the tour screen's form (no tour carried); otherwise [tour] is the tour the stamps belong to.
 */
class StampSendCallback private constructor(
    val receiver: StampReceiver,
    val kind: Int,
    val activity: Activity,
    val tour: TourType.Tour?,
) : () -> Unit {
    /**
     * This form carries no tour, so invoke leaves the receiver's tour as it was.
     */
    constructor(receiver: StampReceiver, kind: Int, activity: Activity) : this(receiver, kind, activity, null)

    /**
     * This form always uses kind 0.
     */
    constructor(receiver: StampReceiver, activity: Activity, tour: TourType.Tour) : this(receiver, 0, activity, tour)

    /**
     * runOnUiThread runs the block at once when called on the main thread and otherwise queues it
     * there.
     */
    override fun invoke() = activity.runOnUiThread {
        if (tour != null) {
            receiver.tour = tour
        }
        StampReceiver.showSpotDialog(activity)
    }
}
