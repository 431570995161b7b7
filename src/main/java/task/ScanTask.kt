/*
 * Runs as a periodic Runnable that collects the spot hits gathered by the scanners, sends them in
 * one broadcast and clears the inputs, all under the broadcaster's lock.
 */
package task

import android.content.Context
import app.functional.SpotBroadcaster
import com.ixmero.service.model.spot.SpotDataService

/**
 * The scan task run every 3 seconds: broadcasts the spots found since the last run (beacon hits
 * first, then GPS hits, one entry per spot key) with the spots in range. The sent queue stays in
 * spotCollection until the next run; the found and in-range lists start empty again.
 */
class ScanTask(private val scheduler: SpotBroadcaster, private val tag: Int, private val context: Context) : Runnable {
    override fun run() {
        // Skips the broadcast if this thread was interrupted (the task was cancelled).
        if (Thread.interrupted()) return
        // This is the same monitor BeaconScanner.onScanned takes before adding hits, so a scan
        // cannot add entries between the copy and the clears below.
        synchronized(scheduler) {
            val spotQueue = scheduler.spotCollection
            // Entered hits are added before exited ones, so when distinctBy keeps the first entry
            // per spotKey, the entered copy of a spot found both ways wins.
            spotQueue.clear()
            spotQueue.addAll(scheduler.spotsEntered2)
            spotQueue.addAll(scheduler.spotsExited2)
            val tasks = scheduler.spotsDwelled2
            // When both lists are empty nothing is broadcast and nothing is cleared.
            if (spotQueue.isNotEmpty() || tasks.isNotEmpty()) {
                SpotBroadcaster.broadcastSpots(
                    context,
                    ArrayList(spotQueue.distinctBy { (it as SpotDataService).spotKey }),
                    ArrayList(tasks)
                )
                scheduler.spotsEntered2.clear()
                scheduler.spotsExited2.clear()
                tasks.clear()
            }
        }
    }
}
