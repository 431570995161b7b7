/*
 * Defines a geofence record that Room stores in the geofence table and that kotlinx.serialization
 * can encode, with coordinates, validity dates and interval all kept as strings.
 */
package com.ixmero.database.model.status

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "geofence")
data class GeofenceRoom(
    @PrimaryKey @ColumnInfo(index = true) val geofenceId: String,
    val geofenceType: String? = null,
    val stampRallyId: String? = null,
    @Ignore var title: String? = null,
    @Ignore var message: String? = null,
    @Ignore var spotKey: String? = null,
    @Ignore var langKey: String? = null,
    @Ignore var url: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    @Ignore var range: String? = null,
    val fromDt: String? = null,
    val toDt: String? = null,
    @ColumnInfo(defaultValue = "0") // デフォルト値
    val pushed: Int? = 0,
    @ColumnInfo(defaultValue = "0") // デフォルト値
    val sent: Int? = 0,
    val checkCd: String? = "",
    val geofenceInterval: String? = "",
    val lastSentDt: String? = ""
)
