/*
 * Wraps LocationProvider so each delivered fix is recorded in lastLocation before being passed,
 * with the provider's previous fix, to the caller's callback. stop removes the updates and forgets
 * the last fix.
 */
package tour

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import app.functional.LocationProvider
import com.google.android.gms.location.LocationRequest

/**
 * One fused-location subscription (through the app's LocationProvider) that also keeps the last
 * fix it delivered.
 */
class LocationClient(preferences: SharedPreferences) {
    private val provider = LocationProvider(preferences)

    /** The last fix delivered since start; null before the first and after stop. */
    var lastLocation: Location? = null
        private set

    fun start(context: Context, request: LocationRequest, callback: (Location, Location?) -> Unit) {
        provider.requestLocationUpdates(context, request) { location, previous ->
            lastLocation = location
            // Runs after lastLocation is set, so a callback that reads lastLocation already sees
            // this fix.
            callback(location, previous)
        }
    }

    fun stop() {
        provider.removeLocationUpdates()
        lastLocation = null
    }
}
