package location

import app.gps.GpsLogRepository

/** Use case: removes every GPS log stored on the device; the parameter is not read. */
class DeviceStore(private val repository: GpsLogRepository) {
    @Suppress("UNUSED_PARAMETER")
    fun buildAction(param: Any?): rs.a_2 = repository.clearGps()
}
