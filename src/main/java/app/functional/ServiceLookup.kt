/*
 * Supplies one of six collaborator types on demand. Each branch passes the service and a class
 * reference to the same lookup call.
 */
package app.functional

import com.ixmero.service.service.TourService
import com.ixmero.service.service.WifiScanner
import com.bumptech.glide.c_2
import language.LanguageManager
import tour.BeaconScanner
import tour.LocationTracker
import app.functional.SpotBroadcaster as ScanScheduler
import tour.TourManager

// Resolves a dependency for the given service; the tag selects the requested type.
class ServiceLookup(
  val `service`: TourService,
  val `tag`: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when(tag) {
      0 -> c_2.D(service).a(null, null, LanguageManager::class)
      1 -> c_2.D(service).a(null, null, LocationTracker::class)
      2 -> c_2.D(service).a(null, null, TourManager::class)
      3 -> c_2.D(service).a(null, null, BeaconScanner::class)
      // ScanScheduler is an import alias of SpotBroadcaster. Any tag other than 0–4, including
      // negative ones, falls to WifiScanner in the else branch.
      4 -> c_2.D(service).a(null, null, ScanScheduler::class)
      else -> c_2.D(service).a(null, null, WifiScanner::class)
    }
  }
}
