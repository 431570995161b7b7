/*
 * Holds localized location-permission prompt text that Moshi maps from capitalized JSON keys;
 * absent keys stay null.
 */
package com.ixmero.remote.component.language.response

import com.squareup.moshi.Json

data class IOSPermission (
    @Json(name = "AlwaysallowedTitle") val alwaysallowedTitle: String? = null,
    @Json(name = "LocationAlwaysUsageDescription") val locationAlwaysUsageDescription: String? = null,
    @Json(name = "AlwaysallowedMessage") val alwaysallowedMessage: String? = null
)
