/*
 * Holds one state's code, name and staytime with a nullable list of its cities.
 */
package com.ixmero.local.component.passport.model

import java.io.Serializable

data class StateCache(
    var city: List<CityCache>?,
    var state_cd: String?,
    var state_nm: String?,
    var staytime: String?
): Serializable
