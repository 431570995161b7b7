/*
 * Carries two GPS settings, both as nullable strings that default to null.
 */
package com.ixmero.service.model.tour

data class GpsSettingsService(
    val isBackground: String? = null,
    val calcInterval: String? = null
)
