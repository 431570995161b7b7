/*
 * Top-level stamp-rally location payload, decoded by Moshi. It nests spots, then user data, then
 * LocationResponse records.
 */
package com.ixmero.remote.component.location.response

import com.squareup.moshi.Json

data class UserLocationResponse(
	@Json(name = "stamprally_id") val stampRallyId: String? = null,
	@Json(name = "title") val title: String? = null,
	@Json(name = "spot_data") val spotData: List<SpotDataLocationResponse>? = null
) {

	override fun toString(): String =
		"UserLocationResponse(stampRallyId=$stampRallyId, title=$title, spotData=$spotData)"
}
