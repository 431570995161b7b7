package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.DetailActivity

/**
 * Mode selects the step. 0 clears the receiving state. Every other mode dismisses the progress
 * dialog, sends the current spot if there is one, and unbinds the network.
 */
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
                // Mode 1 also shows the connected dialog, which requires spotData and its wifiSsid
                // to be non-null at this point.
                activity.showWifiConnectedDialog(spotData?.wifiSsid!!)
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
