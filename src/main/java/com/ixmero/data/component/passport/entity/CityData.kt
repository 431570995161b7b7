/*
 * Holds one city's code, name and stay time, all as nullable strings.
 */
package com.ixmero.data.component.passport.entity

import java.io.Serializable

data class CityData(
        var city_cd: String?,
        var city_nm: String?,
        var staytime: String?
) : Serializable
