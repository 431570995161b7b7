/*
 * Holds four GPS settings, each a nullable string that defaults to null.
 */
package com.ixmero.presentation.component.tour.model

data class GpsSettingsModel(
        val sendInterval: String? = null,
        val sendMaxCount: String? = null,
        val isBackground: String? = null,
        val calcInterval: String? = null
)
