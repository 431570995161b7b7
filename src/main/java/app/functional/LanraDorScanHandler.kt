package app.functional

/** The LanraDor beacon scan's settings and tours (ActionCallback kind 11 reads entries, distanceLevel, spotBroadcaster). */
typealias LanraDorScanHandler = GeofenceConfig
