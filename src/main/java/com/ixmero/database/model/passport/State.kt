package com.ixmero.database.model.passport

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

/**
 * Stay time in one state (prefecture) of a country, with its cities; kept in the passport's JSON.
 */
@KSerializable
data class State(
    var city: List<City>?,
    var state_cd: String?,
    var state_nm: String?,
    var staytime: String?
) : Serializable
