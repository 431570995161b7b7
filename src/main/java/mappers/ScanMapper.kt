/*
 * Works as the per-item function of a repeated scan for one spot key. Each call first looks for
 * the key in the SpotBroadcaster's lists and then counts the attempt. The counter lives in the
 * IntRef passed in, so it persists across calls and is shared with whoever created it.
 */
package mappers

import kotlin.jvm.internal.Ref
import app.functional.SpotBroadcaster
import com.ixmero.service.model.spot.SpotDataService

/**
 * One attempt of the boosted scan for [spotKey]: returns the attempt count before incrementing
 * it, and fails once the spot has been found (it is listed) or on the fifth attempt, which ends
 * the stream.
 */
class ScanMapper(
    private val tag: Int,
    private val scheduler: SpotBroadcaster,
    private val attempts: Ref.IntRef,
    private val spotKey: String?
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        // The last broadcast queue, then the beacon and GPS hits found since.
        val (inSpots, inPendingSpots) = synchronized(scheduler) {
            // Both lookups are made while holding the broadcaster's monitor; the plus builds a new
            // combined list for the second lookup.
            scheduler.spotCollection.any { (it as SpotDataService).spotKey == spotKey } to
                (scheduler.spotsEntered2 + scheduler.spotsExited2).any { (it as SpotDataService).spotKey == spotKey }
        }
        if (inSpots || inPendingSpots) {
            throw Exception()
        }
        val current = attempts.element
        // The count is checked before it is incremented. Example: if the counter starts at 0, five
        // calls return 0 to 4 and the sixth throws.
        if (current == 5) {
            throw Exception()
        }
        attempts.element = current + 1
        return current
    }
}
