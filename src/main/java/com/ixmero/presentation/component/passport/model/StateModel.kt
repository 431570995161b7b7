/*
 * Serializable state entry with an optional list of cities, plus code, name and stay time.
 */
package com.ixmero.presentation.component.passport.model

import java.io.Serializable

data class StateModel(
    var city: List<CityModel>?,
    var state_cd: String?,
    var state_nm: String?,
    var staytime: String?
) : Serializable
