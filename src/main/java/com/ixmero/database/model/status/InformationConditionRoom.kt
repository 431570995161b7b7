package com.ixmero.database.model.status

import kotlinx.serialization.Serializable

/**
 * When an interrupting notice shows (timing) and whether it must be acknowledged (force).
 */
@Serializable
data class InformationConditionRoom(
    val timing: String? = null,
    val force: Int? = null,
)
