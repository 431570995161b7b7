/*
 * Starts the tour service as a foreground service by class name, with extras asking it to scan for
 * the current spot's key.
 */
package service

import android.content.Intent
import com.ixmero.spottour.ui.tour.activity.DetailActivity

/**
 * Asks the tour service for a stamp scan of the screen's spot ("start_scanning" with the spot key);
 * the result comes back to the screen's StampReceiver. [onNotStarted] runs when the service can't
 * be started (the app is not allowed to start it from the background).
 */
fun DetailActivity.startStampService(onNotStarted: () -> Unit) {
    val intent = Intent().setClassName(this, "com.ixmero.service.service.TourService")
    intent.putExtra("start_scanning", true)
    intent.putExtra("stamp_spot_key", getCurrentSpotKey())
    try {
        startForegroundService(intent)
    } catch (e: IllegalStateException) {
        onNotStarted()
    } catch (e: SecurityException) {
        onNotStarted()
    }
}
