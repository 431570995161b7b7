package com.ixmero.database.model.tour

import kotlinx.serialization.Serializable

/**
 * A recommend tag (row of the recommend table: key_id is generated when 0, recommend_id, recommend_name).
 */
@Serializable
data class RecommendRoom(
    val keyId: Int = 0,
    val id: Int = -1,
    val name: String? = null,
)
