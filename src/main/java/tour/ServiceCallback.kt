/*
 * Ignores both the value and its tag; on each call it resolves TourManager from the service's Koin
 * scope before registering the geofences again.
 */
package tour

import com.ixmero.service.service.TourService
import org.koin.android.ext.android.get

/**
 * Called by the tour manager once the tour and its spots were fetched again (tag 1): the
 * geofences are registered again for the new spots.
 */
class ServiceCallback(private val service: TourService, private val tag: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.get<TourManager>().scanGeofences()
    }
}
