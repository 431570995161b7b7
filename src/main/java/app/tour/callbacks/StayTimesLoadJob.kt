package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.MapActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant
import java.util.Calendar

/**
 * 統計情報のステップ数と距離を計算する処理
 */
class StayTimesLoadJob(val activity: MapActivity) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (MapActivityAction, MapPermissionCallback). */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        withContext(Dispatchers.IO) {
            // Runs once per range, but every pass queries the same window, so the totals grow by
            // one fetch per range; null ranges skip the loop and leave the totals unchanged.
            activity.stayTimesModel!!.ranges?.map {
                // Window start is one calendar month before now, so month lengths are handled by
                // Calendar.
                val instant = Calendar.getInstance().run {
                    add(Calendar.MONTH, -1)
                    Instant.ofEpochMilli(this.timeInMillis)
                }
                val result = activity.fetchStepDistance(
                    activity.healthConnectClient,
                    instant,
                    Instant.ofEpochMilli(System.currentTimeMillis())
                )
                activity.stayTimesModel!!.apply {
                    // If steps or distance is null, it stays null and the fetched values are
                    // dropped.
                    steps = steps?.plus(result.first.toInt())
                    distance = distance?.plus(result.second.toDouble())
                }
            }
        }
        // Runs after withContext returns, back on the caller's dispatcher.
        activity.updateStatsDisplay(activity.stayTimesModel)
        activity.sendStepsDistance()
    }
}
