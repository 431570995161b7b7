package app.location

/** GpsLogger's sender of the stored logs (set_gps). */
typealias ConnectivityMonitor = gps.GpsLogSyncer
