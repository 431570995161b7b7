/*
 * Immutable GPS settings whose four fields are all nullable and default to null.
 */
package com.ixmero.presentation.component.status.model

data class GpsSettingsStatusModel(
    val isBackground: String? = null,
    val calcInterval: String? = null,
    val sendInterval: Int? = null,
    val sendMaxCount: Int? = null
)
