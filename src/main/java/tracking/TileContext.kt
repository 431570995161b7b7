/*
 * Wraps four of WorkManager's trackers once, at construction. The fields are typed Any, so a user
 * must cast back to StateTracker to call readState. Only the battery-not-low tracker is wrapped as
 * a BroadcastTracker.
 */
package tracking

import androidx.work.impl.constraints.trackers.Trackers
import trackers.BroadcastTracker
import trackers.StateTracker

/** The device-state trackers the work constraints read. */
class TileContext(trackers: Trackers) {
    @JvmField
    val chargingTracker: Any = StateTracker(trackers.batteryChargingTracker)

    @JvmField
    val batteryLevelTracker: Any = BroadcastTracker(trackers.batteryNotLowTracker)

    @JvmField
    val storageTracker: Any = StateTracker(trackers.storageNotLowTracker)

    @JvmField
    val networkTracker: Any = StateTracker(trackers.networkStateTracker)
}
