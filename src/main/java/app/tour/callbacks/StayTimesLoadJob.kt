package app.tour.callbacks

import app.logging2.parseTokyoTimestamp
import com.ixmero.spottour.ui.tour.activity.MapActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant

/**
 * 統計情報のステップ数と距離を計算する処理
 */
class StayTimesLoadJob(val activity: MapActivity) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (MapActivityAction, MapPermissionCallback). */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        withContext(Dispatchers.IO) {
            // Runs once per range, each pass over that range's own window (from_dt to to_dt, the
            // server's yyyyMMddHHmmss Tokyo time); the totals become the sum of this load's
            // passes (a later load replaces them, not adds to them); null ranges skip the loop and
            // leave the totals unchanged.
            activity.stayTimesModel!!.ranges?.map {
                activity.fetchStepDistance(
                    activity.healthConnectClient,
                    Instant.ofEpochMilli(parseTokyoTimestamp(it.from_dt)),
                    Instant.ofEpochMilli(parseTokyoTimestamp(it.to_dt))
                )
            }?.let { results ->
                activity.stayTimesModel!!.apply {
                    // If steps or distance is null, it stays null and the fetched values are
                    // dropped.
                    steps = steps?.let { results.sumOf { it.first }.toInt() }
                    distance = distance?.let { results.sumOf { it.second } }
                }
            }
        }
        // Runs after withContext returns, back on the caller's dispatcher.
        activity.updateStatsDisplay(activity.stayTimesModel)
        activity.sendStepsDistance()
    }
}
