/*
 * Runs an action on a DetailActivity, picked by mode. Mode 0 turns the receiving state off. Mode 1
 * and every other value dismiss the progress dialog, send spotData to stampReceiver as a one-item
 * list when it is set, and unbind the network.
 */
package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.DetailActivity

class DetailTask(val activity: DetailActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> activity.updateReceivingState(false)
            1 -> {
                activity.progressDialog?.dismiss()
                if (activity.spotData != null) {
                    activity.stampReceiver.sendSpots(activity, activity.tourId, listOf(element = activity.spotData!!), null)
                }
                val spotData = activity.spotData
                // Mode 1 also shows the connected dialog, which needs spotData and its wifiSsid;
                // it is skipped when either is missing.
                spotData?.wifiSsid?.let { activity.showWifiConnectedDialog(it) }
                // Unbinding comes last, after the spot has been handed to sendSpots.
                activity.unbindNetwork()
            }
            else -> {
                activity.progressDialog?.dismiss()
                if (activity.spotData != null) {
                    activity.stampReceiver.sendSpots(activity, activity.tourId, listOf(element = activity.spotData!!), null)
                }
                activity.unbindNetwork()
            }
        }
    }
}
