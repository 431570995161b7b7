package geofence

import app.cache.entity.GeofenceCache
import app.geofence4.GeofenceRepository
import app.geofence4.InterruptInformationRepository

/**
 * The interrupted-tour side of geofencing: [client] reads the saved interrupt information,
 * [repository] holds the registered geofences and [mappers] converts geofence lists between layers.
 */
class InterruptionStore(
    val client: InterruptInformationRepository,
    val repository: GeofenceRepository,
    val mappers: Mappers,
) {
    /** Geofence list conversions: to the domain, to the screen, and to the cache the repository stores. */
    interface Mappers {
        fun toDomain(list: List<*>): Any
        fun toUi(list: List<*>): Any
        fun toEntity(list: List<*>): List<GeofenceCache>
    }
}
