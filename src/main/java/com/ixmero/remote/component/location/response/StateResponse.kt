/*
 * Models a state with its cities and stay time. It has no @Json annotations, so any name-based
 * mapping uses the snake_case property names as written.
 */
package com.ixmero.remote.component.location.response

import java.io.Serializable

/**
 * With no defaults, callers must pass all four values, though each may be null.
 */
data class StateResponse constructor(
	var city: List<CityResponse>?,
	var state_cd: String?,
	var state_nm: String?,
	var staytime: String?
) : Serializable {
	override fun toString(): String =
		"StateResponse(city=$city, state_cd=$state_cd, state_nm=$state_nm, staytime=$staytime)"
}
