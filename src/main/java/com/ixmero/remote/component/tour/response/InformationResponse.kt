/*
 * Carries a last-update timestamp string that defaults to empty, not null.
 */
package com.ixmero.remote.component.tour.response

import json.JsonKey

data class InformationResponse(
    @JsonKey("last_update_dt")
    val last_update_dt: String? = "",
)
