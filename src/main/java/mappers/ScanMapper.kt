package mappers

import kotlin.jvm.internal.Ref
import tour.ScanScheduler

/**
 * One attempt of the boosted scan for [spotKey]: returns the attempt count before incrementing
 * it, and fails once the spot has been found (it is listed) or on the fifth attempt, which ends
 * the stream.
 */
class ScanMapper(
    private val tag: Int,
    private val scheduler: ScanScheduler,
    private val attempts: Ref.IntRef,
    private val spotKey: String?
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val inSpots = synchronized(scheduler) { scheduler.spots.any { it.spotKey == spotKey } }
        val inPendingSpots = scheduler.pendingSpots.any { it.spotKey == spotKey }
        if (inSpots || inPendingSpots) {
            throw Exception()
        }
        val current = attempts.element
        if (current == 5) {
            throw Exception()
        }
        attempts.element = current + 1
        return current
    }
}
