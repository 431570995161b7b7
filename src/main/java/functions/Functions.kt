/*
 * Holds one shared BiFunction for zip calls that need both results together.
 */
package functions

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Two-source combiners for the app's zips: [combiner] pairs the two items as a Kotlin [Pair]
 * (GeofenceUseCase zips the remote geofences with the stored ones; GeofenceMapper reads the Pair).
 */
object Functions {
    /**
     * It keeps no state, so the single instance is shared. The Pair's first value is the first
     * source's item.
     */
    @JvmField
    val combiner: BiFunction<Any, Any, Pair<Any, Any>> = BiFunction { first, second -> Pair(first, second) }
}
