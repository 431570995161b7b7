package geofence

import com.google.android.gms.location.Geofence

/**
 * The geofencing event GeofenceReceiver builds from the broadcast extras: the transition (1 enter,
 * 2 exit, 4 dwell, -1 none) and the geofences that triggered it (null when none were sent).
 */
class ConverterRegistry(val transition: Int, val triggeringGeofences: List<Geofence>?)
