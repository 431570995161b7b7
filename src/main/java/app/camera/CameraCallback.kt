/*
 * Wraps the join dialog's confirm action as a function that takes no arguments.
 */
package app.camera

import com.ixmero.spottour.ui.tour.activity.DetailActivity

/**
 * The confirm action of the detail screen's join dialog (kind 3, the only kind built): joins the
 * tour. [fromUserAction] false marks the join as pending, so the payment screen opens once the
 * join has been answered (DetailActivityAction 3).
 */
class CameraCallback(
    private val activity: DetailActivity,
    private val fromUserAction: Boolean,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // fromUserAction is passed to joinTour unchanged.
        activity.joinTour(fromUserAction)
    }
}
