/*
 * Wraps an optional GeofenceListData under data, which stays null when omitted.
 */
package com.ixmero.data.component.geofence.entity

data class BaseGeofenceData (
    val data: GeofenceListData? = null
)
