/*
 * Describes one spot in a stamp-rally location payload. Moshi maps the snake_case keys to
 * camelCase properties, and the spot's per-user data nests as a list of UserDataResponse.
 */
package com.ixmero.remote.component.location.response

import com.squareup.moshi.Json

data class SpotDataLocationResponse(
	@Json(name = "spot_key") val spotKey: String? = null,
	@Json(name = "spot_name") val spotName: String? = null,
	@Json(name = "last_modified") val lastModified: String? = null,
	@Json(name = "center_time_range") val centerTimeRange: Int? = null,
	@Json(name = "user_data") val userData: List<UserDataResponse>? = null
) {

	override fun toString(): String =
		"SpotDataLocationResponse(spotKey=$spotKey, spotName=$spotName, lastModified=$lastModified," +
			" centerTimeRange=$centerTimeRange, userData=$userData)"
}
