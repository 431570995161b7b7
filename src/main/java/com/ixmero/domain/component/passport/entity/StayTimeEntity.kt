/*
 * A serializable record of a country's code, name, state list and stay time, all nullable and
 * mutable with no defaults.
 */
package com.ixmero.domain.component.passport.entity

import java.io.Serializable

data class StayTimeEntity (
        var country_cd     : String?,
        var country_nm     : String?,
        var state          : List<StateEntity>?,
        var staytime       : String?
        ): Serializable
