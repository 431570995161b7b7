/*
 * Holds four optional text values about sending and calculation intervals.
 */
package com.ixmero.local.component.tour.model

data class GpsSettingsCache(
    val sendInterval: String? = null,
    val sendMaxCount: String? = null,
    val isBackground: String? = null,
    val calcInterval: String? = null
)
