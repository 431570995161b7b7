package app.image

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.geofence4.GeofenceRepository

/**
 * The geofence use case app/di3/FactoryDefinition 19 builds (its app.image group: 15 get geofences,
 * 16 get status, 18 update geofence sent state): the stored geofences with the use cases' executors.
 * Nothing reads a member of it; held as built.
 */
class ImageTransformer(
    val repository: GeofenceRepository,
    val threadExecutor: ActionCallback,
    val postExecutionThread: ErrorHandler,
)
