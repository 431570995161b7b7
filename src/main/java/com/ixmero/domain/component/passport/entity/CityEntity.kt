/*
 * Serializable record of three nullable strings; StateEntity holds a list of these.
 */
package com.ixmero.domain.component.passport.entity

import java.io.Serializable

data class CityEntity (
    var city_cd:String?,
    var city_nm:String?,
    var staytime:String?
): Serializable
