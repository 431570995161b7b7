package com.ixmero.database.model.passport

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

/**
 * Stay time in one country, with its states; the passport keeps a list of these as JSON.
 */
@KSerializable
data class StayTime(
    var country_cd: String?,
    var country_nm: String?,
    var state: List<State>?,
    var staytime: String?
) : Serializable
