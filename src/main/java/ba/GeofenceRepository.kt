package ba

import com.ixmero.domain.component.status.entity.GeofenceEntity
import rs.e_2

/**
 * The geofences the app has stored (the server's geofences, as domain entities), read by the
 * geofence transition workers. Koin hands it out under DependencyProvider's indices 12 and 18.
 */
interface GeofenceRepository {
    /** The stored geofences with this id (one list; empty when none). */
    fun getGeofence(geofenceId: String?): e_2<List<GeofenceEntity>>
}
