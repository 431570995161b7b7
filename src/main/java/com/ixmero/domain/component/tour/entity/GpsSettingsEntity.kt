/*
 * Holds the background and calc-interval GPS settings as nullable strings.
 */
package com.ixmero.domain.component.tour.entity

data class GpsSettingsEntity(
    val isBackground: String? = null,
    val calcInterval: String? = null
)
