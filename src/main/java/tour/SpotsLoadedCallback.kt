/*
 * Casts the loaded value, unchecked, to a SpotDataService list and hands it to the scanner's
 * setSpots; a null value throws at the cast.
 */
package tour

import com.ixmero.service.model.spot.SpotDataService

/**
 * Receives the spots loaded for the beacon scanner.
 */
class SpotsLoadedCallback(private val scanner: BeaconScanner, private val tag: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(loaded: Any?) {
        scanner.setSpots(loaded as List<SpotDataService>)
    }
}
