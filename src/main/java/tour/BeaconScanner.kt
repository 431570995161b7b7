/*
 * Keeps the watched spots that have a LanraDor id. For each scan result, it turns the beacons in
 * reach into spot hits tagged as LanraDor scans and adds them to the broadcaster's entered list,
 * which ScanTask later sends and clears.
 */
package tour

import android.content.Context
import app.functional.SpotBroadcaster
import com.ixmero.service.model.spot.ScanType
import com.ixmero.service.model.spot.SpotDataService
import com.ixmero.service.model.spot.isLanraDorSpot
import jp.lanrador.bleservice.LanraDor
import jp.lanrador.bleservice.TGCDistanceLevel
import sdk.LanradorSdk

/**
 * Matches the LanraDor beacons the SDK scans to the watched spots and hands the hits to the scan
 * scheduler. Beacons farther than [distanceLevel] (or of unknown distance) are not counted.
 */
class BeaconScanner(
    val context: Context,
    val lanradorSdk: LanradorSdk,
    val scanScheduler: SpotBroadcaster,
    val spotUseCase: SpotFetcher
) {
    /** The spots with a LanraDor id, as loaded by spotUseCase. */
    val spots = ArrayList<SpotDataService>()

    /** Starts at the middle distance level; scan_boost widens it to long. */
    var distanceLevel: TGCDistanceLevel = TGCDistanceLevel.TGCDistanceLevelMiddle

    /**
     * setSpots and onScanned both lock this instance, so a scan never sees the spot list half
     * replaced.
     */
    @Synchronized
    fun setSpots(loaded: List<SpotDataService>) {
        spots.clear()
        // Only spots passing isLanraDorSpot are kept; the old list is dropped even when loaded is
        // empty.
        spots.addAll(loaded.filter { it.isLanraDorSpot() })
    }

    /** Returns the spots hit by [lanradors] within the distance level, marked as beacon hits. */
    @Synchronized
    fun onScanned(lanradors: List<LanraDor>): List<SpotDataService> {
        val inReach = lanradors.filter {
            val level = it.distanceLevel
            // Levels are compared by enum ordinal, so the declaration order of TGCDistanceLevel
            // decides which levels count as nearer than distanceLevel.
            level != null && level != TGCDistanceLevel.TGCDistanceLevelUnknown && level.ordinal <= distanceLevel.ordinal
        }
        // The filter runs over spots, so a spot matched by several beacons still appears once, and
        // spots whose id matches no beacon in reach are left out.
        val hits = spots.filter { spot -> inReach.any { it.spotId == spot.spotId } }
            .map { it.copy(scanType = ScanType.LANRADOR) }
        // Takes the broadcaster's monitor, as ScanTask does, while this instance's lock is still
        // held; nothing is added when there are no hits.
        if (hits.isNotEmpty()) synchronized(scanScheduler) { scanScheduler.spotsEntered2.addAll(hits) }
        return hits
    }
}
