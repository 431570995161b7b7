/*
 * Holds the mutable settings of a location request being put together. Only priority and interval
 * are passed in; callers overwrite the other fields directly through the public JVM fields.
 */
package location

import android.os.WorkSource

/** The fields of a location request being built, with the library's defaults (-1: implicit). */
class LocationRequestBuilder(@JvmField var priority: Int, @JvmField var intervalMillis: Long) {
    @JvmField var minUpdateIntervalMillis = -1L
    @JvmField var maxUpdateDelayMillis = 0L
    /**
     * The largest Long and Int values leave the duration and the number of updates without a
     * limit.
     */
    @JvmField var durationMillis = Long.MAX_VALUE
    @JvmField var maxUpdates = Int.MAX_VALUE
    @JvmField var minUpdateDistanceMeters = 0f
    @JvmField var waitForAccurateLocation = true
    @JvmField var maxUpdateAgeMillis = -1L
    @JvmField var granularity = 0
    @JvmField var throttleBehavior = 0
    @JvmField var moduleId: String? = null
    @JvmField var bypass = false
    @JvmField var workSource: WorkSource? = null
    @JvmField var impersonation: Any? = null
}
