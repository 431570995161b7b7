/*
 * Holds a geofence repository and the two shared executors, and records geofence sends by
 * delegating to that repository.
 */
package app.image

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.geofence4.GeofenceRepository
import ba.GeofenceLogRepository

/**
 * The geofence use case app/di3/FactoryDefinition 19 builds (its app.image group: 15 get geofences,
 * 16 get status, 18 update geofence sent state): the stored geofences with the use cases' executors.
 * The geofence workers' log: an entry (last sent time, geofence id) updates the geofence's last sent time.
 */
class ImageTransformer(
    val repository: GeofenceRepository,
    val threadExecutor: ActionCallback,
    val postExecutionThread: ErrorHandler,
) : GeofenceLogRepository {
    /**
     * Passes the pair's first and second items, in that order, as the two arguments of
     * updateGeofence, and returns its result unchanged.
     */
    override fun saveGeofenceLog(entry: Pair<String, String>): rs.a_2 = repository.updateGeofence(entry.first, entry.second)
}
