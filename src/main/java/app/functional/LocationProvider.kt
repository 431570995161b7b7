/*
 * Wraps FusedLocationProviderClient for both a one-shot current fix and continuous updates. It
 * remembers the last update so each callback also gets the previous fix. removeLocationUpdates
 * stops the updates and forgets that fix, so the next session starts with no previous location.
 * requestUpdates and stopUpdates only adapt these calls to other signatures.
 */
package app.functional

import com.google.android.gms.maps.model.LatLng
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import app.support.PermissionNames
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

class LocationProvider(val preferences: SharedPreferences) {
    /**
     * Only the update callback sets this field, and only removeLocationUpdates clears it.
     * requestCurrentLocation never touches it.
     */
    private var lastLocation: Location? = null

    /** The last fix received (GeofenceRegistrar sorts by it). */
    val currentLocation: Location? get() = lastLocation
    /**
     * lateinit, which is why removeLocationUpdates checks isInitialized before use. Calling it
     * before any request then does nothing to the client.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var locationCallback: LocationCallback? = null

    fun requestCurrentLocation(context: Context, callback: (Location?) -> Unit) {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // If any permission in PermissionNames.locationPermissions is not granted, the callback
        // gets null at once and no request is made.
        val isAnyPermissionDenied = PermissionNames.locationPermissions.any {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
        if (isAnyPermissionDenied) {
            callback(null)
            return
        }
        // The callback is attached only as a success listener, so it is never called if the task
        // fails. On success it can still receive null when no fix is available.
        fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { callback(it) }
    }

    fun requestLocationUpdates(
        context: Context,
        locationRequest: LocationRequest,
        onLocationChanged: (Location, Location?) -> Unit
    ) {
        val client = LocationServices.getFusedLocationProviderClient(context)
        fusedLocationProviderClient = client
        // The callback is given the new fix and the one stored before it, and only then is the
        // field updated. On the first result, the previous fix is therefore null.
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val location = locationResult.lastLocation ?: return
                onLocationChanged(location, lastLocation)
                lastLocation = location
            }
        }
        // Only the latest callback is kept. If this method is called twice, removeLocationUpdates
        // can remove only the callback from the most recent call.
        locationCallback = callback
        // Results are delivered on the calling thread's Looper, so call this from a thread that
        // has one, such as the main thread.
        client.requestLocationUpdates(locationRequest, callback, Looper.myLooper())
    }

    /** [requestLocationUpdates] for screens that keep positions as LatLng (the new one and the previous one). */
    fun requestUpdates(
        context: Context,
        locationRequest: LocationRequest,
        onLocationChanged: (LatLng, LatLng?) -> Unit
    ) = requestLocationUpdates(context, locationRequest) { location, previous ->
        onLocationChanged(LatLng(location.latitude, location.longitude), previous?.let { LatLng(it.latitude, it.longitude) })
    }

    /** [removeLocationUpdates] under the name the pass-code screen calls it by. */
    fun stopUpdates() = removeLocationUpdates()

    fun removeLocationUpdates() {
        if (::fusedLocationProviderClient.isInitialized) {
            val callback = locationCallback
            if (callback != null) {
                fusedLocationProviderClient.removeLocationUpdates(callback)
            }
        }
        // Cleared even when no client exists, so the next update session reports a null previous
        // fix.
        lastLocation = null
    }
}
