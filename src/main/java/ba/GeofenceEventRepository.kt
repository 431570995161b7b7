package ba

/**
 * Records geofence events the enter worker registers, each as an (id, name) pair. Koin hands it
 * out under DependencyProvider's index 14.
 */
interface GeofenceEventRepository {
    /** Stores the event when the returned Completable is subscribed. */
    fun register(event: Pair<Int, String>): at.f
}
