/*
 * Immutable, serializable record of a zip file URL and its update-time string.
 */
package com.ixmero.database.model.passport

import kotlinx.serialization.Serializable

@Serializable
data class BadgeImage(
    val id: Int?=0,
    val zipFileUpdateDt: String?,
    val zipFileUrl: String?,
): java.io.Serializable
