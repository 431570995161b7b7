/*
 * Wraps the list of LocationResponse records for one user entry, which is null when the locations
 * key is missing.
 */
package com.ixmero.remote.component.location.response

import com.squareup.moshi.Json

data class UserDataResponse(
	@Json(name = "locations") val locations: List<LocationResponse>? = null
) {

	override fun toString(): String =
		"UserDataResponse(locations=$locations)"
}
