/*
 * Holds one location record that Moshi decodes from the keys access_dt and loc_type; a missing key
 * leaves its field null.
 */
package com.ixmero.remote.component.location.response

import com.squareup.moshi.Json

data class LocationResponse(
	@Json(name = "access_dt") val accessDate: String? = null,
	@Json(name = "loc_type") val locationType: String? = null
) {

	override fun toString(): String =
		"LocationResponse(accessDate=$accessDate, locationType=$locationType)"
}
