/*
 * Wraps WorkManager constraint trackers so callers read any tracker's current state through one
 * method. BroadcastTracker only narrows the constructor to broadcast-driven trackers and adds no
 * behaviour.
 */
package trackers

import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker

/** A device-state tracker of WorkManager (charging, storage, network); [readState] reads the state now. */
open class StateTracker(@JvmField val tracker: ConstraintTracker<*>) {
    fun readState(): Any? = tracker.initialState
}

/** A tracker fed by a system broadcast (battery level). */
class BroadcastTracker(tracker: BroadcastReceiverConstraintTracker<*>) : StateTracker(tracker)
