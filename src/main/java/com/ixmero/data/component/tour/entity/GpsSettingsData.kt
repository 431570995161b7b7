package com.ixmero.data.component.tour.entity

/**
 * GPS設定
 */
data class GpsSettingsData(
        val isBackground: String? = null,
        val calcInterval: String? = null
)
