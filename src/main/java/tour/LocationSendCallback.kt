/*
 * Function object that ignores both fixes and its tag and only starts the tracker's GPS log
 * upload.
 */
package tour

import android.location.Location

/**
 * Called on each fix of the send client (every send_interval seconds): sends the stored GPS logs.
 */
class LocationSendCallback(private val tracker: LocationTracker, private val tag: Int) : (Location, Location?) -> Unit {
    override fun invoke(location: Location, previous: Location?) {
        tracker.sendGpsLogs()
    }
}
