package tour

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixmero.service.model.spot.SpotDataService
import com.squareup.moshi.Types
import io.reactivex.rxjava3.disposables.CompositeDisposable
import json.JsonConverter
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Collects the spots found by beacon ([fastSpotQueue]) and by GPS ([sendSpotQueue]) and the spots
 * in range ([tasks]); the scan task broadcasts them to the tour screens every 3 seconds on its
 * single-thread [executor].
 */
class ScanScheduler {
    val executor = ScheduledThreadPoolExecutor(1)
    var scanFuture: ScheduledFuture<*>? = null
    var disposables: CompositeDisposable? = null

    /** The spots of the last broadcast. */
    val spots = ArrayList<SpotDataService>()
    val fastSpotQueue = ArrayList<SpotDataService>()
    val sendSpotQueue = ArrayList<SpotDataService>()
    val spotQueue = ArrayList<SpotDataService>()
    val tasks = ArrayList<SpotDataService>()

    /** Spots found since the last broadcast. */
    val pendingSpots: List<SpotDataService>
        @Synchronized get() = fastSpotQueue + sendSpotQueue

    @Synchronized
    fun addBeaconSpots(found: List<SpotDataService>) {
        fastSpotQueue.addAll(found)
    }

    @Synchronized
    fun setGpsSpots(nearby: List<SpotDataService>, inRange: List<SpotDataService>) {
        sendSpotQueue.clear()
        sendSpotQueue.addAll(nearby)
        tasks.clear()
        tasks.addAll(inRange)
    }

    /** After a broadcast the queues start empty and the sent spots are kept in [spots]. */
    @Synchronized
    fun finishBroadcast() {
        spots.clear()
        spots.addAll(spotQueue)
        fastSpotQueue.clear()
        sendSpotQueue.clear()
        tasks.clear()
    }

    @Synchronized
    fun reset() {
        spots.clear()
        fastSpotQueue.clear()
        sendSpotQueue.clear()
        spotQueue.clear()
        tasks.clear()
    }

    companion object {
        /** Sends a local broadcast with both lists as JSON arrays of spot data. */
        @JvmStatic
        fun broadcastSpots(context: Context, spotsCollection: List<SpotDataService>, spotsInRange: List<SpotDataService>) {
            val intent = Intent("location_update")
            val adapter = JsonConverter.moshi.adapter<List<SpotDataService>>(
                Types.newParameterizedType(List::class.java, SpotDataService::class.java)
            )
            intent.putExtra("spot_collection", adapter.toJson(spotsCollection))
            intent.putExtra("spot_in_range", adapter.toJson(spotsInRange))
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
