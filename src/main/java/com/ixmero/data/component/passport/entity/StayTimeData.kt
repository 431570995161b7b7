/*
 * Serializable, mutable holder whose four nullable properties have no defaults, so all must be
 * passed.
 */
package com.ixmero.data.component.passport.entity

import java.io.Serializable

data class StayTimeData(
    var country_cd: String?

,   var country_nm: String?

,   var state: List<StateData>?

,   var staytime: String?): Serializable
