/*
 * Collects frame-timing histograms. Once frameListener is registered on a window, it adds each
 * frame's selected durations to one of three counters keyed by whole milliseconds.
 */
package metrics

import android.app.Activity
import android.util.SparseIntArray
import android.view.FrameMetrics
import android.view.Window
import java.lang.ref.WeakReference

/**
 * Frame durations of the tracked activities, per metric the flags select (bit 0 total, bit 1
 * input, bit 2 layout/measure), counted in milliseconds buckets.
 */
class FrameMetricsState(private val trackingFlags: Int) {
    @JvmField
    val activityRefs = ArrayList<WeakReference<Activity>>()

    /**
     * Slots 0 to 2 match flag bits 0 to 2, and each slot stays null until its metric's first
     * frame.
     */
    @JvmField
    val metrics = arrayOfNulls<SparseIntArray>(3)

    @JvmField
    val frameListener: Window.OnFrameMetricsAvailableListener =
        Window.OnFrameMetricsAvailableListener { _, frameMetrics, _ ->
            if (trackingFlags and 1 != 0) add(0, frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION))
            if (trackingFlags and 2 != 0) add(1, frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION))
            if (trackingFlags and 4 != 0) add(2, frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION))
        }

    private fun add(index: Int, durationNanos: Long) {
        // Adding half a million nanoseconds rounds to the nearest millisecond: 16,600,000 ns gives
        // 17, and 16,400,000 gives 16.
        val millis = ((durationNanos + 500_000) / 1_000_000).toInt()
        val counts = metrics[index] ?: SparseIntArray().also { metrics[index] = it }
        // get returns 0 for a missing key, so the first frame of a given duration stores 1.
        counts.put(millis, counts.get(millis) + 1)
    }
}
