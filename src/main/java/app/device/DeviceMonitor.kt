package app.device

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.gps.GpsLogRepository

/**
 * One of the GPS log use cases app/di3/ServiceFactory builds (kinds 18-24, beside the set_gps sender
 * location.ConnectivityMonitor and the clear-all location.DeviceStore): the stored GPS logs with the
 * use cases' executors. Nothing reads a member of it; held as built.
 */
class DeviceMonitor(
    val repository: GpsLogRepository,
    val threadExecutor: ActionCallback,
    val postExecutionThread: ErrorHandler,
)
