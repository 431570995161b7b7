/*
 * Serializable record; its CityEntity list and each string field may be null.
 */
package com.ixmero.domain.component.passport.entity

import java.io.Serializable

data class StateEntity (
    var city:List<CityEntity>?,
    var state_cd:String?,
    var state_nm:String?,
    var staytime:String?
): Serializable
