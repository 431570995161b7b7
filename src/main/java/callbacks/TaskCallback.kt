/*
 * Casts target, argument and the incoming value to the types its tag needs, so a wrong pairing
 * fails with a ClassCastException when invoke runs. Tags 9 and 11 pass data on, while tag 10
 * ignores the value and only reschedules the scan.
 */
package callbacks

import android.content.Context
import com.ixmero.local.component.tour.model.TourCache
import com.ixmero.service.model.spot.SpotDataService
import java.util.concurrent.TimeUnit
import jp.lanrador.bleservice.LanraDor
import app.functional.SpotBroadcaster
import task.ScanTask
import tour.BeaconScanner
import tour.TourManager

/**
 * One-argument callback of the tour service, chosen by [tag]: 9 hands a fetched (tours, spots)
 * pair to the tour manager, then calls [argument]; 10 ends the boosted scan by starting the
 * regular scan task again; 11 takes the beacons the SDK scanned and keeps the spot hits in
 * [argument].
 */
class TaskCallback(private val target: Any, private val tag: Int, private val argument: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (tag) {
            9 -> {
                val result = value as Pair<*, *>
                val manager = target as TourManager
                manager.update(result.first as List<TourCache>, result.second as List<SpotDataService>)
                (argument as (Any?) -> Unit).invoke(manager)
            }
            10 -> {
                val scheduler = target as SpotBroadcaster
                // Cancelling the old schedule first, with interruption, stops two scan schedules
                // from running at once.
                scheduler.scanFuture?.cancel(true)
                // The task starts at once and repeats every 3 seconds; the returned future is
                // stored so the next switch can cancel it.
                scheduler.scanFuture = scheduler.executor.scheduleAtFixedRate(
                    ScanTask(scheduler, 10, argument as Context),
                    0L,
                    3L,
                    TimeUnit.SECONDS
                )
            }
            else -> {
                // Every tag other than 9 or 10 lands here. The list is cleared and refilled in
                // place, so anyone holding the same reference sees only this scan's hits.
                val results = argument as ArrayList<Any>
                val hits = (target as BeaconScanner).onScanned(value as List<LanraDor>)
                results.clear()
                results.addAll(hits)
            }
        }
    }
}
