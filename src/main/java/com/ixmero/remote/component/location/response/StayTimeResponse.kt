/*
 * Models a country with its states and stay time, which nests StateResponse one level down.
 */
package com.ixmero.remote.component.location.response

import java.io.Serializable

/**
 * Serializable only works if every nested element type is also Serializable.
 */
data class StayTimeResponse(
	var country_cd: String?,
	var country_nm: String?,
	var state: List<StateResponse>?,
	var staytime: String?
) : Serializable {
	
	override fun toString(): String =
		"StayTimeResponse(country_cd=$country_cd, country_nm=$country_nm, state=$state, staytime=$staytime)"
}
