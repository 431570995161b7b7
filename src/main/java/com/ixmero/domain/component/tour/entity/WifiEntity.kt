/*
 * Holds tour and spot texts and a license link; only licenseUrlLabel has no default, so it must
 * always be passed.
 */
package com.ixmero.domain.component.tour.entity

data class WifiEntity(
    val tourText: String? = null,
    val spotText: String? = null,
    val licenseUrl: String? = null,
    val licenseUrlLabel: String?
)
