package task

import android.content.Context
import com.ixmero.service.model.spot.SpotDataService
import tour.ScanScheduler

/**
 * The scan task run every 3 seconds: broadcasts the spots found since the last run (beacon hits
 * first, then GPS hits, one entry per spot key) with the spots in range.
 */
class ScanTask(private val scheduler: ScanScheduler, private val tag: Int, private val context: Context) : Runnable {
    override fun run() {
        // Skips the broadcast if this thread was interrupted (the task was cancelled).
        if (Thread.interrupted()) return
        synchronized(scheduler) {
            val spotQueue = scheduler.spotQueue
            spotQueue.clear()
            spotQueue.addAll(scheduler.fastSpotQueue)
            spotQueue.addAll(scheduler.sendSpotQueue)
            val tasks = scheduler.tasks
            if (spotQueue.isNotEmpty() || tasks.isNotEmpty()) {
                ScanScheduler.broadcastSpots(context, spotQueue.distinctBy { it.spotKey }, ArrayList<SpotDataService>(tasks))
                scheduler.finishBroadcast()
            }
        }
    }
}
