/*
 * Owns a LocationClient for fixes and the map of geofences currently registered with Play
 * services. register always clears the earlier registration before adding fences, and stop ends
 * location updates and removes fences too. Every Play services call passes the one lazily made
 * broadcast PendingIntent, which is what lets removeGeofences drop every fence added through it
 * with a single call.
 */
package tour

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.os.Build
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

/**
 * The tour manager's location client (fixes for the nearby spots) and its Play Services
 * geofences, whose transitions go to GeofenceReceiver.
 */
class GeofenceClient(private val context: Context, preferences: SharedPreferences) {
    val locationClient = LocationClient(preferences)

    /** The geofences registered now, keyed by id. */
    val registered = LinkedHashMap<String, Geofence>()

    /**
     * Made on first use and then reused, so add and remove calls pass the same PendingIntent,
     * aimed by class name at the receiver with request code 0.
     */
    private val pendingIntent: PendingIntent by lazy {
        // From API 31 a mutability flag is required, so FLAG_MUTABLE replaces FLAG_CANCEL_CURRENT.
        val flags = if (Build.VERSION.SDK_INT < 31) PendingIntent.FLAG_CANCEL_CURRENT else PendingIntent.FLAG_MUTABLE
        PendingIntent.getBroadcast(
            context,
            0,
            Intent().setClassName(context, "com.ixmero.service.receiver.GeofenceReceiver"),
            flags
        )
    }

    fun start(request: LocationRequest, callback: (Location, Location?) -> Unit) {
        locationClient.start(context, request, callback)
    }

    /** Registers [geofences] (enter and exit) in place of the ones registered before. */
    fun register(geofences: List<Geofence>) {
        removeGeofences()
        // An empty list only clears earlier fences; no add request is sent.
        if (geofences.isEmpty()) return
        // The map is keyed by requestId, so two fences with the same id leave only the later one
        // in the map.
        geofences.forEach { registered[it.requestId] = it }
        // INITIAL_TRIGGER_ENTER makes Play services report an enter transition at once for any
        // fence the device is already inside when it is added.
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(geofences)
            .build()
        LocationServices.getGeofencingClient(context).addGeofences(request, pendingIntent)
    }

    fun stop() {
        locationClient.stop()
        removeGeofences()
    }

    private fun removeGeofences() {
        // Skips the Play services call when nothing was registered through this client, and clears
        // the map before asking for removal.
        if (registered.isEmpty()) return
        registered.clear()
        LocationServices.getGeofencingClient(context).removeGeofences(pendingIntent)
    }
}
