/*
 * Immutable record of two nullable strings, serializable through kotlinx and Java alike.
 */
package com.ixmero.spottour.ui.passport.model

import kotlinx.serialization.Serializable

@Serializable
data class BadgeImage(
    val zipFileUpdateDt: String?,
    val zipFileUrl: String?
) : java.io.Serializable
