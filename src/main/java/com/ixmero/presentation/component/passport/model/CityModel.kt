/*
 * Serializable city entry with nullable code, name and stay time strings.
 */
package com.ixmero.presentation.component.passport.model

import java.io.Serializable

data class CityModel (
    var city_cd: String?,
    var city_nm: String?,
    var staytime: String?
): Serializable
