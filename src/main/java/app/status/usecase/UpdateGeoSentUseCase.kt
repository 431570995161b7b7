/*
 * Writes a geofence's sent flag through the repository, either as a single a caller can chain or
 * executed directly when an event arrives through register.
 */
package app.status.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.geofence4.GeofenceRepository
import app.usecase.BaseUseCase
import ba.GeofenceEventRepository

/** Stores a geofence's sent flag: the parameter is Pair(sent flag, geofence id). */
class UpdateGeoSentUseCase(
    val repository: GeofenceRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(threadExecutor, postExecutionThread), GeofenceEventRepository {
    override fun createSingle(any: Any?): rs.a_2 {
        // Any argument that is not a Pair throws ClassCastException; the first element must be an
        // Int and the second a String, e.g. Pair(1, id).
        val (sent, geofenceId) = any as Pair<*, *>
        return repository.updateGeofenceSent(sent as Int, geofenceId as String)
    }

    /** The update itself, for callers that chain it after another request. */
    fun updateGeoSent(param: Pair<Int, String>): rs.a_2 = createSingle(param)

    /** The enter worker's event (Pair(sent flag, geofence id)), stored on the io scheduler. */
    override fun register(event: Pair<Int, String>): at.f = execute(event)
}
