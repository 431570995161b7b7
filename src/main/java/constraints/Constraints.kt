/*
 * Each check answers two questions for a WorkManager work item: appliesTo tells whether its
 * constraints ask for this condition, and isBlocked whether the tracker's current state fails it.
 * BasicConstraint chooses both by its kind, while the network checks cast the state to
 * NetworkState and fail with a ClassCastException on any other state.
 */
package constraints

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import models.WorkItem
import trackers.BroadcastTracker
import trackers.StateTracker

/** One WorkManager constraint: whether a work item asks for it and whether a tracked state blocks it. */
abstract class ConstraintCheck(@JvmField val tracker: StateTracker) {
    abstract fun appliesTo(workItem: WorkItem): Boolean

    abstract fun isBlocked(state: Any?): Boolean
}

/**
 * The simple constraints; kind 0 charging, 1 battery not low, 4 storage not low, 2 network
 * connected, 3 unmetered network.
 */
class BasicConstraint(tracker: StateTracker, private val kind: Int) : ConstraintCheck(tracker) {

    /**
     * Fixes kind 1, the battery-not-low check, for a broadcast tracker.
     */
    constructor(tracker: BroadcastTracker) : this(tracker, 1)

    override fun appliesTo(workItem: WorkItem): Boolean {
        val constraints = workItem.constraints
        // A kind outside 0 to 4 applies to no work item.
        return when (kind) {
            0 -> constraints.requiresCharging()
            1 -> constraints.requiresBatteryNotLow()
            4 -> constraints.requiresStorageNotLow()
            2 -> constraints.requiredNetworkType == NetworkType.CONNECTED
            3 -> constraints.requiredNetworkType == NetworkType.UNMETERED
            else -> false
        }
    }

    /**
     * For kinds other than 2 and 3 the state is expected to be a Boolean, and anything but true,
     * including null, blocks the work.
     */
    override fun isBlocked(state: Any?): Boolean = when (kind) {
        2 -> {
            val network = state as NetworkState
            // From API 26 a network counts only when it is both connected and validated; below
            // that, connected is enough. A connected but unvalidated network on API 28 therefore
            // blocks the work.
            if (Build.VERSION.SDK_INT >= 26) (!network.isConnected || !network.isValidated) else !network.isConnected
        }
        // An unmetered requirement blocks when there is no connection or when the connection is
        // metered.
        3 -> !(state as NetworkState).isConnected || state.isMetered
        else -> state != true
    }
}

/** A network that must not be roaming. */
class NetworkStateCheck(tracker: StateTracker) : ConstraintCheck(tracker) {
    override fun appliesTo(workItem: WorkItem): Boolean =
        workItem.constraints.requiredNetworkType == NetworkType.NOT_ROAMING

    override fun isBlocked(state: Any?): Boolean {
        val network = state as NetworkState
        // Blocks when there is no connection or when the device is roaming.
        return !network.isConnected || !network.isNotRoaming
    }
}

/** A network that must be metered. */
class NetworkTypeCheck(tracker: StateTracker) : ConstraintCheck(tracker) {
    override fun appliesTo(workItem: WorkItem): Boolean =
        workItem.constraints.requiredNetworkType == NetworkType.METERED

    override fun isBlocked(state: Any?): Boolean {
        val network = state as NetworkState
        // Blocks when there is no connection or when the connection is not metered.
        return !network.isConnected || !network.isMetered
    }
}
