/*
 * Serializable per-country stay record; all four properties are mutable and nullable, with no
 * defaults, so every argument must be passed.
 */
package com.ixmero.local.component.passport.model

import java.io.Serializable

data class StayTimeCache (
    var country_cd: String?,
    var country_nm: String?,
    var state: List<StateCache>?,
    var staytime: String?,
) : Serializable
