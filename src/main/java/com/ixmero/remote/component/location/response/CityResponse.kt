/*
 * One city's code, name and stay time, all nullable strings.
 */
package com.ixmero.remote.component.location.response

import java.io.Serializable

data class CityResponse(
    var city_cd: String?,
    var city_nm: String?,
    var staytime: String?
) : Serializable
