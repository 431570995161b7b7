package tour

import app.functional.SwitchSupplier
import com.ixmero.service.service.TourService

/**
 * Called by the tour manager once the tour and its spots were fetched again (tag 1): the tour
 * manager is restarted (SwitchSupplier kind 1), so its location updates, stopped for the update,
 * run again and the geofences are registered again for the new spots.
 */
class ServiceCallback(private val service: TourService, private val tag: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        SwitchSupplier(service, 1).invoke()
    }
}
