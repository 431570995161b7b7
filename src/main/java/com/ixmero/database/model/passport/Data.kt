/*
 * Bundles a list of stay-time entries, a total stay time string and badges; id defaults to 0.
 */
package com.ixmero.database.model.passport

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class Data(
    val id: Int? = 0,
    var staytime: List<StayTime>,
    val total_staytime: String?,
    var badge: List<Badge>
) : Serializable
