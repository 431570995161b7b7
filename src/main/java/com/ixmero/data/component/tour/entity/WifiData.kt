/*
 * Holds tour and spot texts plus a license link; only licenseUrlLabel lacks a default, so callers
 * must pass it.
 */
package com.ixmero.data.component.tour.entity

data class WifiData(
    val tourText: String? = null,
    val spotText: String? = null,
    val licenseUrl: String? = null,
    val licenseUrlLabel: String?
)
