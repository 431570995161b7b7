/*
 * The two pending lists are public and mutable, and callers fill and empty them. LocationClient
 * turns tours into geofences, and GeofenceFilter holds the per-spot conversion used before a GPS
 * spot is announced.
 */
package app.functional

import com.google.android.gms.location.Geofence
import com.ixmero.domain.component.tour.entity.TourEntity

/**
 * The geofences of the joined tours' spots waiting to be registered, and the GPS spots waiting to
 * be announced (app.spot.ActionCallback kind 9 refills both from the latest tour result).
 */
class GeofenceTourManager(
    val locationClient: LocationClient,
    val geofenceFilter: GeofenceFilter
) {
    val pendingGeofences: MutableList<Geofence> = mutableListOf()
    val pendingSpots: MutableList<Any?> = mutableListOf()

    /** Builds the geofence of every spot with a position, as GeofenceRegistrar builds them. */
    class LocationClient {
        // Spots from all tours are pooled. Spots with no key or no position are dropped, and a key
        // that appears twice keeps only its first spot, so each request id is used once.
        fun toGeofences(tours: List<TourEntity>): List<Geofence> =
            tours.flatMap { it.spotData.orEmpty() }
                .filter { it.spotKey != null && it.latitude != null && it.longitude != null }
                .distinctBy { it.spotKey }
                .map { spot ->
                    // A missing or non-positive stamp range falls back to 100 m, as for the
                    // notification geofences.
                    val radius = spot.stampRange?.takeIf { it > 0 }?.toFloat() ?: 100.0F
                    // Transition types 7 means enter, exit and dwell together. Dwell fires after
                    // two seconds inside the region, and alerts may come up to one second late. A
                    // stamp range of 30 gives a 30 m circle, and a range of 0 gives 100 m.
                    Geofence.Builder()
                        .setRequestId(spot.spotKey!!)
                        .setTransitionTypes(7)
                        .setCircularRegion(spot.latitude!!, spot.longitude!!, radius)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setNotificationResponsiveness(1000)
                        .setLoiteringDelay(2000)
                        .build()
                }
    }

    /** [transform] turns one GPS spot of the result into the form announced to the user. */
    class GeofenceFilter(val transform: (Any?) -> Any?)
}
