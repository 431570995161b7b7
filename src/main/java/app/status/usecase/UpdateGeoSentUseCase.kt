package app.status.usecase

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.geofence4.GeofenceRepository
import app.usecase.BaseUseCase

/** Stores a geofence's sent flag: the parameter is Pair(sent flag, geofence id). */
class UpdateGeoSentUseCase(
    val repository: GeofenceRepository,
    threadExecutor: ActionCallback,
    postExecutionThread: ErrorHandler
) : BaseUseCase(threadExecutor, postExecutionThread) {
    override fun createSingle(any: Any?): rs.a_2 {
        val (sent, geofenceId) = any as Pair<*, *>
        return repository.updateGeofenceSent(sent as Int, geofenceId as String)
    }

    /** The update itself, for callers that chain it after another request. */
    fun updateGeoSent(param: Pair<Int, String>): rs.a_2 = createSingle(param)
}
