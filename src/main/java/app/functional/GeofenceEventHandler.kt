package app.functional

/**
 * The name the Koin module (app/mapper8/EntityMapper case 6) registers the service's GPS logger
 * under: the same class as GpsLogger (tour.LocationTracker in TourService).
 */
typealias GeofenceEventHandler = GpsLogger
