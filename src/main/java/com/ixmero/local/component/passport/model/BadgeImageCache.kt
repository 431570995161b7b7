/*
 * Pairs a zip file URL with its update time, both read-only and nullable.
 */
package com.ixmero.local.component.passport.model

import java.io.Serializable

data class BadgeImageCache(
    val zipFileUpdateDt: String?,
    val zipFileUrl: String?
): Serializable
