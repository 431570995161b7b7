/*
 * Moshi model with one nullable String, whose property name already equals its JSON key.
 */
package com.ixmero.remote.component.tour.response

import com.squareup.moshi.Json

data class TourSetResponse (
    @Json(name = "withtour_info_id")
    val withtour_info_id: String? = null
)
