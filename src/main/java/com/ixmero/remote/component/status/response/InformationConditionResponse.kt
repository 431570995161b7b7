/*
 * Moshi binds a JSON object's timing string and integer force into this nested condition value.
 */
package com.ixmero.remote.component.status.response

import com.squareup.moshi.Json

data class InformationConditionResponse(
    @Json(name = "timing") val timing: String? = null,
    @Json(name = "force") val force: Int? = 0
)
