/*
 * Moshi fills three nullable strings from the @Json keys.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class PowerModeSetting(
    @Json(name = "PowerModeCaption")
    val powerModeCaption: String? = null,
    @Json(name = "HeaderTitle")
    val headerTitle: String? = null,
    @Json(name = "DIsableLowPowerMode")
    val dIsableLowPowerMode: String? = null
)
