/*
 * Holds a named, versioned feature value; the companion keeps the single instance the location
 * code refers to.
 */
package location

/** A feature of the Play services location service, by name and version. */
class LocationFeature(@JvmField val name: String, @JvmField val version: Long) {
    companion object {
        /** One-shot current location requests. */
        @JvmField
        val currentLocation = LocationFeature("get_current_location", 2L)
    }
}
