/*
 * Carries one ad interaction as three strings bound to snake_case JSON keys for Moshi, and is
 * Java-serializable.
 */
package com.ixmero.spottour.ui.home.model.tour

import com.squareup.moshi.Json

import java.io.Serializable

data class AdClick(
        @Json(name = "ad_id")
        var ad_id: String,
        @Json(name = "access_dt")
        var access_dt: String,
        @Json(name = "action_type")
        var action_type: String
) : Serializable
