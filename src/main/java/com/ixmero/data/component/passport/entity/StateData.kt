/*
 * Holds one state with its nested city list, and that list may itself be null.
 */
package com.ixmero.data.component.passport.entity

import java.io.Serializable

data class StateData(
        var city: MutableList<CityData>?,
        var state_cd: String?,
        var state_nm: String?,
        var staytime: String?
) : Serializable
