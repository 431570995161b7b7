/*
 * Identifies a spot by key, together with an optional Long nearInDate that may be null.
 */
package spot.param

data class UpdateAllSpotParam(
    val spotKey: String,
    val nearInDate: Long?
)
