/*
 * One city record with code, name and stay time, usable with both Java and kotlinx serialization.
 */
package com.ixmero.database.model.passport

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class City(
    var id: Int? = 0,
    var city_cd: String?,
    var city_nm: String?,
    var staytime: String?
) : Serializable
