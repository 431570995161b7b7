/*
 * Hands out the repository's GPS-log clearing action: buildAction returns what clearGps gives,
 * unchanged, and leaves its threading and timing to the caller.
 */
package location

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.gps.GpsLogRepository

/** Use case: removes every GPS log stored on the device; the parameter is not read. */
class DeviceStore(private val repository: GpsLogRepository) {
    /** The use-case form app/di3/ServiceFactory 24 builds; the action runs where it is subscribed. */
    constructor(repository: GpsLogRepository, threadExecutor: ActionCallback, postExecutionThread: ErrorHandler) : this(repository)

    @Suppress("UNUSED_PARAMETER")
    fun buildAction(param: Any?): rs.a_2 = repository.clearGps()
}
