package com.ixmero.domain.component.status.entity

//GPSStatus内のGPS設定Entity
data class GpsSettingsStatusEntity(
    val isBackground: String? = null,
    val calcInterval: String? = null,
    val sendInterval: Int? = null,
    val sendMaxCount: Int? = null
)
