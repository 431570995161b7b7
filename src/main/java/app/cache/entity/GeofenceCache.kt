/*
 * Cached geofence record in which every field is nullable; coordinates, range and dates are held
 * as strings, while pushed and sent are Ints.
 */
package app.cache.entity

data class GeofenceCache(
    val geofenceId: String?,
    val geofenceType: String?,
    val stampRallyId: String?,
    val title: String?,
    val message: String?,
    val url: String?,
    val latitude: String?,
    val longitude: String?,
    val range: String?,
    val fromDt: String?,
    val toDt: String?,
    val pushed: Int?,
    val sent: Int?,
    val langKey: String?,
    val spotKey: String?,
    val checkCd: String?,
    val geofenceInterval: String?,
    val lastSentDt: String?
)
