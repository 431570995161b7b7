/*
 * Carries tour and spot text plus a license link and label, each keyed by the name in its
 * ParameterResolver annotation.
 */
package com.ixmero.remote.component.tour.response

import serialization.ParameterResolver

/**
 * Only licenseUrlLabel lacks a default, so every constructor call must pass it, even as null.
 */
data class WifiResponse(
    @field:ParameterResolver("tour_text")
    val tourText: String? = null,
    @field:ParameterResolver("spot_text")
    val spotText: String? = null,
    @field:ParameterResolver("license_url")
    val licenseUrl: String? = null,
    @field:ParameterResolver("license_url_label")
    val licenseUrlLabel: String?,
)
