package ba

import rs.a_2

/**
 * Stores the geofence log the transition workers write, each entry as a (timestamp, geofence code)
 * pair (the exit worker passes an empty timestamp). Koin hands it out under DependencyProvider's
 * indices 15 and 19.
 */
interface GeofenceLogRepository {
    /** Saves the entry when the returned Completable is subscribed. */
    fun saveGeofenceLog(entry: Pair<String, String>): a_2
}
