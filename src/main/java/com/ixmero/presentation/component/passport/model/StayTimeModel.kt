/*
 * Serializable country record with its states and a staytime string, all mutable and nullable.
 */
package com.ixmero.presentation.component.passport.model

import java.io.Serializable

data class StayTimeModel(
    var country_cd: String?,
    var country_nm: String?,
    var state: List<StateModel>?,
    var staytime: String?
): Serializable
