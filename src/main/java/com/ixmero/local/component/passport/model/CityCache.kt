/*
 * Holds one city's code, name and staytime, all as nullable strings.
 */
package com.ixmero.local.component.passport.model

import java.io.Serializable

data class CityCache(
    var city_cd: String?,
    var city_nm: String?,
    var staytime: String?
): Serializable
