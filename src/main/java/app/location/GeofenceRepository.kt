package app.location

/** The stored geofences, as GpsLogger is given them. */
typealias GeofenceRepository = ba.GeofenceRepository
